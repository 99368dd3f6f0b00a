/*
 * Parameters of the coin-issuing call at /xsCoin/add; the fields are nested in a body object, not
 * placed at the top level.
 */
package com.lorredor.inndoo.apiadapter.param.xsbank.xscoin;

import com.lorredor.inndoo.apiadapter.JsonRequest;
import com.lorredor.inndoo.apiadapter.RequestDefine;
import lombok.Data;


/**
 * 发放锡币
 */
@Data
@RequestDefine(path = "/xsCoin/add", name = "发放锡币")
public class XsBankCoinAddRequest extends JsonRequest {

    private XsBankCoinAddRequestBody body;

    @Data
    public static class XsBankCoinAddRequestBody {
        private String serialNo;
        private String userId;
        /**
         * addNum is a Number, so it can hold an integer or a decimal amount.
         */
        private Number addNum;
        private String sourceType;
        private String markInfo;
        private String description;
    }
}
