/*
 * Tests ActivateNowActivity against the StubServer with a scriptable PayTask answer. Without a
 * scripted answer the payment ends in the cancel toast and nothing changes, and no order for the
 * user reaches paidOrders. With the paid answer the user becomes a member and all-ads turns off.
 * The screen finishes, and the server records a paid order whose body names the chosen plan.
 */
package com.symemex.dqztbz.ui.main;

import static com.symemex.dqztbz.ui.main.ListChecks.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alipay.sdk.app.PayTask;
import com.symemex.dqztbz.ui.main.activity.ActivateNowActivity;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import prefs.PrefHelper;
import stubserver.StubServer;
import stubserver.TestBackend;

/** The VIP screen: the server's plans, an order, the Alipay stand-in and PaymentResultHandler. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VipTest {
    // A user of its own: the one stand-in server of the test run keeps other tests' paid orders.
    private StubServer server;

    /**
     * User 10070 appears in no other test shown, so paidOrders values equal to it come only from
     * this class. isShowAllAd starts true so that payment can be seen turning it off.
     */
    @Before
    public void setUp() throws Exception {
        MMKV.initialize(RuntimeEnvironment.getApplication());
        server = TestBackend.start();
        PrefHelper.putInt("userId", 10070);
        PrefHelper.putBoolean("isShowAllAd", true);
    }

    @Test
    public void unpaidLeavesNonMemberWithMessage() throws Exception {
        ActivateNowActivity vip = ListChecks.openVip();
        // Before any choice, the labels show the plan and price taken from the server's list.
        assertEquals("年度会员", vip.binding.ndNdhy.getText().toString());
        assertEquals("68.00", vip.binding.ndMoney.getText().toString());
        vip.binding.toActivate.performClick();
        await(() -> "已取消支付".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(PrefHelper.getBoolean("isMember", false));
        assertTrue(PrefHelper.getBoolean("isShowAllAd", false));
        assertFalse(vip.isFinishing());
        assertFalse(server.paidOrders.containsValue("10070"));
    }

    @Test
    public void paidMakesMemberAndServerRecordsOrder() throws Exception {
        ActivateNowActivity vip = ListChecks.openVip();
        vip.binding.llYd.performClick();
        // Scripts the next payment answer as paid; the plan chosen by the llYd click must reach
        // the order as product_class "yd".
        PayTask.answerNextWith("9000");
        vip.binding.toActivate.performClick();
        await(vip::isFinishing);
        assertTrue(PrefHelper.getBoolean("isMember", false));
        assertFalse(PrefHelper.getBoolean("isShowAllAd", false));
        // The server's record of the payment is waited for separately from the screen finishing.
        await(() -> server.paidOrders.containsValue("10070"));
        // The order key is found by its user id value, then that order's stored fields are read.
        String order = server.paidOrders.entrySet().stream().filter(e -> e.getValue().equals("10070")).findFirst().get().getKey();
        assertEquals("yd", server.orders.get(order).get("product_class").getAsString());
    }
}
