/*
 * Binds one tile of a followed-live list to a LiveModel. setModel and invalidateAll set dirty bits
 * and ask for a rebind. executeBindings later takes and clears those bits, then writes the model's
 * distance, cover, level badge and online-or-video label into the views. mDirtyFlags is shared by
 * the setters, hasPendingBindings and the bind pass under a lock on this instance. Only a full
 * rebind sizes the cover image, so a model change alone leaves its size as it was.
 */
package com.jalleto.dianbo.module.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jalleto.dianbo.module.common.BR;
import com.jalleto.dianbo.module.common.R;

/**
 * Binds one followed-live tile to a LiveModel. Bit 0x1 is the model and 0x2 rebinds
 * everything.
 */
public class CommonItemLiveFollowBindingImpl extends CommonItemLiveFollowBinding {

    /**
     * The layout includes no other binding layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by id rather than by binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 5 and 6 of the bindings array are the last two of the seven allocated in the
        // public constructor.
        sViewsWithIds.put(R.id.onlooke_bg, 5);
        sViewsWithIds.put(R.id.distance_bg, 6);
    }
    // views
    @NonNull
    private final com.jalleto.dianbo.module.common.views.drawable.RoundConstraintLayout mboundView0;

    public CommonItemLiveFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slots 0 to 4 hold the root and the four views whose tags are cleared below,
        // and slots 5 and 6 hold the id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CommonItemLiveFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[6]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[4]
            , (com.jalleto.dianbo.module.common.views.PorterShapeImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[2]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[5]
            );
        // Each binding tag is cleared once its view has been picked up, so the inflated views
        // carry no layout tags.
        this.distanceTv.setTag(null);
        this.goodsImgIv.setTag(null);
        this.levelTv.setTag(null);
        this.mboundView0 = (com.jalleto.dianbo.module.common.views.drawable.RoundConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.onlookNumLayout.setTag(null);
        setRootTag(root);
        // The field starts as all ones, and this call replaces it with 0x2. The first pass
        // therefore binds every model-dependent view and also sizes the image.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. A pending 0x1 bit is lost, but nothing is
                // missed, because every model-dependent block tests 0x3 and so runs for 0x2 as
                // well.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until a bind pass clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id leaves this binding unchanged and returns false.
        // A non-LiveModel value for model fails at the cast.
        if (BR.model == variableId) {
            setModel((com.jalleto.dianbo.module.common.models.LiveModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable com.jalleto.dianbo.module.common.models.LiveModel Model) {
        this.mModel = Model;
        // The bit is ORed in, so a full rebind that is already pending is kept.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock. A setModel that arrives during this
            // pass sets a new bit and schedules another pass instead of being cleared by this one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jalleto.dianbo.module.common.models.LiveModel Model = mModel;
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

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null model the defaults stay: isGoodsVideo is false and grade is 0, so
                // the tile takes the hot-value branch with a null hot value.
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
            if((dirtyFlags & 0x3L) != 0) {
                // These bits record which side of each ternary below is taken. Of them, only 0x10,
                // the non-video side, is read later in this pass.
                if(ModelIsGoodsVideo) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
                // read ModelIsGoodsVideo ? @dimen/common_4_dp : @dimen/common_0_dp
                onlookNumLayoutPaddingLeft = ModelIsGoodsVideo ? onlookNumLayout.getResources().getDimension(R.dimen.common_4_dp) : onlookNumLayout.getResources().getDimension(R.dimen.common_0_dp);
                // read ModelIsGoodsVideo ? null : (getDrawableFromResource(onlookNumLayout, R.drawable.icon_online))
                onlookNumLayoutDrawableLeft = ModelIsGoodsVideo ? (null) : (getDrawableFromResource(onlookNumLayout, R.drawable.icon_online));
                // read CommonUtil.getLevelBg(Model.grade)
                ModelLevelBg = com.jalleto.dianbo.module.common.utils.CommonUtil.getLevelBg(ModelGrade);
        }
        // The hot value is read and formatted only for a tile that is not a goods video.
        if ((dirtyFlags & 0x10L) != 0) {
                if (Model != null) {
                    // read Model.hotValue
                    ModelHotValue = Model.getHotValue();
                }
                onlookNumLayoutHotValueText = onlookNumLayout.getResources().getString(R.string.hot_value_format, ModelHotValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // read ModelIsGoodsVideo ? onlookNumLayout.resources.getString(R.string.video) : onlookNumLayout.resources.getString(R.string.hot_value_format, ModelHotValue)
                onlookNumLayoutText = ModelIsGoodsVideo ? onlookNumLayout.getResources().getString(R.string.video) : onlookNumLayoutHotValueText;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceTv, ModelDistance);
            // The cover is loaded on every model change. The two literal arguments are passed as
            // they stand.
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.loadImage(this.goodsImgIv, ModelCoverUrl, 0, false);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.levelTv, ModelLevelBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelTv, ModelScore);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableLeft(this.onlookNumLayout, onlookNumLayoutDrawableLeft);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.onlookNumLayout, onlookNumLayoutPaddingLeft);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.onlookNumLayout, onlookNumLayoutText);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Width and height both get half of the screen width less a 23 dp inset. With a 1080
            // px screen and an inset that dip2px turns into 69 px, each side is about 505 px,
            // which makes the cover square.
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.setHeight(this.goodsImgIv, (com.jalleto.dianbo.module.common.utils.UIUtil.getScreenWidth() - com.jalleto.dianbo.module.common.utils.UIUtil.dip2px(23.0F)) / 2);
            com.jalleto.dianbo.module.common.bindingconfig.BindingConfig.setLayoutWidth(this.goodsImgIv, (com.jalleto.dianbo.module.common.utils.UIUtil.getScreenWidth() - com.jalleto.dianbo.module.common.utils.UIUtil.dip2px(23.0F)) / 2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: model
        0x2L: rebind everything
        0x10L: hot value text is shown (model is not a goods video)
    flag mapping end*/
}
