/*
 * Base binding type for common_save_image_layout, holding its save and cancel buttons and the
 * bindable view model. The static inflate and bind overloads all go through DataBindingUtil; those
 * without a component use the default one, and the subclass supplies the buttons and implements
 * setViewModel.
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
import com.jalleto.dianbo.module.common.viewmodel.PreviewSkuViewModel;

/**
 * Base type for common_save_image_layout: the save and cancel buttons of the image preview's
 * bottom panel, plus the view model whose methods they call.
 */
public abstract class CommonSaveImageLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancelSaveBtn;

  @NonNull
  public final TextView saveImageBtn;

  @Bindable
  protected PreviewSkuViewModel mViewModel;

  /**
   * The subclass passes the buttons it pulls from its mapped view array, in cancel-then-save
   * order.
   */
  protected CommonSaveImageLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView cancelSaveBtn, TextView saveImageBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelSaveBtn = cancelSaveBtn;
    this.saveImageBtn = saveImageBtn;
  }

  /**
   * Implementations store the view model and schedule a rebind that wires the buttons to it.
   */
  public abstract void setViewModel(@Nullable PreviewSkuViewModel viewModel);

  @Nullable
  public PreviewSkuViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static CommonSaveImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component; with attachToRoot true the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonSaveImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CommonSaveImageLayoutBinding>inflate(inflater, R.layout.common_save_image_layout, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CommonSaveImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonSaveImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<CommonSaveImageLayoutBinding>inflate(inflater, R.layout.common_save_image_layout, null, false, bindingComponent);
  }

  /**
   * view must be the root of an inflated common_save_image_layout layout.
   */
  public static CommonSaveImageLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static CommonSaveImageLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when view was inflated from common_save_image_layout.
    return (CommonSaveImageLayoutBinding)bind(bindingComponent, view, R.layout.common_save_image_layout);
  }
}
