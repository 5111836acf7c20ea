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
 * Base type for the dialog_withdraw_deposite_progress2 layout, which has no views with ids and no variables.
 */
public abstract class DialogWithdrawDepositeProgress2Binding extends ViewDataBinding {
  protected DialogWithdrawDepositeProgress2Binding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static DialogWithdrawDepositeProgress2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.<DialogWithdrawDepositeProgress2Binding>inflate(inflater, R.layout.dialog_withdraw_deposite_progress2, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWithdrawDepositeProgress2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an inflated dialog_withdraw_deposite_progress2 layout.
   */
  public static DialogWithdrawDepositeProgress2Binding bind(@NonNull View view) {
    return (DialogWithdrawDepositeProgress2Binding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_withdraw_deposite_progress2);
  }
}
