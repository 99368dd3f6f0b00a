/*
 * Abstract @Data page of per-user point detail rows, left to a concrete subclass to instantiate.
 */
package com.lorredor.inndoo.apiadapter.manager.point.response;

import com.lorredor.inndoo.apiadapter.ConvertRule;
import com.lorredor.inndoo.apiadapter.manager.point.model.AdapterPointUserDetail;
import lombok.Data;

import java.util.List;

@Data
public abstract class PointUserQueryDetailResponse implements ConvertRule {
    protected List<AdapterPointUserDetail> userDetailList;

    /**
     * totalSize is set on its own, not derived from userDetailList's size.
     */
    protected Integer totalSize;
}
