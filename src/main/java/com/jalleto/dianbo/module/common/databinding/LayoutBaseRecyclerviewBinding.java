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
 * Base type for the layout_base_recyclerview layout, which has no views with ids and no variables.
 */
public abstract class LayoutBaseRecyclerviewBinding extends ViewDataBinding {
  protected LayoutBaseRecyclerviewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.<LayoutBaseRecyclerviewBinding>inflate(inflater, R.layout.layout_base_recyclerview, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutBaseRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an inflated layout_base_recyclerview layout.
   */
  public static LayoutBaseRecyclerviewBinding bind(@NonNull View view) {
    return (LayoutBaseRecyclerviewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_base_recyclerview);
  }
}
