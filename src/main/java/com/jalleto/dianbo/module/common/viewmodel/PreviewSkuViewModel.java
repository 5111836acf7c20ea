/*
 * Drives a full-screen SKU image preview. The Intent supplies a JSON list of PreviewSkuModel and a
 * start index, both handed to SkuPreviewView, and a long-press opens a bottom save panel. The
 * panel starts hidden, moved down by its own height after the first layout. showBottomLayout
 * slides it between that offset and zero and toggles viewSpace, which closes the panel when
 * tapped. saveImage loads the long-pressed URL through ImageLoader and writes the bitmap to the
 * gallery, hiding the panel when saving succeeds or loading fails.
 */
package com.jalleto.dianbo.module.common.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.fastjson.JSON;
import com.allen.library.utils.ToastUtils;
import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.databinding.GoodsPreviewSkuActivityBinding;
import com.jalleto.dianbo.module.common.utils.BitmapUtil;
import com.jalleto.dianbo.module.common.utils.EmptyUtil;
import com.jalleto.dianbo.module.common.utils.Event;
import com.jalleto.dianbo.module.common.utils.EventBusUtils;
import com.jalleto.dianbo.module.common.views.draggable.DraggableImageView;
import com.jalleto.dianbo.module.common.views.sku.model.PreviewSkuModel;
import com.jalleto.dianbo.module.common.views.sku.view.SkuPreviewView;
import com.jalleto.dianbo.plugin.imageloader.ImageConfigImpl;
import com.jalleto.dianbo.plugin.imageloader.ImageLoader;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

public class PreviewSkuViewModel extends BaseViewModel<GoodsPreviewSkuActivityBinding> {
    /**
     * Set by the long-press listener; saveImage returns at once while it is empty.
     */
    private String mImageUrl;//待保存图片的地址
    public PreviewSkuViewModel(GoodsPreviewSkuActivityBinding binding, Intent intent) {
        super(binding);

        // Runs after super(binding), so bindViews and initData have already run before the Intent
        // is read.
        initIntent(intent);
        //重置高度
        mBinding.includeSaveImage.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = getBinding().includeSaveImage.getRoot().getHeight();
                mBinding.includeSaveImage.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                //隐藏布局
                mBinding.includeSaveImage.getRoot().setTranslationY(height);//隐藏在下方看不见
                mBinding.includeSaveImage.getRoot().setVisibility(View.VISIBLE);//然后会默认展示
            }
        });
        //点击空白区域收起布局
        mBinding.viewSpace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBottomLayout(false);
            }
        });
    }

    /**
     * 解析Intent数据
     */
    private void initIntent( Intent intent){
       if (EmptyUtil.isEmpty(intent)){
           return;
       }
       // The start index defaults to 0. A missing or empty "sku" extra, or an empty parsed list,
       // leaves the preview with no images and no listeners.
       int index   = intent.getIntExtra("select_sku_index",0);
       String json = intent.getStringExtra("sku");
       if (TextUtils.isEmpty(json)){
           return;
       }
       List<PreviewSkuModel> list = JSON.parseArray(json,PreviewSkuModel.class);
       if (EmptyUtil.isNotEmpty(list)){
           mBinding.skuPreviewView.setLongClickListener(new DraggableImageView.OnPhotoViewLongClickListener() {
               @Override
               public boolean onLongClick(String uri) {
                   mImageUrl = uri;
                   showBottomLayout(true);
                   return false;
               }
           });
           mBinding.skuPreviewView.setActionListener(new SkuPreviewView.ActionListener() {
               @Override
               public void closeViewer() {
                   finishWithAnim();
               }
           });
           mBinding.skuPreviewView.setChangeListener(new ViewPager.SimpleOnPageChangeListener(){
               @Override
               public void onPageSelected(int position) {
                   super.onPageSelected(position);
                   // Each page change posts an Event with code 65621 carrying the spec id that
                   // SkuPreviewView reports at that moment.
                   EventBusUtils.sendEvent(new Event<>(65621,mBinding.skuPreviewView.getSpecId()));
               }
           });
           mBinding.skuPreviewView.showImagesWithAnimator(list,index);
       }
    }

    /**
     * 滑动距离
     */
    private int getScrollY(){
        // Uses the same measured height as the initial offset, so hiding moves the panel back to
        // where the layout listener placed it.
        return mBinding.includeSaveImage.getRoot().getMeasuredHeight();
    }

    /**
     * 底部保存布局显示、隐藏
     */
    private void showBottomLayout(boolean isShow){
        mBinding.viewSpace.setVisibility(isShow?View.VISIBLE:View.GONE);
        // viewSpace is visible only while the panel is open, so a tap outside the panel reaches
        // its click listener and slides the panel back down.
        mBinding.includeSaveImage.getRoot().animate().setInterpolator(new AccelerateDecelerateInterpolator()).translationY(isShow?0:getScrollY())
                  .start();
    }

    /**
     * 结束当前界面
     */
    private void finishWithAnim(){
        // A Context that is not an Activity makes this a no-op; overridePendingTransition(0, 0)
        // right after finish suppresses the exit animation.
        if (mContext instanceof Activity){
            ((Activity)mContext).finish();
            ((Activity)mContext).overridePendingTransition(0,0);
        }
    }

    /**
     * 保存图片
     */
   public void saveImage(){
        if (EmptyUtil.isEmpty(mImageUrl)){
            return;
        }
        ImageLoader.instance().loadImage(getContext(), ImageConfigImpl.builder().url(mImageUrl).target(new SimpleTarget<Drawable>() {
            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                // A GIF is saved as its first frame; any other resource is cast to BitmapDrawable
                // to get its bitmap.
                Bitmap bitmap = resource instanceof GifDrawable ? ((GifDrawable)resource).getFirstFrame() : ((BitmapDrawable)resource).getBitmap();
                // The panel is closed only in the success callback, so it stays open if saving
                // never reports success.
                BitmapUtil.saveImageToGallery(getContext(), bitmap, new BitmapUtil.OnSaveImageListener() {
                    @Override
                    public void onSaveSuccess(String url) {
                        ToastUtils.showToast(R.string.common_save_image_success);
                        closeSaveImage();
                    }
                });
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                super.onLoadFailed(errorDrawable);
                ToastUtils.showToast(R.string.common_save_image_error);
                closeSaveImage();
            }
        }).build());
    }

    public void closeSaveImage(){
        showBottomLayout(false);
    }
}
