package com.jalleto.dianbo.module.common.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.R;

/**
 * Base type for the layout_base_recyclerview layout, which has no views with ids and no variables.
 */
public abstract class LayoutBaseRecyclerviewBinding extends ViewDataBinding {
  protected LayoutBaseRecyclerviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
