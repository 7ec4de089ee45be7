package com.zb.ztc.bean;

import java.util.Map;

/**
 * Result of an Alipay call, read from the Map the SDK hands back.
 * resultStatus "9000" means paid; result is the signed reply to be checked by the server.
 */
public class AliPayResult {

    private String resultStatus;
    private String result;

    public AliPayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
