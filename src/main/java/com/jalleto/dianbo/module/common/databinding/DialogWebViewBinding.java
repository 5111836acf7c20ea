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
 * Base type for the dialog_web_view layout, which has no views with ids and no variables.
 */
public abstract class DialogWebViewBinding extends ViewDataBinding {
  protected DialogWebViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogWebViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.<DialogWebViewBinding>inflate(inflater, R.layout.dialog_web_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an inflated dialog_web_view layout.
   */
  public static DialogWebViewBinding bind(@NonNull View view) {
    return (DialogWebViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_web_view);
  }
}
