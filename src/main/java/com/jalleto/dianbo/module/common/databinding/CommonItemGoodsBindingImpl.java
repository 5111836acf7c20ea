/*
 * Completes the goods-item binding. It locates the views of common_item_goods, tracks what changed
 * in a bit mask, and on each rebind pushes LiveModel values into those views. Setting the model,
 * invalidating, or a change in the first or second GoodsModel of model.getShelfGoods() sets a bit
 * and schedules executeBindings. That method copies and clears the mask under the lock, recomputes
 * only the values whose inputs are dirty, and applies them. The included cover binding receives
 * the same model, fixed left corner radii, the lifecycle owner and invalidation, and it is
 * executed at the end of each pass.
 */
package com.jalleto.dianbo.module.common.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.jalleto.dianbo.module.common.BR;
import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.bindingconfig.BindingConfig;
import com.jalleto.dianbo.module.common.models.GoodsModel;
import com.jalleto.dianbo.module.common.models.LiveModel;
import com.jalleto.dianbo.module.common.utils.StringUtils;

import java.util.List;

public class CommonItemGoodsBindingImpl extends CommonItemGoodsBinding {

    /**
     * Describes the single include: it sits under view slot 0, and its binding goes into slot 10
     * of the 14-slot array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"common_item_goods_cover"},
            new int[] {10},
            new int[] {com.jalleto.dianbo.module.common.R.layout.common_item_goods_cover});
        // Views that are reached only by id get slots 11 to 13, after the tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.goods_main_layout, 11);
        sViewsWithIds.put(R.id.goods_item1_layout, 12);
        sViewsWithIds.put(R.id.goods_item2_remainder_goods_text_tv, 13);
    }
    // views
    @NonNull
    private final com.jalleto.dianbo.module.common.views.drawable.RoundRelativeLayout rootLayout;
    /**
     * Kept private. Slot 0 is the root, and slot 7 takes its visibility from the remaining-goods
     * count.
     */
    @NonNull
    private final com.jalleto.dianbo.module.common.views.drawable.RoundLinearLayout shelfLayout;

    public CommonItemGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns 14 slots in the order fixed by
        // sIncludes and sViewsWithIds; the private constructor then casts each slot to its view
        // type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private CommonItemGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields. Field 0 is the cover include, and fields 1 and
        // 2 are shelfGoods[1] and shelfGoods[0], matching the cases of onFieldChange.
        super(bindingComponent, root, 3
            , (com.jalleto.dianbo.module.common.databinding.CommonItemGoodsCoverBinding) bindings[10]
            , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[2]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (com.jalleto.dianbo.module.common.views.roundimage.RadiusImageView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (com.jalleto.dianbo.module.common.views.drawable.RoundButton) bindings[5]
            );
        // Clears the tags that mapBindings used to find these views, which leaves each view's tag
        // free.
        this.goodsItem1ImageIv.setTag(null);
        this.goodsItem1PriceTv.setTag(null);
        this.goodsItem2ImageIv.setTag(null);
        this.goodsItem2PriceTv.setTag(null);
        this.goodsItem2RemainderGoodsNumTv.setTag(null);
        this.linkMicphoneBt.setTag(null);
        this.rootLayout = (com.jalleto.dianbo.module.common.views.drawable.RoundRelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shelfLayout = (com.jalleto.dianbo.module.common.views.drawable.RoundLinearLayout) bindings[7];
        this.shelfLayout.setTag(null);
        this.nameTv.setTag(null);
        this.placeholderView.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. It can replace any pending bits because each of
                // the masks 0x18, 0x1a, 0x1c and 0x1e includes it.
                mDirtyFlags = 0x10L;
        }
        // The include is invalidated as well, because its views are refreshed by its own pass at
        // the end of executeBindings.
        goodsCoverInclude.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has dirty bits or if the included cover binding does.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (goodsCoverInclude.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false and leaves the binding unchanged.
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
        // The field is written before the bit is set, so the rebind that follows reads the new
        // model.
        this.mModel = Model;
        synchronized(this) {
            // 0x8 marks a new model. The masks 0x18, 0x1a, 0x1c and 0x1e all include it, so every
            // model-derived view is recomputed.
            mDirtyFlags |= 0x8L;
        }
        // Notifies observers of this binding's model property; the rebind itself is requested
        // separately on the next line.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the include observes lifecycle-aware data with the same owner.
        goodsCoverInclude.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed local field reports a change; returning true makes the base class
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsCoverInclude((com.jalleto.dianbo.module.common.databinding.CommonItemGoodsCoverBinding) object, fieldId);
            case 1 :
                return onChangeModelShelfGoods1((com.jalleto.dianbo.module.common.models.GoodsModel) object, fieldId);
            case 2 :
                return onChangeModelShelfGoods0((com.jalleto.dianbo.module.common.models.GoodsModel) object, fieldId);
        }
        return false;
    }
    /**
     * A change in the include raises 0x1. Only a BR._all notification counts; specific property
     * ids return false.
     */
    private boolean onChangeGoodsCoverInclude(com.jalleto.dianbo.module.common.databinding.CommonItemGoodsCoverBinding GoodsCoverInclude, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A BR._all change on shelfGoods[1] raises 0x2. The masks 0x1a and 0x1e select that bit, so
     * only the second item's image and price are redone.
     */
    private boolean onChangeModelShelfGoods1(com.jalleto.dianbo.module.common.models.GoodsModel ModelShelfGoods1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Does the same for shelfGoods[0] with bit 0x4, which the masks 0x1c and 0x1e select, so only
     * the first item's image and price are redone.
     */
    private boolean onChangeModelShelfGoods0(com.jalleto.dianbo.module.common.models.GoodsModel ModelShelfGoods0, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared under the lock, so changes made while binding set
            // fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveModel model = mModel;
        List<GoodsModel> modelShelfGoods = null;
        GoodsModel modelShelfGoods0 = null;
        GoodsModel modelShelfGoods1 = null;
        int modelShelfGoodsSize = 0;
        boolean shelfGoodsNotEmpty = false;
        boolean shelfGoodsSizeIsTwo = false;
        boolean shelfGoodsMoreThanOne = false;
        int goodsItem1Visibility = 0;
        int goodsItem2ImageVisibility = 0;
        int modelShelfGoods0Price = 0;
        int modelShelfGoods1Price = 0;
        String modelShelfGoods0CoverUrl = null;
        String modelShelfGoods1CoverUrl = null;
        String modelShelfGoods0PriceText = null;
        String modelShelfGoods1PriceText = null;
        int modelRemainderShelfGoodsNum = 0;
        String modelTitle = null;
        boolean modelIsGoodsVideo = false;
        boolean hasRemainderGoods = false;
        String remainderShelfGoodsNumText = null;
        String linkMicphoneText = null;
        int remainderVisibility = 0;
        int placeholderViewBackgroundColor = 0;

        // 0x1e = 0x2|0x4|0x8|0x10, so the list is read when either observed item, the model or
        // everything is dirty. A change only in the cover (0x1) skips this block.
        if ((dirtyFlags & 0x1eL) != 0) {
            if (model != null) {
                // read model.shelfGoods
                modelShelfGoods = model.getShelfGoods();
            }
            // 0x18 = model set or full refresh, and only then are the list size and item
            // visibilities recomputed. Bits from 0x20 upward are set only in the local copy, and
            // they record which branch each condition took.
            if ((dirtyFlags & 0x18L) != 0) {
                if (modelShelfGoods != null) {
                    modelShelfGoodsSize = modelShelfGoods.size();
                }
                // A null model or null list leaves the size at 0, so all three flags are false and
                // both item views become GONE. For example, 3 goods make notEmpty and moreThanOne
                // true and sizeIsTwo false.
                shelfGoodsNotEmpty = modelShelfGoodsSize > 0;
                shelfGoodsSizeIsTwo = modelShelfGoodsSize == 2;
                shelfGoodsMoreThanOne = modelShelfGoodsSize > 1;
                if(shelfGoodsNotEmpty) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
                if(shelfGoodsSizeIsTwo) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
                if(shelfGoodsMoreThanOne) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
                goodsItem1Visibility = shelfGoodsNotEmpty ? View.VISIBLE : View.GONE;
                goodsItem2ImageVisibility = shelfGoodsMoreThanOne ? View.VISIBLE : View.GONE;
            }
            // 0x1a = 0x2|0x8|0x10, so item 1 is read again only if it changed itself, the model
            // changed, or everything is dirty.
            if ((dirtyFlags & 0x1aL) != 0) {
                if (modelShelfGoods != null) {
                    // read model.shelfGoods[1]
                    modelShelfGoods1 = getFromList(modelShelfGoods, 1);
                }
                // Points observation slot 1 at the current second item and drops the previous one;
                // passing null just stops observing.
                updateRegistration(1, modelShelfGoods1);
                if (modelShelfGoods1 != null) {
                    modelShelfGoods1Price = modelShelfGoods1.getPrice();
                    modelShelfGoods1CoverUrl = modelShelfGoods1.getCoverUrl();
                }
                // If the list has fewer than two items, getFromList yields null, so the price
                // stays 0 and 0 is what gets formatted.
                modelShelfGoods1PriceText = StringUtils.priceFormat(modelShelfGoods1Price, true);
            }
            // Repeats the steps above for the first item, using the mask 0x1c = 0x4|0x8|0x10 and
            // observation slot 2.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (modelShelfGoods != null) {
                    // read model.shelfGoods[0]
                    modelShelfGoods0 = getFromList(modelShelfGoods, 0);
                }
                updateRegistration(2, modelShelfGoods0);
                if (modelShelfGoods0 != null) {
                    modelShelfGoods0Price = modelShelfGoods0.getPrice();
                    modelShelfGoods0CoverUrl = modelShelfGoods0.getCoverUrl();
                }
                modelShelfGoods0PriceText = StringUtils.priceFormat(modelShelfGoods0Price, true);
            }
            // Title, video flag and remainder count depend only on the model, so they use the 0x18
            // mask.
            if ((dirtyFlags & 0x18L) != 0) {
                if (model != null) {
                    modelRemainderShelfGoodsNum = model.getRemainderShelfGoodsNum();
                    modelTitle = model.getTitle();
                    modelIsGoodsVideo = model.isGoodsVideo();
                }
                if(modelIsGoodsVideo) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
                // For example, a remainder of 3 gives the text +3, shows the shelf and the
                // placeholder, and uses the black39 colour. A remainder of 0, or a negative one,
                // hides both and uses transparent.
                hasRemainderGoods = modelRemainderShelfGoodsNum > 0;
                // The button text is chosen by isGoodsVideo: the look_video string when true,
                // link_micphone_live otherwise.
                linkMicphoneText = modelIsGoodsVideo ? linkMicphoneBt.getResources().getString(R.string.look_video)
                        : linkMicphoneBt.getResources().getString(R.string.link_micphone_live);
                if(hasRemainderGoods) {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                }
                remainderShelfGoodsNumText = "+" + String.valueOf(modelRemainderShelfGoodsNum);
                remainderVisibility = hasRemainderGoods ? View.VISIBLE : View.GONE;
                placeholderViewBackgroundColor = hasRemainderGoods ? getColorFromResource(placeholderView, R.color.black39)
                        : getColorFromResource(placeholderView, R.color.transparent);
            }
        }
        // the second price is only shown for exactly two goods with nothing remaining
        boolean noRemainderGoods = false;
        // 0x400 was set above only when the list has exactly two items, so in every other case
        // noRemainderGoods stays false.
        if ((dirtyFlags & 0x400L) != 0) {
            noRemainderGoods = modelRemainderShelfGoodsNum == 0;
        }
        int goodsItem2PriceVisibility = 0;
        if ((dirtyFlags & 0x18L) != 0) {
            // For example, 2 goods with a remainder of 0 show the second price, while 2 goods with
            // a remainder of 1, or 3 goods, hide it.
            boolean showGoodsItem2Price = shelfGoodsSizeIsTwo ? noRemainderGoods : false;
            if(showGoodsItem2Price) {
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x20L;
            }
            goodsItem2PriceVisibility = showGoodsItem2Price ? View.VISIBLE : View.GONE;
        }
        // Model-driven views change only on a new model or a full refresh. The include gets the
        // same model here and runs at the end of this method.
        if ((dirtyFlags & 0x18L) != 0) {
            this.goodsCoverInclude.setModel(model);
            this.goodsItem1ImageIv.setVisibility(goodsItem1Visibility);
            this.goodsItem1PriceTv.setVisibility(goodsItem1Visibility);
            this.goodsItem2ImageIv.setVisibility(goodsItem2ImageVisibility);
            this.goodsItem2PriceTv.setVisibility(goodsItem2PriceVisibility);
            TextViewBindingAdapter.setText(this.goodsItem2RemainderGoodsNumTv, remainderShelfGoodsNumText);
            TextViewBindingAdapter.setText(this.linkMicphoneBt, linkMicphoneText);
            this.shelfLayout.setVisibility(remainderVisibility);
            TextViewBindingAdapter.setText(this.nameTv, modelTitle);
            ViewBindingAdapter.setBackground(this.placeholderView, Converters.convertColorToDrawable(placeholderViewBackgroundColor));
            this.placeholderView.setVisibility(remainderVisibility);
        }
        // The cover's left corner radii are set only on a full refresh (0x10) and not when the
        // model changes, because the value is the constant 8.
        if ((dirtyFlags & 0x10L) != 0) {
            this.goodsCoverInclude.setRadiusBottomLeft(8);
            this.goodsCoverInclude.setRadiusTopLeft(8);
        }
        // The first item's cover and price follow 0x1c, so a change in shelfGoods[0] alone redraws
        // just these two views.
        if ((dirtyFlags & 0x1cL) != 0) {
            BindingConfig.loadImage(this.goodsItem1ImageIv, modelShelfGoods0CoverUrl, 0, false);
            BindingConfig.changeMoneySizeAndColor(this.goodsItem1PriceTv, modelShelfGoods0PriceText, 0, 0, 0, false, 0, 12, 0);
        }
        // Likewise for the second item under 0x1a, which a change in shelfGoods[1] alone triggers.
        if ((dirtyFlags & 0x1aL) != 0) {
            BindingConfig.loadImage(this.goodsItem2ImageIv, modelShelfGoods1CoverUrl, 0, false);
            BindingConfig.changeMoneySizeAndColor(this.goodsItem2PriceTv, modelShelfGoods1PriceText, 0, 0, 0, false, 0, 12, 0);
        }
        // Runs the include's pending bindings within this same pass, after its model and radii
        // have been set above.
        executeBindingsOn(goodsCoverInclude);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
