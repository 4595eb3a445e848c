/*
 * Holds the result of a signing call: the request header as JSON text and the signature built from
 * its fields and the request data.
 */
package com.tordevia.zibotravel.app.http;

public class HeaderDataAndSign {
    private String header;

    private String sign;

    public HeaderDataAndSign(String header, String sign) {
        this.header = header;
        this.sign = sign;
    }


    public String getHeader() {
        return header;
    }

    public String getSign() {
        return sign;
    }

    public void setHeader(String header) {
        this.header = header;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }

}
