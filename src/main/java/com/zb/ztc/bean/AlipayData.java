package com.zb.ztc.bean;

/**
 * Order string for the Alipay SDK, signed by the server.
 */
public class AlipayData {

    private boolean iserror;
    private String message;
    private String data;

    public boolean isIserror() {
        return iserror;
    }

    public String getMessage() {
        return message;
    }

    public String getData() {
        return data;
    }
}
