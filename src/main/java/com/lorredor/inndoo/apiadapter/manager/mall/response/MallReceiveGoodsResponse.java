package com.lorredor.inndoo.apiadapter.manager.mall.response;

import com.lorredor.inndoo.apiadapter.ConvertRule;
import com.lorredor.inndoo.apiadapter.param.xsbank.xsmall.model.XsBankMallReceiveGoodsResult;
import lombok.Data;

/**
 * The card handed out for received goods; each provider's subclass fills it from its reply.
 */
@Data
public abstract class MallReceiveGoodsResponse implements ConvertRule {
    protected boolean success;
    protected String code;
    protected String msg;
    /**
     * Typed to the XsBank result for every provider, so other providers' subclasses map into it.
     */
    protected XsBankMallReceiveGoodsResult receiveGoodsResult;
}
