/*
 * Carries the parameters for granting a benefit to a bank customer: the bank's customer number,
 * award ID, execution time and award grade, each a plain string set by the caller. Nothing is
 * validated here; the class only adds these fields and a fixed transaction code for the
 * ZhengzhouBankRequest base.
 */
package com.lorredor.inndoo.apiadapter.param.zhengzhoubank;

import com.lorredor.inndoo.apiadapter.RequestDefine;
import com.lorredor.inndoo.apiadapter.ZhengzhouBankRequest;

/**
 * 发放权益-请求参数
 */
@RequestDefine(path = "",  name = "发放权益")
public class SendAwardRequest extends ZhengzhouBankRequest {
    /*
     * 行方客户号
     */
    private String hostno;

    /*
     * 行方奖品ID
     */
    private String targetNo;

    /**
     * 实际执行时间
     */
    private String paytime;

    /*
     * 奖品等级
     */
    private String targetLv;

    /**
     * Every instance returns the constant "sendAward", independent of its fields.
     */
    @Override
    public String getTranCode() {
        return "sendAward";
    }

    public String getHostno() {
        return hostno;
    }

    public void setHostno(String hostno) {
        this.hostno = hostno;
    }

    public String getTargetNo() {
        return targetNo;
    }

    public void setTargetNo(String targetNo) {
        this.targetNo = targetNo;
    }

    public String getPaytime() {
        return paytime;
    }

    public void setPaytime(String paytime) {
        this.paytime = paytime;
    }

    public String getTargetLv() {
        return targetLv;
    }

    public void setTargetLv(String targetLv) {
        this.targetLv = targetLv;
    }
}
