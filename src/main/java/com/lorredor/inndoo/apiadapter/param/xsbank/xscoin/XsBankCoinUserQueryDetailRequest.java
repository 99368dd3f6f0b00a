/*
 * The user's own ledger query at /xsCoin/userQueryDetail; unlike the admin query, it has no date
 * range or direction, only userId and string line bounds.
 */
package com.lorredor.inndoo.apiadapter.param.xsbank.xscoin;

import com.lorredor.inndoo.apiadapter.JsonRequest;
import com.lorredor.inndoo.apiadapter.RequestDefine;
import lombok.Data;


/**
 * 用户查询锡币明细
 */
@Data
@RequestDefine(path = "/xsCoin/userQueryDetail", name = "用户查询锡币明细")
public class XsBankCoinUserQueryDetailRequest extends JsonRequest {

    private XsBankCoinUserQueryDetailRequestBody body;

    @Data
    public static class XsBankCoinUserQueryDetailRequestBody {
        private String userId;
        private String startLine;
        private String endLine;
    }
}
