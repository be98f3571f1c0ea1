// The app's start command (README "Start"), not a test: it lives in src/test/java because Robolectric is
// only on the test class path. It starts the stand-in backend (stubs/server) on 127.0.0.1:18080, runs
// the app under Robolectric as Android would (MyApplication, then the manifest launcher or the activity
// named as first argument, with key=value string extras (key=@type: the server's first wallpaper of that
// type; pref.key=value: stored in the prefs first (not the membership's isMember/startDate/expireDate), true/false as a Boolean, digits as an Int; click=id: that
// view is clicked once the screen runs,
// the toast printed, an image saved to the gallery written to target/start/saved.jpg); the main looper
// runs; an activity that finishes after starting another hands over to it), prints the view tree of the
// screen and of a showing dialog, and writes the window as target/start/screen.png (native graphics). A live wallpaper
// service named as first argument runs its engine instead (see wallpaper()). keyboard=class: that accessibility
// service is on (and the overlay permission granted) and, once the screen has run, sees a soft keyboard come and go
// (see keyboard()).
package start;

import android.accessibilityservice.AccessibilityService;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.Settings;
import android.service.wallpaper.WallpaperService;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityWindowInfo;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    public static void main(String[] args) throws Exception {
        for (String arg : args) {
            if (arg.matches("pref\\.(isMember|startDate|expireDate)=.*")) {
                System.err.println(arg + ": not stored. The membership comes only from a paid order on the VIP screen"
                        + " (ActivateNowActivity) or the server's VIP info.");
                System.exit(2);
            }
        }
        System.setProperty("robolectric.usePreinstrumentedJars", "false");
        System.setProperty("start.args", String.join("\n", args));
        stubserver.StubServer server = new stubserver.StubServer(18080, "stubs/server/data.json");
        List<org.junit.runner.notification.Failure> failures = new JUnitCore().run(StartApp.class).getFailures();
        failures.forEach(f -> f.getException().printStackTrace());
        server.stop();
        System.exit(failures.isEmpty() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        String[] args = System.getProperty("start.args", "").split("\n");
        if (!args[0].isEmpty() && WallpaperService.class.isAssignableFrom(Class.forName(args[0]))) {
            wallpaper(Class.forName(args[0]).asSubclass(WallpaperService.class), args);
            return;
        }
        Intent intent = args[0].isEmpty()
                ? app.getPackageManager().getLaunchIntentForPackage(app.getPackageName())
                : new Intent(app, Class.forName(args[0]));
        String click = null, keyboard = null;
        for (int i = 1; i < args.length; i++) {
            String key = args[i].substring(0, args[i].indexOf('=')), value = args[i].substring(args[i].indexOf('=') + 1);
            if (key.startsWith("pref.") && (value.equals("true") || value.equals("false"))) prefs.PrefHelper.putBoolean(key.substring(5), Boolean.parseBoolean(value));
            else if (key.startsWith("pref.") && value.matches("\\d+")) prefs.PrefHelper.putInt(key.substring(5), Integer.parseInt(value));
            else if (key.startsWith("pref.")) prefs.PrefHelper.putString(key.substring(5), value);
            else if (key.equals("click")) click = value;
            else if (key.equals("keyboard")) keyboard = value;
            else if (value.startsWith("@")) intent.putExtra(key, network.ApiClient.getService()
                    .getWallpaperList(prefs.PrefHelper.getUserId(), app.getPackageName(), value.substring(1), "0", "1", "1")
                    .blockingGet().getMsg().getList().get(0));
            else intent.putExtra(key, value);
        }
        if (keyboard != null) {
            Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.ACCESSIBILITY_ENABLED, 1);
            Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES, app.getPackageName() + "/" + keyboard);
            ShadowSettings.setCanDrawOverlays(true);
        }
        Activity activity = launch(intent);
        for (int hops = 0; hops < 5 && activity.isFinishing(); hops++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) break;
            activity = launch(next);
        }
        if (click != null) {
            // the gallery (MediaStore) of this run is target/start/saved.jpg
            File saved = new File("target/start/saved.jpg");
            saved.getParentFile().mkdirs();
            shadowOf(activity.getContentResolver()).registerOutputStream(
                    Uri.parse(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1"), new FileOutputStream(saved));
            System.out.println("Clicking #" + click);
            int id = activity.getResources().getIdentifier(click, "id", app.getPackageName());
            Dialog shown = ShadowDialog.getLatestDialog();
            // a view of the activity, else of the showing dialog (e.g. click=dialog_agree on a first run)
            (activity.findViewById(id) != null || shown == null ? activity.findViewById(id) : shown.findViewById(id)).performClick();
            for (int i = 0; i < 2 && ShadowToast.getTextOfLatestToast() == null; i++) runLooper();
            System.out.println("Toast: " + ShadowToast.getTextOfLatestToast() + "; saved.jpg: " + saved.length() + " bytes");
        }
        if (keyboard != null) {
            keyboard(Class.forName(keyboard).asSubclass(AccessibilityService.class));
        }
        System.out.println("Screen: " + activity.getClass().getName());
        View root = activity.getWindow().getDecorView();
        print(root, "");
        Bitmap shot = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(shot);
        root.draw(canvas);
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            View d = dialog.getWindow().getDecorView();
            System.out.println("Dialog:");
            print(d, "");
            canvas.translate((root.getWidth() - d.getWidth()) / 2f, (root.getHeight() - d.getHeight()) / 2f);
            d.draw(canvas);
        }
        File png = new File("target/start/screen.png");
        png.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(png)) {
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window written to " + png);
    }

    /**
     * A live wallpaper: the key=value pairs are stored in the prefs it reads ("wallpaper_prefs"; true/false
     * as booleans), then its engine is created on a surface, shown for 3 s, hidden and destroyed; the log
     * from the engine's creation on is printed.
     */
    private static void wallpaper(Class<? extends WallpaperService> service, String[] args) throws Exception {
        SharedPreferences.Editor prefs = RuntimeEnvironment.getApplication()
                .getSharedPreferences("wallpaper_prefs", Context.MODE_PRIVATE).edit();
        for (int i = 1; i < args.length; i++) {
            String key = args[i].substring(0, args[i].indexOf('=')), value = args[i].substring(args[i].indexOf('=') + 1);
            if (value.equals("true") || value.equals("false")) prefs.putBoolean(key, Boolean.parseBoolean(value));
            else prefs.putString(key, value);
        }
        prefs.commit();
        ShadowLog.clear();
        ShadowLog.stream = System.out;
        WallpaperService.Engine engine = Robolectric.setupService(service).onCreateEngine();
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceCreated(engine.getSurfaceHolder());
        engine.onVisibilityChanged(true);
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(1);
        }
        engine.onVisibilityChanged(false);
        engine.onDestroy();
    }

    /**
     * The accessibility service sees a soft keyboard over the lower 40% of the screen; after 3 s the windows it
     * added are printed and the first is written as target/start/keyboard.png; then the keyboard goes.
     */
    private static void keyboard(Class<? extends AccessibilityService> type) throws Exception {
        AccessibilityService service = Robolectric.setupService(type);
        AccessibilityWindowInfo ime = AccessibilityWindowInfo.obtain();
        DisplayMetrics screen = service.getResources().getDisplayMetrics();
        Rect bounds = new Rect(0, screen.heightPixels * 3 / 5, screen.widthPixels, screen.heightPixels);
        shadowOf(ime).setType(AccessibilityWindowInfo.TYPE_INPUT_METHOD);
        shadowOf(ime).setBoundsInScreen(bounds);
        ShadowWindowManagerImpl windows = Shadow.extract(service.getSystemService(Context.WINDOW_SERVICE));
        List<View> before = new ArrayList<>(windows.getViews());
        shadowOf(service).setWindows(Arrays.asList(ime));
        service.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOWS_CHANGED));
        runLooper();
        List<View> views = new ArrayList<>(windows.getViews());
        views.removeAll(before);
        System.out.println("Keyboard at " + bounds.toShortString() + ", windows the service added: " + views.size());
        for (View v : views) {
            WindowManager.LayoutParams p = (WindowManager.LayoutParams) v.getLayoutParams();
            System.out.println("Window at " + p.x + "," + p.y + " size " + p.width + "x" + p.height + ", alpha " + v.getAlpha() + ":");
            print(v, "  ");
        }
        if (!views.isEmpty()) {
            Bitmap shot = Bitmap.createBitmap(views.get(0).getWidth(), views.get(0).getHeight(), Bitmap.Config.ARGB_8888);
            views.get(0).draw(new Canvas(shot));
            try (FileOutputStream out = new FileOutputStream("target/start/keyboard.png")) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Window written to target/start/keyboard.png");
        }
        shadowOf(service).setWindows(new ArrayList<>());
        service.onAccessibilityEvent(AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOWS_CHANGED));
        views.retainAll(windows.getViews());
        System.out.println("Keyboard gone, windows left: " + views.size());
    }

    private static Activity launch(Intent intent) throws InterruptedException {
        System.out.println("Starting " + intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(activityClass(intent), intent).setup().get();
        runLooper();
        return activity;
    }

    /** 3 s of the main looper (and of real time), so that answers and images from the stand-in server are shown. */
    private static void runLooper() throws InterruptedException {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void print(View v, String indent) {
        if (v.getVisibility() != View.VISIBLE) return;
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID && (v.getId() >>> 24) != 0) {
            line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
        }
        if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
            line.append(" \"").append(((TextView) v).getText()).append('"');
        }
        System.out.println(line);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                print(((ViewGroup) v).getChildAt(i), indent + "  ");
            }
        }
    }
}
