package com.jalleto.dianbo.module.common.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the base_activity_big_image layout, which has no views with ids and no variables.
 */
public abstract class BaseActivityBigImageBinding extends ViewDataBinding {
  protected BaseActivityBigImageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
