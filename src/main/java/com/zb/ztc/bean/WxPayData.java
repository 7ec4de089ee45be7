/*
 * Holds the WeChat Pay parameters the server returns: partner id, prepay id, package, nonce,
 * timestamp and signature. They are read as they are and passed on. Changing any one would stop it
 * matching the server's sign.
 */
package com.zb.ztc.bean;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat Pay request parameters, signed by the server.
 */
public class WxPayData {

    private boolean iserror;
    private String message;
    private DataBean data;

    public boolean isIserror() {
        return iserror;
    }

    public String getMessage() {
        return message;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String partnerid;
        private String prepayid;
        /**
         * package is a Java keyword, so the field is named package1, and this annotation maps it
         * to the JSON key package. Without the annotation, the parser would look for a package1
         * key and the field would stay null.
         */
        @SerializedName("package")
        private String package1;
        private String noncestr;
        private String timestamp;
        private String sign;

        public String getPartnerid() {
            return partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public String getPackage1() {
            return package1;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
