/*
 * Robolectric test of the @SingleClick guard, called through the small Caller class. With
 * ItemSingleClick.REPEAT_CLICK set, a quick second click on the same view is dropped, while a
 * click on another view still runs. With the flag cleared, two quick clicks on the cancel button
 * both run. A method without a View argument never runs its body.
 */
package com.jalleto.dianbo.module.common.utils.aop;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import com.jalleto.dianbo.module.common.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SingleClickTest {
    static class Caller {
        int clicks;
        int others;

        @SingleClick
        public void onClick(View v) {
            clicks++;
        }

        @SingleClick
        public void other(String s) {
            others++;
        }
    }

    @After
    public void reset() {
        // The flag is static, so it is cleared after each test to keep it from leaking into
        // others.
        ItemSingleClick.REPEAT_CLICK = false;
    }

    @Test
    public void singleClickGuard() {
        Context c = RuntimeEnvironment.getApplication();
        View sure = new View(c);
        sure.setId(R.id.common_pop_dialog_sure_btn);
        View cancel = new View(c);
        cancel.setId(R.id.common_pop_dialog_cancel_btn);
        Caller caller = new Caller();

        ItemSingleClick.REPEAT_CLICK = true;
        caller.onClick(sure);
        caller.onClick(sure);
        assertEquals(1, caller.clicks);
        caller.onClick(cancel);
        assertEquals(2, caller.clicks);

        ItemSingleClick.REPEAT_CLICK = false;
        caller.onClick(cancel);
        caller.onClick(cancel);
        assertEquals(4, caller.clicks);

        caller.other("x");
        assertEquals(0, caller.others);
    }
}
