/*
 * Abstract @Data holder for admin-level available points and points due this month; Number fields
 * accept any numeric subtype.
 */
package com.lorredor.inndoo.apiadapter.manager.point.response;

import com.lorredor.inndoo.apiadapter.ConvertRule;
import lombok.Data;

@Data
public abstract class PointAdminQueryTotalResponse implements ConvertRule {
    /**
     * 可用平台积分
     */
    protected Number availableCoin;

    /**
     * 本月到期平台积分
     */
    protected Number monthDueCoin;
}
