/*
 * Builds APIRequest objects for two mall calls: listing goods and receiving goods. Each call wraps
 * a newly filled request parameter and the root URL from the Config given at construction. Nothing
 * here sends a request; callers get back the assembled APIRequest.
 */
package com.lorredor.inndoo.apiadapter.param.xsbank.xsmall;

import com.lorredor.inndoo.apiadapter.APIRequest;
import com.lorredor.inndoo.apiadapter.Config;

public class XsBankMallLocal {

    private Config config;

    /**
     * Being private, this stops callers from making an instance without a Config, which both
     * builders read through getConfig().
     */
    private XsBankMallLocal() {

    }

    public XsBankMallLocal(Config config) {
        this.config = config;
    }

    /**
     * 查询商品列表
     */
    public APIRequest<XsBankMallQueryGoodsListRequest> queryMerchandiseList(String merchantId, String deviceId, String clientIp, String channelId, String accessToken) {
        // A new parameter object is made on every call, so returned requests never share parameter
        // state.
        XsBankMallQueryGoodsListRequest request = new XsBankMallQueryGoodsListRequest();
        request.setMerchantId(merchantId);
        request.setDeviceId(deviceId);
        request.setClientIp(clientIp);
        request.setChannelId(channelId);
        request.setAccessToken(accessToken);

        APIRequest<XsBankMallQueryGoodsListRequest> apiRequest = new APIRequest<>();
        apiRequest.setRootUrl(this.getConfig().getRootUrl());
        apiRequest.setParam(request);
        return apiRequest;
    }

    /**
     * 领取卡密
     */
    public APIRequest<XsBankMallReceiveGoodsRequest> receiveGoods(String merchandiseId, String gameUserId, String deviceId, String clientIp, String channelId, String accessToken) {
        // The ids and client details are copied one for one into the receive parameter; gameUserId
        // goes to setGameUserid.
        XsBankMallReceiveGoodsRequest request = new XsBankMallReceiveGoodsRequest();
        request.setMerchandiseId(merchandiseId);
        request.setGameUserid(gameUserId);
        request.setDeviceId(deviceId);
        request.setClientIp(clientIp);
        request.setChannelId(channelId);
        request.setAccessToken(accessToken);

        APIRequest<XsBankMallReceiveGoodsRequest> apiRequest = new APIRequest<>();
        apiRequest.setRootUrl(this.getConfig().getRootUrl());
        apiRequest.setParam(request);
        return apiRequest;
    }

    /**
     * Both builders read the root URL through this getter, which returns the Config held since
     * construction.
     */
    public Config getConfig() {
        return config;
    }
}
