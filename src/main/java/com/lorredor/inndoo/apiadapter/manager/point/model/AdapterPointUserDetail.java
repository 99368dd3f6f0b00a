package com.lorredor.inndoo.apiadapter.manager.point.model;

import lombok.Data;

import java.io.Serializable;

/**
 * One entry of a user's point ledger, as the coin service's detail list gives it.
 */
@Data
public class AdapterPointUserDetail implements Serializable {
    /** 交易流水号 */
    private String serialNo;
    /** 锡币数 */
    private Number coinNum;
    /** 收支方向 in 发放 / out 消耗 */
    private String coinDirection;
    /** 来源类型 */
    private String sourceType;
    /** 备注信息 */
    private String markInfo;
    /** 业务说明 */
    private String description;
    /** 交易时间 */
    private String transTime;
}
