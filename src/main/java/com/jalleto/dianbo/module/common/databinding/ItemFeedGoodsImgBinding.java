package com.jalleto.dianbo.module.common.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the item_feed_goods_img layout, which has no views with ids and no variables.
 */
public abstract class ItemFeedGoodsImgBinding extends ViewDataBinding {
  protected ItemFeedGoodsImgBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
