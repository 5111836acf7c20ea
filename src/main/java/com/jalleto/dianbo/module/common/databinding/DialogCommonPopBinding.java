/*
 * Declares typed handles for the views of the dialog_common_pop layout, plus the click-listener
 * variable shared by its two buttons. It also offers static factories that either inflate the
 * layout or attach to a root that is already inflated. Every inflate overload ends in
 * DataBindingUtil.inflate with the same layout resource, and bind goes through
 * ViewDataBinding.bind. In both cases the data binding library creates the concrete binding, and
 * these methods only type the result. The view fields are fixed at construction, while mListener
 * changes only through the subclass's setListener.
 */
package com.jalleto.dianbo.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;

/**
 * Base type for dialog_common_pop: title, sub-title, content, the two buttons and the divider
 * between them, plus the click listener the buttons are wired to.
 */
public abstract class DialogCommonPopBinding extends ViewDataBinding {
  @NonNull
  public final TextView commonPopDialogCancelBtn;

  @NonNull
  public final TextView commonPopDialogContent;

  @NonNull
  public final TextView commonPopDialogSubTitle;

  @NonNull
  public final TextView commonPopDialogSureBtn;

  @NonNull
  public final TextView commonPopDialogTitle;

  @NonNull
  public final View dividerLine;

  @Bindable
  protected ViewOnClickListener mListener;

  protected DialogCommonPopBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView commonPopDialogCancelBtn, TextView commonPopDialogContent,
      TextView commonPopDialogSubTitle, TextView commonPopDialogSureBtn,
      TextView commonPopDialogTitle, View dividerLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonPopDialogCancelBtn = commonPopDialogCancelBtn;
    this.commonPopDialogContent = commonPopDialogContent;
    this.commonPopDialogSubTitle = commonPopDialogSubTitle;
    this.commonPopDialogSureBtn = commonPopDialogSureBtn;
    this.commonPopDialogTitle = commonPopDialogTitle;
    this.dividerLine = dividerLine;
  }

  /**
   * Implementations store the listener and schedule a rebind that sets it on both buttons.
   */
  public abstract void setListener(@Nullable ViewOnClickListener listener);

  @Nullable
  public ViewOnClickListener getListener() {
    // Returns the last value passed to setListener, or null before any call; it is not read back
    // from the buttons.
    return mListener;
  }

  @NonNull
  public static DialogCommonPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent(), so every path ends
    // up with an explicit component argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogCommonPopBinding>inflate(inflater, R.layout.dialog_common_pop, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogCommonPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCommonPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller has to place getRoot() into
    // its dialog or window itself.
    return DataBindingUtil.<DialogCommonPopBinding>inflate(inflater, R.layout.dialog_common_pop, null, false, bindingComponent);
  }

  /**
   * view must be the root of an inflated dialog_common_pop layout.
   */
  public static DialogCommonPopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DialogCommonPopBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast holds only when view is the root of a dialog_common_pop layout, because the binding
    // is looked up by that layout id.
    return (DialogCommonPopBinding)bind(bindingComponent, view, R.layout.dialog_common_pop);
  }
}
