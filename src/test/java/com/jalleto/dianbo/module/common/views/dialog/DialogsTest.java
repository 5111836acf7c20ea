/*
 * Robolectric tests that show the module's three dialog kinds on a live activity and check their
 * views, click callbacks and dismissal. CommonPopDialog is shown through the activity's fragment
 * manager and inspected through its window's decor view. ButtomListDialog is checked through the
 * latest shown dialog's content. The BaseDialog subclass TopDialog is checked through its binding
 * and window attributes. After every show or click that can post work, idle() runs the queued
 * main-looper tasks so the asserts see the result.
 */
package com.jalleto.dianbo.module.common.views.dialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.databinding.DialogCommonPopBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {
    /**
     * Setup takes the activity through create, start and resume, so fragments can be added; JUnit
     * builds a new test instance per test, giving each test its own activity.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    private static void idle() {
        // Runs every task queued on the main looper, such as fragment transactions and dismissals
        // posted by show and clicks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View show(CommonPopDialog d) {
        d.show(activity.getSupportFragmentManager(), "pop");
        idle();
        // getDialog is only non-null once the fragment transaction has run, which is why idle()
        // comes first.
        assertTrue(d.getDialog().isShowing());
        return d.getDialog().getWindow().getDecorView();
    }

    private static int vis(View root, int id) {
        return root.findViewById(id).getVisibility();
    }

    @Test
    public void commonPopDialog() {
        final List<View> clicks = new ArrayList<>();
        CommonPopDialog d = CommonPopDialog.create().setTitle("T").setBodyMessage("B")
                .setSureButtonListener(new CommonPopDialog.OnButtonClickListener() {
                    @Override
                    public void onClick(View view) {
                        clicks.add(view);
                    }
                });
        View root = show(d);
        assertEquals("T", ((TextView) root.findViewById(R.id.common_pop_dialog_title)).getText().toString());
        assertEquals("B", ((TextView) root.findViewById(R.id.common_pop_dialog_content)).getText().toString());
        for (int id : new int[]{R.id.common_pop_dialog_title, R.id.common_pop_dialog_content,
                R.id.common_pop_dialog_sure_btn, R.id.common_pop_dialog_cancel_btn, R.id.divider_line}) {
            assertEquals(View.VISIBLE, vis(root, id));
        }
        View sure = root.findViewById(R.id.common_pop_dialog_sure_btn);
        // The sure click reaches the listener exactly once with the button itself, then dismisses,
        // so the fragment has no dialog and is no longer added.
        assertTrue(sure.performClick());
        idle();
        assertEquals(Arrays.asList(sure), clicks);
        assertNull(d.getDialog());
        assertFalse(d.isAdded());

        // Hiding cancel also hides the divider but keeps the sure button; the HTML "<b>x</b>"
        // renders as the text "x" with one bold StyleSpan over its single character.
        root = show(CommonPopDialog.create().hideCancelButton().showHtmlText("<b>x</b>"));
        assertEquals(View.GONE, vis(root, R.id.common_pop_dialog_cancel_btn));
        assertEquals(View.GONE, vis(root, R.id.divider_line));
        assertEquals(View.VISIBLE, vis(root, R.id.common_pop_dialog_sure_btn));
        CharSequence html = ((TextView) root.findViewById(R.id.common_pop_dialog_content)).getText();
        assertEquals("x", html.toString());
        Spanned s = (Spanned) html;
        assertEquals(1, s.getSpans(0, 1, StyleSpan.class).length);
    }

    @Test
    public void buttomListDialog() {
        final List<Integer> picked = new ArrayList<>();
        ButtomListDialog d = new ButtomListDialog(activity).create();
        d.setItemList(Arrays.asList("a", "b", "c"));
        d.setButtomListDialogListener(new ButtomListDialog.OnButtomListDialogListener() {
            @Override
            public void onItemClick(int position) {
                picked.add(position);
            }
        });
        d.show();
        idle();
        assertTrue(d.isShowing());
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        // The content's first child holds one row per item and a last cancel row, so three items
        // give four children.
        LinearLayout rows = (LinearLayout) content.getChildAt(0);
        assertEquals(4, rows.getChildCount());
        String[] texts = {"a", "b", "c", "取消"};
        for (int i = 0; i < 4; i++) {
            assertEquals(texts[i], ((TextView) rows.getChildAt(i)).getText().toString());
        }
        // An item click reports its position (1 for "b") and leaves the dialog open; only the last
        // row closes it.
        rows.getChildAt(1).performClick();
        assertEquals(Arrays.asList(1), picked);
        assertTrue(d.isShowing());
        rows.getChildAt(3).performClick();
        idle();
        assertFalse(d.isShowing());

        // Showing again must not add the rows a second time; the count stays at four.
        d.show();
        idle();
        assertEquals(4, rows.getChildCount());
    }

    /**
     * A minimal BaseDialog subclass whose overrides set layout, gravity and size; onClick records
     * each click on the sure button of the bound layout.
     */
    static class TopDialog extends BaseDialog<DialogCommonPopBinding> {
        final List<View> clicks = new ArrayList<>();

        TopDialog(Context context) {
            super(context);
            initBaseData();
        }

        @Override
        protected int getLayoutRes() {
            return R.layout.dialog_common_pop;
        }

        @Override
        protected int getGravity() {
            return Gravity.TOP;
        }

        @Override
        protected int getWidth() {
            return 300;
        }

        @Override
        protected int getHeight() {
            return 200;
        }

        @Override
        public void onClick(View v) {
            clicks.add(v);
        }
    }

    @Test
    public void baseDialogSubclass() {
        TopDialog d = new TopDialog(activity);
        d.show();
        idle();
        View sure = d.getBinding().commonPopDialogSureBtn;
        assertTrue(sure.performClick());
        assertEquals(Arrays.asList(sure), d.clicks);
        // The window attributes carry exactly the gravity and the 300 by 200 size the subclass
        // returns.
        WindowManager.LayoutParams lp = d.getWindow().getAttributes();
        assertEquals(Gravity.TOP, lp.gravity);
        assertEquals(300, lp.width);
        assertEquals(200, lp.height);
    }
}
