/*
 * Declares the view fields and model slot for the common_item_guess_like layout, plus static ways
 * to create them. Every inflate and bind overload funnels into DataBindingUtil with that layout
 * id, and uses the default binding component when none is passed. A subclass supplies setModel.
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

public abstract class CommonItemGuessLikeBinding extends ViewDataBinding {
  /**
   * distanceBg and onlookeBg are located by id rather than by binding tag, and no binding
   * expression writes to them.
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

  /**
   * Each view reference is fixed once here. _localFieldCount is the number of observable fields
   * the subclass tracks; CommonItemGuessLikeBindingImpl passes 0.
   */
  protected CommonItemGuessLikeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RoundButton distanceBg, RoundButton distanceTv, PorterShapeImageView goodsImgIv,
      TextView levelTv, RoundButton onlookNumLayout, RoundButton onlookeBg) {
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
  public static CommonItemGuessLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not pick one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonItemGuessLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return (CommonItemGuessLikeBinding)DataBindingUtil.<CommonItemGuessLikeBinding>inflate(inflater, com.jalleto.dianbo.module.common.R.layout.common_item_guess_like, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommonItemGuessLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonItemGuessLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the result is not attached and gets no parent layout params.
    return (CommonItemGuessLikeBinding)DataBindingUtil.<CommonItemGuessLikeBinding>inflate(inflater, com.jalleto.dianbo.module.common.R.layout.common_item_guess_like, null, false, bindingComponent);
  }

  public static CommonItemGuessLikeBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommonItemGuessLikeBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (CommonItemGuessLikeBinding)bind(bindingComponent, view, com.jalleto.dianbo.module.common.R.layout.common_item_guess_like);
  }
}
