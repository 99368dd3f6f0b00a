/*
 * Parameters of the mall's goods-list query at /xsMall/queryGoodsList; the fields sit at the top
 * level, not in a body object as in the coin calls.
 */
package com.lorredor.inndoo.apiadapter.param.xsbank.xsmall;

import com.lorredor.inndoo.apiadapter.JsonRequest;
import com.lorredor.inndoo.apiadapter.RequestDefine;
import lombok.Data;

/**
 * 查询商品列表
 */
@Data
@RequestDefine(path = "/xsMall/queryGoodsList", name = "查询商品列表")
public class XsBankMallQueryGoodsListRequest extends JsonRequest {
    private String merchantId;
    private String deviceId;
    private String clientIp;
    private String channelId;
    private String accessToken;
}
