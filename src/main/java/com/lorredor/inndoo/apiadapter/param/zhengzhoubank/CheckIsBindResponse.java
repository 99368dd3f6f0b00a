/*
 * Reply to checkIsBind. convert decrypts the inherited bizContent with the request's private key,
 * parses the text as a JSON map, and copies host_cust_no and is_success into fields.
 */
package com.lorredor.inndoo.apiadapter.param.zhengzhoubank;

import cn.hutool.json.JSONUtil;

import com.lorredor.inndoo.apiadapter.APIRequest;
import com.lorredor.inndoo.apiadapter.ConvertRule;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
public class CheckIsBindResponse extends BaseZhengZhouBankResponse implements ConvertRule{

	private String host_cust_no;
	
	private String is_success;
	
	@Override
	public void convert(APIRequest apiRequest, String conent) {

		String bizContent = decrypt(apiRequest, getBizContent());
		Map map = JSONUtil.toBean(bizContent, Map.class);
		// A key missing from the payload sets its field to an empty string, never null.
		setHost_cust_no(map.containsKey("host_cust_no")?map.get("host_cust_no").toString():"");
		setIs_success(map.containsKey("is_success")?map.get("is_success").toString():"");
		
	}
}
