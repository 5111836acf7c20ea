/*
 * Connects the save and cancel buttons of common_save_image_layout to a PreviewSkuViewModel
 * through two reusable click listeners. setViewModel and invalidateAll mark dirty bits and request
 * a rebind; executeBindings then takes and clears the bits under the lock, re-points the cached
 * listeners at the current view model and assigns them to the buttons. A null view model leaves
 * both buttons with a null listener.
 */
package com.jalleto.dianbo.module.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.common.BR;
import com.jalleto.dianbo.module.common.viewmodel.PreviewSkuViewModel;

/**
 * Wires the save and cancel buttons of common_save_image_layout to the view model's saveImage and
 * closeSaveImage. Bit 0x1 is the view model and 0x2 rebinds everything.
 */
public class CommonSaveImageLayoutBindingImpl extends CommonSaveImageLayoutBinding {

    /**
     * With no included layouts and no id-only views, mapBindings finds every view by its binding
     * tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Listeners are kept and re-pointed at the current view model instead of being rebuilt.
    private OnClickListenerImpl mViewModelSaveImageAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelCloseSaveImageAndroidViewViewOnClickListener;

    public CommonSaveImageLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root, 1 the save button and 2 the cancel button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CommonSaveImageLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order matters: the base constructor takes the cancel button before the save button.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // The tags left by mapBindings are cleared now that the views are held in fields.
        this.cancelSaveBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveImageBtn.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which sets both listeners even when no view model has been set
        // yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than adding a bit: 0x2 alone is enough because the blocks in
                // executeBindings test 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other variable id is not part of this layout, so the call is ignored and false
        // returned.
        if (BR.viewModel == variableId) {
            setViewModel((PreviewSkuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PreviewSkuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Set under the same lock that executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing here, before the views are touched, lets a setViewModel call made during
            // this pass set a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        PreviewSkuViewModel ViewModel = mViewModel;
        View.OnClickListener ViewModelSaveImageListener = null;
        View.OnClickListener ViewModelCloseSaveImageListener = null;

        // 0x3 is view model or rebind-all. With a null view model both listeners stay null.
        if ((dirtyFlags & 0x3L) != 0) {
                if (ViewModel != null) {
                    // read ViewModel::saveImage
                    ViewModelSaveImageListener = (((mViewModelSaveImageAndroidViewViewOnClickListener == null) ? (mViewModelSaveImageAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSaveImageAndroidViewViewOnClickListener).setValue(ViewModel));
                    // read ViewModel::closeSaveImage
                    ViewModelCloseSaveImageListener = (((mViewModelCloseSaveImageAndroidViewViewOnClickListener == null) ? (mViewModelCloseSaveImageAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelCloseSaveImageAndroidViewViewOnClickListener).setValue(ViewModel));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Both buttons are updated together whenever either bit is set; a null listener
            // removes the one set earlier.
            this.cancelSaveBtn.setOnClickListener(ViewModelCloseSaveImageListener);
            this.saveImageBtn.setOnClickListener(ViewModelSaveImageListener);
        }
    }
    // Listener stub implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private PreviewSkuViewModel value;
        public OnClickListenerImpl setValue(PreviewSkuViewModel value) {
            this.value = value;
            // Returns null for a null view model, so a caller would assign no listener instead of
            // one that fails on click.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls saveImage on the view model stored by the most recent pass.
            this.value.saveImage();
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private PreviewSkuViewModel value;
        public OnClickListenerImpl1 setValue(PreviewSkuViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Calls closeSaveImage on the view model stored by the most recent pass.
            this.value.closeSaveImage();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel
        0x2L: rebind everything
    flag mapping end*/
}
