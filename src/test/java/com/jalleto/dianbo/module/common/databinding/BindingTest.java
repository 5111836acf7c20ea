/*
 * Robolectric tests of the module's generated data bindings for the goods, guess-like and
 * live-follow item layouts. The mapper test checks that inflate and bind reach the generated Impl
 * classes and that an unknown layout gives null. It also checks that a wrong or missing root tag
 * makes DataBinderMapperImpl throw. The other tests build LiveModels with live, apply them through
 * bind, and read the visibility, text and backgrounds of the bound views.
 */
package com.jalleto.dianbo.module.common.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalleto.dianbo.module.common.BR;
import com.jalleto.dianbo.module.common.DataBinderMapperImpl;
import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.models.GoodsModel;
import com.jalleto.dianbo.module.common.models.LiveModel;
import com.jalleto.dianbo.module.common.utils.UIUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BindingTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void mapperPathBindsKnownLayoutsOnly() {
        CommonItemGoodsBinding b = CommonItemGoodsBinding.inflate(inflater);
        assertTrue(b instanceof CommonItemGoodsBindingImpl);
        assertTrue(b.goodsCoverInclude instanceof CommonItemGoodsCoverBindingImpl);
        // The cover include is inflated with its own binding, and its root hangs directly under
        // the item's root.
        assertSame(b.getRoot(), b.goodsCoverInclude.getRoot().getParent());
        assertSame(b, DataBindingUtil.getBinding(b.getRoot()));
        assertSame(b.nameTv, b.getRoot().findViewById(R.id.name_tv));

        // activity_main has no binding in this mapper, so inflate gives null instead of throwing.
        assertNull(DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false));
        // bind(View) finds the layout by the root's tag through the merged mapper
        assertTrue(DataBindingUtil.bind(inflater.inflate(R.layout.common_item_guess_like, null))
                instanceof CommonItemGuessLikeBindingImpl);

        View root = inflater.inflate(R.layout.common_item_goods, null);
        // A wrong tag is expected to give IllegalArgumentException, and a missing tag a plain
        // RuntimeException; bindFails compares exact classes, so a subclass would not pass.
        root.setTag("layout/wrong_0");
        bindFails(root, IllegalArgumentException.class);
        root.setTag(null);
        bindFails(root, RuntimeException.class);
    }

    private void bindFails(View root, Class<?> error) {
        try {
            new DataBinderMapperImpl().getDataBinder(null, root, R.layout.common_item_goods);
            // fail throws an AssertionError, which is not a RuntimeException, so it escapes the
            // catch and fails the test when nothing was thrown.
            fail();
        } catch (RuntimeException e) {
            assertSame(error, e.getClass());
        }
    }

    @Test
    public void goodsItemShowsModel() {
        CommonItemGoodsBinding b = CommonItemGoodsBinding.inflate(inflater);
        View shelf = b.getRoot().findViewById(R.id.shelf_layout);

        // Video with no goods hides both goods slots, the shelf and the placeholder, and switches
        // the button and the heat label to their video texts.
        bind(b, live(true, 0, 0));
        assertEquals("t", b.nameTv.getText().toString());
        assertEquals(View.GONE, b.goodsItem1ImageIv.getVisibility());
        assertEquals(View.GONE, b.goodsItem1PriceTv.getVisibility());
        assertEquals(View.GONE, b.goodsItem2ImageIv.getVisibility());
        assertEquals(View.GONE, b.goodsItem2PriceTv.getVisibility());
        assertEquals(View.GONE, shelf.getVisibility());
        assertEquals(View.GONE, b.placeholderView.getVisibility());
        assertEquals("看视频", b.linkMicphoneBt.getText().toString());
        assertEquals("视频", b.goodsCoverInclude.onlookNumLayout.getText().toString());

        // With two goods and no remainder, both slots show, and prices are formatted from cents:
        // 1999 becomes ¥19.99 and 5 becomes ¥0.05.
        LiveModel two = live(false, 2, 0);
        bind(b, two);
        assertEquals(View.VISIBLE, b.goodsItem1ImageIv.getVisibility());
        assertEquals(View.VISIBLE, b.goodsItem2ImageIv.getVisibility());
        assertEquals(View.VISIBLE, b.goodsItem2PriceTv.getVisibility());
        assertEquals("¥19.99", b.goodsItem1PriceTv.getText().toString());
        assertEquals("¥0.05", b.goodsItem2PriceTv.getText().toString());
        assertEquals(View.GONE, shelf.getVisibility());
        assertEquals("连麦直播", b.linkMicphoneBt.getText().toString());
        assertEquals("1.2km", b.goodsCoverInclude.distanceTv.getText().toString());
        assertEquals("9.5", b.goodsCoverInclude.levelTv.getText().toString());
        assertEquals("88热度", b.goodsCoverInclude.onlookNumLayout.getText().toString());

        // The binding follows changes on the goods themselves: setting the second price to 2500
        // shows ¥25.00 after the looper runs, without binding again.
        two.getShelfGoods().get(1).setPrice(2500);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("¥25.00", b.goodsItem2PriceTv.getText().toString());

        // A remainder of 3 hides the second price, shows the shelf with the black39 placeholder
        // and labels the rest as +3.
        bind(b, live(false, 3, 3));
        assertEquals(View.GONE, b.goodsItem2PriceTv.getVisibility());
        assertEquals(View.VISIBLE, shelf.getVisibility());
        assertEquals(View.VISIBLE, b.placeholderView.getVisibility());
        assertEquals(ContextCompat.getColor(b.getRoot().getContext(), R.color.black39),
                ((ColorDrawable) b.placeholderView.getBackground()).getColor());
        assertEquals("+3", b.goodsItem2RemainderGoodsNumTv.getText().toString());

        // With two goods the shelf shows only because the remainder is nonzero, unlike the
        // two-goods case above.
        bind(b, live(false, 2, 3));
        assertEquals(View.GONE, b.goodsItem2PriceTv.getVisibility());
        assertEquals(View.VISIBLE, shelf.getVisibility());

        CommonItemGoodsCoverBinding cover = b.goodsCoverInclude;
        // getCornerRadii stores x and y pairs for the top-left, top-right, bottom-right and
        // bottom-left corners, so index 2 is the top-right x radius and index 4 the bottom-right x
        // radius, both set in dp and converted by dip2px.
        cover.setRadiusTopRight(8);
        cover.setRadiusBottomRight(2);
        cover.executePendingBindings();
        float[] radii = ((GradientDrawable) cover.getRoot().getBackground()).getCornerRadii();
        assertEquals(UIUtil.dip2px(8), radii[2], 0f);
        assertEquals(UIUtil.dip2px(2), radii[4], 0f);
    }

    @Test
    public void guessLikeAndLiveFollowShowModel() {
        // Both layouts use the same view ids and model variable, so one loop checks both as plain
        // ViewDataBindings.
        ViewDataBinding[] items = {CommonItemGuessLikeBinding.inflate(inflater),
                CommonItemLiveFollowBinding.inflate(inflater)};
        for (ViewDataBinding b : items) {
            bind(b, live(false, 0, 0));
            assertEquals("1.2km", text(b, R.id.distance_tv));
            assertEquals("9.5", text(b, R.id.level_tv));
            assertEquals("88热度", text(b, R.id.onlook_num_layout));
            bind(b, live(true, 0, 0));
            assertEquals("视频", text(b, R.id.onlook_num_layout));
        }
    }

    private static String text(ViewDataBinding b, int id) {
        return ((TextView) b.getRoot().findViewById(id)).getText().toString();
    }

    private static void bind(ViewDataBinding b, LiveModel m) {
        // setVariable returns false when the layout has no such variable, so the assertion catches
        // a layout that lacks model.
        assertTrue(b.setVariable(BR.model, m));
        b.executePendingBindings();
    }

    private static LiveModel live(boolean video, int goods, int remainder) {
        List<GoodsModel> list = new ArrayList<>();
        for (int i = 0; i < goods; i++) {
            GoodsModel g = new GoodsModel();
            // The first good costs 1999 cents and every later one 5, which gives the ¥19.99 and
            // ¥0.05 labels checked above.
            g.setPrice(i == 0 ? 1999 : 5);
            list.add(g);
        }
        LiveModel m = new LiveModel();
        m.setTitle("t");
        m.setGoodsVideo(video);
        m.setShelfGoods(list);
        m.setRemainderShelfGoodsNum(remainder);
        m.setDistance("1.2km");
        m.setScore("9.5");
        m.setHotValue("88");
        return m;
    }
}
