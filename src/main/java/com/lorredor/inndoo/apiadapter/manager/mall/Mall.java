package com.lorredor.inndoo.apiadapter.manager.mall;

import com.lorredor.inndoo.apiadapter.APIResponse;
import com.lorredor.inndoo.apiadapter.Context;
import com.lorredor.inndoo.apiadapter.IAPIAdapter;
import com.lorredor.inndoo.apiadapter.manager.AbstractFunction;
import com.lorredor.inndoo.apiadapter.manager.mall.response.MallQueryGoodsListResponse;
import com.lorredor.inndoo.apiadapter.manager.mall.response.MallReceiveGoodsResponse;

/**
 * Mall operations that each platform implementation must supply.
 */
public abstract class Mall extends AbstractFunction {
    public Mall(Context context, IAPIAdapter iApiAdapter) {
        super(context, iApiAdapter);
    }



    /**
     * 获得商品模板列表
     * @param merchantId    商户ID
     * @param deviceId    设备ID
     * @param clientIp 客户端IP
     * @param channelId  渠道ID
     * @return
     */
    public abstract APIResponse<MallQueryGoodsListResponse> queryGoodsList(String merchantId, String deviceId, String clientIp, String channelId,String accessToken);

    /**
     * 领取商品
     * @param merchandiseId   领取商品的唯一标识
     * @param gameUserId    用户的唯一标识
     * @param deviceId   设备ID
     * @param clientIp 客户端IP
     * @param channelId 渠道ID
     * @return
     */
    public abstract APIResponse<MallReceiveGoodsResponse> receiveGoods(String merchandiseId, String gameUserId, String deviceId, String clientIp,String channelId,String accessToken);
}
