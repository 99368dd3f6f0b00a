package com.lorredor.inndoo.apiadapter;

/**
 * 釋文轉换類 獲取相應的釋文，并轉换成實體類
 *
 */
public interface ConvertRule {

	/**
	 * 
	 * 根据请求和返回釋文進行转换
	 * 
	 * @param request
	 * @param res     釋文内容
	 */
	void convert(APIRequest request, String res);

}
