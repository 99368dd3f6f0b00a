/*
 * Handles tag queries by copying optional values out of the params map and passing them, with the
 * configured root URL, to a processor built fresh on each call. The processor's APIResponse is
 * returned as is, and no state is kept between calls.
 */
package com.lorredor.inndoo.apiadapter.manager.tag.impl;

import com.lorredor.inndoo.apiadapter.APIResponse;
import com.lorredor.inndoo.apiadapter.Context;
import com.lorredor.inndoo.apiadapter.IAPIAdapter;
import com.lorredor.inndoo.apiadapter.manager.tag.Tag;
import com.lorredor.inndoo.apiadapter.param.xsbank.shence.tagList.XsBankShenceTagListProcessor;
import com.lorredor.inndoo.apiadapter.param.xsbank.shence.userTagInfo.XsBankShenceUserTagInfoProcessor;

import java.util.List;
import java.util.Map;

public class XsBankTag extends Tag {
    public XsBankTag(Context context, IAPIAdapter adapter) {
        super(context, adapter);
    }

    @Override
    public APIResponse queryTagList(Map<String, Object> params) {
        // The root URL is read from the context config on every call.
        String rootUrl = context.getConfig().getRootUrl();
        String token=null;
        // A missing "token" key leaves token null; a non-String value under it throws
        // ClassCastException.
        if (params.containsKey("token")) {
            token = (String) params.get("token");
        }
        XsBankShenceTagListProcessor tagListProcessor = new XsBankShenceTagListProcessor();
        APIResponse response = tagListProcessor.tagList(rootUrl,token,null);
        return response;
    }

    @Override
    public APIResponse queryUserTagInfo(Map<String, Object> params) {
        String rootUrl = context.getConfig().getRootUrl();
        String token=null;
        if (params.containsKey("token")) {
            Object param = params.get("token");
            // Unlike queryTagList, any value type is accepted through toString, and an explicit
            // null stays null.
            token = param==null?null:param.toString();
        }
        List<String> profiles = null;
        if (params.containsKey("profiles")) {
            // The cast does not check element types, so a list of numbers passes here and fails
            // only where elements are read.
            profiles = (List<String>) params.get("profiles");
        }
        List<String> conditionParams = null;
        if (params.containsKey("params")) {
            conditionParams = (List<String>) params.get("params");
        }
        String timestamp = null;
        if (params.containsKey("timestamp")) {
            // A Long timestamp, for example, throws ClassCastException here; only a String or an
            // absent key works.
            timestamp = (String) params.get("timestamp");
        }
        XsBankShenceUserTagInfoProcessor tagInfoProcessor = new XsBankShenceUserTagInfoProcessor();
        APIResponse response = tagInfoProcessor.userTagInfo(rootUrl,token,null, profiles, conditionParams, timestamp);
        return response;
    }

}
