/*
 * Parameter for the Hunan customer information query. It carries a phone and a certificate number,
 * and Lombok's @Data generates the accessors the adapter uses.
 */
package com.lorredor.inndoo.apiadapter.param.hunanccb;

import com.lorredor.inndoo.apiadapter.AfterProcess;
import com.lorredor.inndoo.apiadapter.RequestDefine;
import com.lorredor.inndoo.apiadapter.SimpleGetRequest;
import lombok.Data;

/**
 * 湖南-客户信息查询
 */
@Data
@RequestDefine(path = "/hnccbuser.do",name = "客户信息查询", after = AfterProcess.CcbXMl)
public class HunanCusInfoRequest extends SimpleGetRequest {

    private String phone;
    private String certNo;

}
