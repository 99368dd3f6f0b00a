/*
 * Sends the tag-list query through APIAdapter, using the given root URL, token and project.
 */
package com.lorredor.inndoo.apiadapter.param.xsbank.shence.tagList;

import com.lorredor.inndoo.apiadapter.APIAdapter;
import com.lorredor.inndoo.apiadapter.APIRequest;
import com.lorredor.inndoo.apiadapter.APIResponse;

/**
 * 用户标签列表
 */
public class XsBankShenceTagListProcessor {

    public APIResponse tagList(String url, String token, String project) {
        XsBankShenceTagListRequest request = new XsBankShenceTagListRequest();
        request.setToken(token);
        request.setProject(project);
        APIRequest<XsBankShenceTagListRequest> apiRequest = new APIRequest<>();
        apiRequest.setRootUrl(url);
        apiRequest.setParam(request);
        // Passing XsBankShenceTagListResponse.class chooses the type of the result; the
        // APIResponse is returned as the adapter gives it.
        return APIAdapter.request(apiRequest, XsBankShenceTagListResponse.class);
    }
}
