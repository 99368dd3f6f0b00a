/*
 * Conversion rule for the test call. Its convert method ignores both the request and the content.
 */
package com.lorredor.inndoo.apiadapter.manager.test.response;

import com.lorredor.inndoo.apiadapter.APIRequest;
import com.lorredor.inndoo.apiadapter.ConvertRule;

public class ManagerTestResponse implements ConvertRule {
    @Override
    public void convert(APIRequest apiRequest, String conent) {
    }
}
