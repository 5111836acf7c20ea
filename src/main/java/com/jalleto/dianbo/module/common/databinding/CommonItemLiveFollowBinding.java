/*
 * Declares the view fields and model slot for the common_item_live_follow layout, plus static ways
 * to create them. Each inflate and bind overload passes that layout id to DataBindingUtil and uses
 * the default binding component when none is given. A subclass supplies setModel.
 */
package com.jalleto.dianbo.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.models.LiveModel;
import com.jalleto.dianbo.module.common.views.PorterShapeImageView;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;

public abstract class CommonItemLiveFollowBinding extends ViewDataBinding {
  /**
   * Every view reference is final and set once in the constructor, so a binding always refers to
   * the views it was inflated with.
   */
  @NonNull
  public final RoundButton distanceBg;

  @NonNull
  public final RoundButton distanceTv;

  @NonNull
  public final PorterShapeImageView goodsImgIv;

  @NonNull
  public final TextView levelTv;

  @NonNull
  public final RoundButton onlookNumLayout;

  @NonNull
  public final RoundButton onlookeBg;

  @Bindable
  protected LiveModel mModel;

  protected CommonItemLiveFollowBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RoundButton distanceBg, RoundButton distanceTv, PorterShapeImageView goodsImgIv,
      TextView levelTv, RoundButton onlookNumLayout, RoundButton onlookeBg) {
    // _localFieldCount is the number of observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceBg = distanceBg;
    this.distanceTv = distanceTv;
    this.goodsImgIv = goodsImgIv;
    this.levelTv = levelTv;
    this.onlookNumLayout = onlookNumLayout;
    this.onlookeBg = onlookeBg;
  }

  public abstract void setModel(@Nullable LiveModel Model);

  @Nullable
  public LiveModel getModel() {
    return mModel;
  }

  @NonNull
  public static CommonItemLiveFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonItemLiveFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // root and attachToRoot work as in LayoutInflater: a parent lends layout params, and the view
    // is added to it only when attachToRoot is true.
    return (CommonItemLiveFollowBinding)DataBindingUtil.<CommonItemLiveFollowBinding>inflate(inflater, com.jalleto.dianbo.module.common.R.layout.common_item_live_follow, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommonItemLiveFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonItemLiveFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent, so the result is detached and has no parent layout params.
    return (CommonItemLiveFollowBinding)DataBindingUtil.<CommonItemLiveFollowBinding>inflate(inflater, com.jalleto.dianbo.module.common.R.layout.common_item_live_follow, null, false, bindingComponent);
  }

  public static CommonItemLiveFollowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommonItemLiveFollowBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view already inflated from this layout rather than inflating a new one.
    return (CommonItemLiveFollowBinding)bind(bindingComponent, view, com.jalleto.dianbo.module.common.R.layout.common_item_live_follow);
  }
}
