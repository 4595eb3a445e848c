/*
 * Describes one business line with string identifiers, a label, several int codes and a list of
 * VehLvs entries. Each VehLvs entry has its own identifiers, name, picture string, sort number and
 * type. Both classes only store values and return them unchanged, and the list is held by
 * reference. Nothing here interprets the int codes, so callers decide how to read them.
 */
package com.tordevia.zibotravel.mvp.bean.entity.xytravel.netcar;

import java.util.List;

public class NetCarBusinessLine {
    private String entBusiUuid;
    private String label;
    private int status;
    private int type;
    /**
     * typeFare through typeTip are independent int fields with no range defined here. Each reads 0
     * until its setter runs, so 0 cannot be told apart from unset.
     */
    private int typeFare;
    private int typePassChange;
    private int typeRemark;
    private int typeService;
    private int typeTime;
    private int typeTip;
    private String uuid;
    /**
     * vehLvs is null until setVehLvs is called, so code that iterates over the getter's result
     * must check for null first.
     */
    private List<VehLvs> vehLvs;

    public String getEntBusiUuid() {
        return entBusiUuid;
    }

    public String getLabel() {
        return label;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public int getTypeFare() {
        return typeFare;
    }

    public int getTypePassChange() {
        return typePassChange;
    }

    public int getTypeRemark() {
        return typeRemark;
    }

    public int getTypeService() {
        return typeService;
    }

    public int getTypeTime() {
        return typeTime;
    }

    public int getTypeTip() {
        return typeTip;
    }

    public String getUuid() {
        return uuid;
    }

    public List<VehLvs> getVehLvs() {
        return vehLvs;
    }

    public void setEntBusiUuid(String entBusiUuid) {
        this.entBusiUuid = entBusiUuid;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setTypeFare(int typeFare) {
        this.typeFare = typeFare;
    }

    public void setTypePassChange(int typePassChange) {
        this.typePassChange = typePassChange;
    }

    public void setTypeRemark(int typeRemark) {
        this.typeRemark = typeRemark;
    }

    public void setTypeService(int typeService) {
        this.typeService = typeService;
    }

    public void setTypeTime(int typeTime) {
        this.typeTime = typeTime;
    }

    public void setTypeTip(int typeTip) {
        this.typeTip = typeTip;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public void setVehLvs(List<VehLvs> vehLvs) {
        this.vehLvs = vehLvs;
    }

    /**
     * VehLvs is a non-static inner class: each instance holds a reference to its enclosing
     * NetCarBusinessLine and cannot be created without one.
     */
    public class VehLvs {
        /**
         * adcode and the uuid fields are opaque strings, passed through exactly as given.
         */
        private String adcode;
        private String busiUuid;
        private String label;
        private String name;
        private String pic;
        /**
         * sort is only stored. Nothing in this class orders the list by it, so callers must do any
         * ordering themselves.
         */
        private int sort;
        private int type;
        private String uuid;

        public String getAdcode() {
            return adcode;
        }

        public String getBusiUuid() {
            return busiUuid;
        }

        public String getLabel() {
            return label;
        }

        public String getName() {
            return name;
        }

        public String getPic() {
            return pic;
        }

        public int getSort() {
            return sort;
        }

        public int getType() {
            return type;
        }

        public String getUuid() {
            return uuid;
        }

        public void setAdcode(String adcode) {
            this.adcode = adcode;
        }

        public void setBusiUuid(String busiUuid) {
            this.busiUuid = busiUuid;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }
    }
}
