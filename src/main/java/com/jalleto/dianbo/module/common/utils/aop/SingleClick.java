package com.jalleto.dianbo.module.common.utils.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <p>描述：不允许快速点击的注解</p>
 * <p>
 * 1.方法属性，一般用在onClick方法上，重复点击无效 <br>
 */
@Inherited
@Target({ElementType.CONSTRUCTOR, ElementType.METHOD, ElementType.TYPE, ElementType.ANNOTATION_TYPE})//修饰构造器、方法、类
@Retention(RetentionPolicy.CLASS)
public @interface SingleClick {
}
