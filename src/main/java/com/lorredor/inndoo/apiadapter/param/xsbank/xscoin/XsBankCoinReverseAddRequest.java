/*
 * Reversal of an issue at /xsCoin/reverseAdd: oldSerialNo names the issue being reversed, and
 * currentSerialNo names this reversal.
 */
package com.lorredor.inndoo.apiadapter.param.xsbank.xscoin;

import com.lorredor.inndoo.apiadapter.JsonRequest;
import com.lorredor.inndoo.apiadapter.RequestDefine;
import lombok.Data;


/**
 * 发放冲正
 */
@Data
@RequestDefine(path = "/xsCoin/reverseAdd", name = "发放冲正")
public class XsBankCoinReverseAddRequest extends JsonRequest {

    private XsBankCoinReverseAddRequestBody body;

    @Data
    public static class XsBankCoinReverseAddRequestBody {
        private String oldSerialNo;
        private String currentSerialNo;
        private String sourceType;
    }
}
