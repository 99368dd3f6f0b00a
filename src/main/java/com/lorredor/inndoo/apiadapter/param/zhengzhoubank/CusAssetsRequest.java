/*
 * Parameters for transaction "imbd33", the query its RequestDefine name calls customer assets,
 * sent with a single cust_id.
 */
package com.lorredor.inndoo.apiadapter.param.zhengzhoubank;

import com.lorredor.inndoo.apiadapter.RequestDefine;
import com.lorredor.inndoo.apiadapter.ZhengzhouBankRequest;

@RequestDefine(path = "", name = "客户资产")
public class CusAssetsRequest extends ZhengzhouBankRequest {

	private String cust_id;

	@Override
	public String getTranCode() {
		return "imbd33";
	}

	public String getCust_id() {
		return cust_id;
	}

	public void setCust_id(String cust_id) {
		this.cust_id = cust_id;
	}

}
