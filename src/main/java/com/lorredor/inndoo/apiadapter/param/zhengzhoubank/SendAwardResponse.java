/*
 * Holds the bank's reply to a benefit grant: points balance, current points, response code and
 * response description, all as strings. convert decrypts the inherited bizContent and fills the
 * code and description from it, while the two points fields change only through their setters.
 */
package com.lorredor.inndoo.apiadapter.param.zhengzhoubank;

import cn.hutool.json.JSONUtil;

import com.lorredor.inndoo.apiadapter.APIRequest;
import com.lorredor.inndoo.apiadapter.ConvertRule;

import java.util.Map;

public class SendAwardResponse extends BaseZhengZhouBankResponse implements ConvertRule {

    /*
     * 积分余额
     */
    private String pointsBalance;

    /*
     * 当前积分
     */
    private String getPoints;

    /*
     * 响应码
     */
    private String retcode;

    /*
     * 响应描述
     */
    private String retshow;


    /**
     * Decrypts bizContent using the request, parses the JSON into a Map, and writes retcode and
     * retshow directly to the fields. A missing key gives "", so a reply without retshow leaves
     * retshow as an empty string rather than null.
     */
    @Override
    public void convert(APIRequest apiRequest, String conent) {
        String bizstr = decrypt(apiRequest, this.getBizContent());
        Map map = JSONUtil.toBean(bizstr, Map.class);
        this.retcode = map.containsKey("retcode")?map.get("retcode").toString():"";
        this.retshow = map.containsKey("retshow")?map.get("retshow").toString():"";
    }

    public String getPointsBalance() {
        return pointsBalance;
    }

    public void setPointsBalance(String pointsBalance) {
        this.pointsBalance = pointsBalance;
    }

    public String getGetPoints() {
        return getPoints;
    }

    public void setGetPoints(String getPoints) {
        this.getPoints = getPoints;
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
}
