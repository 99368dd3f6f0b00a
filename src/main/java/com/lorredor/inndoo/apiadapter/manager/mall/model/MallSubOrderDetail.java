/*
 * Serializable data holder for one sub-order line; Lombok's @Data generates its getters, setters,
 * equals, hashCode and toString, so it has no logic of its own.
 */
package com.lorredor.inndoo.apiadapter.manager.mall.model;

import lombok.Data;

import java.io.Serializable;

@Data
public class MallSubOrderDetail implements Serializable {
    private String subOrderNo;
    private String orderNo;
    private String skuId;
    private String skuName;
    private String merchantId;
    private String merchantName;
    /**
     * Quantity is kept as text while every amount field uses Number, so callers must parse it
     * before any arithmetic.
     */
    private String quantity;
    private Number originalPrice;
    private Number salePrice;
    private Number purchasePrice;
    private Number coinPrice;
    private Number feeTotal;
    private Number feeDiscount;
    private Number feePay;
    private Number coinTotal;
    private Number coinDiscount;
    private Number coinPay;
    private String bigPic;
    private String smallPic;
}
