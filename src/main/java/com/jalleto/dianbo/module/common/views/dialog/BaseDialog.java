/*
 * Generic base for data-bound dialogs. A subclass supplies the layout through getLayoutRes and may
 * override the protected getters that describe size, gravity, dim, animation, cancel rules and
 * soft-input mode. initBaseData inflates and binds the layout, passes the dialog itself as the
 * layout's listener variable along with the optional view model, sets the content view and then
 * calls bindView. onStart reads the getters every time the dialog starts and writes them into the
 * window attributes.
 */
package com.jalleto.dianbo.module.common.views.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.BR;
import com.jalleto.dianbo.module.common.listener.ViewOnClickListener;
import com.jalleto.dianbo.module.common.viewmodel.BaseViewModel;
import com.orhanobut.logger.Logger;

public abstract class BaseDialog<T extends ViewDataBinding> extends Dialog implements ViewOnClickListener, DialogInterface.OnDismissListener {
    protected Context mContext;
    protected View mRootView;

    /**
     * Null until initBaseData binds the layout, and it can stay null when binding fails and the
     * plain inflated view is used instead.
     */
    protected T mBinding;
    private static final float DEFAULT_DIM = 0.5f;
    public static final int DIALOG_MAX_HEIGHT = BaseFragmentDialog.DIALOG_MAX_HEIGHT;

    public T getBinding() {
        return mBinding;
    }

    public BaseDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public BaseDialog(Activity context, int themeResId) {
        super(context, themeResId);
        this.mContext = context;
    }

    /**
     * Nothing in this class calls this, so a subclass has to call it before showing the dialog.
     * requestFeature must come before setContentView, because Android rejects feature requests
     * once content has been added.
     */
    protected void initBaseData() {
        int resID = getLayoutRes();
        try {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            if (getSoftInputMode() != 0) {
                getWindow().setSoftInputMode(getSoftInputMode());
            }
            View view = View.inflate(mContext, resID, null);
            mBinding = DataBindingUtil.bind(view);
            mRootView = mBinding.getRoot();
            // Layout click handlers can reach onClick through the listener variable. The view
            // model is null unless getViewModel is overridden.
            mBinding.setVariable(BR.listener, this);
            mBinding.setVariable(BR.viewModel, getViewModel());
            mBinding.executePendingBindings();
            setOnDismissListener(this);
        } catch (Exception e) {
            Logger.e(e.toString());
            //如果是极端变动的情况，就使用原来的方式进行初始化，
            mRootView = View.inflate(mContext, resID, null);
        }
        setContentView(mRootView);
        // Runs after the content view is set, so overrides can use mBinding, or mRootView on the
        // fallback path.
        bindView();
    }

    /**
     * 获取ViewModel
     */
    protected BaseViewModel<T> getViewModel() {
        return null;
    }

    /**
     * 设置dialog宽高、位置等窗口参数
     */
    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            //去除默认阴影
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The cancel flags are applied again on every start, so values a subclass changes in
            // its getters take effect the next time the dialog shows.
            setCancelable(getCancelable());
            setCanceledOnTouchOutside(getCancelOutside());
            // Only positive pixel sizes are used as given. The default getHeight returns
            // MATCH_PARENT (-1), which fails the test below, so the default height becomes
            // WRAP_CONTENT. The default width of -1 also fails its test and ends up as
            // MATCH_PARENT.
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.dimAmount = getDimAmount();
            //设置高度
            if (getHeight() > 0) {
                lp.height = getHeight();
            } else {
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            //设置宽度
            if (getWidth() > 0) {
                lp.width = getWidth();
            } else {
                lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            //设置位置
            lp.gravity = getGravity();
            // An animation resource of 0 keeps the window's existing animations.
            if (getAnim() > 0) {
                window.setWindowAnimations(getAnim());
            }
            // verticalMargin is a fraction of the container height, not a pixel count. A value of
            // 0 or less leaves the window's margin unchanged.
            if (getVerticalMargin() > 0) {
                lp.verticalMargin = getVerticalMargin();
            }
            window.setAttributes(lp);
        }
    }

    /**
     * 上下间距
     */
    protected float getVerticalMargin() {
        return 0f;
    }

    /**
     * 设置是否可以取消
     */
    protected boolean getCancelable() {
        return true;
    }

    /**
     * 设置是否可以点击外部取消
     */
    protected boolean getCancelOutside() {
        return true;
    }

    /**
     * 设置dialog宽度
     *
     * @return dialog的宽度
     */
    protected int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * 获取想要设置的高度
     *
     * @return dialog的高度
     */
    protected int getHeight() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    /**
     * 设置动画
     */
    protected int getAnim() {
        return 0;
    }

    /**
     * 设置dialog在屏幕的位置
     *
     * @return 位置
     */
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * 设置window模式
     *
     * @return 0的情况下代表维持不变
     */
    protected int getSoftInputMode() {
        return 0;
    }

    /**
     * 阴影像素
     */
    protected float getDimAmount() {
        return DEFAULT_DIM;
    }

    /**
     * Hook called at the end of initBaseData, after setContentView.
     */
    protected void bindView() {
    }

    @LayoutRes
    protected abstract int getLayoutRes();

    /**
     * Default targets for the listener binding and for the dismiss listener registered in
     * initBaseData. Both do nothing.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDismiss(DialogInterface dialog) {

    }
}
