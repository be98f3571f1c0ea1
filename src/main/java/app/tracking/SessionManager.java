/*
 * Bundles several unrelated helpers in one class, where the int type picks a role and the four
 * Object slots (data, context, cache, store) change meaning with it. Session tracking keeps the
 * current session id in data and timings in shared preferences: isNewSession decides whether a
 * session has lapsed, and startSession closes the old one, notifies observers and writes the new
 * id and start time. Other roles serve web resources from a cache directory or assets, answer a
 * web permission request, sign a URL with a timestamp and code, hold a preferences editor, track
 * cache entries through a reference queue, build crash report headers, and read an id from a bound
 * service under a 500 ms latch. The static app context lives in AppState.state.store, and
 * ensureAppContext or setAppContext must fill it before the static session helpers return
 * anything.
 */
package app.tracking;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.PermissionRequest;

import com.baidu.oauth.sdkbqt.view.WebViewActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.ReferenceQueue;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.AdCallbackHub;
import app.ads2.ActionRunnable;
import app.ads2.CachedResource;
import app.ads2.FileUtil;
import app.ads2.LogUtil;
import app.ads2.MapUtil;
import app.ads2.StringBuilderUtil;
import app.ads2.TimeUtil;
import app.appkey.AppKeyUtil;
import app.battery.BatteryState;
import app.cache.CacheEntry;
import app.cache.CacheOwner;
import app.cache.CacheValue;
import app.cache.ResultHolder;
import app.cache.ThreadFactory;
import app.crash.BatteryReceiver;
import app.crash.ExceptionCollector;
import app.crash.ReportCollector;
import app.db.SessionDatabase;
import app.foreground.ForegroundChecker;
import app.header.HeaderBuilder;
import app.keys.CacheKey;
import app.logging.Logger2;
import app.monitor.AppContext;
import app.monitor.CollectorType;
import app.oaid.ServiceConnection;
import app.permission.PermissionHolder;
import app.permission.PermissionUtil;
import app.permission.SessionListener;
import app.prefs.PrefsAccess;
import app.process.ProcessUtil;
import app.report.ReportSender;
import app.session.SessionConfig;
import app.state.AppState;
import app.storage.DatabaseHelper;
import app.switches.SwitchUtil;
import app.text.TextChecker;
import app.util.StringHelper;
import lifecycle.ReferenceCleaner;

/**
 * Each constructor fixes the type, and only the methods written for that role read the slots in
 * the way that constructor filled them, so calling a method on an instance of another role fails
 * its casts.
 */
public final class SessionManager implements SessionListener, Lifecycle, ReferenceCleaner {
   /**
    * Lazily created by getInstance with double-checked locking; volatile makes the fully set up
    * object visible to other threads.
    */
   public static volatile SessionManager instance;
   /**
    * Set by initBatteryMonitor only while it is still null, so the first context passed in is the
    * one kept.
    */
   public static volatile SessionManager batteryInstance;
   /**
    * Read by flush and toString to choose their branch; the other methods assume the role from the
    * constructor that was used.
    */
   public final int type;
   public Object data;
   public Object context;
   public Object cache;
   public Object store;

   /**
    * Leaves all four slots null; getInstance and initBatteryMonitor fill them in after
    * construction.
    */
   public SessionManager(int type, boolean flag) {
      this.type = type;
   }

   public SessionManager(int type) {
      this.type = type;
      // Type 7 keeps a map of CacheEntry by key in data and their ReferenceQueue in cache, and
      // starts one ActionRunnable on its own single-thread executor as soon as it is built.
      switch (type) {
         case 7: {
            Executor executor = Executors.newSingleThreadExecutor(new ThreadFactory());
            this.data = new HashMap<>();
            this.cache = new ReferenceQueue<>();
            this.store = executor;
            executor.execute(new ActionRunnable(this, 26));
            return;
         }
         default:
            // Any type other than 7 starts with an empty id string and a ServiceConnection bound
            // to this instance; getOAID returns whatever data holds once its wait ends.
            this.data = "";
            this.context = new ServiceConnection(this, 2);
            return;
      }
   }

   /**
    * Type 9 loads resources: data is the root folder under the cache dir, cache is the asset
    * folder name and store is the in-memory map that loadResource checks first.
    */
   public SessionManager(Context context) {
      this.type = 9;
      this.store = new HashMap<>();
      this.data = StringHelper.joinPath(new StringBuilder().append(context.getCacheDir()), File.separator, "amap_web_res");
      this.cache = "map_assets";
      this.context = context;
   }

   /**
    * Type 4 keeps what onPermissionRequest needs: the holder's permissions, the required list, the
    * web request and the resources to grant.
    */
   public SessionManager(PermissionHolder holder, List permissions, PermissionRequest request, String[] granted) {
      this.type = 4;
      this.context = holder;
      this.store = permissions;
      this.data = request;
      this.cache = granted;
   }

   /**
    * Type 8 rewrites a URL: cache holds the Uri that flush replaces, data the key that appendKey
    * inserts and store the context passed to getScode.
    */
   public SessionManager(Uri uri, Map params, Context appContext, String key) {
      this.type = 8;
      this.store = appContext;
      this.data = key;
      this.cache = uri;
      this.context = params;
   }

   public SessionManager(WebViewActivity activity, String first, String second, String third) {
      this.type = 5;
      this.context = activity;
      this.data = first;
      this.cache = second;
      this.store = third;
   }

   /**
    * Type 2 wraps a named private preferences file; store stays null when context is null, so
    * every read then returns the default, and cache later holds the editor.
    */
   public SessionManager(Context context, String name) {
      this.type = 2;
      this.store = null;
      this.cache = null;
      this.data = name;
      this.context = context;
      if (context != null) {
         this.store = context.getSharedPreferences(name, Context.MODE_PRIVATE);
      }
   }

   /**
    * Type 0 session manager whose SessionConfig timeout of 30000 ms sets how long isNewSession
    * lets a session stay idle.
    */
   public static SessionManager getInstance() {
      if (instance == null) {
         synchronized (SessionManager.class) {
            if (instance == null) {
               SessionManager manager = new SessionManager(0, false);
               SessionConfig config = new SessionConfig();
               config.timeout = 30000L;
               manager.store = config;
               instance = manager;
            }
         }
      }
      return instance;
   }

   /**
    * Returns the id that startSession saved as pre_session_id, or "" when there is no context, no
    * value or an exception.
    */
   public static String getSessionId(Context context) {
      Context appContext = ensureAppContext(context);
      if (appContext == null) {
         return "";
      }
      String preSessionId = "";
      try {
         synchronized (SessionManager.class) {
            preSessionId = PrefsAccess.get(appContext).getString("pre_session_id", "");
            return preSessionId;
         }
      } catch (Exception e) {
         return preSessionId;
      }
   }

   /**
    * Can return null until ensureAppContext or setAppContext has stored a context.
    */
   public static Context getAppContext() {
      return (Context) AppState.state.store;
   }

   /**
    * The first non-null context wins, and its application context is stored; later calls return
    * that stored one whatever they pass.
    */
   public static Context ensureAppContext(Context context) {
      SessionManager state = AppState.state;
      if (state.store == null && context != null) {
         state.store = context.getApplicationContext();
      }
      return (Context) state.store;
   }

   /**
    * Unlike ensureAppContext, stores the given context as is, and also only when none is stored
    * yet.
    */
   public static void setAppContext(Context context) {
      SessionManager state = AppState.state;
      if (state.store == null && context != null) {
         state.store = context;
      }
   }

   /**
    * Type 3 manager: data maps CollectorType to the ReportCollector that fillHeader creates on
    * first use, and context holds the battery state the receiver updates.
    */
   public static void initBatteryMonitor(Context context) {
      if (batteryInstance == null) {
         SessionManager manager = new SessionManager(3, false);
         manager.data = new HashMap<>();
         manager.store = context;
         manager.cache = new ExceptionCollector(context);
         BatteryState batteryState = new BatteryState();
         try {
            // A failed registration is ignored, and the manager is still published with a battery
            // state that receives no updates.
            context.registerReceiver(new BatteryReceiver(batteryState, 0), new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
         } catch (Throwable ignored) {
         }
         manager.context = batteryState;
         batteryInstance = manager;
      }
   }

   /**
    * Grants every resource in cache only when PermissionUtil.check returns an empty result for the
    * holder's permissions against the required list, and otherwise denies the whole request; the
    * arguments are not read.
    */
   @Override
   public void onPermissionRequest(String[] permissions, Bundle extras) {
      PermissionRequest request = (PermissionRequest) this.data;
      if (PermissionUtil.check(((PermissionHolder) this.context).permissions, (String[]) ((List) this.store).toArray(new String[0])).isEmpty()) {
         request.grant((String[]) this.cache);
         return;
      }
      request.deny();
   }

   /**
    * The first call builds and keeps the id, so later calls return it unchanged whatever time they
    * pass; for example a 20-character prefix gets the format "%012d" and 12 zeros.
    */
   public String generateId(long time) {
      if (TextUtils.isEmpty((String) this.cache)) {
         String prefix = StringHelper.formatPrefix(time, "SUB");
         // pad with zeros to a total length of 32
         this.cache = StringBuilderUtil.newBuilder(prefix).append(String.format("%0" + (32 - prefix.length()) + "d", 0)).toString();
      }
      return (String) this.cache;
   }

   /**
    * Returns "" when there is no preferences file, the key is absent or TextChecker finds the
    * value empty, so callers never get null.
    */
   public String getStringPref(String key) {
      SharedPreferences prefs = (SharedPreferences) this.store;
      if (prefs != null) {
         String value = prefs.getString(key, "");
         if (!TextChecker.isEmpty(value)) {
            return value;
         }
      }
      return "";
   }

   /**
    * Looks in the in-memory map, then the file under the cache root, then the bundled asset, and
    * returns null for a null url or when all three miss; results are not added to the map here.
    */
   public CachedResource loadResource(String url, String path, String mimeType, String encoding) {
      InputStream stream = null;
      if (url != null) {
         // Drops the asset URL prefix so that asset URLs and other URLs share one key format in
         // the map.
         String key = url.replace("file:///android_asset/", "");
         synchronized (this) {
            if (((HashMap) this.store).containsKey(key)) {
               return (CachedResource) ((HashMap) this.store).get(key);
            }
         }
         // Keys with this marker are served only from the map and never from disk or assets, so a
         // miss returns null.
         if (key.contains("localhost_amap_bimap")) {
            CachedResource resource;
            synchronized (this) {
               resource = (CachedResource) ((HashMap) this.store).get(key);
            }
            return resource;
         }
         // Guessed only when both are null: a key with "png" gives image/png with gzip, one with
         // "/maps" gives JavaScript with gzip, and any other key gets "" for both.
         if (mimeType == null && encoding == null) {
            if (key.contains("png")) {
               mimeType = "image/png";
            } else if (key.contains("/maps")) {
               mimeType = "application/javascript;charset=utf-8";
            } else {
               mimeType = "";
            }
            encoding = "gzip";
            if (!key.contains("png") && !key.contains("/maps")) {
               encoding = "";
            }
         }
         if (path == null) {
            try {
               path = new URL(key).getPath();
            } catch (MalformedURLException e) {
               e.printStackTrace();
               path = null;
            }
         }
         // Collapses the doubled separator, so root + "/" + "/a/b.js" becomes root/a/b.js.
         String filePath = ((String) this.data + File.separator + path).replace("//", "/");
         byte[] bytes = null;
         FileInputStream input = null;
         ByteArrayOutputStream output = null;
         // first try the downloaded copy in the cache directory
         try {
            File file = new File(filePath);
            // isWithin rejects a path such as "/../x" that resolves outside the root, and such a
            // request falls through to the asset lookup.
            if (isWithin(new File((String) this.data), file) && file.exists()) {
               input = new FileInputStream(file);
               byte[] buffer = new byte[1024];
               output = new ByteArrayOutputStream();
               while (true) {
                  // Reads 1 KB at a time until read returns -1, so files of any size are read
                  // whole.
                  int read = input.read(buffer);
                  if (read == -1) {
                     break;
                  }
                  output.write(buffer, 0, read);
               }
               bytes = output.toByteArray();
            }
         } catch (Throwable t) {
            try {
               LogUtil.logError("FileUtil", "readFileContents", t);
               FileUtil.handleError(t);
            } finally {
               if (output != null) {
                  try {
                     output.close();
                  } catch (Throwable ignored) {
                  }
               }
               FileUtil.closeQuietly(input);
            }
         }
         if (bytes != null) {
            // the streams are still open after a complete read
            try {
               output.close();
            } catch (Throwable ignored) {
            }
            FileUtil.closeQuietly(input);
         }
         // otherwise fall back to the bundled asset
         if (bytes == null) {
            // Asset paths are relative to the folder in cache, for example the folder name plus
            // "/a/b.js".
            String assetPath = ((String) this.cache + File.separator + path).replace("//", "/");
            AssetManager assets = ((Context) this.context).getAssets();
            try {
               stream = assets.open(assetPath);
               // The available count is taken as the whole length, and an asset reporting 0 leaves
               // bytes null.
               int available = stream.available();
               if (available != 0) {
                  bytes = new byte[available];
                  for (int offset = 0; offset < available; offset += stream.read(bytes, offset, available - offset)) {
                  }
               }
            } catch (IOException | OutOfMemoryError e) {
               bytes = null;
            } finally {
               FileUtil.closeQuietly(stream);
            }
         }
         if (bytes != null) {
            return new CachedResource(bytes, mimeType, encoding);
         }
      }
      return null;
   }

   /**
    * Canonical paths resolve ".." and links; the trailing separator stops a sibling such as
    * "root2" from passing as inside "root".
    */
   private static boolean isWithin(File base, File file) {
      try {
         String basePath = base.getCanonicalPath();
         if (!basePath.endsWith(File.separator)) {
            basePath = basePath + File.separator;
         }
         return file.getCanonicalPath().startsWith(basePath);
      } catch (IOException e) {
         return false;
      }
   }

   /**
    * Each observer in the list in context is called in order, and one that throws does not stop
    * the rest. The id passed to them is this.data, not the sessionId argument, so startSession
    * calls this before replacing data to report the end with the old id and after to report the
    * start with the new one.
    */
   public void notifyListeners(long startTime, long endTime, long duration, String sessionId, boolean started) {
      ArrayList observers = (ArrayList) this.context;
      if (observers != null) {
         int size = observers.size();
         int i = 0;
         while (i < size) {
            Object item = observers.get(i);
            i++;
            SessionObserver observer = (SessionObserver) item;
            try {
               if (started) {
                  observer.onSessionStarted((String) this.data, startTime, endTime, duration);
                  continue;
               }
               observer.onSessionEnded((String) this.data, startTime);
            } catch (Exception ignored) {
            }
         }
      }
   }

   @Override
   public ReferenceQueue<?> getReferenceQueue() {
      return (ReferenceQueue<?>) this.cache;
   }

   /**
    * One entry per key: a replaced entry has its value dropped and its reference cleared, so the
    * collector will not enqueue it later.
    */
   public synchronized void registerCallback(CacheKey key, ResultHolder holder) {
      CacheEntry entry = new CacheEntry(key, holder, (ReferenceQueue) this.cache);
      CacheEntry previous = (CacheEntry) ((HashMap) this.data).put(key, entry);
      if (previous != null) {
         previous.value = null;
         previous.clear();
      }
   }

   /**
    * If the url already contains the key it is returned unchanged; the placeholder is replaced in
    * place; otherwise the key follows "&key=" when a "?" is present and "?key=" when not.
    */
   public String appendKey(String url) {
      String key = (String) this.data;
      if (url.contains(key)) {
         return url;
      }
      if (!url.contains("key=YOUR_AMAP_KEY")) {
         if (url.contains("?")) {
            return StringHelper.appendParam(url, "&key=", key);
         }
         return StringHelper.appendParam(url, "?key=", key);
      }
      return url.replace("key=YOUR_AMAP_KEY", "key=".concat(String.valueOf(key)));
   }

   public void flush() {
      switch (this.type) {
         // Commits any editor removePref created, then reloads the preferences file if one was
         // open; the editor stays in cache and is reused by later removals.
         case 2: {
            System.currentTimeMillis();
            SharedPreferences.Editor editor = (SharedPreferences.Editor) this.cache;
            if (editor != null) {
               editor.commit();
            }
            if (this.store != null) {
               Context ctx = (Context) this.context;
               if (ctx != null) {
                  this.store = ctx.getSharedPreferences((String) this.data, Context.MODE_PRIVATE);
               }
            }
            return;
         }
         default: {
            // Steps run in a fixed order: replace the version placeholder, add the key, parse the
            // query, then append ts and scode, so the key is part of the signed parameters.
            String url = ((Uri) this.cache).toString();
            if (url != null) {
               try {
                  if (url.contains("v=nativeJSVersion")) {
                     url = url.replace("v=nativeJSVersion", "v=2.0");
                  }
                  url = appendKey(url);
                  String query = new URL(url).getQuery();
                  Hashtable params = new Hashtable<>(16);
                  if (query != null) {
                     // Only for this endpoint is the query URL-decoded before it is split, so its
                     // encoded pairs are signed in decoded form.
                     if (url.contains("restapi.amap.com/v3/log/init")) {
                        query = URLDecoder.decode(query, "utf-8");
                     }
                     String[] pairs = query.split("&");
                     try {
                        for (String pair : pairs) {
                           // Only pairs with exactly one "=" are kept; "flag" or "a=b=c" are
                           // skipped, and a duplicate name keeps its last value.
                           String[] parts = pair.split("=");
                           String name;
                           String value;
                           if (parts.length == 2) {
                              name = parts[0];
                              value = parts[1];
                           } else {
                              name = null;
                              value = null;
                           }
                           if (name != null && value != null) {
                              params.put(name, value);
                           }
                        }
                     } catch (Throwable t) {
                        t.printStackTrace();
                     }
                  }
                  String timestamp = TimeUtil.timestamp();
                  // The code comes from the context, the timestamp and the parameters as one
                  // sorted string, which does not depend on their order in the URL.
                  String scode = TimeUtil.getScode((Context) this.store, timestamp, MapUtil.toSortedString(params));
                  // The separator depends on whether the URL had a query, so a URL with none gets
                  // "?ts=...".
                  if (query != null) {
                     url = url + "&ts=" + timestamp + "&scode=" + scode;
                  } else {
                     url = url + "?ts=" + timestamp + "&scode=" + scode;
                  }
               } catch (Throwable t) {
                  t.printStackTrace();
               }
            }
            this.cache = Uri.parse(url);
            return;
         }
      }
   }

   /**
    * Needs store to hold the latch that getOAID set up; a thrown exception counts it down so that
    * getOAID returns at once.
    */
   public void bindService(Context context) {
      try {
         Intent intent = new Intent();
         intent.setComponent(new ComponentName("com.coolpad.deviceidsupport",
               "com.coolpad.deviceidsupport.DeviceIdService"));
         // A false return only logs, so getOAID waits out its full 500 ms.
         if (!context.bindService(intent, (ServiceConnection) this.context, Context.BIND_AUTO_CREATE)) {
            Log.e("Coolpad", "bindService return false");
         }
      } catch (Throwable t) {
         Log.e("Coolpad", "bindService failed. e=" + t.getMessage());
         ((CountDownLatch) this.store).countDown();
      }
   }

   public void removePref(String key) {
      // Empty keys and the key "t" are ignored; removals only reach the file when flush commits
      // the editor.
      if (!TextChecker.isEmpty(key) && !key.equals("t")) {
         if (this.cache == null) {
            SharedPreferences prefs = (SharedPreferences) this.store;
            if (prefs != null) {
               this.cache = prefs.edit();
            }
         }
         SharedPreferences.Editor editor = (SharedPreferences.Editor) this.cache;
         if (editor != null) {
            editor.remove(key);
         }
      }
   }

   /**
    * Starts a new session on every call and returns its id; if startSession throws, for example on
    * a null app key, data keeps its previous value.
    */
   public String getDeviceId(Context context) {
      Context appContext = ensureAppContext(context);
      if (appContext == null) {
         return "";
      }
      try {
         this.data = startSession(appContext);
      } catch (Exception ignored) {
      }
      return (String) this.data;
   }

   public void unbindService(Context context) {
      try {
         Log.d("Coolpad", "call unbindService.");
         context.unbindService((ServiceConnection) this.context);
      } catch (Throwable t) {
         Log.e("Coolpad", "unbindService failed. e=" + t.getMessage());
      }
   }

   /**
    * Removes the entry's key under the lock, then tells the owner with a new ResultHolder only for
    * a cacheable entry whose value is still set; the owner callback runs outside the lock.
    */
   public void handleStaleRef(CacheEntry entry) {
      CacheValue value;
      synchronized (this) {
         ((HashMap) this.data).remove(entry.key);
         if (!entry.isCacheable) {
            return;
         }
         value = entry.value;
         if (value == null) {
            return;
         }
      }
      ResultHolder holder = new ResultHolder(value, true, false, entry.key, (CacheOwner) this.context);
      ((CacheOwner) this.context).onReleased(entry.key, holder);
   }

   /**
    * Reads session_id from the preferences only while data is empty; the value stays null when
    * none is stored.
    */
   public String getSessionIdPref(Context context) {
      if (TextUtils.isEmpty((String) this.data)) {
         try {
            this.data = PrefsAccess.get(context).getString("session_id", null);
         } catch (Exception ignored) {
         }
      }
      return (String) this.data;
   }

   /**
    * True when no session id is stored at all; otherwise a lapsed time window or a stored row for
    * the id also gives true.
    */
   public boolean isNewSession(Context context) {
      if (TextUtils.isEmpty((String) this.data)) {
         this.data = getSessionIdPref(context);
      }
      if (!TextUtils.isEmpty((String) this.data)) {
         Context appContext = ensureAppContext(context);
         try {
            SharedPreferences prefs = PrefsAccess.get(appContext);
            long startTime = prefs.getLong("a_start_time", 0L);
            long endTime = prefs.getLong("a_end_time", 0L);
            // A start with no end marks a session that never closed; its end is rebuilt as start
            // plus 5000 ms per foreground count, for example count 12 gives start + 60000.
            if (SwitchUtil.isEnabled("header_foreground_count") && startTime > 0L && endTime == 0L) {
               long count = 0L;
               try {
                  count = PrefsAccess.get(appContext).getLong("fg_count", 0L);
               } catch (Throwable ignored) {
               }
               if (count > 0L) {
                  Logger2.d("MobclickRT",
                        "--->>> last session end time stamp = 0, reconstruct it by foreground count value.");
                  endTime = startTime + count * 5000L;
               }
            }
            Logger2.i("MobclickRT", "--->>> interval of last session is: " + (endTime - startTime));
            long timeout = ((SessionConfig) this.store).timeout;
            long now = System.currentTimeMillis();
            // True only when a real end exists, more than the timeout has passed since it, and the
            // start is unset or also older than the timeout; with a 30000 ms timeout and an end
            // 40000 ms ago this returns true, and an end of 0 never does.
            if ((startTime == 0L || now - startTime >= timeout) && endTime > 0L && now - endTime > timeout) {
               return true;
            }
         } catch (Exception ignored) {
         }
         if (!TextUtils.isEmpty((String) this.data)) {
            SessionDatabase.getInstance(context);
            String sessionId = (String) this.data;
            Cursor cursor = null;
            SQLiteDatabase database = null;
            long storedTime;
            // read the "__f" column stored for this session id
            try {
               database = DatabaseHelper.getInstance(SessionDatabase.appContext).open();
               database.beginTransaction();
               cursor = SessionDatabase.query("__sd", database, new String[]{"__f"}, "__ii=? ",
                     new String[]{sessionId});
               // The result of moveToFirst is not checked; an empty cursor makes getLong throw,
               // which lands in the catch and gives 0.
               if (cursor != null) {
                  cursor.moveToFirst();
                  storedTime = cursor.getLong(cursor.getColumnIndex("__f"));
               } else {
                  storedTime = 0L;
               }
            } catch (Exception e) {
               storedTime = 0L;
            } finally {
               try {
                  if (cursor != null) {
                     cursor.close();
                  }
                  if (database != null) {
                     database.endTransaction();
                  }
               } catch (Exception ignored) {
               }
               // The helper is closed after every query, so each call opens the database anew.
               DatabaseHelper.getInstance(SessionDatabase.appContext).close();
            }
            if (storedTime > 0L) {
               return true;
            }
         }
         // False means the current session is kept.
         return false;
      }
      return true;
   }

   /**
    * Saves the old id as pre_session_id, reads the stored times, reports the end, makes and
    * reports a new id, then stores it with a fresh start time; the id is returned and kept in
    * data.
    */
   public String startSession(Context context) {
      try {
         SharedPreferences.Editor editor = PrefsAccess.get(context).edit();
         editor.putString("pre_session_id", getSessionIdPref(context));
         editor.commit();
      } catch (Exception ignored) {
      }
      long savedEndTime = 0L;
      try {
         savedEndTime = PrefsAccess.get(context).getLong("a_end_time", 0L);
      } catch (Exception ignored) {
      }
      // A stored time of 0 or less falls back to now, so observers never get a 0 end or start.
      long endTime = savedEndTime <= 0L ? System.currentTimeMillis() : savedEndTime;
      long startTime = 0L;
      try {
         startTime = PrefsAccess.get(context).getLong("a_start_time", 0L);
      } catch (Exception ignored) {
      }
      if (startTime <= 0L) {
         startTime = System.currentTimeMillis();
      }
      String previousSessionId = (String) this.data;
      long count = 0L;
      try {
         count = PrefsAccess.get(context).getLong("fg_count", 0L);
      } catch (Throwable ignored) {
      }
      // Each foreground count stands for 5000 ms, for example 6 gives 30000.
      long duration = 5000L * count;
      Logger2.d("MobclickRT",
            "--->>>*** \u8bfb\u53d6 foreground count \u503c\u5b8c\u6210\uff0ccount\u6b21\u6570\uff1a" + count);
      if (SwitchUtil.isEnabled("header_foreground_count")) {
         if (ForegroundChecker.isForeground()) {
            Logger2.d("MobclickRT",
                  "--->>>*** \u8bfb\u53d6 foreground count druation\u503c\u5b8c\u6210\uff0c\u7ec8\u6b62checker timer.");
            // Removes pending message 771 from the checker's handler under the class lock so that
            // no check timer event fires after this point.
            synchronized (ForegroundChecker.class) {
               Handler handler = ForegroundChecker.handler;
               if (handler != null) {
                  handler.removeMessages(771);
               }
            }
         } else {
            Logger2.d("MobclickRT",
                  "--->>>*** \u8bfb\u53d6 foreground count druation\u503c\u5b8c\u6210\uff0c\u65e0\u672a\u5904\u7406check timer\u4e8b\u4ef6\u3002");
         }
      } else {
         Logger2.d("MobclickRT", "--->>>*** foreground count druation\u4e91\u63a7\u53c2\u6570\u5173\u95ed\u3002");
      }
      notifyListeners(startTime, endTime, duration, previousSessionId, false);
      String appKey = AppKeyUtil.getAppKey(context);
      long now = System.currentTimeMillis();
      // Only null is rejected; the exception leaves this method before any new id or start time is
      // written.
      if (appKey == null) {
         throw new RuntimeException("Appkey is null or empty, Please check!");
      }
      // With now 123 and app key "K" the seed is "123K02:00:00:00:00:00", so ids differ by time
      // and key.
      String seed = now + appKey + "02:00:00:00:00:00";
      String newSessionId = null;
      // new session id: upper-case MD5 hex of the seed
      if (seed != null) {
         try {
            try {
               byte[] bytes = seed.getBytes();
               MessageDigest digest = MessageDigest.getInstance("MD5");
               digest.reset();
               digest.update(bytes);
               byte[] hash = digest.digest();
               StringBuffer buffer = new StringBuffer();
               // Each byte gives two upper-case hex digits, so the 16-byte digest gives a
               // 32-character id.
               for (int i = 0; i < hash.length; i++) {
                  buffer.append(String.format("%02X", hash[i]));
               }
               newSessionId = buffer.toString();
            } catch (Exception e) {
               try {
                  // If hashing fails the id is the seed with the characters outside the class
                  // removed, and if that also fails it stays null.
                  newSessionId = seed.replaceAll("[^[a-z][A-Z][0-9][.][_]]", "");
               } catch (Exception ignored) {
               }
            }
         } catch (Throwable t) {
         }
      }
      // Must be set before the second notifyListeners, which reports this.data as the started
      // session.
      this.data = newSessionId;
      notifyListeners(startTime, endTime, duration, previousSessionId, true);
      String sessionId = (String) this.data;
      long sessionStart = System.currentTimeMillis();
      try {
         // This clears the end time and sets a_start_time, so isNewSession sees an open session
         // until an end time is written.
         SharedPreferences.Editor editor = PrefsAccess.get(context).edit();
         editor.putString("session_id", sessionId);
         editor.putLong("a_start_time", sessionStart);
         editor.putLong("a_end_time", 0L);
         editor.commit();
      } catch (Exception ignored) {
      }
      return (String) this.data;
   }

   /**
    * Type 1 prints "[appkey:K,channel:null,procName:P]" from data and cache once an app context is
    * stored, and "uninitialized." before that.
    */
   @Override
   public String toString() {
      switch (this.type) {
         case 1: {
            String result;
            if (AppState.state.store != null) {
               String appKeyPart = "appkey:" + (String) this.data + ",";
               String processPart = "procName:" + (String) this.cache + "]";
               result = "[" + appKeyPart + "channel:null," + processPart;
            } else {
               result = "uninitialized.";
            }
            return result;
         }
         default:
            return super.toString();
      }
   }

   /**
    * Creates one collector per type on first use with mode 1 for JAVA, 2 for ANR and 0 for
    * CUSTOM_JAVA; any other type gets none and the hub is returned unchanged.
    */
   public AdCallbackHub fillHeader(CollectorType collectorType, AdCallbackHub hub) {
      BatteryState batteryState = (BatteryState) this.context;
      ExceptionCollector collector = (ExceptionCollector) this.cache;
      Context appContext = (Context) this.store;
      HashMap collectors = (HashMap) this.data;
      ReportCollector reportCollector = (ReportCollector) collectors.get(collectorType);
      if (reportCollector == null) {
         switch (collectorType) {
            case JAVA:
               reportCollector = new ReportCollector(CollectorType.JAVA, appContext, collector, batteryState, 1);
               break;
            case ANR:
               reportCollector = new ReportCollector(CollectorType.ANR, appContext, collector, batteryState, 2);
               break;
            case CUSTOM_JAVA:
               reportCollector = new ReportCollector(CollectorType.CUSTOM_JAVA, appContext, collector, batteryState, 0);
               break;
            default:
               break;
         }
         if (reportCollector != null) {
            collectors.put(collectorType, reportCollector);
         }
      }
      if (reportCollector != null) {
         // All modes add the common fields and a header with the device id; mode 1 also adds
         // version fields, modes 1 and 2 attach the header through ReportSender, and mode 2 adds
         // the process name.
         switch (reportCollector.mode) {
            case 0: {
               reportCollector.fillCommon(hub);
               HeaderBuilder header = HeaderBuilder.create(reportCollector.context);
               header.addParams(AppContext.config.getParams());
               String deviceId = AppContext.get().getDeviceId();
               JSONObject json = header.json;
               try {
                  json.put("device_id", deviceId);
               } catch (JSONException e) {
                  com.bytedance.sdk.component.utils.k_2.zw(e);
               }
               header.addCommonParams(reportCollector.collector.getCommonParams());
               hub.put("header", json);
               break;
            }
            case 1: {
               reportCollector.fillCommon(hub);
               hub.put("app_count", 1);
               hub.put("magic_tag", "ss_app_log");
               Map params = AppContext.config.getParams();
               if (params.containsKey("app_version")) {
                  hub.put("crash_version", params.get("app_version"));
               }
               if (params.containsKey("version_name")) {
                  hub.put("app_version", params.get("version_name"));
               }
               if (params.containsKey("version_code")) {
                  // A numeric value is stored as an int, so "120" becomes 120, while "1.2" fails
                  // parsing and is kept as it is.
                  try {
                     hub.put("crash_version_code", Integer.parseInt(params.get("version_code").toString()));
                  } catch (Exception e) {
                     hub.put("crash_version_code", params.get("version_code"));
                  }
               }
               if (params.containsKey("update_version_code")) {
                  try {
                     hub.put("crash_update_version_code",
                           Integer.parseInt(params.get("update_version_code").toString()));
                  } catch (Exception e) {
                     hub.put("crash_update_version_code", params.get("update_version_code"));
                  }
               }
               HeaderBuilder header = HeaderBuilder.create(reportCollector.context);
               JSONObject json = header.json;
               header.addParams(AppContext.config.getParams());
               String deviceId = AppContext.get().getDeviceId();
               try {
                  json.put("device_id", deviceId);
               } catch (JSONException e) {
                  com.bytedance.sdk.component.utils.k_2.zw(e);
               }
               header.addCommonParams(reportCollector.collector.getCommonParams());
               hub.put("header", json);
               ReportSender.attach(hub, header, reportCollector.type);
               break;
            }
            default: {
               reportCollector.fillCommon(hub);
               HeaderBuilder header = HeaderBuilder.create(reportCollector.context);
               header.addParams(AppContext.config.getParams());
               String deviceId = AppContext.get().getDeviceId();
               JSONObject json = header.json;
               try {
                  json.put("device_id", deviceId);
               } catch (JSONException e) {
                  com.bytedance.sdk.component.utils.k_2.zw(e);
               }
               header.addCommonParams(reportCollector.collector.getCommonParams());
               hub.put("header", json);
               hub.put("process_name", ProcessUtil.getProcessName());
               ReportSender.attach(hub, header, reportCollector.type);
               break;
            }
         }
      }
      return hub;
   }

   /**
    * Stores the application context and a new latch, binds, waits up to 500 ms and returns data
    * even after a timeout; interruption returns null, and unbinding always runs in finally.
    */
   @Override
   public String getOAID(Context context) {
      if (context == null) {
         return null;
      }
      this.cache = context.getApplicationContext();
      this.store = new CountDownLatch(1);
      try {
         bindService(context);
         if (!((CountDownLatch) this.store).await(500L, TimeUnit.MILLISECONDS)) {
            Log.e("Coolpad", "getOAID time-out");
         }
         return (String) this.data;
      } catch (InterruptedException e) {
         Log.e("Coolpad", "getOAID interrupted. e=" + e.getMessage());
         return null;
      } finally {
         unbindService(context);
      }
   }
}
