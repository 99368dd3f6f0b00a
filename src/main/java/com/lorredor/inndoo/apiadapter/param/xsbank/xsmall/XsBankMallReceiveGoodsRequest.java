/*
 * Parameters for claiming a card code at /xsMall/receiveGoods: merchandiseId picks the goods,
 * along with the same device, IP, channel and token fields as the goods-list query.
 */
package com.lorredor.inndoo.apiadapter.param.xsbank.xsmall;

import com.lorredor.inndoo.apiadapter.JsonRequest;
import com.lorredor.inndoo.apiadapter.RequestDefine;
import lombok.Data;

/**
 * 领取卡密
 */
@Data
@RequestDefine(path = "/xsMall/receiveGoods", name = "领取卡密")
public class XsBankMallReceiveGoodsRequest extends JsonRequest {
    private String merchandiseId;
    private String gameUserid;
    private String deviceId;
    private String clientIp;
    private String channelId;
    private String accessToken;
}
