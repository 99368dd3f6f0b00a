/*
 * Converts a JSON goods-receive response. respCode and respMsg go into code and msg, and success
 * is set true for any non-empty content, whatever the code says. When "body" is present it is
 * bound into an XsBankMallReceiveGoodsResult.
 */
package com.lorredor.inndoo.apiadapter.param.xsbank.xsmall;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.lorredor.inndoo.apiadapter.APIRequest;
import com.lorredor.inndoo.apiadapter.manager.mall.response.MallReceiveGoodsResponse;
import com.lorredor.inndoo.apiadapter.param.xsbank.xsmall.model.XsBankMallReceiveGoodsResult;
import lombok.Data;

@Data
public class XsBankMallReceiveGoodsResponse extends MallReceiveGoodsResponse {

    @Override
    public void convert(APIRequest apiRequest, String content) {
        if (StrUtil.isNotEmpty(content)) {
            JSONObject jsonObject = JSONUtil.parseObj(content);
            String code = jsonObject.getStr("respCode");
            String msg = jsonObject.getStr("respMsg");
            this.success = true;
            this.code = code;
            this.msg = msg;
            if (jsonObject.containsKey("body")) {
                // The body is read back as a string and parsed again into the result bean, so its
                // keys must match the result's field names.
                this.receiveGoodsResult = JSONUtil.toBean(jsonObject.getStr("body"), XsBankMallReceiveGoodsResult.class);
            }
        }
    }
}
