package com.lorredor.inndoo.apiadapter.manager.mall.response;

import com.lorredor.inndoo.apiadapter.ConvertRule;
import com.lorredor.inndoo.apiadapter.manager.mall.model.MallMerchandise;
import lombok.Data;

import java.util.List;

/**
 * Goods list of a mall; each provider's subclass fills it from its reply.
 */
@Data
public abstract class MallQueryGoodsListResponse implements ConvertRule {
    /**
     * The subclass sets this from the reply; code and msg keep the provider's own wording.
     */
    protected boolean success;
    protected String code;
    protected String msg;
    protected List<MallMerchandise> merchandiseList;
}
