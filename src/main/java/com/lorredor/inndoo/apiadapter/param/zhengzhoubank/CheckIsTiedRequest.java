/*
 * Parameters for the "checkIsTied" transaction. They carry only wechat_openid and share their
 * RequestDefine name with CheckIsBindRequest, so only the transaction code separates the two
 * requests.
 */
package com.lorredor.inndoo.apiadapter.param.zhengzhoubank;

import com.lorredor.inndoo.apiadapter.RequestDefine;
import com.lorredor.inndoo.apiadapter.ZhengzhouBankRequest;

@RequestDefine(path = "", name = "通过openId获取核心客户号")
public class CheckIsTiedRequest extends ZhengzhouBankRequest {
	
	private String wechat_openid;

	@Override
	public String getTranCode() {
		return "checkIsTied";
	}

	public String getWechat_openid() {
		return wechat_openid;
	}

	public void setWechat_openid(String wechat_openid) {
		this.wechat_openid = wechat_openid;
	}

}
