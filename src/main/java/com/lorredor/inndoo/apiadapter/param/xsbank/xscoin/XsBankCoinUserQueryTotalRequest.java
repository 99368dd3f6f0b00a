/*
 * The user's own balance query at /xsCoin/userQueryTotal; the body carries only userId, with no
 * date or markInfo filter like the admin total has.
 */
package com.lorredor.inndoo.apiadapter.param.xsbank.xscoin;

import com.lorredor.inndoo.apiadapter.JsonRequest;
import com.lorredor.inndoo.apiadapter.RequestDefine;
import lombok.Data;


/**
 * 用户查询总锡币
 */
@Data
@RequestDefine(path = "/xsCoin/userQueryTotal", name = "用户查询总锡币")
public class XsBankCoinUserQueryTotalRequest extends JsonRequest {

    private XsBankCoinUserQueryTotalRequestBody body;

    @Data
    public static class XsBankCoinUserQueryTotalRequestBody {
        private String userId;
    }
}
