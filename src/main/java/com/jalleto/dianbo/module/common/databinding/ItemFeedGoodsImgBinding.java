package com.jalleto.dianbo.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.R;

/**
 * Base type for the item_feed_goods_img layout, which has no views with ids and no variables.
 */
public abstract class ItemFeedGoodsImgBinding extends ViewDataBinding {
  protected ItemFeedGoodsImgBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemFeedGoodsImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.<ItemFeedGoodsImgBinding>inflate(inflater, R.layout.item_feed_goods_img, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFeedGoodsImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an inflated item_feed_goods_img layout.
   */
  public static ItemFeedGoodsImgBinding bind(@NonNull View view) {
    return (ItemFeedGoodsImgBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_feed_goods_img);
  }
}
