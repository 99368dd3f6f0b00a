/*
 * Fills the inherited coin totals from a JSON response. When content is non-empty and has "body",
 * availableCoin and monthDueCoin are read as integers from that body. Otherwise both keep their
 * prior values.
 */
package com.lorredor.inndoo.apiadapter.param.xsbank.xscoin;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.lorredor.inndoo.apiadapter.APIRequest;
import com.lorredor.inndoo.apiadapter.manager.point.response.PointUserQueryTotalResponse;
import lombok.Data;

@Data
public class XsBankCoinUserQueryTotalResponse extends PointUserQueryTotalResponse {

    @Override
    public void convert(APIRequest apiRequest, String content) {
        if (StrUtil.isNotEmpty(content)) {
            JSONObject jsonObject = JSONUtil.parseObj(content);
            if (jsonObject.containsKey("body")) {
                JSONObject bodyJsonObject = jsonObject.getJSONObject("body");
                // Both totals come from the same body object, so a response carrying only one of
                // them still reads the other key.
                this.availableCoin = bodyJsonObject.getInt("availableCoin");
                this.monthDueCoin = bodyJsonObject.getInt("monthDueCoin");
            }
        }
    }
}
