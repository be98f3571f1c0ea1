/*
 * Drives the native ad adapter the way the mediation SDK would. An anonymous
 * MediationAdLoaderBaseFunction logs load successes and failure codes into reports, and the events
 * function logs each event's entry at key -99999987 into the same builder. load() starts
 * AdHolder.loadAd, runs queued main-looper work so the load callback lands, and returns the loaded
 * bridge's native ad. The tests then call applyFunction with numeric protocol ids and check either
 * the answers or the events those calls append.
 */
package adapter.gdt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.bytedance.msdk.adapter.gdt.base.MediationAdLoaderBaseFunction;
import com.bytedance.msdk.adapter.gdt.base.config.MediationAdSlotValueSet;
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge;
import com.qq.e.ads.nativ.NativeUnifiedADData;

import java.util.ArrayList;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The test plays the mediation SDK: it loads through the adapter and calls the ad by protocol id. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GdtNativeAdTest {
    /**
     * Both the SDK callbacks and the events function write to this log, each entry followed by
     * ";", so one string assertion checks the order of loads, failures and events together.
     */
    private final StringBuilder reports = new StringBuilder();
    private GdtAdBridge loaded;
    private final MediationAdLoaderBaseFunction sdk = new MediationAdLoaderBaseFunction() {
        @Override
        public void notifyAdSuccess(MediationBaseAdBridge ad, Function bridge) {
            // The cast expects the adapter to hand back a GdtAdBridge; any other bridge type
            // throws ClassCastException here.
            loaded = (GdtAdBridge) ad;
            reports.append("loaded;");
        }

        @Override
        public void notifyAdFailed(int code, String msg) {
            reports.append(code).append(';');
        }
    };

    /**
     * Only the entry at key -99999987 of each event array is logged; an event without that key
     * appends "null".
     */
    private final Function<SparseArray<Object>, Object> events = e -> reports.append(e.get(-99999987)).append(';');

    private GdtNativeAd load() {
        MediationAdSlotValueSet slot = new MediationAdSlotValueSet();
        slot.slotId = "gdt-native-1";
        new AdHolder(sdk, events).loadAd(RuntimeEnvironment.getApplication(), slot);
        // Runs the work posted to the main looper so the load callback has fired before the log is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("loaded;", reports.toString());
        return loaded.nativeAd;
    }

    @Test
    public void loadsAndAnswersProtocolCalls() {
        GdtNativeAd ad = load();
        // Before any view is bound, id 8121 answers 2; the end of this test checks that it has
        // moved to 4.
        assertEquals(2, ad.applyFunction(8121, new SparseArray<>(), Integer.class));
        assertEquals(ad.adData.getExtraInfo().get("request_id"), ad.applyFunction(8147, new SparseArray<>(), String.class));

        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        SparseArray<Object> bind = new SparseArray<>();
        bind.put(8067, container);
        // The container goes in under key 8067, so the 8159 call has a parent for the ad view;
        // clicking the inner child then logs 60009 and 1009, in that order.
        ad.applyFunction(8159, bind, Void.class);
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) container.getChildAt(0)).getChildAt(0).performClick();
        assertEquals("loaded;60009;1009;", reports.toString());

        // After 8109, id 8120 answers true, and once main-looper work runs, 8121 answers 4 instead
        // of 2.
        ad.applyFunction(8109, new SparseArray<>(), Void.class);
        assertEquals(true, ad.applyFunction(8120, new SparseArray<>(), Boolean.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, ad.applyFunction(8121, new SparseArray<>(), Integer.class));
    }

    @Test
    public void mainThreadModeAnswersThroughAdThreads() {
        GdtNativeAd ad = load();
        // With inMainThread set, the same protocol ids must give the same answers as in the
        // default mode, including the request id taken from the ad data's extra info.
        ad.inMainThread = true;
        assertEquals(2, ad.applyFunction(8121, new SparseArray<>(), Integer.class));
        Object requestId = ad.applyFunction(8147, new SparseArray<>(), String.class);
        assertNotNull(requestId);
        assertEquals(ad.adData.getExtraInfo().get("request_id"), requestId);
    }

    @Test
    public void noAdReports80001() {
        // No events function is given, because this holder only reports failures through sdk.
        AdHolder holder = new AdHolder(sdk, null);
        GdtNativeAdListener listener = new GdtNativeAdListener(holder);
        // Each call logs 80001: an empty ad list and a no-ad callback with a null error both end
        // up on the failure path without throwing.
        listener.onADLoaded(new ArrayList<NativeUnifiedADData>());
        listener.onNoAD(null);
        assertEquals("80001;80001;", reports.toString());

        MediationAdSlotValueSet slot = new MediationAdSlotValueSet();
        // This slot has no slotId, and the load fails with 5004; endsWith skips the two 80001
        // entries already in the log.
        holder.loadAd(RuntimeEnvironment.getApplication(), slot);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(reports.toString(), reports.toString().endsWith(";5004;"));
    }
}
