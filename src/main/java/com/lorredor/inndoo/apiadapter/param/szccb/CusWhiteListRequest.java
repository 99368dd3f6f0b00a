/*
 * Declares the whitelist check as a simple POST to /Ele/YtdBmd with ThreeDes after-processing,
 * carrying one mobile field.
 */
package com.lorredor.inndoo.apiadapter.param.szccb;

import com.lorredor.inndoo.apiadapter.AfterProcess;
import com.lorredor.inndoo.apiadapter.RequestDefine;
import com.lorredor.inndoo.apiadapter.SimplePostRequest;

import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;

@RequestDefine(path = "/Ele/YtdBmd", name = "查询客户是否在白名单", after = AfterProcess.ThreeDes)
public class CusWhiteListRequest extends SimplePostRequest {
    /**
     * The Lombok setter rejects null with NullPointerException.
     */
    @Getter
    @Setter
    @NonNull
    private String mobile;
}
