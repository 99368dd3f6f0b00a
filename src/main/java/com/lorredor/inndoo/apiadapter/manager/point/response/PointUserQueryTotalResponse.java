/*
 * Abstract @Data holder for one user's available points and points due this month, shaped like the
 * admin total.
 */
package com.lorredor.inndoo.apiadapter.manager.point.response;

import com.lorredor.inndoo.apiadapter.ConvertRule;
import lombok.Data;

@Data
public abstract class PointUserQueryTotalResponse implements ConvertRule {
    /**
     * 可用平台积分
     */
    protected Number availableCoin;

    /**
     * 本月到期平台积分
     */
    protected Number monthDueCoin;
}
