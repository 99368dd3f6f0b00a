/*
 * Builds a tag-value query for a set of users and sends it through APIAdapter, returning the
 * adapter's response with its result typed as XsBankShenceUserTagInfoResponse.
 */
package com.lorredor.inndoo.apiadapter.param.xsbank.shence.userTagInfo;

import com.lorredor.inndoo.apiadapter.APIAdapter;
import com.lorredor.inndoo.apiadapter.APIRequest;
import com.lorredor.inndoo.apiadapter.APIResponse;

import java.util.List;

/**
 * 用户标签信息
 */
public class XsBankShenceUserTagInfoProcessor {

    /**
     * url is set as the root URL, while the request class's RequestDefine names
     * /shence/userTagInfo. The lists and the timestamp are set as given, with no check for null or
     * empty.
     */
    public APIResponse userTagInfo(String url, String token, String project, List<String> profiles,
                                   List<String> params, String timestamp) {
        XsBankShenceUserTagInfoRequest request = new XsBankShenceUserTagInfoRequest();
        request.setToken(token);
        request.setProject(project);
        request.setProfiles(profiles);
        request.setParams(params);
        request.setTimestamp(timestamp);
        APIRequest<XsBankShenceUserTagInfoRequest> apiRequest = new APIRequest<>();
        apiRequest.setRootUrl(url);
        apiRequest.setParam(request);
        return APIAdapter.request(apiRequest, XsBankShenceUserTagInfoResponse.class);
    }
}
