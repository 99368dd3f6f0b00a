/*
 * Wraps an IAPIAdapterImpl so that each request is timed and, when a consumer is set, reported as
 * an AdapterApiRequestLog. Both request overloads record the start time in a thread-local,
 * delegate to the wrapped adapter, and then build the log. The log holds the full URL, the JSON
 * forms of the request and the response, and the elapsed milliseconds.
 */
package com.lorredor.inndoo.apiadapter.impl;

import cn.hutool.core.thread.threadlocal.NamedThreadLocal;
import cn.hutool.json.JSONUtil;

import com.lorredor.inndoo.apiadapter.APIRequest;
import com.lorredor.inndoo.apiadapter.APIResponse;
import com.lorredor.inndoo.apiadapter.ConvertRule;
import com.lorredor.inndoo.apiadapter.IAPIAdapter;
import com.lorredor.inndoo.apiadapter.model.AdapterApiRequestLog;

import java.util.function.Consumer;

public class IAPIAdapterProxy implements IAPIAdapter {

    private IAPIAdapterImpl adapter;

    private Consumer<AdapterApiRequestLog> afterConsumer;

    /**
     * Kept per thread, so concurrent requests on different threads do not overwrite each other's
     * start time. The static field is shared by every proxy instance.
     */
    private static final ThreadLocal<Long> requestTime = new NamedThreadLocal<>("APIAdapterFactoryRequestTime");


    private IAPIAdapterProxy() {
    }

    public IAPIAdapterProxy(IAPIAdapterImpl adapter) {
        this.adapter = adapter;
    }

    public IAPIAdapterProxy(IAPIAdapterImpl adapter, Consumer<AdapterApiRequestLog> afterConsumer) {
        this.adapter = adapter;
        this.afterConsumer = afterConsumer;
    }


    @Override
    public <T extends ConvertRule> APIResponse request(APIRequest request, Class<T> respClass) {
        // doBefore must run first. doAfter reads the stored time, and with none stored,
        // requestTime.get() returns null and unboxing it throws.
        doBefore();
        APIResponse<T> resp = adapter.request(request, respClass);
        // If the wrapped call throws, doAfter is skipped, so failed requests produce no log entry.
        doAfter(request, resp);
        return resp;
    }

    @Override
    public <T extends ConvertRule> APIResponse request(APIRequest request, Class<T> respClass, boolean ignore) {
        doBefore();
        APIResponse<T> resp = adapter.request(request, respClass, ignore);
        doAfter(request, resp);
        return resp;
    }


    public void doBefore() {
        requestTime.set(System.currentTimeMillis());
    }

    public void doAfter(APIRequest request, APIResponse response) {
        if (null != afterConsumer) {
            AdapterApiRequestLog log = new AdapterApiRequestLog();
            // Root URL and response path are joined with no separator added, so exactly one of
            // them must supply the slash.
            log.setUrl(request.getRootUrl() + response.getUrl());
            log.setRequestBody(JSONUtil.toJsonStr(request));
            log.setResponseBody(JSONUtil.toJsonStr(response));
            // Elapsed time is now minus the stored start. For example, a start of 1000 and an end
            // of 1250 log 250 ms.
            log.setRequestTime(System.currentTimeMillis() - requestTime.get());
            afterConsumer.accept(log);
        }
    }

}
