/*
 * Declares the customer information query as a JSON request to /Ele/CommonPortToSup with ThreeDes
 * after-processing, carrying a fixed ServiceCode and the BEST_CTC_TEL value.
 */
package com.lorredor.inndoo.apiadapter.param.szccb;

import com.lorredor.inndoo.apiadapter.AfterProcess;
import com.lorredor.inndoo.apiadapter.JsonRequest;
import com.lorredor.inndoo.apiadapter.RequestDefine;

import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;

/**
 * 获取用户的会员信息
 */
@RequestDefine(path = "/Ele/CommonPortToSup", name = "客户信息查询", after = AfterProcess.ThreeDes)
public class CusInfoRequest extends JsonRequest {
    /**
     * Only a getter is generated, so the code stays fixed for every instance.
     */
    @Getter
    private String ServiceCode = "A7HJ93UW";

    /**
     * Lombok's NonNull makes the generated setter throw NullPointerException on null.
     */
    @Getter
    @Setter
    @NonNull
    private String BEST_CTC_TEL;


}
