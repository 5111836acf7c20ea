/*
 * Declares the binding for the common_item_goods_cover layout: five exposed views and six bindable
 * variables, namely four corner radii, an isGuess flag and a LiveModel. Each setter is abstract
 * and left to a concrete subclass, and each getter only returns the last stored value, which is
 * null until set. The static inflate and bind factories tie instances to
 * R.layout.common_item_goods_cover, with overloads that fall back to the default
 * DataBindingComponent. The goods-item binding in this document passes it the same model and sets
 * the top-left and bottom-left radius to 8.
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

import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.models.LiveModel;
import com.jalleto.dianbo.module.common.views.PorterShapeImageView;
import com.jalleto.dianbo.module.common.views.drawable.RoundButton;

public abstract class CommonItemGoodsCoverBinding extends ViewDataBinding {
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

  /**
   * The corner radii are boxed Integers, so they start as null rather than 0 until a setter stores
   * a value. The goods-item binding sets only top-left and bottom-left, leaving the right-hand
   * radii null.
   */
  @Bindable
  protected Integer mRadiusTopLeft;

  @Bindable
  protected Integer mRadiusTopRight;

  @Bindable
  protected Integer mRadiusBottomLeft;

  @Bindable
  protected Integer mRadiusBottomRight;

  /**
   * Boxed as well, so it is null rather than false until setIsGuess stores a value.
   */
  @Bindable
  protected Boolean mIsGuess;

  /**
   * The goods-item binding passes its own model here on each model-driven rebind.
   */
  @Bindable
  protected LiveModel mModel;

  /**
   * The subclass passes the views it located; unlike the goods-item binding, there is no contained
   * binding to register here.
   */
  protected CommonItemGoodsCoverBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RoundButton distanceTv, PorterShapeImageView goodsImgIv,
      TextView levelTv, RoundButton onlookNumLayout, RoundButton onlookeBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.distanceTv = distanceTv;
    this.goodsImgIv = goodsImgIv;
    this.levelTv = levelTv;
    this.onlookNumLayout = onlookNumLayout;
    this.onlookeBg = onlookeBg;
  }

  /**
   * Implemented by a concrete subclass. The goods-item binding calls this setter and
   * setRadiusBottomLeft with 8 on a full refresh.
   */
  public abstract void setRadiusTopLeft(@Nullable Integer radiusTopLeft);

  @Nullable
  public Integer getRadiusTopLeft() {
    return mRadiusTopLeft;
  }

  public abstract void setRadiusTopRight(@Nullable Integer radiusTopRight);

  @Nullable
  public Integer getRadiusTopRight() {
    return mRadiusTopRight;
  }

  public abstract void setRadiusBottomLeft(@Nullable Integer radiusBottomLeft);

  @Nullable
  public Integer getRadiusBottomLeft() {
    return mRadiusBottomLeft;
  }

  public abstract void setRadiusBottomRight(@Nullable Integer radiusBottomRight);

  @Nullable
  public Integer getRadiusBottomRight() {
    return mRadiusBottomRight;
  }

  public abstract void setIsGuess(@Nullable Boolean isGuess);

  @Nullable
  public Boolean getIsGuess() {
    return mIsGuess;
  }

  /**
   * The goods-item binding calls this with its own model whenever that model is set or everything
   * is invalidated.
   */
  public abstract void setModel(@Nullable LiveModel Model);

  @Nullable
  public LiveModel getModel() {
    return mModel;
  }

  /**
   * Uses the default DataBindingComponent. With attachToRoot false, root only lends layout params.
   */
  @NonNull
  public static CommonItemGoodsCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonItemGoodsCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CommonItemGoodsCoverBinding>inflate(inflater, R.layout.common_item_goods_cover, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent container, so no layout params come from one.
   */
  @NonNull
  public static CommonItemGoodsCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonItemGoodsCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CommonItemGoodsCoverBinding>inflate(inflater, R.layout.common_item_goods_cover, null, false, bindingComponent);
  }

  /**
   * Attaches a binding to an already inflated cover view instead of inflating a new one.
   */
  public static CommonItemGoodsCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommonItemGoodsCoverBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Resolves the binding through the base class for this layout id and casts the result to this
    // type.
    return (CommonItemGoodsCoverBinding)bind(bindingComponent, view, R.layout.common_item_goods_cover);
  }
}
