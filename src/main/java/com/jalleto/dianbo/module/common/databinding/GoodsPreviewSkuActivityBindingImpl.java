/*
 * Maps the inflated goods_preview_sku_activity views into slots and passes a PreviewSkuViewModel
 * on to the included save-image binding. Setting the view model or invalidating marks dirty bits
 * and requests a rebind. That rebind runs on the main thread, where executeBindings takes and
 * clears the bits, pushes the view model into the include, and then runs the include's pending
 * bindings. The dirty bits are shared state guarded by this object's monitor.
 */
package com.jalleto.dianbo.module.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.common.BR;
import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.viewmodel.PreviewSkuViewModel;

/**
 * Binds goods_preview_sku_activity: the only expression passes the view model to the included
 * save-image panel. Bit 0x1 is the view model and 0x2 rebinds everything.
 */
public class GoodsPreviewSkuActivityBindingImpl extends GoodsPreviewSkuActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 1 is the save-image include inside root slot 0. The pager and the overlay have ids
        // but no expressions and take slots 2 and 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"common_save_image_layout"},
            new int[] {1},
            new int[] {com.jalleto.dianbo.module.common.R.layout.common_save_image_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sku_preview_view, 2);
        sViewsWithIds.put(R.id.view_space, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public GoodsPreviewSkuActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are four slots: the root goes in 0, the save-image binding in 1, and the views
        // with ids in 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private GoodsPreviewSkuActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because this binding observes no Observable.
        super(bindingComponent, root, 0
            , (com.jalleto.dianbo.module.common.databinding.CommonSaveImageLayoutBinding) bindings[1]
            , (com.jalleto.dianbo.module.common.views.sku.view.SkuPreviewView) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This replaces the all-ones initial flags with 0x2, so the first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated too, so its own expressions also rebind on the next pass.
        includeSaveImage.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Without this check, a change only inside the include would be skipped by
        // executePendingBindings.
        if (includeSaveImage.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            // A value of any other type throws ClassCastException here.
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
            // OR keeps a pending 0x2 rather than narrowing it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // Repeated calls before the posted pass runs coalesce into one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeSaveImage.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Bits are cleared under the lock, so a setter racing this pass marks the next pass
            // instead of being lost.
            mDirtyFlags = 0;
        }
        PreviewSkuViewModel ViewModel = mViewModel;
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The view model is pushed after construction (0x2) or after setViewModel (0x1). It
            // may be null.
            this.includeSaveImage.setViewModel(ViewModel);
        }
        // The include is bound last, after its variable was set in this pass.
        executeBindingsOn(includeSaveImage);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel
        0x2L: rebind everything
    flag mapping end*/
}
