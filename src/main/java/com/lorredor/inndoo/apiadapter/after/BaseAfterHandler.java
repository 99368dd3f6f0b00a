/*
 * Defines the step that turns a raw API response into the system's standard string, plus a shared
 * registry that maps each AfterProcess kind to one handler.
 */
package com.lorredor.inndoo.apiadapter.after;

import com.lorredor.inndoo.apiadapter.APIRequest;
import com.lorredor.inndoo.apiadapter.AfterProcess;

import java.util.HashMap;
import java.util.Map;

public interface BaseAfterHandler {

    /**
     * 转换为系统标准字符串
     * @param res
     */
    String convert(APIRequest request,String res);

    /**
     * Built once by an anonymous HashMap subclass. NONE and IGNORE both map to pass-through
     * handlers, and each instance is shared by every caller, so handlers must keep no per-request
     * state.
     */
    Map<AfterProcess, BaseAfterHandler> container  = new HashMap<AfterProcess, BaseAfterHandler>(){{
        put(AfterProcess.ThreeDes, new ThreeDesHandler());
        put(AfterProcess.NONE, new NoneAfterHandler());
        put(AfterProcess.CcbXMl, new CcbXmlHandler());
        put(AfterProcess.JSCCB, new JSCCBAfterHandler());
        put(AfterProcess.JSCCBFJ,new JSCCBFjAfterHandler());
        put(AfterProcess.IGNORE,new NoneAfterHandler());
    }};

}
