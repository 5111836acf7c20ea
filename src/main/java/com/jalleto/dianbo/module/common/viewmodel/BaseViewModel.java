/*
 * Base for view models that wrap a data binding. The constructor takes the Context and
 * LayoutInflater from the binding's root view, then calls the bindViews and initData hooks that
 * subclasses override. The other methods read strings, colours and drawables through that Context,
 * show toasts, and lazily build one shared TipDialog. They also open the login route when the user
 * is not logged in and return the activity's FragmentManager. The resource and dialog helpers read
 * the stored Context, so they need the binding passed at construction.
 */
package com.jalleto.dianbo.module.common.viewmodel;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;

import androidx.annotation.ArrayRes;
import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.enums.LoadState;
import com.jalleto.dianbo.module.common.utils.CommonUtil;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.views.dialog.TipDialog;

/**
 * ViewModel基类
 *
 * 实现功能：
 * 1. 获取{@link Context}上下文引用
 * 2. 获取{@link ViewDataBinding}数据绑定对象
 * 3. 获取{@link FragmentManager}对象
 * 4. {@link #bindViews()} UI控件绑定
 * 5. {@link #initData(LoadState)} 初始化ViewModel数据
 */
public class BaseViewModel<E extends ViewDataBinding> extends AbstractDisposableViewModel {
    /* Context对象 */
    protected Context mContext;
    /* 子类控件绑定类 */
    protected E mBinding;
    /* 布局视图加载对象 */
    private LayoutInflater mInflater;
    /* 自定样式的TipDialog */
    private TipDialog mTipDialog;

    /**
     * The hooks run inside this constructor, before a subclass's field initializers and
     * constructor body, so overrides must not rely on subclass fields. With a null binding,
     * mBinding, mContext and mInflater stay null but both hooks still run.
     */
    public BaseViewModel(E binding) {
        if (binding != null) {
            this.mBinding = binding;
            this.mContext = mBinding.getRoot().getContext();
            this.mInflater = LayoutInflater.from(mContext);
        }
        bindViews();
        initData(LoadState.FIRST_LOAD);
    }

    /**
     * Same steps as the one-argument constructor, but data goes to the two-argument initData and
     * the one-argument initData is not called.
     */
    public <T> BaseViewModel(E binding, T data) {
        if (binding != null) {
            this.mBinding = binding;
            this.mContext = mBinding.getRoot().getContext();
            this.mInflater = LayoutInflater.from(mContext);
        }
        bindViews();
        initData(LoadState.FIRST_LOAD, data);
    }

    /**
     * 获取加载布局视图器对象
     *
     * @return Inflater对象
     */
    protected LayoutInflater getLayoutInflater() {
        return mInflater;
    }

    /**
     * 控件视图绑定
     */
    protected void bindViews() {
    }

    /**
     * 数据初始化加载
     *
     * @param loadState DataLoad加载状态
     */
    protected void initData(LoadState loadState) {

    }

    protected <T> void initData(LoadState loadState, T data) {

    }

    public TipDialog getTipDialog() {
        // The dialog is built once with icon type 1 and reused on every later call.
        if (EmptyUtil.isEmpty(mTipDialog)) {
            mTipDialog = new TipDialog.Builder(mContext).setIconType(1).create();
        }

        return mTipDialog;
    }

    /**
     * Shares mTipDialog with getTipDialog: whichever runs first builds the dialog, and once it
     * exists the tip passed here is not applied.
     */
    public TipDialog getContentTipDialog(@StringRes int tip) {
        if (EmptyUtil.isEmpty(mTipDialog)) {
            mTipDialog = new TipDialog.Builder(mContext).setIconType(1).setTipWord(getString(tip)).create();
        }
        return mTipDialog;
    }

    /**
     * 根据id获取对应的string
     *
     * @param id string的resource id
     * @return 获取string资源的值
     */
    public String getString(@StringRes int id) {
        return mContext.getString(id);
    }

    /**
     * 根据id获取对应的数组string
     *
     * @param id string的resource id
     * @return 获取string资源的值
     */
    public String[] getStringArray(@ArrayRes int id) {
        return mContext.getResources().getStringArray(id);
    }

    /**
     * 通过资源ID获取系统中定义的color
     *
     * @param resId 颜色资源的ID
     */
    @ColorInt
    protected int getColor(@ColorRes int resId) {
        // Resolves through the Context taken from the binding; the overload below takes an
        // explicit Context for callers without one.
        return ContextCompat.getColor(getContext(), resId);
    }

    /**
     * 通过资源ID获取系统中定义的color
     *
     * @param context Context上下文对象
     * @param resId   颜色资源的ID
     */
    @ColorInt
    protected int getColor(Context context, @ColorRes int resId) {
        return ContextCompat.getColor(context, resId);
    }

    /**
     * 通过资源ID获取系统中定义的drawable
     *
     * @param resId 资源的ID
     */
    protected Drawable getDrawable(@DrawableRes int resId) {
        return ContextCompat.getDrawable(getContext(), resId);
    }

    /**
     * 通过资源ID获取系统中定义的drawable
     *
     * @param context Context上下文对象
     * @param resId   资源的ID
     */
    protected Drawable getDrawable(Context context, @DrawableRes int resId) {
        return ContextCompat.getDrawable(context, resId);
    }

    /**
     * 判断用户是否登录，若没有登录则跳转到登陆页面
     *
     * @param code 跳转到登录成功后返回Activity的requestCode
     * @return 登录结果
     */
    public boolean isLogin(int code) {
        // Returns false both when the Context is not an Activity, in which case nothing navigates,
        // and when the user is not logged in, in which case the login route is opened for a result
        // with code as the request code.
        if (mContext instanceof Activity) {
            if (CommonUtil.isLogin(mContext)) {
                return true;
            }
            ARouter.getInstance().build("/user/login")
                    .navigation((Activity)mContext,code);
        }

        return false;
    }

    /**
     * 显示Toast
     */
    protected void showToast(String message){
        ToastUtils.showToast(message);
    }

    /**
     * 显示Toast
     */
    protected void showToast(@StringRes int message){
        ToastUtils.showToast(message);
    }

    /**
     * 获取Context
     */
    public Context getContext() {
        return mContext;
    }

    /**
     * 获取binding对象
     */
    public E getBinding() {
        return mBinding;
    }

    /**
     * 获取FragmentManager
     */
    public FragmentManager getFragmentManager(){
        // Throws ClassCastException whenever the Context is not an AppCompatActivity, which
        // includes the case where no binding was given.
        if (getContext() instanceof AppCompatActivity) {
            return ((AppCompatActivity) getContext()).getSupportFragmentManager();
        } else {
            throw new ClassCastException("context instance must be BaseActivity");
        }
    }
}
