/*
 * Posts a customer's mobile number to /Ele/QueryQmCust and declares an AfterProcess.ThreeDes step
 * for after the call.
 */
package com.lorredor.inndoo.apiadapter.param.szccb;

import com.lorredor.inndoo.apiadapter.AfterProcess;
import com.lorredor.inndoo.apiadapter.RequestDefine;
import com.lorredor.inndoo.apiadapter.SimplePostRequest;

import lombok.Getter;
import lombok.NonNull;
import lombok.Setter;

@Getter
@Setter
@RequestDefine(path="/Ele/QueryQmCust", name="查询客户信用卡信息", after= AfterProcess.ThreeDes)
public class CusCreditCardRequest extends SimplePostRequest {
    /**
     * Lombok's generated setter rejects null here with a NullPointerException.
     */
    @NonNull
    private String mobile; //客户手机号
}
