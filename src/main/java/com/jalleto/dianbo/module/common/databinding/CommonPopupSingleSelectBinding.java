package com.jalleto.dianbo.module.common.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the common_popup_single_select layout, which has no views with ids and no variables.
 */
public abstract class CommonPopupSingleSelectBinding extends ViewDataBinding {
  protected CommonPopupSingleSelectBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
