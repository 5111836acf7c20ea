package com.jalleto.dianbo.module.common.views.sku.model;

/**
 * One SKU picture in the preview: its image url and spec id (parsed with fastjson).
 */
public class PreviewSkuModel {
    private String imageUrl;
    private String specId;

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSpecId() {
        return specId;
    }

    public void setSpecId(String specId) {
        this.specId = specId;
    }
}
