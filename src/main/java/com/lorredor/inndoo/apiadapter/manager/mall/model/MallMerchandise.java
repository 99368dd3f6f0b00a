/*
 * Serializable merchandise record whose getters, setters, equals, hashCode and toString come from
 * Lombok's @Data.
 */
package com.lorredor.inndoo.apiadapter.manager.mall.model;

import lombok.Data;

import java.io.Serializable;

@Data
public class MallMerchandise implements Serializable {

    /** 商品ID */
    private String merchandiseId;

    /** 商品名称 */
    private String merchandiseName;

    /** 图片地址 */
    private String attachmentUrl;

    /** 商品客户号  */
    private String merchantId;

}
