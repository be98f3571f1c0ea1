/*
 * Receives map API calls and routes them to helpers built once in the constructor: a bridge that
 * invokes JavaScript in the map web view, an overlay manager that assigns ids and tracks markers,
 * a camera controller holding the last known view state, a container view that hosts the web view,
 * and gesture, location, info-window and style helpers. The constructor wires these in dependency
 * order and registers a JavaScript callback object under the name amapjs. It also starts a
 * background auth thread that reaches this delegate only through a weak reference. View work goes
 * through runOnMainThread, which posts to a main-looper handler when called off the UI thread.
 */
package app.ads2;

import android.content.Context;
import android.graphics.Paint;
import android.os.Looper;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.IAMapWebView;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.Projection;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.autonavi.amap.mapcore.AMapJSCallBack;
import com.autonavi.amap.mapcore.AmapDelegateListenerManager;

import bridge.IndexedAdapter;
import location.LocationConfig;
import messaging.UiMessageHandler;
import settings.SettingsHandler;
import style.MapStyleHolder;
import tasks.DispatchRunnable;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Delegate layer of AMap: receives all AMap API calls, coordinates webview + overlay + gesture subsystems.
 */
public final class AMapDelegateImpl implements MapDelegate {
    /** UI 主线程 Handler，供 {@link #runOnMainThread} 使用。 */
    public final UiMessageHandler handler;
    /**
     * 宿主 Application Context，长期持有，供资源查询与子模块初始化。
     */
    public final Context context;
    /**
     * IAMapWebView 接口实例，用于与JS层交互。
     */
    public final IAMapWebView webView;

    /**
     * 地图鉴权线程。
     */
    public AuthThread authThread;
    /**
     * Set only after start() returns without throwing, so a failed start leaves it false.
     */
    public boolean authThreadStarted = false;
    /**
     * setInfoWindowAdapter and setLocationLayerEnabled return without effect once this is true.
     */
    public boolean destroyed = false;

    /**
     * WebViewBridge 实例，封装了与WebView的交互。
     */
    public final WebViewBridge webViewBridge;
    /**
     * OverlayManager 实例，管理所有覆盖物的添加和更新。
     */
    public final OverlayManager markerDelegate;
    /**
     * AmapDelegateListenerManager 实例，用于管理地图的各种监听器。
     */
    public final AmapDelegateListenerManager listenerManager = new AmapDelegateListenerManager();
    /**
     * CameraController 摄像头控制器，保存地图视角状态。
     */
    public final CameraController cameraController;
    /**
     * MapContainer 地图容器，承载地图 WebView。
     */
    public final MapContainer mapContainer;
    /**
     * InfoWindowManager 信息窗口管理器，管理信息窗适配器。
     */
    public final InfoWindowManager infoWindowManager;
    /**
     * UiSettings UI设置，配置地图的各种用户交互界面。
     */
    public final UiSettings uiSettings;
    /**
     * Projection 投影，负责屏幕坐标与地理坐标的转换。
     */
    public final Projection projection;
    /**
     * LocationLayer 定位图层。
     */
    public final LocationLayer locationLayer;
    /**
     * MapStyleHolder 地图样式持有者，管理地图样式的应用。
     */
    public final MapStyleHolder styleHolder;
    /** 设置给 {@link #webView} 的 WebViewClient。 */
    public final WebViewClientImpl webViewClient;
    /**
     * 手势处理器，监听并处理所有触摸手势事件。
     */
    public final GestureHandler gestureHandler;

    /**
     * 地图代理实现构造函数，初始化所有子模块和组件。
     *
     * @param context 应用程序上下文，用于获取资源等
     * @param webView 地图WebView容器接口
     */
    public AMapDelegateImpl(Context context, IAMapWebView webView) {
        // Bound to the main looper, so actions posted by runOnMainThread run on the UI thread.
        this.handler = new UiMessageHandler(this, Looper.getMainLooper(), 5);
        if (MapDebugFlags.enabled) {
            FileUtil.log("JAVA对象初始化:");
        }
        // Keeps the application context rather than the caller's, so a long-lived delegate does
        // not hold an activity; every helper below receives this same context.
        this.context = context.getApplicationContext();
        this.webView = webView;

        Context appContext = this.context;
        // Density is written to a static field, so the most recently constructed delegate sets it
        // for every reader of DisplayScale.density.
        DisplayScale.density = appContext.getResources().getDisplayMetrics().density;

        // Created before the overlay manager, which is handed this client's data field.
        this.webViewClient = new WebViewClientImpl(appContext);


        // The field has no initializer, so it is always null here and a new thread is always
        // created; the thread sees the delegate only through a weak reference, so it does not keep
        // a discarded map alive.
        if (authThread == null) {
            AuthThread thread = new AuthThread();
            thread.delegateRef = null;
            thread.context = appContext;
            thread.delegateRef = new WeakReference<>(this);
            authThread = thread;
            // A failed start is logged and swallowed: construction continues and authThreadStarted
            // stays false.
            if (!authThreadStarted) {
                try {
                    authThread.setName("AuthThread");
                    authThread.start();
                    authThreadStarted = true;
                } catch (Throwable e) {
                    e.printStackTrace();
                    FileUtil.logError(e);
                }
            }
        }

        // One bridge is shared by the overlay manager, camera controller, JS callback, projection
        // and style holder; it is told whether bundled JS map assets are present.
        this.webViewBridge = new WebViewBridge(webView, MapsInitializer.isContainsJsMapAssets());
        this.markerDelegate = new OverlayManager(this, this.webViewBridge, this.webViewClient.data);
        this.cameraController = new CameraController(this.markerDelegate);
        // The callback receives the listener manager, overlays, camera controller and bridge, and
        // is exposed to page scripts under the name amapjs.
        AMapJSCallBack callback = new AMapJSCallBack(this.context, this.listenerManager, this.markerDelegate, this.cameraController, this.webViewBridge);
        // With a null web view, JS registration and client installation are skipped but the rest
        // of the constructor still runs.
        if (webView != null) {
            webView.addAMapJavascriptInterface(callback, "amapjs");
            webView.setWebViewClient(this.webViewClient);
        }
        this.mapContainer = new MapContainer(appContext);
        this.mapContainer.infoWindowView = null;
        this.mapContainer.infoWindowEnabled = true;
        // refreshTask is later run or posted through runOnMainThread by setInfoWindowAdapter.
        this.mapContainer.layoutTask = new DispatchRunnable(this.mapContainer, 17);
        this.mapContainer.refreshTask = new ActionRunnable(this.mapContainer, 0);
        // Any failure while wiring the container or adding the web view is logged and swallowed,
        // so construction carries on and the container may lack the web view child.
        try {
            final MapContainer container = this.mapContainer;
            container.overlayManager = this.markerDelegate;
            container.delegate = this;
            container.context = appContext;
            BlankView blankView = new BlankView(appContext);
            blankView.paint = new Paint();
            blankView.paint.setAntiAlias(true);
            blankView.paint.setColor(BlankView.BACKGROUND_COLOR);
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
            );
            IAMapWebView iAMapWebView = this.webView;
            // The web view is added only if the interface object is a View; index 0 puts it below
            // any later children, filling the container.
            if ((iAMapWebView instanceof View ? (View) iAMapWebView : null) != null) {
                View view = iAMapWebView instanceof View ? (View) iAMapWebView : null;
                container.addView(view, 0, layoutParams);
            }
        } catch (Throwable e) {
            e.printStackTrace();
            FileUtil.logError(e);
        }

        this.infoWindowManager = new InfoWindowManager();
        this.infoWindowManager.adapter = null;
        this.infoWindowManager.usingDefaultAdapter = true;
        this.infoWindowManager.currentMarker = null;
        // Both adapters get a back reference to the manager; it starts with no custom adapter and
        // usingDefaultAdapter set.
        this.infoWindowManager.defaultAdapter = new DefaultInfoWindowAdapter(this.infoWindowManager);
        this.infoWindowManager.fallbackAdapter = new FallbackInfoWindowAdapter(this.infoWindowManager);
        this.infoWindowManager.context = appContext;
        // The two-way link is made under the manager's lock, the same lock setInfoWindowAdapter
        // holds while reading mapContainer.
        synchronized (this.infoWindowManager) {
            this.infoWindowManager.mapContainer = this.mapContainer;
            this.mapContainer.infoWindowManager = this.infoWindowManager;
        }

        this.markerDelegate.infoWindowManager = this.infoWindowManager;

        MapSettings mapSettings = new MapSettings();
        mapSettings.zoomControlsEnabled = true;
        mapSettings.zoomGesturesEnabled = true;
        mapSettings.scrollGesturesEnabled = true;
        mapSettings.rotateGesturesEnabled = true;
        // Tilt is the only gesture disabled at start.
        mapSettings.tiltGesturesEnabled = false;
        final Looper mainLooper = Looper.getMainLooper();
        new SettingsHandler(mapSettings, mainLooper);
        mapSettings.delegate = this;

        this.uiSettings = new UiSettings(mapSettings);
        this.projection = new Projection(new IndexedAdapter(this.webViewBridge, 23));
        this.locationLayer = new LocationLayer(this, this.listenerManager);
        // mapStyle starts at 1, so setMapStyle(1) sends nothing until the style has changed.
        this.styleHolder = new MapStyleHolder(7, false);
        this.styleHolder.mapStyle = 1;
        this.styleHolder.bridge = this.webViewBridge;
        this.gestureHandler = new GestureHandler(this, this.context, this.listenerManager, this.markerDelegate);

        if (MapDebugFlags.enabled) {
            FileUtil.log("JAVA对象初始化完成:");
        }
    }

    @Override
    public Marker addMarker(MarkerOptions options) {
        MarkerOptions markerOptions;
        if (options == null) {
            return null;
        }
        markerOptions = options.clone();
        markerDelegate.cacheMarkerIcon(options);
        String id = markerDelegate.nextId("MARKER");
        Marker marker = new Marker(markerDelegate, markerOptions, id);
        markerDelegate.addOverlay(id, marker, markerOptions);
        return marker;
    }

    @Override
    public ArrayList addMarkers(ArrayList options, boolean moveToCenter) {
        try {
            ArrayList<Marker> markers = new ArrayList<Marker>();
            LatLngBounds.Builder builder = LatLngBounds.builder();
            for (int i = 0; i < options.size(); ++i) {
                MarkerOptions markerOptions = (MarkerOptions) options.get(i);
                if (options.get(i) != null) {
                    Marker marker = addMarker(markerOptions);
                    markers.add(marker);
                    if (markerOptions.getPosition() == null) continue;
                    builder.include(markerOptions.getPosition());
                }
            }
            // The check counts markers, not positions: two options that both lack a position still
            // reach newLatLngBounds with nothing included; padding is 50.
            if (moveToCenter && markers.size() > 0) {
                CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(builder.build(), 50);
                moveCamera(cameraUpdate);
            }
            return markers;
        } catch (Throwable throwable) {
            FileUtil.logError(throwable);
            return null;
        }
    }

    @Override
    public void setMapStyle(int style) {
        // The held value is updated before the JS call, and JS is invoked only on change: holding
        // 1, setMapStyle(2) stores 2 and calls setMapStyle in JS, and a second setMapStyle(2) does
        // nothing.
        MapStyleHolder mapStyleHolder = styleHolder;
        if (mapStyleHolder != null && mapStyleHolder.mapStyle != style) {
            mapStyleHolder.mapStyle = style;
            ((WebViewBridge) mapStyleHolder.bridge).invokeJs("setMapStyle", style, "");
        }
    }

    @Override
    public void onTouchEvent(MotionEvent motionEvent) {
        // The mask drops the pointer index. ACTION_DOWN resets the detector and re-activates it;
        // ACTION_UP only re-activates it.
        int action = motionEvent.getAction() & MotionEvent.ACTION_MASK;
        if (action == MotionEvent.ACTION_DOWN) {
            gestureHandler.detector.touchState = 0;
            gestureHandler.active = true;
        } else if (action == MotionEvent.ACTION_UP) {
            gestureHandler.active = true;
        }
        // Other events reach the detector only while active is still true; a detector exception is
        // printed and does not stop listener dispatch.
        if (gestureHandler.active) {
            try {
                gestureHandler.detector.onTouchEvent(motionEvent);
            } catch (Throwable throwable) {
                throwable.printStackTrace();
            }
        }
        try {
            // Touch listeners are looked up by the listener interface's class hash code and all
            // get the same raw event whether or not the detector ran. Iteration holds the list's
            // lock; one listener throwing ends the loop for the rest and is logged under
            // AMapGesture.
            List list = gestureHandler.listenerManager.getListenerList(AMap.OnMapTouchListener.class.hashCode());
            if (list != null && list.size() > 0) {
                synchronized (list) {
                    for (AMap.OnMapTouchListener onMapTouchListener : (List<AMap.OnMapTouchListener>) list) {
                        onMapTouchListener.onTouch(motionEvent);
                    }
                }
            }
        } catch (Throwable e) {
            try {
                LogUtil.logException("AMapGesture", "onTouchHandler", e);
                e.printStackTrace();
            } catch (Throwable sub) {
            }
        }
    }

    @Override
    public void setInfoWindowAdapter(AMap.InfoWindowAdapter infoWindowAdapter) {
        if (!this.destroyed && this.infoWindowManager != null) {
            // A null adapter falls back to the default adapter.
            synchronized (this.infoWindowManager) {
                this.infoWindowManager.adapter = infoWindowAdapter;
                if (infoWindowAdapter == null) {
                    this.infoWindowManager.adapter = this.infoWindowManager.defaultAdapter;
                    this.infoWindowManager.usingDefaultAdapter = true;
                } else {
                    this.infoWindowManager.usingDefaultAdapter = false;
                }
                // On the UI thread the refresh task runs right away, still inside the manager's
                // lock; otherwise it is queued. shownMarker is cleared either way.
                MapContainer mapContainer = this.infoWindowManager.mapContainer;
                if (mapContainer != null) {
                    mapContainer.delegate.runOnMainThread(mapContainer.refreshTask);
                    mapContainer.shownMarker = null;
                }
            }
        }
    }

    @Override
    public void moveCamera(CameraUpdate cameraUpdate) {
        // The controller's last known zoom is passed to the bridge along with the update and a
        // false flag.
        if (this.webViewBridge != null) {
            this.webViewBridge.applyCameraUpdate(cameraUpdate, false, this.cameraController.cameraState.zoom);
        }
    }

    @Override
    public void runOnMainThread(Runnable action) {
        if (action == null) {
            return;
        }
        // Runs inline on the main thread, so UI-thread callers see the effect before this returns;
        // from any other thread the action is queued and runs later. Null actions are ignored.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            action.run();
        } else {
            this.handler.post(action);
        }
    }

    /**
     * Enabling activates the source with the layer's listener and creates a tracker only if none
     * exists, so repeated enables reactivate the source but keep one tracker. Disabling stops and
     * drops the tracker before deactivating the source. Without a source only the flag changes. If
     * a call throws, the error is logged and enabled keeps its old value, since the assignment
     * comes last.
     */
    public void setLocationLayerEnabled(boolean enabled) {
        if (this.destroyed) {
            return;
        }
        LocationLayer layer = this.locationLayer;
        try {
            LocationSource source = layer.locationSource;
            if (source != null) {
                if (enabled) {
                    source.activate(layer.locationChangedListener);
                    if (layer.tracker == null) {
                        layer.tracker = new LocationTracker(layer.owner, LocationConfig.DEFAULT);
                    }
                } else {
                    LocationTracker tracker = layer.tracker;
                    if (tracker != null) {
                        tracker.stop();
                        layer.tracker = null;
                    }
                    layer.locationSource.deactivate();
                }
            }
            layer.enabled = enabled;
        } catch (Throwable e) {
            LogUtil.logException("MyLocationLayer", "setMyLocationEnabled", e);
            e.printStackTrace();
            FileUtil.logError(e);
        }
    }

    @Override
    public CameraPosition getCurrentCameraPosition() {
        // Built from the controller's cached state, not queried from the web view, so it reflects
        // the last state the controller recorded.
        CameraPosition.Builder builder = CameraPosition.builder();
        CameraState state = cameraController.cameraState;
        return builder.target(state.target).zoom(state.zoom).bearing(state.bearing).tilt(state.tilt).build();
    }

    @Override
    public String getBzMapApprovalNumber() {
        if (this.styleHolder != null) {
            // The review event is sent at most once per process: the static flag is set only after
            // reportEvent returns, and a throw before that leaves it false so the next call tries
            // again.
            if (!MapStatsReporter.bzMapReported) {
                try {
                    HashMap params = new HashMap<>();
                    params.put("amap_3dmap_bzmapreview", 1);
                    MapStatsReporter.reportEvent(this.context, "O031", MapStatsReporter.buildParamsJson(params));
                    MapStatsReporter.bzMapReported = true;
                } catch (Throwable ignored) {
                }
            }
            // Reads the stored value under key mc; a null or empty result falls back to the
            // built-in literal.
            Object approvalNumber = ApprovalPrefs.getValue(this.context, "approval_number", "mc", "");
            return TextUtils.isEmpty((String) approvalNumber) ? "GS(2019)6379号" : (String) approvalNumber;
        }
        return null;
    }

    @Override
    public String getWxMapApprovalNumber() {
        // Same once-per-process reporting as the other approval number, with its own flag and
        // event.
        if (!MapStatsReporter.wxMapReported) {
            try {
                HashMap params = new HashMap<>();
                params.put("amap_3dmap_wxmapreview", 1);
                MapStatsReporter.reportEvent(this.context, "O032", MapStatsReporter.buildParamsJson(params));
                MapStatsReporter.wxMapReported = true;
            } catch (Throwable ignored) {
            }
        }
        // Uses key si, with its own built-in fallback when the stored value is null or empty.
        Object approvalNumber = ApprovalPrefs.getValue(this.context, "approval_number", "si", "");
        return TextUtils.isEmpty((String) approvalNumber) ? "GS(2020)617号" : (String) approvalNumber;
    }
}
