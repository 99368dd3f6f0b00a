/*
 * Base for feature groups that call the API, such as Mall. The constructor copies the tenant, app
 * and content-provider IDs from the context's config into final fields once, and keeps the adapter
 * used for requests.
 */
package com.lorredor.inndoo.apiadapter.manager;

import com.lorredor.inndoo.apiadapter.Context;
import com.lorredor.inndoo.apiadapter.IAPIAdapter;

public abstract class AbstractFunction {
    protected final Context context;
    protected final String tenantId;
    protected final String appId;
    protected final String contentProviderCode;
    protected final IAPIAdapter iApiAdapter;

    public AbstractFunction(Context context, IAPIAdapter iApiAdapter) {
        this.context=context;
        // Context and its config must be non-null. These fields are copies, so later changes to
        // the config are not seen here.
        this.tenantId=context.getConfig().getTenantId();
        this.appId=context.getConfig().getAppId();
        this.contentProviderCode=context.getConfig().getContentProviderCode();
        this.iApiAdapter=iApiAdapter;
    }


}
