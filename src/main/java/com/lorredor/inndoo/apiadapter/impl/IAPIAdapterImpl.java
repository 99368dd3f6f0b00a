/*
 * Implements IAPIAdapter by handing both request overloads straight to the static
 * APIAdapter.request methods. It holds no state of its own, so one instance can be shared.
 * IAPIAdapterProxy wraps it to add timing and logging around each call.
 */
package com.lorredor.inndoo.apiadapter.impl;

import com.lorredor.inndoo.apiadapter.APIAdapter;
import com.lorredor.inndoo.apiadapter.APIRequest;
import com.lorredor.inndoo.apiadapter.APIResponse;
import com.lorredor.inndoo.apiadapter.ConvertRule;
import com.lorredor.inndoo.apiadapter.IAPIAdapter;

public class IAPIAdapterImpl implements IAPIAdapter {
    @Override
    public <T extends ConvertRule> APIResponse request(APIRequest request,
                                                       Class<T> respClass) {
        return APIAdapter.request(request,respClass);

    }

    @Override
    public <T extends ConvertRule> APIResponse request(APIRequest request,
                                                       Class<T> respClass,
                                                       boolean ignore) {
        // The ignore flag is passed through untouched; its meaning is decided entirely inside
        // APIAdapter.
        return APIAdapter.request(request,respClass,ignore);
    }

}
