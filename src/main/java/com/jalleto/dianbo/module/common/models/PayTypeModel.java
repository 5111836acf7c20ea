package com.jalleto.dianbo.module.common.models;

/**
 * A payment option offered by the server: display name and type (1 wechat, 2 alipay).
 */
public class PayTypeModel {
    private String name;
    private int type;

    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public int getType() { return type; }
    public void setType(int type) { this.type = type; }
}
