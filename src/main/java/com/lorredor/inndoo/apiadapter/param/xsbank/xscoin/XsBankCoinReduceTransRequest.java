/*
 * Reversal of a spend at /xsCoin/reduceTrans: oldSerialNo names the spend being reversed, and
 * currentSerialNo names this reversal.
 */
package com.lorredor.inndoo.apiadapter.param.xsbank.xscoin;

import com.lorredor.inndoo.apiadapter.JsonRequest;
import com.lorredor.inndoo.apiadapter.RequestDefine;
import lombok.Data;


/**
 * 消费冲正
 */
@Data
@RequestDefine(path = "/xsCoin/reduceTrans", name = "消费冲正")
public class XsBankCoinReduceTransRequest extends JsonRequest {

    private XsBankCoinReduceTransRequestBody body;

    @Data
    public static class XsBankCoinReduceTransRequestBody {
        private String oldSerialNo;
        private String currentSerialNo;
        private String sourceType;
    }
}
