/*
 * Declares the binding for the common_item_goods layout: one final field per exposed view, an
 * included cover binding, and a single bindable LiveModel variable. The static inflate and bind
 * factories all pass the R.layout.common_item_goods id to DataBindingUtil or the base bind, and
 * the result is cast to this type; a concrete subclass such as CommonItemGoodsBindingImpl fills
 * the fields and pushes model values into the views. setModel is abstract, while getModel only
 * returns the last value stored in mModel.
 */
package com.jalleto.dianbo.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.models.LiveModel;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;
import com.jalleto.dianbo.module.common.views.drawable.RoundConstraintLayout;
import com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView;

public abstract class CommonItemGoodsBinding extends ViewDataBinding {
  /**
   * Binding of the included cover layout, registered as a contained binding in the constructor so
   * that its rebind requests go through this binding.
   */
  @NonNull
  public final CommonItemGoodsCoverBinding goodsCoverInclude;

  @NonNull
  public final RadiusImageView goodsItem1ImageIv;

  @NonNull
  public final RoundConstraintLayout goodsItem1Layout;

  @NonNull
  public final TextView goodsItem1PriceTv;

  @NonNull
  public final RadiusImageView goodsItem2ImageIv;

  @NonNull
  public final TextView goodsItem2PriceTv;

  @NonNull
  public final TextView goodsItem2RemainderGoodsNumTv;

  @NonNull
  public final TextView goodsItem2RemainderGoodsTextTv;

  @NonNull
  public final LinearLayout goodsMainLayout;

  @NonNull
  public final RoundButton linkMicphoneBt;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final RoundButton placeholderView;

  /**
   * Written by the subclass's setModel; null is accepted, and the views are then bound from
   * default values such as an empty goods list.
   */
  @Bindable
  protected LiveModel mModel;

  /**
   * Receives views that the subclass has already located; _localFieldCount sizes the base class's
   * table of observed fields, which is 3 in the subclass.
   */
  protected CommonItemGoodsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CommonItemGoodsCoverBinding goodsCoverInclude,
      RadiusImageView goodsItem1ImageIv, RoundConstraintLayout goodsItem1Layout,
      TextView goodsItem1PriceTv, RadiusImageView goodsItem2ImageIv, TextView goodsItem2PriceTv,
      TextView goodsItem2RemainderGoodsNumTv, TextView goodsItem2RemainderGoodsTextTv,
      LinearLayout goodsMainLayout, RoundButton linkMicphoneBt, TextView nameTv,
      RoundButton placeholderView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsCoverInclude = goodsCoverInclude;
    // Links the include to this binding after the field is set, so a rebind it requests is
    // forwarded here rather than scheduled on its own.
    setContainedBinding(this.goodsCoverInclude);
    this.goodsItem1ImageIv = goodsItem1ImageIv;
    this.goodsItem1Layout = goodsItem1Layout;
    this.goodsItem1PriceTv = goodsItem1PriceTv;
    this.goodsItem2ImageIv = goodsItem2ImageIv;
    this.goodsItem2PriceTv = goodsItem2PriceTv;
    this.goodsItem2RemainderGoodsNumTv = goodsItem2RemainderGoodsNumTv;
    this.goodsItem2RemainderGoodsTextTv = goodsItem2RemainderGoodsTextTv;
    this.goodsMainLayout = goodsMainLayout;
    this.linkMicphoneBt = linkMicphoneBt;
    this.nameTv = nameTv;
    this.placeholderView = placeholderView;
  }

  /**
   * Implemented by the subclass, which stores the value, marks it dirty and schedules a rebind.
   */
  public abstract void setModel(@Nullable LiveModel Model);

  @Nullable
  public LiveModel getModel() {
    return mModel;
  }

  /**
   * Overload that falls back to the default DataBindingComponent.
   */
  @NonNull
  public static CommonItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return DataBindingUtil.<CommonItemGoodsBinding>inflate(inflater, R.layout.common_item_goods, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommonItemGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent container, so no layout params are taken from one.
   */
  @NonNull
  public static CommonItemGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CommonItemGoodsBinding>inflate(inflater, R.layout.common_item_goods, null, false, bindingComponent);
  }

  /**
   * Attaches a binding to a view tree that was already inflated from common_item_goods instead of
   * inflating a new one.
   */
  public static CommonItemGoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommonItemGoodsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The base bind resolves the binding for this layout id, and the result is cast to this type.
    return (CommonItemGoodsBinding)bind(bindingComponent, view, R.layout.common_item_goods);
  }
}
