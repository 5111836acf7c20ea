package com.jalleto.dianbo.module.common.models;

import androidx.databinding.BaseObservable;

/**
 * One shelf goods item. Setters notify a whole-object change so bound views refresh.
 */
public class GoodsModel extends BaseObservable {
    /** Price in cents. */
    private int price;
    private String coverUrl;

    public int getPrice() { return price; }

    public void setPrice(int price) {
        this.price = price;
        notifyChange();
    }

    public String getCoverUrl() { return coverUrl; }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
        notifyChange();
    }
}
