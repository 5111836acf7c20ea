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
 * Base type for the dialog_app_update_layout layout, which has no views with ids and no variables.
 */
public abstract class DialogAppUpdateLayoutBinding extends ViewDataBinding {
  protected DialogAppUpdateLayoutBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogAppUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.<DialogAppUpdateLayoutBinding>inflate(inflater, R.layout.dialog_app_update_layout, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogAppUpdateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an inflated dialog_app_update_layout layout.
   */
  public static DialogAppUpdateLayoutBinding bind(@NonNull View view) {
    return (DialogAppUpdateLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_app_update_layout);
  }
}
