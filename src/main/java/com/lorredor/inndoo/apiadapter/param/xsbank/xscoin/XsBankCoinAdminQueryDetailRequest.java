/*
 * Admin query for a user's coin ledger at /xsCoin/adminQueryDetail, narrowed by date range, line
 * range, markInfo and direction; all fields sit in body.
 */
package com.lorredor.inndoo.apiadapter.param.xsbank.xscoin;

import com.lorredor.inndoo.apiadapter.JsonRequest;
import com.lorredor.inndoo.apiadapter.RequestDefine;
import lombok.Data;

import java.util.Date;

/**
 * 管理员查询用户明细
 */
@Data
@RequestDefine(path = "/xsCoin/adminQueryDetail", name = "管理员查询用户明细")
public class XsBankCoinAdminQueryDetailRequest extends JsonRequest {

    private XsBankCoinAdminQueryDetailRequestBody body;

    @Data
    public static class XsBankCoinAdminQueryDetailRequestBody {
        private Date startDate;
        private Date endDate;
        private String startLine;
        private String endLine;
        private String userId;
        private String markInfo;
        /**
         * As on AdapterPointUserDetail, in marks issued coins and out marks spent coins.
         */
        private String coinDirection;
    }
}
