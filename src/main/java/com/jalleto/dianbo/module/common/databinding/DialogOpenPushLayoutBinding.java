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
 * Base type for the dialog_open_push_layout layout, which has no views with ids and no variables.
 */
public abstract class DialogOpenPushLayoutBinding extends ViewDataBinding {
  protected DialogOpenPushLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogOpenPushLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.<DialogOpenPushLayoutBinding>inflate(inflater, R.layout.dialog_open_push_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogOpenPushLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an inflated dialog_open_push_layout layout.
   */
  public static DialogOpenPushLayoutBinding bind(@NonNull View view) {
    return (DialogOpenPushLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_open_push_layout);
  }
}
