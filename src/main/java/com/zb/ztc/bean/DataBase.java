package com.zb.ztc.bean;

/**
 * Plain reply of the calls that only succeed or fail: iserror and message.
 */
public class DataBase {

    private boolean iserror;
    private String message;

    public boolean isIserror() {
        return iserror;
    }

    public String getMessage() {
        return message;
    }
}
