/*
 * Parameters of the coin-spending call at /xsCoin/reduce; the body matches the issuing call's
 * body, with reduceNum in place of addNum.
 */
package com.lorredor.inndoo.apiadapter.param.xsbank.xscoin;

import com.lorredor.inndoo.apiadapter.JsonRequest;
import com.lorredor.inndoo.apiadapter.RequestDefine;
import lombok.Data;


/**
 * 消耗锡币
 */
@Data
@RequestDefine(path = "/xsCoin/reduce", name = "消耗锡币")
public class XsBankCoinReduceRequest extends JsonRequest {

    private XsBankCoinReduceRequestBody body;

    @Data
    public static class XsBankCoinReduceRequestBody {
        private String serialNo;
        private String userId;
        private Number reduceNum;
        private String sourceType;
        private String markInfo;
        private String description;
    }
}
