package com.lorredor.inndoo.apiadapter.param.jsboc;

import com.lorredor.inndoo.apiadapter.AfterProcess;
import com.lorredor.inndoo.apiadapter.JSBOCGetRequest;
import com.lorredor.inndoo.apiadapter.RequestDefine;
import lombok.Data;

/**
 * 客户达标判断
 * 
 */
@RequestDefine(path="", name = "客户达标判断", after = AfterProcess.IGNORE)
@Data
public class JsBocCheckUserRequest extends JSBOCGetRequest {
    /**openId*/
    private String openid;
    /**活动编码*/
	private String data_code;
    /**是否使用真实openId调用实际api*/
    private boolean realOpenId;
    /**是否是测试环境*/
    private boolean testEnv;

}
