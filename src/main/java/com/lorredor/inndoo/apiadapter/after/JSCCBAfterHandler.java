/*
 * Returns the response unchanged, with no parsing or decryption, for the JSCCB processing kind.
 */
package com.lorredor.inndoo.apiadapter.after;

import com.lorredor.inndoo.apiadapter.APIRequest;

public class JSCCBAfterHandler implements BaseAfterHandler {
    @Override
    public String convert(APIRequest request,String res) {
        return res;
    }
}
