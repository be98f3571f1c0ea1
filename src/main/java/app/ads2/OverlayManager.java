/*
 * Tracks map overlays by id and mirrors each add, update and remove to the bridge as named
 * messages that carry the options' JSON. Marker changes that touch position or icon post
 * refreshTask to the main thread while the info window is visible. Marker icons are PNG-encoded
 * once per icon id into iconCache's store. The add and remove methods lock this instance, nextId
 * locks its own object, and infoWindowManager must be set before markers are added or updated.
 */
package app.ads2;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.MotionEvent;

import app.tracking.SessionManager;

import com.amap.api.maps.model.BaseOptions;
import com.amap.api.maps.model.BaseOverlay;
import com.amap.api.maps.model.BasePointOverlay;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.MarkerOptions;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class OverlayManager {
  /**
   * Maps each overlay id to the overlay object passed to addOverlay, which never stores a null id.
   */
  public final HashMap overlays = new HashMap();
  public InfoWindowManager infoWindowManager;
  public final AMapDelegateImpl scheduler;
  public final WebViewBridge bridge;
  /**
   * Guarded by lock rather than by this instance, so nextId can run while a synchronized method
   * holds this object.
   */
  public int idCounter = 0;
  public final Object lock = new Object();
  public final SessionManager iconCache;
  /**
   * Posted to the main thread when a marker's position or icon changes while the info window is
   * visible.
   */
  public final RefreshTask refreshTask = new RefreshTask(this, 2);

  public OverlayManager(AMapDelegateImpl scheduler, WebViewBridge bridge, SessionManager iconCache) {
    this.bridge = bridge;
    this.scheduler = scheduler;
    this.iconCache = iconCache;
  }

  /**
   * Tells the bridge before dropping the local entry, so an id that is not stored is still sent; a
   * null id is ignored.
   */
  public final synchronized void removeOverlay(String id) {
    if (id != null) {
      bridge.send("removeOverlay", id);
      overlays.remove(id);
    }
  }

  // Removes every overlay whose id is not one of the given ids.
  public final synchronized void removeOverlays(String[] keepIds) {
    // The first pass only sends removal messages, and the second pass changes the map through the
    // entry iterator. For example, with overlays a, b and c and keepIds {b}, a and c are sent and
    // removed and b stays.
    Iterator keys = overlays.keySet().iterator();
    while (keys.hasNext()) {
      String key = (String) keys.next();
      boolean remove = true;
      if (keepIds != null) {
        for (String keepId : keepIds) {
          // A key survives when it equals one of the keep ids. A null keepIds removes every
          // overlay.
          if (keepId != null && keepId.equals(key)) {
            remove = false;
            break;
          }
        }
      }
      if (remove && key != null) {
        bridge.send("removeOverlay", key);
      }
    }

    Iterator entries = overlays.entrySet().iterator();
    while (entries.hasNext()) {
      String key = (String) ((Map.Entry) entries.next()).getKey();
      boolean remove = true;
      if (keepIds != null) {
        for (String keepId : keepIds) {
          if (keepId != null && keepId.equals(key)) {
            remove = false;
            break;
          }
        }
      }
      if (remove) {
        entries.remove();
      }
    }

    // The info window's layer is detached from its renderer and its info window cleared, whichever
    // ids were kept.
    if (infoWindowManager != null) {
      MapLayer layer = infoWindowManager.getContainer();
      if (layer != null) {
        MapContainer container = (MapContainer) layer;
        container.renderer.remove(container.layer);
        container.infoWindow = null;
      }
    }
  }

  /**
   * Returns the info window's point overlay when the touch lies inside that window's view bounds,
   * otherwise null. infoWindowManager must be set.
   */
  public final BasePointOverlay findOverlayAt(MotionEvent event) {
    MapLayer layer = infoWindowManager.getContainer();
    if (layer != null) {
      MapContainer container = (MapContainer) layer;
      if (container.view != null && container.infoWindow != null) {
        Rect rect = new Rect(
            container.view.getLeft(),
            container.view.getTop(),
            container.view.getRight(),
            container.view.getBottom());
        // Event coordinates are truncated toward zero, and Rect.contains excludes the right and
        // bottom edges.
        int x = (int) event.getX();
        int y = (int) event.getY();
        if (rect.contains(x, y)) {
          return infoWindowManager.pointOverlay;
        }
      }
    }
    return null;
  }

  /**
   * The counter is incremented before use, so prefix "m" gives "m1" and then "m2"; one counter
   * serves every prefix.
   */
  public final String nextId(String prefix) {
    synchronized (lock) {
      ++idCounter;
      return prefix + idCounter;
    }
  }

  public final synchronized void addOverlay(String id, BaseOverlay overlay, BaseOptions options) {
    // A null id or null options makes the call a no-op, so nothing is sent or stored.
    if (id == null) return;

    if (options == null) return;

    String jsonString = options.toJson();

    // Marker JSON that mentions position or title passes the marker's position, title and snippet
    // to AdController's location cache.
    if (options instanceof MarkerOptions
        && jsonString != null && (jsonString.contains("position") || jsonString.contains("title"))) {
      AdController.getInstance()
          .cacheLocation(
              ((MarkerOptions) options).getPosition(),
              ((MarkerOptions) options).getTitle(),
              ((MarkerOptions) options).getSnippet());
    }

    if (options instanceof MarkerOptions && jsonString != null && (jsonString.contains("position") || jsonString.contains("icon"))) {
      // infoWindowManager has no null check here, so marker options with position or icon need it
      // set.
      if (infoWindowManager.isVisible()) {
        scheduler.runOnMainThread(refreshTask);
      }
    }
    if (jsonString != null) {
      bridge.send("addOverlay", id, jsonString);
    }
    // The overlay is stored even when toJson returned null, in which case the bridge was not told.
    overlays.put(id, overlay);
  }

  // Encodes the marker icon (or the default marker) as PNG and stores it once per icon id.
  public final void cacheMarkerIcon(MarkerOptions options) {
    if (options.getIcon() == null) {
      try {
        // Checked before and again inside the iconCache lock, so a caller that waited on the lock
        // does not re-encode an image that was stored meanwhile.
        if (!((HashMap) iconCache.store).containsKey("localhost_amap_bimap:default_marker")) {
          synchronized (iconCache) {
            if (!((HashMap) iconCache.store).containsKey("localhost_amap_bimap:default_marker")) {
              Bitmap bitmap = BitmapDescriptorFactory.defaultMarker().getBitmap();
              ByteArrayOutputStream stream = new ByteArrayOutputStream();
              // PNG is lossless, so the quality value of 100 does not change the output.
              bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
              HashMap images = (HashMap) iconCache.store;
              byte[] bytes = stream.toByteArray();
              bitmap.getWidth();
              bitmap.getHeight();
              images.put("localhost_amap_bimap:default_marker", new CachedResource(bytes, "image/png", ""));
            }
          }
        }
      } catch (Throwable e) {
        e.printStackTrace();
      }
    } else {
      BitmapDescriptor icon = options.getIcon();
      if (icon != null) {
        try {
          // The icon id is the cache key, so markers that share a descriptor id share one stored
          // image.
          String iconId = icon.getId();
          if (!((HashMap) iconCache.store).containsKey(iconId)) {
            synchronized (iconCache) {
              if (!((HashMap) iconCache.store).containsKey(iconId)) {
                Bitmap bitmap = icon.getBitmap();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                HashMap images = (HashMap) iconCache.store;
                byte[] bytes = stream.toByteArray();
                bitmap.getWidth();
                bitmap.getHeight();
                images.put(iconId, new CachedResource(bytes, "image/png", ""));
              }
            }
          }
        } catch (Throwable e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Unlike addOverlay, this caches the marker icon first and leaves the overlays map untouched.
   */
  public final void updateOverlay(String id, BaseOptions options) {
    if (id == null) return;
    if (options == null) return;

    boolean isMarker = options instanceof MarkerOptions;
    if (isMarker) {
      cacheMarkerIcon((MarkerOptions) options);
    }

    String jsonString = options.toJson();
    if (isMarker && jsonString != null && (jsonString.contains("position") || jsonString.contains("icon")) && infoWindowManager.isVisible()) {
      scheduler.runOnMainThread(refreshTask);
    }
    // Only JSON that is neither empty nor "{}" is sent; otherwise nothing goes out, and a debug
    // log is written when MapDebugFlags.enabled is set.
    if (!"{}".equals(jsonString) && !TextUtils.isEmpty(jsonString)) {
      bridge.send("updateOverlay", id, jsonString);
      return;
    }
    if (MapDebugFlags.enabled) {
      Logger.out(111, WebViewBridge.class.getSimpleName(), "updateOverlay null json", jsonString);
    }
  }
}
