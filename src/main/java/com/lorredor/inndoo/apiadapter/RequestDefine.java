/*
 * Runtime-retained annotation placed on request classes, readable by reflection, carrying the API
 * path, a name and an after-processing step that defaults to NONE.
 */
package com.lorredor.inndoo.apiadapter;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 用于实现调用哪些API http请求
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface RequestDefine {
    String path();

    String name();

    AfterProcess after() default AfterProcess.NONE;
}
