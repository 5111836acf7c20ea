/*
 * Bottom action sheet built entirely in code. create makes a Dialog whose vertical LinearLayout
 * sits at the bottom at full display width. show clears that layout, adds one row per string from
 * setItemList plus a cancel row, then shows the dialog. A row click reports the row's list index
 * to the listener; the cancel row only dismisses. create must be called first, because every other
 * public method uses the dialog or layout it builds.
 */
package com.jalleto.dianbo.module.common.views.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jalleto.dianbo.module.common.R;

import java.util.List;

public class ButtomListDialog {
    private Context context;
    private Dialog dialog;
    private LinearLayout contentView;
    private List<String> dataList;

    public ButtomListDialog(Context context) {
        this.context = context;
    }

    /**
     * The context must be an Activity, since its window manager supplies the display width. That
     * width is written to lp.width in pixels.
     */
    public ButtomListDialog create() {
        dialog = new Dialog(context, R.style.ActionSheetDialogStyle);

        contentView = new LinearLayout(context);
        contentView.setBackgroundColor(context.getResources().getColor(R.color.gray_bg));
        contentView.setOrientation(LinearLayout.VERTICAL);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        contentView.setLayoutParams(params);

        dialog.setContentView(contentView);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        Display d = ((Activity) context).getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        lp.width = d.getWidth(); // 宽度设置为屏幕
        dialogWindow.setAttributes(lp);
        return this;
    }

    public interface OnButtomListDialogListener {
        abstract void onItemClick(int position);
    }

    /**
     * Optional: while it is null, row clicks do nothing.
     */
    private OnButtomListDialogListener buttomListDialogListener;

    public void setButtomListDialogListener(OnButtomListDialogListener listener) {
        this.buttomListDialogListener = listener;
    }

    private TextView createTextView() {
        TextView outsideTextView = new TextView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, context.getResources().getDimensionPixelSize(R.dimen.common_40_dp));
        outsideTextView.setLayoutParams(params);
        outsideTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelOffset(R.dimen.text_size_16));
        outsideTextView.setGravity(Gravity.CENTER);
        outsideTextView.setBackgroundColor(context.getResources().getColor(R.color.white));
        return outsideTextView;
    }

    /**
     * Rows added through this method directly are removed on the next show, because show clears
     * the layout before rebuilding it from the list.
     */
    public void addButtomText(String name, boolean showBottomLine, final int position) {
        TextView outsideTextView = createTextView();
        outsideTextView.setText(name);

        if (showBottomLine) {
            // The divider drawable replaces the white background set in createTextView.
            outsideTextView.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.common_bottom_line));
        }

        outsideTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (buttomListDialogListener != null) {
                    buttomListDialogListener.onItemClick(position);
                }
            }
        });
        contentView.addView(outsideTextView);
    }

    public void setItemList(List<String> itemList) {
        this.dataList = itemList;
    }

    /**
     * Unchecked cast: the caller's target type decides the result, and a mismatch fails with
     * ClassCastException at the assignment.
     */
    public <T> T find(int viewId) {
        return (T) dialog.findViewById(viewId);
    }

    private void initDataListView() {
        // With three items, indexes 0 and 1 get a bottom line and index 2 does not, then the
        // cancel row follows. An empty list yields only the cancel row; a null list yields no rows
        // at all.
        if (dataList != null) {
            for (int i = 0; i < dataList.size(); i++) {
                String buttomName = dataList.get(i);
                if (i == dataList.size() - 1) {
                    addButtomText(buttomName, false, i);
                } else {
                    addButtomText(buttomName, true, i);
                }
            }
            createCancel();
        }
    }

    public void show() {
        // Clearing first keeps repeated show calls from stacking duplicate rows.
        contentView.removeAllViews();
        initDataListView();
        dialog.show();
    }

    private void createCancel() {
        TextView outsideTextView = createTextView();
        // These are the params object set in createTextView, so changing topMargin in place is
        // enough, as long as it happens before addView.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) outsideTextView.getLayoutParams();
        params.topMargin = context.getResources().getDimensionPixelSize(R.dimen.common_10_dp);
        outsideTextView.setText("取消");
        outsideTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        contentView.addView(outsideTextView);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}
