/*
 * Carries the parameters for issuing points to a bank customer: the bank's customer number and the
 * points amount as strings, plus a rule activity number. ruleAct has no setter, so every request
 * sends its initial value "0".
 */
package com.lorredor.inndoo.apiadapter.param.zhengzhoubank;

import com.lorredor.inndoo.apiadapter.RequestDefine;
import com.lorredor.inndoo.apiadapter.ZhengzhouBankRequest;

/**
 * 发放积分-请求参数
 */
@RequestDefine(path = "",  name = "发放积分")
public class SendPointRequest extends ZhengzhouBankRequest {
    /*
     * 行方客户号
     */
    private String hostno;

    /**
     * 积分数目
     */
    private String pointsamount;

    /*
     * 规则活动号
     */
    private String ruleAct = "0";

    /**
     * Fixed transaction code "sendPoints" handed to the base class.
     */
    @Override
    public String getTranCode() {
        return "sendPoints";
    }

    public String getHostno() {
        return hostno;
    }

    public void setHostno(String hostno) {
        this.hostno = hostno;
    }

    public String getPointsamount() {
        return pointsamount;
    }

    public void setPointsamount(String pointsamount) {
        this.pointsamount = pointsamount;
    }

    public String getRuleAct() {
        return ruleAct;
    }
}
