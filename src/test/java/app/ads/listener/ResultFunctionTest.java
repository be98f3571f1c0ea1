/*
 * Checks ResultFunction kind 11 as the handler of a VIP info answer. answer() wraps a VIP JSON
 * object in a code-200 ResultBean parsed by Gson, and invoke writes the membership flag and the
 * start and expiry dates to PrefHelper.
 */
package app.ads.listener;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.fentetix.common.model.ResultBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.symemex.dqztbz.bean.VipInfoBean;
import com.tencent.mmkv.MMKV;
import common.PrefHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResultFunctionTest {

    private static Object answer(String vip) {
        // A parameterised TypeToken makes Gson parse data as VipInfoBean; with the raw ResultBean
        // type it would become a generic map.
        return new Gson().fromJson("{\"code\":200,\"data\":" + vip + "}",
                TypeToken.getParameterized(ResultBean.class, VipInfoBean.class).getType());
    }

    /** Kind 11 stores the VIP state of the answer, and clears it for a non-member. */
    @Test
    public void vipStateIsStored() {
        // MMKV is initialised before any preference read or write in this test.
        MMKV.initialize(RuntimeEnvironment.getApplication());
        ResultFunction vip = new ResultFunction(11);
        vip.invoke(answer("{\"is_vip\":true,\"start_date\":\"2026-01-01\",\"expire_date\":\"2027-01-01\"}"));
        assertTrue(PrefHelper.getBoolean("isMember", false));
        assertEquals("2026-01-01", PrefHelper.getString("startDate", ""));
        assertEquals("2027-01-01", PrefHelper.getString("expireDate", ""));

        // This non-member answer carries no dates; the defaults true and "x" show that the stored
        // values were overwritten rather than left unset.
        vip.invoke(answer("{\"is_vip\":false}"));
        assertFalse(PrefHelper.getBoolean("isMember", true));
        assertEquals("", PrefHelper.getString("expireDate", "x"));
    }
}
