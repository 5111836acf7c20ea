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
 * Base type for the common_popup_single_select layout, which has no views with ids and no variables.
 */
public abstract class CommonPopupSingleSelectBinding extends ViewDataBinding {
  protected CommonPopupSingleSelectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CommonPopupSingleSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.<CommonPopupSingleSelectBinding>inflate(inflater, R.layout.common_popup_single_select, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CommonPopupSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an inflated common_popup_single_select layout.
   */
  public static CommonPopupSingleSelectBinding bind(@NonNull View view) {
    return (CommonPopupSingleSelectBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.common_popup_single_select);
  }
}
