/*
 * Adapts the generic Mall operations to the XsBank mall. Each method first loads this instance's
 * context config into XsBankFactory. It then asks the factory's mall builder for a typed
 * APIRequest and passes that request to the injected IAPIAdapter, along with the XsBank response
 * class used to read the reply. The adapter's result is returned as is. The context and adapter
 * are handed to the Mall base class through the constructor.
 */
package com.lorredor.inndoo.apiadapter.manager.mall.impl;

import com.lorredor.inndoo.apiadapter.APIRequest;
import com.lorredor.inndoo.apiadapter.APIResponse;
import com.lorredor.inndoo.apiadapter.Context;
import com.lorredor.inndoo.apiadapter.IAPIAdapter;
import com.lorredor.inndoo.apiadapter.manager.mall.Mall;
import com.lorredor.inndoo.apiadapter.manager.mall.response.MallQueryGoodsListResponse;
import com.lorredor.inndoo.apiadapter.manager.mall.response.MallReceiveGoodsResponse;
import com.lorredor.inndoo.apiadapter.param.xsbank.XsBankFactory;
import com.lorredor.inndoo.apiadapter.param.xsbank.xsmall.XsBankMallQueryGoodsListRequest;
import com.lorredor.inndoo.apiadapter.param.xsbank.xsmall.XsBankMallQueryGoodsListResponse;
import com.lorredor.inndoo.apiadapter.param.xsbank.xsmall.XsBankMallReceiveGoodsRequest;
import com.lorredor.inndoo.apiadapter.param.xsbank.xsmall.XsBankMallReceiveGoodsResponse;

public class XsBankMall extends Mall {

    /**
     * Both dependencies go to Mall, whose context and iApiAdapter fields are read by the two
     * methods below.
     */
    public XsBankMall(Context context, IAPIAdapter iApiAdapter) {
        super(context, iApiAdapter);
    }

    @Override
    public APIResponse<MallQueryGoodsListResponse> queryGoodsList(String merchantId, String deviceId,
                                                                  String clientIp, String channelId, String accessToken) {
        // The factory holds one config per thread, so it is reset from this context on every
        // call; building the request before this line could use another context's config.
        XsBankFactory.setConfig(context.getConfig());
        // The five strings are passed in the same order to the factory's queryMerchandiseList. The
        // order matters: a swap of any two would still compile.
        APIRequest<XsBankMallQueryGoodsListRequest> request = XsBankFactory.getXsMall().queryMerchandiseList(
                merchantId,deviceId,clientIp,channelId,accessToken
        );
        // The XsBank response class tells the adapter how to read the reply, while callers only
        // see the Mall-level response type.
        APIResponse<MallQueryGoodsListResponse> response = iApiAdapter.request(request
                , XsBankMallQueryGoodsListResponse.class);
        return response;
    }

    @Override
    public APIResponse<MallReceiveGoodsResponse> receiveGoods(String merchandiseId, String gameUserId,
                                                                  String deviceId, String clientIp, String channelId, String accessToken) {
        // Same config reset as in queryGoodsList, needed before the receive request is built.
        XsBankFactory.setConfig(context.getConfig());
        // All six arguments are strings, so they must follow the factory's receiveGoods parameter
        // order exactly; the compiler cannot catch a swapped pair.
        APIRequest<XsBankMallReceiveGoodsRequest> request = XsBankFactory.getXsMall().receiveGoods(
                merchandiseId,gameUserId,deviceId,clientIp,channelId,accessToken
        );
        // As in queryGoodsList, the XsBank class drives decoding and the Mall-level type is what
        // callers receive.
        APIResponse<MallReceiveGoodsResponse> response = iApiAdapter.request(request
                , XsBankMallReceiveGoodsResponse.class);
        return response;
    }
}
