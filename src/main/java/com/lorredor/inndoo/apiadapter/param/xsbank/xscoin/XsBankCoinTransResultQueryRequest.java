/*
 * Asks /xsCoin/transResultQuery for the outcome of one transaction, identified by its serialNo and
 * sourceType.
 */
package com.lorredor.inndoo.apiadapter.param.xsbank.xscoin;

import com.lorredor.inndoo.apiadapter.JsonRequest;
import com.lorredor.inndoo.apiadapter.RequestDefine;
import lombok.Data;


/**
 * 交易结果查询
 */
@Data
@RequestDefine(path = "/xsCoin/transResultQuery", name = "交易结果查询")
public class XsBankCoinTransResultQueryRequest extends JsonRequest {

    private XsBankCoinTransResultQueryRequestBody body;

    @Data
    public static class XsBankCoinTransResultQueryRequestBody {
        private String serialNo;
        private String sourceType;
    }
}
