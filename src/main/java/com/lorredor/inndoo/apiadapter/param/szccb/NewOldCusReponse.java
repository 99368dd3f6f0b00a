/*
 * Holds the result code and description of the new/old customer check.
 */
package com.lorredor.inndoo.apiadapter.param.szccb;

import com.lorredor.inndoo.apiadapter.APIRequest;
import com.lorredor.inndoo.apiadapter.ConvertRule;

import lombok.Data;

@Data
public class NewOldCusReponse implements ConvertRule {
    private String rec_code;
    private String rec_desc;
    /**
     * Does nothing, so only rec_code and rec_desc carry the result.
     */
    @Override
    public void convert(APIRequest apiRequest, String content) {

    }

}
