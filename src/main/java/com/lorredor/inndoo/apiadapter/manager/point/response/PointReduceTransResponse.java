package com.lorredor.inndoo.apiadapter.manager.point.response;

import com.lorredor.inndoo.apiadapter.ConvertRule;
import lombok.Data;

/**
 * The provider's status code, its meaning, and whether it counts as success; subclasses set them.
 */
@Data
public abstract class PointReduceTransResponse implements ConvertRule {
    /**
     * Provider's own code and text; success is how the subclass reads them.
     */
    protected String status;
    protected String message;
    protected boolean success;
}
