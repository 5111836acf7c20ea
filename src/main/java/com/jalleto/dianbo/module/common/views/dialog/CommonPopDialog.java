/*
 * Centered confirmation dialog with a title, an optional subtitle, body text and up to two
 * buttons. It is configured by chained setters on an instance from create. The setters only store
 * values in fields; bindView copies them onto the data-binding views. getCancelable,
 * getCancelOutside, getWidth, getDimAmount and getGravity are overridden from BaseFragmentDialog
 * to supply those fields or fixed values. Either button calls its optional listener and then
 * dismisses the dialog.
 */
package com.jalleto.dianbo.module.common.views.dialog;

import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.StringRes;

import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.databinding.DialogCommonPopBinding;
import com.jalleto.dianbo.module.common.utils.UIUtil;

/**
 * 普通提示模板
 */

public class CommonPopDialog extends BaseFragmentDialog<DialogCommonPopBinding> {
    /**
     * 边角两边的空距
     */
    private static final int MARGIN_WIDTH = 50;
    /**
     * Size, color, resource and padding fields use 0 as unset, and text fields use null or empty.
     * bindView applies only non-zero, non-empty values, so passing 0 leaves the layout's own value
     * in place.
     */
    private boolean mCancelable = true;
    private int mCancelStrRes;
    private CharSequence mCancelMessage;
    private int mCancelButtonColor;
    private float mCancelButtonSize;
    private boolean mShowCancelButton = true;
    private int mSureButtonColor;
    private float mSureButtonSize;
    protected OnButtonClickListener mSureButtonListener;
    private int mSureStrRes;
    private boolean mShowSureButton = true;
    private CharSequence mSureMessage;
    private int mBodyStrRes;
    private int mBodyColor;
    private float mBodySize;
    private int mBodyPaddingLeft;
    private int mBodyPaddingRight;
    private CharSequence mBodyMessage;
    private boolean mGravityCenter;//居中
    protected OnButtonClickListener mCancelButtonListener;
    private CharSequence mTitleContent;

    private int mSubTitleStrRes;
    private int mTitleStrRes;
    private int mTitleColor;
    private float mTitleSize;
    private boolean mShowHtmlText;
    private boolean mIsBoldStyle;

    public CommonPopDialog setCancelEnable(boolean enable) {
        mCancelable = enable;
        return this;
    }

    private boolean mCancelOutside = true;

    public CommonPopDialog setCancelOutsideEnable(boolean enable) {
        mCancelOutside = enable;
        return this;
    }

    /**
     * The title shows by default. The subtitle stays hidden until showSubTitle is called, even if
     * setSubTitle was given a resource.
     */
    private boolean mShowTitle = true;
    private boolean mShowSubTitle = false;

    public CommonPopDialog setTitle(@StringRes int resId) {
        mTitleStrRes = resId;
        return this;
    }

    public CommonPopDialog setSubTitle(@StringRes int resId) {
        mSubTitleStrRes = resId;
        return this;
    }

    /**
     * Only true has an effect: bindView turns on fake bold for the title paint and never turns it
     * off.
     */
    public CommonPopDialog titleIsBoldStyle(boolean isBold) {
        mIsBoldStyle = isBold;
        return this;
    }

    public CommonPopDialog setTitleColor(@ColorInt int color) {
        mTitleColor = color;
        return this;
    }

    /**
     * Every size setter's value ends up in TextView.setTextSize(float), so it is read as sp.
     */
    public CommonPopDialog setTitleTextSize(float size) {
        mTitleSize = size;
        return this;
    }

    public CommonPopDialog setTitle(CharSequence title) {
        mTitleContent = title;
        return this;
    }

    public CommonPopDialog hideTitle() {
        mShowTitle = false;
        return this;
    }

    public CommonPopDialog showSubTitle() {
        mShowSubTitle = true;

        return this;
    }

    public CommonPopDialog setBodyMessage(@StringRes int res) {
        mBodyStrRes = res;
        return this;
    }

    public CommonPopDialog setBodyMessage(CharSequence message) {
        mBodyMessage = message;
        return this;
    }

    /**
     * Values are pixels. A side given 0 keeps the padding the layout already has on that side.
     */
    public CommonPopDialog setBodyPadding(int paddingLeft, int paddingRight) {
        mBodyPaddingLeft = paddingLeft;
        mBodyPaddingRight = paddingRight;
        return this;
    }

    public CommonPopDialog setBodyCenter(boolean flag) {
        mGravityCenter = flag;
        return this;
    }

    public CommonPopDialog setBodyMessageSize(float size) {
        mBodySize = size;
        return this;
    }

    /**
     * Marks the body as HTML. bindView parses message.toString() with Html.fromHtml, so any spans
     * on the passed CharSequence are dropped and only the markup counts.
     */
    public CommonPopDialog showHtmlText(CharSequence message) {
        mShowHtmlText = true;
        mBodyMessage = message;
        return this;
    }

    public CommonPopDialog setBodyMessageColor(@ColorInt int res) {
        mBodyColor = res;
        return this;
    }

    public CommonPopDialog hideCancelButton() {
        mShowCancelButton = false;
        return this;
    }

    public CommonPopDialog setCancelContent(@StringRes int res) {
        mCancelStrRes = res;
        return this;
    }

    public CommonPopDialog setCancelContent(CharSequence message) {
        mCancelMessage = message;
        return this;
    }

    public CommonPopDialog setCancelContentSize(float size) {
        mCancelButtonSize = size;
        return this;
    }

    public CommonPopDialog setCancelContentColor(@ColorInt int res) {
        mCancelButtonColor = res;
        return this;
    }

    public CommonPopDialog setCancelButtonListener(OnButtonClickListener listener) {
        mCancelButtonListener = listener;
        return this;
    }

    public CommonPopDialog hideSureButton() {
        mShowSureButton = false;
        return this;
    }

    public CommonPopDialog setSureContent(@StringRes int res) {
        mSureStrRes = res;
        return this;
    }

    public CommonPopDialog setSureContent(CharSequence message) {
        mSureMessage = message;
        return this;
    }

    public CommonPopDialog setSureContentSize(float size) {
        mSureButtonSize = size;
        return this;
    }

    public CommonPopDialog setSureContentColor(@ColorInt int res) {
        mSureButtonColor = res;
        return this;
    }

    public CommonPopDialog setSureButtonListener(OnButtonClickListener listener) {
        mSureButtonListener = listener;
        return this;
    }

    /**
     * The class declares no constructor, so all configuration goes through the setters. It must
     * happen before bindView copies the fields to the views.
     */
    public static CommonPopDialog create() {
        return new CommonPopDialog();
    }

    @Override
    protected int getLayoutRes() {
        return R.layout.dialog_common_pop;
    }

    @Override
    protected boolean getCancelable() {
        return this.mCancelable;
    }

    @Override
    protected boolean getCancelOutside() {
        return this.mCancelOutside;
    }

    /**
     * Returns the display width in pixels minus UIUtil.dip2px(MARGIN_WIDTH), so the dialog leaves
     * a gap at the screen edges instead of spanning the full width.
     */
    @Override
    protected int getWidth() {
        return getResources().getDisplayMetrics().widthPixels - UIUtil.dip2px(MARGIN_WIDTH);
    }

    @Override
    protected void bindView() {
        // Visibility is set first, then texts and styles. executePendingBindings then runs the
        // pending layout expressions. The body gets LinkMovementMethod so that links in HTML text
        // respond to taps, with a transparent highlight so a tapped link is not tinted.
        bindVisibility();
        bindTitleView();
        bindBodyView();
        bindCancelButton();
        bindSureButton();
        mBinding.executePendingBindings();
        mBinding.commonPopDialogContent.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.commonPopDialogContent.setHighlightColor(getResources().getColor(android.R.color.transparent));
    }

    private void bindVisibility() {
        // The divider separates the two buttons, so it shows only when both are visible.
        mBinding.dividerLine.setVisibility(mShowSureButton && mShowCancelButton ? View.VISIBLE : View.GONE);
        mBinding.commonPopDialogSureBtn.setVisibility(mShowSureButton ? View.VISIBLE : View.GONE);
        mBinding.commonPopDialogCancelBtn.setVisibility(mShowCancelButton ? View.VISIBLE : View.GONE);
        mBinding.commonPopDialogTitle.setVisibility(mShowTitle ? View.VISIBLE : View.GONE);
        mBinding.commonPopDialogSubTitle.setVisibility(!mShowSubTitle ? View.GONE : View.VISIBLE);
    }

    private void bindSureButton() {
        // The resource text is applied after the CharSequence, so when both are set the resource
        // wins.
        if (!TextUtils.isEmpty(mSureMessage)) {
            mBinding.commonPopDialogSureBtn.setText(mSureMessage);
        }
        if (mSureStrRes != 0) {
            mBinding.commonPopDialogSureBtn.setText(mSureStrRes);
        }
        if (0.0f != mSureButtonSize) {
            mBinding.commonPopDialogSureBtn.setTextSize(mSureButtonSize);
        }
        if (mSureButtonColor != 0) {
            mBinding.commonPopDialogSureBtn.setTextColor(mSureButtonColor);
        }
    }

    private void bindCancelButton() {
        if (!TextUtils.isEmpty(mCancelMessage)) {
            mBinding.commonPopDialogCancelBtn.setText(mCancelMessage);
        }
        if (mCancelStrRes != 0) {
            mBinding.commonPopDialogCancelBtn.setText(mCancelStrRes);
        }
        if (mCancelButtonColor != 0) {
            mBinding.commonPopDialogCancelBtn.setTextColor(mCancelButtonColor);
        }
        if (0.0f != mCancelButtonSize) {
            mBinding.commonPopDialogCancelBtn.setTextSize(mCancelButtonSize);
        }
    }

    private void bindBodyView() {
        // Same precedence as the buttons: a body resource replaces any message, including HTML set
        // through showHtmlText.
        if (!TextUtils.isEmpty(mBodyMessage)) {
            if (mShowHtmlText) {
                mBinding.commonPopDialogContent.setText(Html.fromHtml(mBodyMessage.toString()));
            } else {
                mBinding.commonPopDialogContent.setText(mBodyMessage);
            }
        }
        if (mBodyStrRes != 0) {
            mBinding.commonPopDialogContent.setText(mBodyStrRes);
        }
        if (mBodyColor != 0) {
            mBinding.commonPopDialogContent.setTextColor(mBodyColor);
        }
        if (mBodySize != 0.0f) {
            mBinding.commonPopDialogContent.setTextSize(mBodySize);
        }
        // Each side is written separately and reads the other sides from the view's current
        // padding. Setting only the left keeps the layout's right padding; setting both applies
        // both.
        if (mBodyPaddingLeft != 0) {
            int paddingTop = mBinding.commonPopDialogContent.getPaddingTop();
            int paddingRight = mBinding.commonPopDialogContent.getPaddingRight();
            int paddingBottom = mBinding.commonPopDialogContent.getPaddingBottom();
            mBinding.commonPopDialogContent.setPadding(mBodyPaddingLeft, paddingTop, paddingRight, paddingBottom);
        }
        if (mBodyPaddingRight != 0) {
            int paddingLeft = mBinding.commonPopDialogContent.getPaddingLeft();
            int paddingTop = mBinding.commonPopDialogContent.getPaddingTop();
            int paddingBottom = mBinding.commonPopDialogContent.getPaddingBottom();
            mBinding.commonPopDialogContent.setPadding(paddingLeft, paddingTop, mBodyPaddingRight, paddingBottom);
        }
        // Gravity is always written here: false forces LEFT and replaces whatever gravity the
        // layout declares.
        if (mGravityCenter) {
            mBinding.commonPopDialogContent.setGravity(Gravity.CENTER);
        } else {
            mBinding.commonPopDialogContent.setGravity(Gravity.LEFT);
        }
    }

    private void bindTitleView() {
        if (!TextUtils.isEmpty(mTitleContent)) {
            mBinding.commonPopDialogTitle.setText(mTitleContent);
        }
        // As with the other texts, a title resource replaces setTitle(CharSequence). The subtitle
        // can only come from a resource.
        if (mTitleStrRes != 0) {
            mBinding.commonPopDialogTitle.setText(mTitleStrRes);
        }

        if (mSubTitleStrRes != 0) {
            mBinding.commonPopDialogSubTitle.setText(mSubTitleStrRes);
        }

        if (0.0f != mTitleSize) {
            mBinding.commonPopDialogTitle.setTextSize(mTitleSize);
        }
        if (mTitleColor != 0) {
            mBinding.commonPopDialogTitle.setTextColor(mTitleColor);
        }
        if (mIsBoldStyle) {
            mBinding.commonPopDialogTitle.getPaint().setFakeBoldText(true);
        }

    }

    @Override
    public void onClick(View v) {
        // Clicks from views with any other id are ignored. For either button, the listener runs
        // first if one is set, and the dialog is dismissed even when no listener is set.
        int id = v.getId();
        if (id == R.id.common_pop_dialog_cancel_btn) {
            if (mCancelButtonListener != null) {
                mCancelButtonListener.onClick(v);
            }
            dismiss();
        } else if (id == R.id.common_pop_dialog_sure_btn) {
            if (mSureButtonListener != null) {
                mSureButtonListener.onClick(v);
            }
            dismiss();
        }
    }

    /**
     * Fixed dim of 0.4 and center gravity; no setter changes them.
     */
    @Override
    protected float getDimAmount() {
        return 0.4f;
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    /**
     * 获取到的点击事件
     */
    public interface OnButtonClickListener {

        /**
         * 当点击的时候
         */
        void onClick(View view);

    }
}
