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
     * @param category    商品类别
     * @param userId    用户的唯一标识
     * @param pageNo 页码
     * @param pageSize  每页展示条数
     * @return
     */
    public abstract APIResponse<MallQueryGoodsListResponse> queryGoodsList(String category, String userId, String pageNo, String pageSize,String orderType);

    /**
     * 领取商品
     * @param goodsId   领取商品的唯一标识
     * @param userId    用户的唯一标识
     * @param orderId   订单id
     * @param orderTime 订单生成时间
     * @param callBackUrl 回调地址
     * @return
     */
    public abstract APIResponse<MallReceiveGoodsResponse> receiveGoods(String goodsId, String userId, String orderId, String orderTime,String callBackUrl,String extParam);
}
