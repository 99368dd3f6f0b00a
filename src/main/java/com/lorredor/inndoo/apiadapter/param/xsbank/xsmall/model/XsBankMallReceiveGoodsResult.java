/*
 * Holds the fields bound from a goods-receive body; Lombok @Data generates the accessors that JSON
 * binding fills by name.
 */
package com.lorredor.inndoo.apiadapter.param.xsbank.xsmall.model;

import lombok.Data;

@Data
public class XsBankMallReceiveGoodsResult {

    /**
     * 领取单号
     */
    private String receiveNo;

    /**
     * 卡号
     */
    private String cardNo;

    /**
     * 卡密码
     */
    private String cardPws;

    /**
     * 过期时间
     */
    private String expireTime;
}
