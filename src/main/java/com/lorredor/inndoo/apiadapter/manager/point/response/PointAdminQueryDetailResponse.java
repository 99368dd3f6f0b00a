/*
 * Abstract Lombok @Data holder for this month's issued, consumed and due platform points, so a
 * concrete subclass must supply the instance.
 */
package com.lorredor.inndoo.apiadapter.manager.point.response;

import com.lorredor.inndoo.apiadapter.ConvertRule;
import lombok.Data;

@Data
public abstract class PointAdminQueryDetailResponse implements ConvertRule {
    /**
     * 本月已发平台积分
     */
    protected Number coinIssue;

    /**
     * 本月已用平台积分
     */
    protected Number coinConsume;

    /**
     * 本月到期平台积分
     */
    protected Number dueCoin;
}
