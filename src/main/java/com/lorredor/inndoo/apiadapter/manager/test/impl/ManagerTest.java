/*
 * Implements the test function. It wraps a caller-given URL in an APIRequest, makes an empty
 * ManagerTestRequest the parameter, and hands both to the adapter inherited from the superclass.
 */
package com.lorredor.inndoo.apiadapter.manager.test.impl;

import com.lorredor.inndoo.apiadapter.APIRequest;
import com.lorredor.inndoo.apiadapter.APIResponse;
import com.lorredor.inndoo.apiadapter.Context;
import com.lorredor.inndoo.apiadapter.IAPIAdapter;
import com.lorredor.inndoo.apiadapter.manager.test.Test;
import com.lorredor.inndoo.apiadapter.manager.test.request.ManagerTestRequest;
import com.lorredor.inndoo.apiadapter.manager.test.response.ManagerTestResponse;

public class ManagerTest extends Test {

    public ManagerTest(Context context, IAPIAdapter iApiAdapter) {
        super(context,iApiAdapter);
    }
    @Override
    public APIResponse getRequest(String url) {
        APIRequest<ManagerTestRequest> apiRequest = new APIRequest<>();
        // The caller's URL is used as the root URL, so each call can target a different address.
        apiRequest.setRootUrl(url);
        apiRequest.setParam(new ManagerTestRequest());
        // ManagerTestResponse's convert method is empty, so nothing is read from the reply body.
        return iApiAdapter.request(apiRequest, ManagerTestResponse.class);
    }
}
