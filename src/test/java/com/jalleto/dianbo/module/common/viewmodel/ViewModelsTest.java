/*
 * Robolectric tests of PreviewSkuViewModel in a real AppCompatActivity. host inflates the preview
 * layout, sets it as content, creates the view model from an intent, binds it and idles the main
 * looper. The first test writes three solid-color PNGs to the cache directory and passes them as a
 * fastjson SKU array with a selected index. It then follows the pager through image loading,
 * long-press saving, a page-change event and a tap that closes the activity. The second test
 * covers a guest being routed to login and the shared tip dialog.
 */
package com.jalleto.dianbo.module.common.viewmodel;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.jalleto.dianbo.module.common.R;
import com.jalleto.dianbo.module.common.databinding.GoodsPreviewSkuActivityBinding;
import com.jalleto.dianbo.module.common.utils.Event;
import com.jalleto.dianbo.module.common.views.dialog.TipDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewModelsTest {
    /**
     * Both fields are replaced by each call to host, and the later checks read the latest pair.
     */
    private AppCompatActivity activity;
    private GoodsPreviewSkuActivityBinding binding;

    /**
     * Collects raw Events and is registered only around the page change, so earlier posts are not
     * counted.
     */
    public static class Events {
        final List<Event> got = new ArrayList<>();

        @Subscribe
        public void on(Event e) {
            got.add(e);
        }
    }

    private PreviewSkuViewModel host(Intent intent) {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        binding = GoodsPreviewSkuActivityBinding.inflate(activity.getLayoutInflater());
        activity.setContentView(binding.getRoot());
        PreviewSkuViewModel vm = new PreviewSkuViewModel(binding, intent);
        binding.setViewModel(vm);
        idle();
        return vm;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * poll only waits for image loads and saves, up to about 5 s, and never asserts, so each call
     * is followed by its own assertion.
     */
    private static void poll(java.util.concurrent.Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 250 && !done.call(); i++) {
            idle();
            Thread.sleep(20);
        }
    }

    private ImageView shown(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The page on screen is the child whose left edge equals the pager's scroll offset.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return (ImageView) pager.getChildAt(i);
            }
        }
        return null;
    }

    private static int center(Drawable d) {
        Bitmap b = d instanceof BitmapDrawable ? ((BitmapDrawable) d).getBitmap() : null;
        // The center pixel identifies which solid-color image is shown; anything other than a
        // BitmapDrawable counts as 0.
        return b == null ? 0 : b.getPixel(b.getWidth() / 2, b.getHeight() / 2);
    }

    @Test
    public void previewShowsChosenSkuSavesItAndCloses() throws Exception {
        int[] colors = {Color.RED, Color.GREEN, Color.BLUE};
        JSONArray skus = new JSONArray();
        File dir = org.robolectric.RuntimeEnvironment.getApplication().getCacheDir();
        for (int i = 0; i < 3; i++) {
            File f = new File(dir, "sku" + i + ".png");
            Bitmap b = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
            b.eraseColor(colors[i]);
            try (FileOutputStream out = new FileOutputStream(f)) {
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            JSONObject sku = new JSONObject();
            // imageUrl holds a plain file path, which the image loading in the view model has to
            // read.
            sku.put("imageUrl", f.getPath());
            sku.put("specId", "spec" + i);
            skus.add(sku);
        }
        // Index 1 opens the pager on the second SKU, so the green image and spec1 are expected.
        PreviewSkuViewModel vm = host(new Intent().putExtra("sku", skus.toJSONString())
                .putExtra("select_sku_index", 1));
        final ViewPager pager = (ViewPager) binding.skuPreviewView.getChildAt(0);
        assertEquals(1, pager.getCurrentItem());
        assertEquals("spec1", binding.skuPreviewView.getSpecId());
        poll(() -> center(shown(pager).getDrawable()) == Color.GREEN);
        assertEquals(Color.GREEN, center(shown(pager).getDrawable()));

        // A long press shows viewSpace, and clicking viewSpace hides it again.
        shown(pager).performLongClick();
        assertEquals(View.VISIBLE, binding.viewSpace.getVisibility());
        binding.viewSpace.performClick();
        assertEquals(View.GONE, binding.viewSpace.getVisibility());

        shown(pager).performLongClick();
        binding.includeSaveImage.saveImageBtn.performClick();
        // Saving inserts into MediaStore's external images URI, shows the saved toast and hides
        // viewSpace.
        poll(() -> "图片已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("图片已保存到相册", ShadowToast.getTextOfLatestToast());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                shadowOf(activity.getContentResolver()).getInsertStatements().get(0).getUri());
        assertEquals(View.GONE, binding.viewSpace.getVisibility());

        Events events = new Events();
        EventBus.getDefault().register(events);
        try {
            // A jump to page 2 without smooth scrolling is expected to post exactly one event,
            // code 65621, whose data is spec2.
            pager.setCurrentItem(2, false);
        } finally {
            EventBus.getDefault().unregister(events);
        }
        assertEquals(1, events.got.size());
        assertEquals(65621, events.got.get(0).getCode());
        assertEquals("spec2", events.got.get(0).getData());

        // Idling lets the pager settle on the new page before the tap on the shown image finishes
        // the activity.
        idle();
        shown(pager).performClick();
        assertTrue(activity.isFinishing());
    }

    /**
     * Public and static, so the route below can name it and Robolectric can build it from the
     * started intent.
     */
    public static class LoginActivity extends Activity {
    }

    @Test
    public void guestIsSentToLoginAndTipDialogIsShared() throws Exception {
        PreviewSkuViewModel vm = host(new Intent());
        // Without a sku extra, no spec is selected.
        assertNull(binding.skuPreviewView.getSpecId());

        // The host's part that ARouter's dex scan does under Android: its own interceptor service,
        // then the user module's route.
        ARouter.getInstance().addRouteGroup(new ARouter$$Group$$arouter());
        // afterInit is reached through reflection, with access forced by setAccessible.
        Method afterInit = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredMethod("afterInit");
        afterInit.setAccessible(true);
        afterInit.invoke(null);
        // Registers /user/login in group user, pointing at the LoginActivity above.
        ARouter.getInstance().addRouteGroup(atlas -> atlas.put("/user/login",
                RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/user/login", "user", -1, Integer.MIN_VALUE)));

        // For a guest, isLogin returns false and starts the login activity for a result, using the
        // given request code 3.
        assertFalse(vm.isLogin(3));
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(3, started.requestCode);

        // The dialog shows the given string exactly once, and getTipDialog returns this same
        // instance rather than a new one.
        TipDialog dialog = vm.getContentTipDialog(R.string.common_sure);
        ArrayList<View> tips = new ArrayList<>();
        dialog.getWindow().getDecorView().findViewsWithText(tips, "确定", View.FIND_VIEWS_WITH_TEXT);
        assertEquals(1, tips.size());
        assertSame(dialog, vm.getTipDialog());
    }
}
