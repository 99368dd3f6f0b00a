/*
 * Abstract base for test functions. Subclasses pass the shared context and adapter to the
 * superclass constructor, then implement getRequest to call a given URL and return its response.
 */
package com.lorredor.inndoo.apiadapter.manager.test;

import com.lorredor.inndoo.apiadapter.APIResponse;
import com.lorredor.inndoo.apiadapter.Context;
import com.lorredor.inndoo.apiadapter.IAPIAdapter;
import com.lorredor.inndoo.apiadapter.manager.AbstractFunction;

public abstract class Test extends AbstractFunction {

    public Test(Context context, IAPIAdapter iApiAdapter) {
        super(context, iApiAdapter);
    }

    /**
     * 请求指定地址
     *
     * @param url http url
     */
    public abstract APIResponse getRequest(String url);
}
