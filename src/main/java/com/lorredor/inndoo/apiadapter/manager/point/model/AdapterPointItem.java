package com.lorredor.inndoo.apiadapter.manager.point.model;

import lombok.Data;

import java.io.Serializable;

/**
 * A kind of point that a content provider offers.
 */
@Data
public class AdapterPointItem implements Serializable {
    private String id;
    private String name;
    /**
     * The code of the content provider offering this point kind.
     */
    private String contentProviderCode;
}
