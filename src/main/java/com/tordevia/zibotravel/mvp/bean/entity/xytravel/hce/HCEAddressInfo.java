/*
 * Groups an integer index, a string isUpdate value and a list of ProvinceCity entries, each
 * pairing one province name with its list of city strings. Both classes only store and return
 * values, and lists are kept by reference, not copied.
 */
package com.tordevia.zibotravel.mvp.bean.entity.xytravel.hce;

import java.util.List;

public class HCEAddressInfo {
    private int index;
    /**
     * isUpdate is held as a String, not a boolean, so callers must compare its text. No allowed
     * values are checked here.
     */
    private String isUpdate;
    private List<ProvinceCity> provinceCityList;

    public int getIndex() {
        return index;
    }

    public String getIsUpdate() {
        return isUpdate;
    }

    public List<ProvinceCity> getProvinceCityList() {
        return provinceCityList;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIsUpdate(String isUpdate) {
        this.isUpdate = isUpdate;
    }

    public void setProvinceCityList(List<ProvinceCity> provinceCityList) {
        this.provinceCityList = provinceCityList;
    }

    /**
     * ProvinceCity is a non-static inner class, so an instance can only be created through an
     * enclosing HCEAddressInfo, which it keeps a reference to.
     */
    public class ProvinceCity {
        private List<String> citys;
        private String provinceName;

        public List<String> getCitys() {
            return citys;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setCitys(List<String> citys) {
            this.citys = citys;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }
    }
}
