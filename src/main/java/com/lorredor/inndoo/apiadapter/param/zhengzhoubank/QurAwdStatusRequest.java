/*
 * Holds the parameters for the bank's award-claim-status query: a transaction serial, an award
 * serial, and the bank's activity ID, award ID, award grade and customer number, all plain strings
 * with getters and setters. Nothing is checked here, so any field left unset stays null. Beyond
 * storage, its only behaviour is the fixed transaction code it hands to the ZhengzhouBankRequest
 * base class.
 */
package com.lorredor.inndoo.apiadapter.param.zhengzhoubank;

import com.lorredor.inndoo.apiadapter.RequestDefine;
import com.lorredor.inndoo.apiadapter.ZhengzhouBankRequest;

/**
 * 查询奖品领取状态-请求参数
 */
@RequestDefine(path = "",  name = "查询奖品领取状态")
public class QurAwdStatusRequest extends ZhengzhouBankRequest {

    /**
     * 交易流水号
     */
    private String requestId;

    /**
     * 活动流水号
     */
    private String ytdAwardId;

    /**
     * 行方活动id
     */
    private String actId;

    /**
     * 行方奖品ID
     */
    private String awardId;

    /**
     * 行方奖品等级
     */
    private String awardGrade;

    /**
     * 行方客户号
     */
    private String hostCustNo;

    /**
     * Overrides the base class hook with a constant, so every instance reports "qurAwdStatus"
     * whatever its fields hold.
     */
    @Override
    public String getTranCode() {
        return "qurAwdStatus";
    }

    public String getRequestId() {
        return requestId;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public String getYtdAwardId() {
        return ytdAwardId;
    }

    public void setYtdAwardId(String ytdAwardId) {
        this.ytdAwardId = ytdAwardId;
    }

    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public String getAwardId() {
        return awardId;
    }

    public void setAwardId(String awardId) {
        this.awardId = awardId;
    }

    public String getAwardGrade() {
        return awardGrade;
    }

    public void setAwardGrade(String awardGrade) {
        this.awardGrade = awardGrade;
    }

    public String getHostCustNo() {
        return hostCustNo;
    }

    public void setHostCustNo(String hostCustNo) {
        this.hostCustNo = hostCustNo;
    }
}
