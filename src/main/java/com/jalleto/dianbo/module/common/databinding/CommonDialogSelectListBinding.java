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
 * Base type for the common_dialog_select_list layout, which has no views with ids and no variables.
 */
public abstract class CommonDialogSelectListBinding extends ViewDataBinding {
  protected CommonDialogSelectListBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonDialogSelectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.<CommonDialogSelectListBinding>inflate(inflater, R.layout.common_dialog_select_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonDialogSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an inflated common_dialog_select_list layout.
   */
  public static CommonDialogSelectListBinding bind(@NonNull View view) {
    return (CommonDialogSelectListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.common_dialog_select_list);
  }
}
