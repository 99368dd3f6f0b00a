/*
 * Admin query for a user's total coins at /xsCoin/adminQueryTotal, narrowed by a date range and
 * markInfo.
 */
package com.lorredor.inndoo.apiadapter.param.xsbank.xscoin;

import com.lorredor.inndoo.apiadapter.JsonRequest;
import com.lorredor.inndoo.apiadapter.RequestDefine;
import lombok.Data;

import java.util.Date;

/**
 * 管理员用户总锡币
 */
@Data
@RequestDefine(path = "/xsCoin/adminQueryTotal", name = "管理员用户总锡币")
public class XsBankCoinAdminQueryTotalRequest extends JsonRequest {

    private XsBankCoinAdminQueryTotalRequestBody body;

    @Data
    public static class XsBankCoinAdminQueryTotalRequestBody {
        /**
         * The range bounds are java.util.Date objects, unlike the string line bounds of the detail
         * queries.
         */
        private Date startDate;
        private Date endDate;
        private String userId;
        private String markInfo;
    }
}
