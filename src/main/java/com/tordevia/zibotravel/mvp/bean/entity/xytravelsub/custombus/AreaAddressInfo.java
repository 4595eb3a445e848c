/*
 * Holds a list of administrative areas, each with a name and its address strings, plus an index
 * and an update flag kept as text. Accessors read and write fields with no checks, and each nested
 * area entry gives its name to a picker widget through getPickerViewText.
 */
package com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.custombus;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

/**
 * 文件描述：行政区划与地址信息
 */
public class AreaAddressInfo {

    /**
     * 索引
     */
    private int index;
    /**
     * 是否刷新
     */
    private String isUpdate;
    /**
     * 行政区域列表
     */
    private List<AddressInfo> areaAddressList;

    public List<AddressInfo> getAreaAddressList() {
        return areaAddressList;
    }

    public int getIndex() {
        return index;
    }

    public String getIsUpdate() {
        return isUpdate;
    }

    /**
     * Stores the list reference as given, so later changes to the caller's list show up here.
     */
    public void setAreaAddressList(List<AddressInfo> areaAddressList) {
        this.areaAddressList = areaAddressList;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setIsUpdate(String isUpdate) {
        this.isUpdate = isUpdate;
    }

    /**
     * Non-static inner class, so each entry is tied to an enclosing AreaAddressInfo and is created
     * through one, as in outer.new AddressInfo().
     */
    public class AddressInfo implements IPickerViewData {

        /**
         * 区划地址
         */
        private List<String> address;
        /**
         * 区划名字
         */
        private String areaName;

        public List<String> getAddress() {
            return address;
        }

        public String getAreaName() {
            return areaName;
        }

        /**
         * Gives the picker this entry's label by returning areaName, so a null name gives a null
         * label.
         */
        @Override
        public String getPickerViewText() {
            return areaName;
        }

        public void setAddress(List<String> address) {
            this.address = address;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }
    }
}
