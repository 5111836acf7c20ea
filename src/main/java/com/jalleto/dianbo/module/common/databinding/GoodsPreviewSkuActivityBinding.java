package com.jalleto.dianbo.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.viewmodel.PreviewSkuViewModel;
import com.jalleto.dianbo.module.common.views.sku.view.SkuPreviewView;

/**
 * Base type for goods_preview_sku_activity: the sku image pager, the blank overlay above it and
 * the included save-image panel, plus the view model passed on to that panel.
 */
public abstract class GoodsPreviewSkuActivityBinding extends ViewDataBinding {
  @NonNull
  public final CommonSaveImageLayoutBinding includeSaveImage;

  @NonNull
  public final SkuPreviewView skuPreviewView;

  @NonNull
  public final View viewSpace;

  @Bindable
  protected PreviewSkuViewModel mViewModel;

  protected GoodsPreviewSkuActivityBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CommonSaveImageLayoutBinding includeSaveImage,
      SkuPreviewView skuPreviewView, View viewSpace) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeSaveImage = includeSaveImage;
    // The panel's rebinds then run as part of this binding's pass.
    setContainedBinding(this.includeSaveImage);
    this.skuPreviewView = skuPreviewView;
    this.viewSpace = viewSpace;
  }

  /**
   * Implementations store the view model and schedule a rebind that hands it to the panel.
   */
  public abstract void setViewModel(@Nullable PreviewSkuViewModel viewModel);

  @Nullable
  public PreviewSkuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static GoodsPreviewSkuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsPreviewSkuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<GoodsPreviewSkuActivityBinding>inflate(inflater, R.layout.goods_preview_sku_activity, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GoodsPreviewSkuActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GoodsPreviewSkuActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<GoodsPreviewSkuActivityBinding>inflate(inflater, R.layout.goods_preview_sku_activity, null, false, bindingComponent);
  }

  /**
   * view must be the root of an inflated goods_preview_sku_activity layout.
   */
  public static GoodsPreviewSkuActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static GoodsPreviewSkuActivityBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (GoodsPreviewSkuActivityBinding)bind(bindingComponent, view, R.layout.goods_preview_sku_activity);
  }
}
