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
 * Base type for the base_activity_big_image layout, which has no views with ids and no variables.
 */
public abstract class BaseActivityBigImageBinding extends ViewDataBinding {
  protected BaseActivityBigImageBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static BaseActivityBigImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.<BaseActivityBigImageBinding>inflate(inflater, R.layout.base_activity_big_image, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BaseActivityBigImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * view must be the root of an inflated base_activity_big_image layout.
   */
  public static BaseActivityBigImageBinding bind(@NonNull View view) {
    return (BaseActivityBigImageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_activity_big_image);
  }
}
