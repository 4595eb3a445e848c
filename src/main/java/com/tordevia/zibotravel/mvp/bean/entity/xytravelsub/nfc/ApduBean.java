/*
 * Plain holder pairing a command string with its response string, a status string and an int
 * index; every field is read and written through matching getters and setters, with no checks or
 * conversions.
 */
package com.tordevia.zibotravel.mvp.bean.entity.xytravelsub.nfc;

public class ApduBean {
    private String capdu;
    private String rapdu;
    /**
     * Instances built with the no-argument constructor start with "8000" here. The four-argument
     * constructor overwrites it with whatever it is given, null included.
     */
    private String sw = "8000";
    private int index;

    public ApduBean() {
    }

    public ApduBean(String capdu, String rapdu, String sw, int index) {
        this.capdu = capdu;
        this.rapdu = rapdu;
        this.sw = sw;
        this.index = index;
    }

    public String getCapdu() {
        return capdu;
    }

    public int getIndex() {
        return index;
    }

    public String getRapdu() {
        return rapdu;
    }

    public String getSw() {
        return sw;
    }

    public void setCapdu(String capdu) {
        this.capdu = capdu;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setRapdu(String rapdu) {
        this.rapdu = rapdu;
    }

    public void setSw(String sw) {
        this.sw = sw;
    }
}
