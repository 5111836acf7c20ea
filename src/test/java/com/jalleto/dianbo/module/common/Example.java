/*
 * Prints what a CommonPopDialog and a common_item_goods binding show, to be read by a person
 * rather than asserted. The dialog is shown through an AppCompatActivity's fragment manager and
 * looked up again by its tag. The second half binds a LiveModel with two goods to the item layout
 * and reads the title, both prices and the button text.
 */
package com.jalleto.dianbo.module.common;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;

import com.jalleto.dianbo.module.common.databinding.CommonItemGoodsBinding;
import com.jalleto.dianbo.module.common.models.GoodsModel;
import com.jalleto.dianbo.module.common.models.LiveModel;
import com.jalleto.dianbo.module.common.views.dialog.CommonPopDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * The module used as a library: a CommonPopDialog in an activity, then a LiveModel bound to
 * common_item_goods. Run it with `mvn -q test -Dtest=Example -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner.class)
public class Example {
    @Test
    public void run() {
        // A plain AppCompatActivity is enough here, because the dialog only needs a support
        // fragment manager.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        CommonPopDialog.create().setTitle("Pay").setBodyMessage("Pay 19.99?")
                .setSureButtonListener(v -> System.out.println("paying"))
                .show(activity.getSupportFragmentManager(), "pop");
        // show only commits a fragment transaction, so without idling the main looper the tag
        // lookup would find no fragment and no dialog.
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ((DialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag("pop")).getDialog();
        System.out.println("dialog title: " + text(dialog.findViewById(R.id.common_pop_dialog_title)));
        System.out.println("dialog body: " + text(dialog.findViewById(R.id.common_pop_dialog_content)));

        LiveModel liveModel = new LiveModel();
        liveModel.setTitle("Tea live");
        // Prices are whole cents; BindingTest checks that the item layout shows 1999 as ¥19.99.
        liveModel.setShelfGoods(Arrays.asList(goods(1999), goods(500)));
        CommonItemGoodsBinding item = CommonItemGoodsBinding.inflate(LayoutInflater.from(activity));
        item.setModel(liveModel);
        // The binding applies the model on the next frame unless forced, so the text views would
        // still be empty when printed.
        item.executePendingBindings();
        System.out.println("item title: " + item.nameTv.getText());
        System.out.println("item prices: " + item.goodsItem1PriceTv.getText() + " "
                + item.goodsItem2PriceTv.getText());
        System.out.println("item button: " + item.linkMicphoneBt.getText());
    }

    private static GoodsModel goods(int cents) {
        GoodsModel goods = new GoodsModel();
        goods.setPrice(cents);
        return goods;
    }

    private static CharSequence text(TextView view) {
        return view.getText();
    }
}
