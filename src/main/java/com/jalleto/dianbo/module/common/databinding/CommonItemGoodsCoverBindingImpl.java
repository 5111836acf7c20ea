/*
 * Binds a LiveModel and four corner radii to a goods cover item whose root is a
 * RoundConstraintLayout. Each setter stores its value, sets its own bit in mDirtyFlags under the
 * object lock and requests a rebind. executeBindings later takes and clears those bits in one step
 * and updates only the views whose inputs changed. Model bits drive the distance, the cover image,
 * the level badge and the onlooker label, whose text, left icon and padding depend on whether the
 * model is a goods video. Radius bits drive the corner shape of the root.
 */
package com.jalleto.dianbo.module.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.common.BR;
import com.jalleto.dianbo.module.common.R;

public class CommonItemGoodsCoverBindingImpl extends CommonItemGoodsCoverBinding {

    /**
     * With no included layouts, mapBindings only collects views that belong directly to this
     * layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views without a binding tag are found by id, and the value is their slot in the bindings
        // array, so onlooke_bg lands in bindings[5] and reaches the superclass as its last view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.onlooke_bg, 5);
    }
    // views
    @NonNull
    private final com.jalleto.dianbo.module.common.views.drawable.RoundConstraintLayout mboundView0;

    public CommonItemGoodsCoverBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, the tagged views at 1 to 4, and the view found by id at 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private CommonItemGoodsCoverBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[4]
            , (com.jalleto.dianbo.module.common.views.PorterShapeImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[2]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[5]
            );
        // The bound views were located through their tags, which are now cleared; onlooke_bg was
        // found by id, so its tag is left alone.
        this.distanceTv.setTag(null);
        this.goodsImgIv.setTag(null);
        this.levelTv.setTag(null);
        this.mboundView0 = (com.jalleto.dianbo.module.common.views.drawable.RoundConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onlookNumLayout.setTag(null);
        setRootTag(root);
        // Called last so that the first pass can only run after every view field is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits rather than adding to them. 0x40 is part of both the
                // radius mask 0x6b and the model mask 0x44, so one pass writes everything.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the bits under the same lock the setters use, so any leftover bit counts as
        // pending, including the all-ones start value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Generic entry keyed by BR ids. It returns false for an id this layout does not declare,
        // and a value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.radiusBottomRight == variableId) {
            setRadiusBottomRight((Integer) variable);
        }
        else if (BR.radiusTopLeft == variableId) {
            setRadiusTopLeft((Integer) variable);
        }
        else if (BR.model == variableId) {
            setModel((com.jalleto.dianbo.module.common.models.LiveModel) variable);
        }
        else if (BR.radiusBottomLeft == variableId) {
            setRadiusBottomLeft((Integer) variable);
        }
        else if (BR.isGuess == variableId) {
            setIsGuess((Boolean) variable);
        }
        else if (BR.radiusTopRight == variableId) {
            setRadiusTopRight((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRadiusBottomRight(@Nullable Integer RadiusBottomRight) {
        // The value is only read in executeBindings, so several setter calls before one frame cost
        // a single pass.
        this.mRadiusBottomRight = RadiusBottomRight;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.radiusBottomRight);
        super.requestRebind();
    }
    @Override
    public void setRadiusTopLeft(@Nullable Integer RadiusTopLeft) {
        this.mRadiusTopLeft = RadiusTopLeft;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.radiusTopLeft);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable com.jalleto.dianbo.module.common.models.LiveModel Model) {
        // Bit 0x4 falls only in the 0x44 mask, so a new model refreshes the text, image and badge
        // views but does not reapply the corner radii.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setRadiusBottomLeft(@Nullable Integer RadiusBottomLeft) {
        this.mRadiusBottomLeft = RadiusBottomLeft;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.radiusBottomLeft);
        super.requestRebind();
    }
    @Override
    public void setIsGuess(@Nullable Boolean IsGuess) {
        this.mIsGuess = IsGuess;
    }
    @Override
    public void setRadiusTopRight(@Nullable Integer RadiusTopRight) {
        this.mRadiusTopRight = RadiusTopRight;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.radiusTopRight);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the bits in one locked step means a setter that runs during this
        // pass sets a fresh bit and schedules another pass, so no change is lost. Field values are
        // read once into locals before any view is touched.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int androidxDatabindingViewDataBindingSafeUnboxRadiusBottomRight = 0;
        java.lang.Integer RadiusBottomRight = mRadiusBottomRight;
        com.jalleto.dianbo.module.common.models.LiveModel Model = mModel;
        int androidxDatabindingViewDataBindingSafeUnboxRadiusTopLeft = 0;
        java.lang.Integer RadiusTopLeft = mRadiusTopLeft;
        int androidxDatabindingViewDataBindingSafeUnboxRadiusBottomLeft = 0;
        java.lang.Integer RadiusBottomLeft = mRadiusBottomLeft;
        int androidxDatabindingViewDataBindingSafeUnboxRadiusTopRight = 0;
        java.lang.Integer RadiusTopRight = mRadiusTopRight;
        java.lang.String ModelHotValue = null;
        float onlookNumLayoutPaddingLeft = 0;
        java.lang.String ModelDistance = null;
        boolean ModelIsGoodsVideo = false;
        int ModelGrade = 0;
        android.graphics.drawable.Drawable ModelLevelBg = null;
        java.lang.String ModelScore = null;
        java.lang.String ModelCoverUrl = null;
        java.lang.String onlookNumLayoutHotValueText = null;
        java.lang.String onlookNumLayoutText = null;
        android.graphics.drawable.Drawable onlookNumLayoutDrawableLeft = null;

        // 0x6b is 0x40 | 0x20 | 0x8 | 0x2 | 0x1: rebind-all or any of the four radius setters.
        if ((dirtyFlags & 0x6bL) != 0) {



                // A null radius stays 0 rather than failing on unboxing. For example, top-left 8
                // with the other three null ends up as setViewRadius(root, 8, 0, 0, 0).
                if (RadiusBottomRight != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(RadiusBottomRight)
                    androidxDatabindingViewDataBindingSafeUnboxRadiusBottomRight = androidx.databinding.ViewDataBinding.safeUnbox(RadiusBottomRight);
                }


                if (RadiusTopLeft != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(RadiusTopLeft)
                    androidxDatabindingViewDataBindingSafeUnboxRadiusTopLeft = androidx.databinding.ViewDataBinding.safeUnbox(RadiusTopLeft);
                }


                if (RadiusBottomLeft != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(RadiusBottomLeft)
                    androidxDatabindingViewDataBindingSafeUnboxRadiusBottomLeft = androidx.databinding.ViewDataBinding.safeUnbox(RadiusBottomLeft);
                }


                if (RadiusTopRight != null) {
                    // read androidx.databinding.ViewDataBinding.safeUnbox(RadiusTopRight)
                    androidxDatabindingViewDataBindingSafeUnboxRadiusTopRight = androidx.databinding.ViewDataBinding.safeUnbox(RadiusTopRight);
                }
        }
        if ((dirtyFlags & 0x44L) != 0) {
                // With a null model, every string stays null, isGoodsVideo stays false and grade
                // stays 0, so the item takes the non-video branch below.
                if (Model != null) {
                    // read Model.distance
                    ModelDistance = Model.getDistance();
                    // read Model.isGoodsVideo
                    ModelIsGoodsVideo = Model.isGoodsVideo();
                    // read Model.score
                    ModelScore = Model.getScore();
                    // read Model.grade
                    ModelGrade = Model.getGrade();
                    // read Model.coverUrl
                    ModelCoverUrl = Model.getCoverUrl();
                }
            if((dirtyFlags & 0x44L) != 0) {
                // These bits exist only in the local copy and record which branch was taken, so
                // later blocks know which values to compute. A goods video sets 0x100, 0x400 and
                // 0x1000; none of these opens the 0x200 block, so the hot value is never fetched.
                if(ModelIsGoodsVideo) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        // The non-video branch sets 0x200, which opens the hot value block that
                        // follows.
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }
                // read ModelIsGoodsVideo ? @dimen/common_4_dp : @dimen/common_0_dp
                onlookNumLayoutPaddingLeft = ModelIsGoodsVideo ? onlookNumLayout.getResources().getDimension(R.dimen.common_4_dp) : onlookNumLayout.getResources().getDimension(R.dimen.common_0_dp);
                // read ModelIsGoodsVideo ? null : (getDrawableFromResource(onlookNumLayout, R.drawable.icon_online))
                onlookNumLayoutDrawableLeft = ModelIsGoodsVideo ? (null) : (getDrawableFromResource(onlookNumLayout, R.drawable.icon_online));
                // read CommonUtil.getLevelBg(Model.grade)
                ModelLevelBg = com.jalleto.dianbo.module.common.utils.CommonUtil.getLevelBg(ModelGrade);
        }
        // This block has to come after the branch bits are set. With a null model it still formats
        // hot_value_format, using a null argument.
        if ((dirtyFlags & 0x200L) != 0) {
                if (Model != null) {
                    // read Model.hotValue
                    ModelHotValue = Model.getHotValue();
                }
                onlookNumLayoutHotValueText = onlookNumLayout.getResources().getString(R.string.hot_value_format, ModelHotValue);
        }
        // A goods video shows the video string; otherwise the label uses the hot value text built
        // just above, which is always ready here because the non-video branch is the one that set
        // 0x200.
        if ((dirtyFlags & 0x44L) != 0) {
                // read ModelIsGoodsVideo ? onlookNumLayout.resources.getString(R.string.video) : onlookNumLayout.resources.getString(R.string.hot_value_format, ModelHotValue)
                onlookNumLayoutText = ModelIsGoodsVideo ? onlookNumLayout.getResources().getString(R.string.video) : onlookNumLayoutHotValueText;
        }
        // batch finished
        if ((dirtyFlags & 0x44L) != 0) {

            // All model-driven views are written together, after every value has been computed. A
            // null cover URL is passed to loadImage unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceTv, ModelDistance);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadImage(this.goodsImgIv, ModelCoverUrl, 0, false);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.levelTv, ModelLevelBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelTv, ModelScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.onlookNumLayout, onlookNumLayoutDrawableLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.onlookNumLayout, onlookNumLayoutPaddingLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onlookNumLayout, onlookNumLayoutText);
        }
        if ((dirtyFlags & 0x6bL) != 0) {

            // The arguments go top-left, top-right, bottom-left, bottom-right, which is not the
            // order of the setters' bits.
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.setViewRadius(this.mboundView0, androidxDatabindingViewDataBindingSafeUnboxRadiusTopLeft, androidxDatabindingViewDataBindingSafeUnboxRadiusTopRight, androidxDatabindingViewDataBindingSafeUnboxRadiusBottomLeft, androidxDatabindingViewDataBindingSafeUnboxRadiusBottomRight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: radiusBottomRight
        0x2L: radiusTopLeft
        0x4L: model
        0x8L: radiusBottomLeft
        0x20L: radiusTopRight
        0x40L: rebind everything
        0x200L: hot value text is shown (model is not a goods video)
    flag mapping end*/
}
