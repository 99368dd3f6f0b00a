/*
 * Declares the new/old customer check as a JSON request to the shared /Ele/CommonPortToSup path
 * with ThreeDes after-processing.
 */
package com.lorredor.inndoo.apiadapter.param.szccb;

import com.lorredor.inndoo.apiadapter.AfterProcess;
import com.lorredor.inndoo.apiadapter.JsonRequest;
import com.lorredor.inndoo.apiadapter.RequestDefine;

import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;

@RequestDefine(path = "/Ele/CommonPortToSup", name = "新老用户接口判断", after = AfterProcess.ThreeDes)
public class NewOldCusRequest extends JsonRequest {
    /**
     * Getter only, so the service code cannot be changed.
     */
    @Getter
    private String ServiceCode = "VWQEY8IL";

    @Getter
    @Setter
    @NonNull
    private String TelCtcMod_No;

    /**
     * Fixed at "CN000", with no setter.
     */
    @Getter
    private String MULTI_TENANCY_ID="CN000";
}
