/*
 * Turns the bank's reply to a points issue into four strings: points balance, current points,
 * response code and response description. convert decrypts the bizContent held by
 * BaseZhengZhouBankResponse, parses it as JSON and copies each of the four keys straight into its
 * field.
 */
package com.lorredor.inndoo.apiadapter.param.zhengzhoubank;

import cn.hutool.json.JSONUtil;

import com.lorredor.inndoo.apiadapter.APIRequest;
import com.lorredor.inndoo.apiadapter.ConvertRule;

import java.util.Map;

public class SendPointResponse extends BaseZhengZhouBankResponse implements ConvertRule {

    /**
     * 积分余额
     */
    private String pointsBalance;

    /**
     * 当前积分
     */
    private String getPoints;

    /**
     * 响应码
     */
    private String retcode;

    /**
     * 响应描述
     */
    private String retshow;

    /**
     * bizContent is the only input decrypted, so it has to be filled before convert is called.
     * Each key found is stored via toString, so {"pointsBalance":1500} gives "1500"; a key the
     * bank omits leaves "" rather than null.
     */
    @Override
    public void convert(APIRequest apiRequest, String conent) {
        String bizstr = decrypt(apiRequest, this.getBizContent());
        Map map = JSONUtil.toBean(bizstr, Map.class);
        this.pointsBalance = map.containsKey("pointsBalance")?map.get("pointsBalance").toString():"";
        this.getPoints = map.containsKey("getPoints")?map.get("getPoints").toString():"";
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
