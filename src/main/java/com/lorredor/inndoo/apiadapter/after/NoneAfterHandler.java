/*
 * Returns the response unchanged. The registry uses it for both the NONE and IGNORE kinds.
 */
package com.lorredor.inndoo.apiadapter.after;

import com.lorredor.inndoo.apiadapter.APIRequest;

public class NoneAfterHandler implements BaseAfterHandler {
    @Override
    public String convert(APIRequest request,String res) {
        return res;
    }
}
