/*
 * Parses the bank's reply to the award-claim-status query into five string fields: return code,
 * return message, transaction serial, claim status and the bank-side user token.
 * BaseZhengZhouBankResponse supplies the encrypted bizContent and the decrypt step, and convert
 * turns the decrypted text into a Map and copies each value through its setter.
 */
package com.lorredor.inndoo.apiadapter.param.zhengzhoubank;

import cn.hutool.json.JSONUtil;

import com.lorredor.inndoo.apiadapter.APIRequest;
import com.lorredor.inndoo.apiadapter.ConvertRule;

import java.util.Map;

public class QurAwdStatusResponse extends BaseZhengZhouBankResponse  implements ConvertRule {

    /**
     * 返回码
     */
    private String retcode;

    /**
     * 返回信息
     */
    private String retshow;

    /*
     * 交易流水号
     */
    private String requestId;

    /*
     * 领取状态
     */
    private String getStatus;

    /*
     * 行方用户access_token
     */
    private String token;


    /**
     * Decrypts the inherited bizContent with the request, parses the result as JSON into a Map
     * with Hutool's JSONUtil, and copies the five known keys. A key absent from the JSON yields ""
     * rather than null, and non-string values keep their toString form, so {"getStatus":1} stores
     * "1". bizContent is the only input decrypted, so it has to be filled before this runs.
     */
    @Override
    public void convert(APIRequest apiRequest, String conent) {
        String bizstr = decrypt(apiRequest, this.getBizContent());
        Map map = JSONUtil.toBean(bizstr, Map.class);
        this.setRetcode(map.containsKey("retcode")?map.get("retcode").toString():"");
        this.setRetshow(map.containsKey("retshow")?map.get("retshow").toString():"");
        this.setRequestId(map.containsKey("requestId")?map.get("requestId").toString():"");
        this.setGetStatus(map.containsKey("getStatus")?map.get("getStatus").toString():"");
        this.setToken(map.containsKey("token")?map.get("token").toString():"");
    }

    public String getRetcode() {
        return retcode;
    }

    public void setRetcode(String retcode) {
        this.retcode = retcode;
    }

    public String getRetshow() {
        return retshow;
    }

    public void setRetshow(String retshow) {
        this.retshow = retshow;
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getGetStatus() {
        return getStatus;
    }

    public void setGetStatus(String getStatus) {
        this.getStatus = getStatus;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
