package com.jalleto.dianbo.module.common.pay.model;

/**
 * Order data handed to {@code Payment}.
 */
public class DataPayInfo {
    public String order_info;
    public String order_no;
}
