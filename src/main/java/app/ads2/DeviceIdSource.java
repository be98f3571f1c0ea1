/*
 * Bundles several unrelated callback roles in one class, with behaviour chosen by the int type set
 * at construction. It returns fixed integer codes for the interface getters and feeds a
 * ParcelFileDescriptor's descriptor into MediaExtractor or MediaMetadataRetriever. It creates a
 * stream loader for URL models, and reads a device identifier by binding to the service named in
 * an intent and querying it through a binder stub. Logging goes to Android Log for type 3 and to
 * AdLogger otherwise, and a lazily created type-0 instance is kept in INSTANCE.
 */
package app.ads2;

import android.content.Context;
import android.content.Intent;
import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;
import android.os.ParcelFileDescriptor;
import android.util.Log;

import androidx.fragment.app.FragmentManager;

import app.tracking.OaidStub;
import app.tracking.SupportInterface;

import app.loader.DataLoader;
import app.loader.LoaderRequest;
import app.loader.ResultCallback;
import app.loader.StreamLoader;
import app.loader.UrlModel;

import app.logging.AdLogger;
import app.media.MediaSourceSetter;
import app.callback.Callback;
import app.deviceid.DeviceIdStub;
import app.error.ErrorCallback;
import app.image.ImageSource;
import app.openid.OpenIdConnection;
import app.listener.Listener;
import app.data.DatabaseHelper;

import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.comm.util.AdError;

import java.io.IOException;
import java.io.InputStream;

public final class DeviceIdSource implements ResultCallback, MediaSourceSetter, Callback, ImageSource, ErrorCallback, NativeExpressMediaListener, Listener, SupportInterface {
    /**
     * getDeviceId uses the DeviceIdStub query only for 8, and the logging methods use Android Log
     * only for 3. Every other value takes the default branches. The constructors set it to 0 for
     * INSTANCE, to 7 for the helper/manager constructor, and to the caller's value otherwise.
     */
    public final int type;
    /**
     * Assigned only inside getInstance and never reset.
     */
    public static DeviceIdSource INSTANCE;

    public DeviceIdSource(int type) {
        this.type = type;
    }

    /**
     * The outer null test skips locking once INSTANCE exists, and the inner test under the class
     * lock stops two threads from each creating one. Nothing is returned, so callers read INSTANCE
     * after calling.
     */
    public static void getInstance() {
        if (INSTANCE == null) {
            synchronized (DeviceIdSource.class) {
                if (INSTANCE == null) {
                    INSTANCE = new DeviceIdSource(0);
                }

                return;
            }
        }

    }

    @Override
    public int codeA() {
        // This and every other code getter return a fixed constant that does not depend on type.
        return 5;
    }

    @Override
    public void setDataSource(MediaExtractor extractor, Object param) throws IOException {
        // param must be a ParcelFileDescriptor; any other object throws ClassCastException before
        // the extractor is touched.
        extractor.setDataSource(((ParcelFileDescriptor) param).getFileDescriptor());
    }

    @Override
    public int codeC() {
        return 36;
    }

    @Override
    public DataLoader createLoader(LoaderRequest request) {
        // The request builds a loader for UrlModel keys that produce InputStream data, and
        // StreamLoader wraps it with the extra argument 1.
        return new StreamLoader(request.build(UrlModel.class, InputStream.class), 1);
    }

    @Override
    public int codeE() {
        return 29;
    }

    @Override
    public int codeF() {
        return 41;
    }

    @Override
    public int codeG() {
        return 35;
    }

    @Override
    public int codeH() {
        return 24;
    }

    @Override
    public int codeI() {
        return 17;
    }

    @Override
    public int codeJ() {
        return 37;
    }

    @Override
    public int codeK() {
        return 27;
    }

    @Override
    public int codeL() {
        return 31;
    }

    @Override
    public int codeM() {
        return 25;
    }

    @Override
    public int codeN() {
        return 0;
    }

    @Override
    public int codeO() {
        return 30;
    }

    @Override
    public int codeP() {
        return 2;
    }

    @Override
    public int codeQ() {
        return 43;
    }

    @Override
    public int codeR() {
        return 10;
    }

    @Override
    public int codeS() {
        return 11;
    }

    @Override
    public int codeU() {
        return 15;
    }

    @Override
    public void setDataSource(MediaMetadataRetriever retriever, Object param) {
        retriever.setDataSource(((ParcelFileDescriptor) param).getFileDescriptor());
    }

    @Override
    public int codeW() {
        return 39;
    }


    @Override
    public int codeX() {
        return 19;
    }

    @Override
    public int codeY() {
        return 12;
    }

    @Override
    public int codeZ() {
        return 9;
    }

    /**
     * Any failure reading the id is swallowed and null is returned.
     * Unbinding sits in finally and only runs when the bind succeeded, so the connection is
     * released even if getId throws.
     */
    @Override
    public String getDeviceId(Context context) {
        switch (this.type) {
            case 8: {
                // The branches differ only in the OpenIdConnection argument (1 here, 5 below) and
                // in which stub reads the id.
                OpenIdConnection connection = new OpenIdConnection(1);
                Intent intent = new Intent();
                intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
                // When bindService returns false, id stays null and unbindService is never called.
                boolean bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
                String id = null;
                if (bound) {
                    try {
                        id = DeviceIdStub.asInterface(connection.getBinder()).getId();
                    } catch (Exception e) {
                    } finally {
                        context.unbindService(connection);
                    }
                }

                return id;
            }
            default: {
                // The default branch serves every type except 8, including 0, 3 and 7.
                OpenIdConnection connection = new OpenIdConnection(5);
                Intent intent = new Intent();
                intent.setClassName("com.samsung.android.deviceidservice", "com.samsung.android.deviceidservice.DeviceIdService");
                boolean bound = context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
                String id = null;
                if (bound) {
                    try {
                        id = OaidStub.asInterface(connection.getBinder()).getId();
                    } catch (Exception e) {
                    } finally {
                        context.unbindService(connection);
                    }
                }

                return id;
            }
        }
    }

    @Override
    public int code_a0() {
        return 8;
    }

    @Override
    public int code_a() {
        return 38;
    }

    @Override
    public int code_b() {
        return 23;
    }

    /**
     * Only type 3 uses Log.i, where String.valueOf prints a null message as "null". Every other
     * type prefixes "error:" and logs under InitConfig.
     */
    public void logError(String message) {
        switch (this.type) {
            case 3:
                Log.i("SecureUtil", String.valueOf(message));
                return;
            default:
                AdLogger.log("InitConfig", "error:" + message);
                return;
        }
    }

    @Override
    public int code_c() {
        return 42;
    }

    /**
     * Uses the same type split as logError but logs fixed success text.
     */
    public void logSubmitSuccess() {
        switch (this.type) {
            case 3:
                Log.i("SecureUtil", "submit_succ");
                return;
            default:
                AdLogger.log("InitConfig", "getFuncConfig_succ");
                return;
        }
    }

    @Override
    public int code_d() {
        return 28;
    }

    @Override
    public int code_e() {
        return 26;
    }

    /**
     * This callback and the video callbacks below have empty bodies, so registering this object as
     * a listener produces no action.
     */
    @Override
    public void onEvent(Object event) {
    }

    @Override
    public int code_g() {
        return 22;
    }

    @Override
    public int code_i() {
        return 33;
    }

    @Override
    public int code_j() {
        return 6;
    }

    @Override
    public int code_l() {
        return 18;
    }

    @Override
    public int code_m() {
        return 44;
    }

    @Override
    public int code_n() {
        return 21;
    }

    @Override
    public int code_o() {
        return 45;
    }

    @Override
    public void onVideoCached(NativeExpressADView view) {
    }

    @Override
    public void onVideoComplete(NativeExpressADView view) {
    }

    @Override
    public void onVideoError(NativeExpressADView view, AdError error) {
    }

    @Override
    public void onVideoInit(NativeExpressADView view) {
    }

    @Override
    public void onVideoLoading(NativeExpressADView view) {
    }

    @Override
    public void onVideoPageClose(NativeExpressADView view) {
    }

    @Override
    public void onVideoPageOpen(NativeExpressADView view) {
    }

    @Override
    public void onVideoPause(NativeExpressADView view) {
    }

    @Override
    public void onVideoReady(NativeExpressADView view, long videoDuration) {
    }

    @Override
    public void onVideoStart(NativeExpressADView view) {
    }

    @Override
    public int code_p() {
        return 14;
    }

    @Override
    public int code_q() {
        return 1;
    }

    @Override
    public int code_r() {
        return 20;
    }

    @Override
    public int code_s() {
        return 40;
    }

    @Override
    public int code_t() {
        return 4;
    }

    @Override
    public int code_u() {
        return 3;
    }

    @Override
    public int code_v() {
        return 13;
    }

    @Override
    public int code_w() {
        return 32;
    }

    @Override
    public int code_x() {
        return 16;
    }

    @Override
    public int code_y() {
        return 34;
    }

    @Override
    public int code_z() {
        return 7;
    }

    /**
     * owner is ignored; only type is stored.
     */
    public DeviceIdSource(Object owner, int type) {
        this.type = type;
    }

    /**
     * Both arguments are ignored and type is fixed at 7, so getDeviceId and the logging methods
     * take their default branches.
     */
    public DeviceIdSource(DatabaseHelper helper, FragmentManager manager) {
        this.type = 7;
    }
}
