/*
 * Base for data-bound dialog fragments: onCreateDialog drops the title bar, onCreateView inflates
 * the subclass's layout and wires this fragment in as its listener, and onStart sizes and places
 * the window from overridable hooks. Subclasses supply getLayoutRes, may fill views in bindView
 * and handle clicks in onClick.
 */
package com.jalleto.dianbo.module.common.views.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.jalleto.dianbo.module.common.BR;
import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;

/**
 * Base for data-bound dialog fragments: inflates getLayoutRes(), binds this as the listener and
 * applies the window parameters in onStart.
 */
public abstract class BaseFragmentDialog<T extends ViewDataBinding> extends DialogFragment implements ViewOnClickListener {
    /**
     * Largest dialog height in px.
     */
    public static final int DIALOG_MAX_HEIGHT = 1200;

    /**
     * Null until onCreateView runs, and so in bindView and later only.
     */
    protected T mBinding;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Must happen before any content is set on the dialog, which is why it is done here rather
        // than in onStart.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment system adds the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutRes(), container, false);
        // The layout must declare a variable named listener for this to bind.
        mBinding.setVariable(BR.listener, this);
        // Runs after the binding and listener are set, so subclasses can use mBinding here.
        bindView();
        return mBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Re-applied on every start, so a subclass's getCancelable is honored each time.
        setCancelable(getCancelable());
        Dialog dialog = getDialog();
        // getDialog can be null, and the window too, so all window setup is skipped then.
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            // A transparent window lets the layout's own background shape show at its edges.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(getCancelOutside());
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = getDimAmount();
            // The default getWidth returns MATCH_PARENT (-1), which fails the > 0 test and maps to
            // MATCH_PARENT anyway; a subclass returning 600 gets a 600 px wide dialog.
            lp.width = getWidth() > 0 ? getWidth() : ViewGroup.LayoutParams.MATCH_PARENT;
            // Height always wraps content, whatever the layout asks for.
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            lp.gravity = getGravity();
            window.setAttributes(lp);
        }
    }

    @LayoutRes
    protected abstract int getLayoutRes();

    protected void bindView() {
    }

    protected boolean getCancelable() {
        return true;
    }

    protected boolean getCancelOutside() {
        return true;
    }

    /**
     * Dialog width in px; 0 or less means MATCH_PARENT.
     */
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    protected float getDimAmount() {
        return 0.5f;
    }

    /**
     * Receives clicks from views bound to the listener variable; subclasses override it to react.
     */
    @Override
    public void onClick(View v) {
    }
}
