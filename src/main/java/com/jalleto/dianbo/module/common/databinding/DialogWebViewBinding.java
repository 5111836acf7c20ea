package com.jalleto.dianbo.module.common.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the dialog_web_view layout, which has no views with ids and no variables.
 */
public abstract class DialogWebViewBinding extends ViewDataBinding {
  protected DialogWebViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
