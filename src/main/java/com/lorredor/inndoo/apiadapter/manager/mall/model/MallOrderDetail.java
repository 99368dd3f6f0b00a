/*
 * Serializable order record whose accessors, equals, hashCode and toString come from Lombok's
 * @Data. It holds amounts, coin counts, statuses, times and a nested list of sub-orders.
 */
package com.lorredor.inndoo.apiadapter.manager.mall.model;

import lombok.Data;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * The amounts, coin counts, source and channel are declared as Number, so readers must choose a
 * conversion such as intValue or doubleValue. The two statuses stay as strings.
 */
@Data
public class MallOrderDetail implements Serializable {

    /** 订单号 */
    private String orderNo;

    /** 所属区域(商城来源) */
    private Number source;

    /** 客户号 */
    private String userId;

    /** 手机号 */
    private String userPhoneNo;

    /** 订单金额 */
    private Number feeTotal;

    /** 抵扣金额 */
    private Number feeDiscount;

    /** 实支金额 */
    private Number feePay;

    /** 订单金币数 */
    private Number coinTotal;

    /** 抵扣金币数 */
    private Number coinDiscount;

    /** 实扣金币数 */
    private Number coinPay;

    /** 兑换渠道 */
    private Number channel;

    /** 订单状态 */
    private String orderStatus;

    /** 支付状态 */
    private String payStatus;

    /** 下单时间 */
    private Date orderTime;

    /** 支付时间 */
    private Date payTime;

    /** 子订单列表 */
    private List<MallSubOrderDetail> subOrderList;

}
