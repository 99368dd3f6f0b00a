/*
 * Abstract tag feature on AbstractFunction: each subclass answers tag-list and user-tag queries
 * from a loose parameter map and returns an APIResponse.
 */
package com.lorredor.inndoo.apiadapter.manager.tag;

import com.lorredor.inndoo.apiadapter.APIResponse;
import com.lorredor.inndoo.apiadapter.Context;
import com.lorredor.inndoo.apiadapter.IAPIAdapter;
import com.lorredor.inndoo.apiadapter.manager.AbstractFunction;

import java.util.Map;

public abstract class Tag extends AbstractFunction {
    public Tag(Context context, IAPIAdapter adapter) {
        super(context, adapter);
    }

    /**
     * Which params keys matter is up to each implementation; XsBankTag reads only "token" here.
     */
    public abstract APIResponse queryTagList(Map<String,Object> params);
    public abstract APIResponse queryUserTagInfo(Map<String,Object> params);
}
