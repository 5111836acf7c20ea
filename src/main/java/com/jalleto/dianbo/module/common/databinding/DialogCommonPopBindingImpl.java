/*
 * Copies the inflated dialog_common_pop views into the base fields and keeps a dirty-flag word
 * recording what still needs binding. setListener or setVariable sets a bit and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and applies the listener to the
 * cancel and sure buttons. The constructor ends with invalidateAll, so the first pass binds
 * whatever listener exists by then.
 */
package com.jalleto.dianbo.module.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.common.BR;
import com.jalleto.dianbo.module.common.R;

/**
 * Binds the listener variable onto the two buttons of dialog_common_pop. Bit 0x1 is the listener
 * and 0x2 rebinds everything.
 */
public class DialogCommonPopBindingImpl extends DialogCommonPopBinding {

    /**
     * The layout has no included layouts, so null goes to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root and 1, 2 the tagged buttons. The views with ids but no expressions
        // take slots 3 to 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.common_pop_dialog_title, 3);
        sViewsWithIds.put(R.id.common_pop_dialog_sub_title, 4);
        sViewsWithIds.put(R.id.common_pop_dialog_content, 5);
        sViewsWithIds.put(R.id.divider_line, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 7 is the slot count: the root plus six views, the highest index being 6 for the divider.
     */
    public DialogCommonPopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The indexes follow the base constructor's order: cancel 1, content 5, sub-title 4, sure 2,
     * title 3, divider 6. Changing a slot in the static table means changing the matching index
     * here too.
     */
    private DialogCommonPopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are watched, so only the explicit
        // setters trigger rebinds.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[6]
            );
        // Clears the lookup tags left by mapBindings.
        this.commonPopDialogCancelBtn.setTag(null);
        this.commonPopDialogSureBtn.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets the buttons' listeners even if setListener
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces a pending 0x1 bit, which does no harm because the 0x3
                // mask in executeBindings also matches 0x2.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.listener is accepted; a value for it that is not a ViewOnClickListener fails the
        // cast. Any other id returns false.
        if (BR.listener == variableId) {
            setListener((com.jalleto.dianbo.module.common.listener.ViewOnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener) {
        // The field is written before the flag, so a pass that sees the 0x1 bit reads the new
        // listener.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags together means a setListener during the pass sets a
            // fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalleto.dianbo.module.common.listener.ViewOnClickListener Listener = mListener;
        // 0x3 is listener or rebind-all. A null listener clears the buttons' click listeners.
        if ((dirtyFlags & 0x3L) != 0) {

            // Both buttons get the same listener object, so differing actions have to be told
            // apart by the clicked view.
            this.commonPopDialogCancelBtn.setOnClickListener(Listener);
            this.commonPopDialogSureBtn.setOnClickListener(Listener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: listener
        0x2L: rebind everything
    flag mapping end*/
}
