/*
 * Implements many callback, loader and helper interfaces in one class. Each instance picks its
 * role from the integer `kind` and the untyped `target` that its constructor sets, and every
 * method casts `target` to the type that its role expects. The companion holds a lazily created
 * singleton, a global `enabled` switch for location caching, and the application context that
 * event reporting and flag persistence read. The main paths are these: event reporting validates a
 * parameter map, builds a JSON record with session id, package name and a first-fire flag, then
 * sends it; location caching deduplicates entries and flushes past 20; database migration copies
 * rows into the "_main_" store; payload encryption wraps data with a freshly generated key; ad
 * callbacks forward codes in a SparseArray to a mediation bridge or loader. Calling a method meant
 * for another role fails with a ClassCastException, because that role's `target` has a different
 * type.
 */
package app.ads2

import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.text.TextUtils
import android.util.SparseArray
import com.fentetix.common.model.AdItem
import com.fentetix.common.ui.mine.AdHelpActivity
import com.fentetix.common.ui.splash.AhfwSplashActivity
import com.alipay.sdk.app.AuthTask
import com.amap.api.maps.model.LatLng
import com.bytedance.msdk.adapter.gdt.base.proto.MediationBaseAdBridge
import com.hjq.bar.TitleBar
import com.qq.e.ads.banner2.UnifiedBannerADListener
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener
import com.qq.e.ads.nativ.NativeADUnifiedListener
import com.qq.e.ads.nativ.NativeExpressADView
import com.qq.e.ads.nativ.NativeExpressMediaListener
import com.qq.e.ads.nativ.NativeUnifiedADData
import com.qq.e.comm.util.AdError
import java.io.File
import java.io.IOException
import java.lang.reflect.Type
import java.net.URLEncoder
import java.security.SecureRandom
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Hashtable
import java.util.Locale
import java.util.regex.Pattern
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import adlog.AdLog
import callback.FinishCallback as AdLifecycleListener
import adstate.AdStateListener
import app.api.ApiCallback
import app.async.RetrofitCallback
import app.async.TaskResult
import app.async.TaskSource
import app.bridge.GdtAdBridge
import app.codec.Encoder
import app.codec.LoadOptions
import app.core.AppInfo
import app.core.EventSender
import app.core.PrefStore
import app.ui.timer.CountDownHelper as SplashTimer
import app.drawable.DrawableResource
import app.engine.Resource
import app.env.AppKeyListener
import app.env.EnvUtils
import app.events.AdEventListener
import app.files.DbFiles
import app.gdtad.AdErrorWrapper
import app.gdtad.ExpressVideoAd
import app.gdtad.InterstitialVideoAd
import app.gdtad.NativeAdLoader
import app.gdtad.NativeAdWrapper
import app.keys.KeyNormalizer
import app.loader.AssetPathLoader
import app.loader.ErrorCallback
import app.loader.LoaderRegistry
import app.loader.ResourceLoader
import app.loader.ResultCallback
import adload.AdLoadListener
import app.prefs.SharedPrefs
import app.registry.EncoderEntry
import app.relay.RelayCallback
import app.sender.Channel
import app.sender.Channels
import adloader.AdLoader as AdSession
import app.state.StateHolder
import app.stats.ReservedKeys
import app.stats.SessionTracker
import app.storage.DbManager
import app.storage.DbNames
import app.storage.EventRecord
import app.storage.EventStore
import app.support.Logger
import app.support.Prefs
import app.ui.Toasts
import app.util2.CommonUtils

class AdController : AdLoadListener, AdStateListener, ResultCallback, ErrorCallback, AdEventListener, ApiCallback, RetrofitCallback, NativeADUnifiedListener, UnifiedInterstitialMediaListener, NativeExpressMediaListener, UnifiedBannerADListener, AppKeyListener {

    /**
     * Chooses the branch taken in refresh, onError, onFinish, onNoAD, onStart and saveState. The
     * singleton uses 0, the no-argument constructor uses 11 and the builder constructor uses 5.
     * Other values come from callers.
     */
    @JvmField
    val kind: Int

    /**
     * The object this role works on. Its runtime type must match the cast in whichever method is
     * called: a Hashtable for location caching, a JSONObject for tracked flags, an EventStore for
     * migration, an activity, an ad wrapper, an ArrayList of EncoderEntry, and so on.
     */
    @JvmField
    var target: Any? = null

    companion object {
        /**
         * When false, cacheLocation and the kind 0 branch of saveState clear the location table
         * instead of keeping entries.
         */
        @JvmField
        var enabled: Boolean = false

        /**
         * Volatile so the double-checked locking in getInstance never hands out a reference before
         * the constructor and the target assignment are visible to other threads.
         */
        @Volatile
        @JvmField
        var instance: AdController? = null

        /**
         * Read by refresh, reportEvent and saveState. Only the package-name lookup in reportEvent
         * checks it for null before use, so it should be set before the others run.
         */
        @JvmField
        var appContext: Context? = null

        /**
         * Returns the extracted value only when the response code field equals 1 and the nested
         * data holds a non-empty value; every other case returns "". The data field is itself a
         * JSON string that is parsed a second time. If it is missing, optString gives "",
         * JSONObject("") throws, and the catch below turns that into "".
         */
        @JvmStatic
        fun parseAndSave(context: Context, jsonData: String): String {
            try {
                val reqJson = JSONObject(jsonData)
                val retCode = reqJson.optInt(StringDecoder.decode("UY29kZQ"))

                if (retCode == 1) {
                    val dataJson = reqJson.optString(StringDecoder.decode("FZGF0YQ"))
                    val adData = JSONObject(dataJson)
                    val adReq = adData.optString(StringDecoder.decode("FYWRpdQ"))

                    if (!TextUtils.isEmpty(adReq)) {
                        val configManager = DeviceConfig.get(context)
                        val configContext = configManager.context

                        // The cache gets the config manager's handler before the value is stored
                        // under 273.
                        ValueCache.get(configContext).handler = configManager.handler
                        ValueCache.get(configContext).put(adReq, 273)

                        return adReq
                    }
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            return ""
        }

        /**
         * Double-checked locking. The first caller builds a kind 0 controller whose target is an
         * empty Hashtable, which is exactly what cacheLocation and saveState's kind 0 branch cast
         * to.
         */
        @JvmStatic
        fun getInstance(): AdController {
            return instance ?: synchronized(AdController::class.java) {
                instance ?: AdController(0).also {
                    it.target = Hashtable<Any, Any>()
                    instance = it
                }
            }
        }

        /**
         * Counts bytes of the trimmed string in the platform default charset, not characters.
         * "abc" gives 3 and passes. Null, empty or whitespace-only input gives false. 50
         * three-byte UTF-8 characters give 150 bytes and fail the 1..128 range.
         */
        @JvmStatic
        fun isValidLength(s: String?): Boolean {
            return try {
                if (s != null) {
                    val length = s.trim().toByteArray().size
                    length in 1..128
                } else {
                    false
                }
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Unlike isValidLength, null and empty strings pass here. The byte limit of 256 is
         * inclusive.
         */
        @JvmStatic
        fun isShortEnough(s: String?): Boolean {
            return try {
                if (s != null) {
                    s.trim().toByteArray().size <= 256
                } else {
                    true
                }
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Rejects an empty map, any key failing isValidLength, and any null value. Only String
         * values are length-checked here; other types pass through and are type-checked later in
         * reportEvent.
         */
        @JvmStatic
        fun validateParams(map: HashMap<String, Any?>): Boolean {
            return try {
                if (map.isEmpty()) return false

                for ((key, value) in map) {
                    if (!isValidLength(key)) return false
                    if (value == null) return false
                    if (value !is String) continue

                    // Link and url values may be longer than other string values
                    val limit = if ("_$!link" == key) 1024 else if ("_$!url" == key) 1024 else 256
                    // A 300-byte value passes under "_$!url" or "_$!link" because those two keys
                    // allow 1024 bytes. Under any other key it fails the 256-byte limit.
                    if (value.toString().trim().toByteArray().size > limit) return false
                }
                true
            } catch (e: Exception) {
                true
            }
        }
    }

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * The empty ArrayList becomes the EncoderEntry list that findByType scans in order.
     */
    constructor() {
        this.kind = 11
        this.target = ArrayList<Any>()
    }

    /**
     * The map is copied into a new HashMap and then wrapped read-only, so later changes to the
     * source map never reach this controller and callers cannot modify it through target.
     */
    constructor(builder: com.bumptech.glide.e) {
        this.kind = 5
        this.target = Collections.unmodifiableMap(HashMap(builder.a))
    }

    /**
     * Kind 6 hands its target to AuthTask. Every other kind rebuilds the tracked-flag JSONObject
     * kept in target.
     */
    override fun refresh() {
        when (kind) {
            6 -> {
                AuthTask.a(target as AuthTask)
            }
            else -> {
                // Rebuild the tracked flags from the stored track list, keeping known values
                try {
                    // "track_list" holds event names separated by "!". With a list of "a!b", old
                    // flags {a:true, c:false} and normalization that leaves names unchanged, the
                    // result is {a:true, b:false}: kept keys retain their value, new keys start
                    // false, and keys no longer listed are dropped.
                    val trackList = PrefStore.getString(appContext, "track_list", "")
                    if (!TextUtils.isEmpty(trackList)) {
                        val parts = Pattern.compile("!").split(trackList)
                        val tempMap = JSONObject()
                        // A null target leaves tempMap empty, so every listed key starts as false.
                        val currentFlags = target as JSONObject?

                        currentFlags?.let { flags ->
                            for (i in parts.indices) {
                                val key = KeyNormalizer.normalize(parts[i])
                                if (flags.has(key)) {
                                    tempMap.put(key, flags[key])
                                }
                            }
                        }

                        // Target must be a fresh object before putFlag runs, because putFlag never
                        // overwrites an existing key. On a fresh object, a name listed twice keeps
                        // its first value.
                        target = JSONObject()

                        // Only the first 10 names are kept when the list has 10 or more entries.
                        if (parts.size >= 10) {
                            for (i in 0 until 10) {
                                val key = KeyNormalizer.normalize(parts[i])
                                if (tempMap.has(key)) {
                                    // Stored flag values must be Booleans. Any other type throws,
                                    // the outer catch swallows it, and target stays partly rebuilt
                                    // without saveState being called.
                                    putFlag(key, tempMap[key] as Boolean)
                                } else {
                                    putFlag(key, false)
                                }
                            }
                        } else {
                            for (i in parts.indices) {
                                val key = KeyNormalizer.normalize(parts[i])
                                if (tempMap.has(key)) {
                                    putFlag(key, tempMap[key] as Boolean)
                                } else {
                                    putFlag(key, false)
                                }
                            }
                        }
                        saveState()
                    }
                } catch (ignored: Exception) {
                }
            }
        }
    }

    override fun getType(): Type {
        return target as Type
    }

    /**
     * A null or empty name does nothing and returns true. A name such as prefix + "x.db" becomes
     * "x". This method returns true on every path, including when nothing was migrated.
     */
    override fun migrateDatabase(fileName: String?): Boolean {
        var tableName = fileName
        if (!TextUtils.isEmpty(tableName)) {
            if (tableName!!.startsWith(DbNames.prefix)) {
                tableName = tableName.replaceFirst(DbNames.prefix.toRegex(), "")
            }
            tableName = tableName.replace(".db", "")

            val eventStore = target as EventStore
            try {
                val dbNamePath = DbFiles.pathOf(eventStore.context as Context, tableName)
                val fileExist = File(dbNamePath).exists()
                // A database that does not exist has nothing to move, so the method reports
                // success without opening it.
                if (!fileExist) return true
            } catch (ignored: Throwable) {
                return true
            }

            val cacheArray = ArrayList<EventRecord>()
            var db: SQLiteDatabase? = null
            var cursor: Cursor? = null

            // Read every stored event of this database so it can be moved into the main one
            try {
                db = DbManager.get(eventStore.context as Context).open(tableName)
                // Only reads happen inside this transaction, so ending it without marking it
                // successful discards nothing.
                db!!.beginTransaction()
                cursor = db.query("__et_p", null, null, null, null, null, null)
                if (cursor != null) {
                    while (cursor!!.moveToNext()) {
                        val trackItem = EventRecord().apply {
                            // The row id is read by position as column 0; the other columns are
                            // looked up by name.
                            this.rowId = cursor!!.getInt(0)
                            this.sessionId = cursor!!.getString(cursor!!.getColumnIndex("__i"))
                            this.event = cursor!!.getString(cursor!!.getColumnIndex("__e"))
                            this.payload = cursor!!.getString(cursor!!.getColumnIndex("__s"))
                            this.type = cursor!!.getInt(cursor!!.getColumnIndex("__t"))
                            this.packageName = cursor!!.getString(cursor!!.getColumnIndex("__pn"))
                            this.appVersion = cursor!!.getString(cursor!!.getColumnIndex("__av"))
                            this.versionCode = cursor!!.getString(cursor!!.getColumnIndex("__vc"))
                        }
                        cacheArray.add(trackItem)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                try {
                    cursor?.close()
                    db?.endTransaction()
                } catch (ignored: Exception) {
                }
                // The database is closed even when reading failed. Rows read before a failure stay
                // in cacheArray and are still migrated.
                DbManager.get(eventStore.context as Context).close(tableName)
            }

            if (!cacheArray.isEmpty()) {
                // Rows are deleted from the source only after the insert into "_main_" succeeds,
                // so a failed insert leaves them in place for a later attempt.
                if (eventStore.insertAll("_main_", cacheArray)) {
                    eventStore.deleteAll(tableName, cacheArray)
                }
            }
        }
        return true
    }

    /**
     * If the stored "splashSecond" item has status true, the old countdown is cancelled, the
     * LiveData is reset to countdown 0 and finished false, and a new timer starts in place of
     * closing the splash. A missing item or status false finishes the splash. closeType is only
     * logged.
     */
    override fun onClose(closeType: Int) {
        // Splash Activity closed
        val activity = target as AhfwSplashActivity<*, *>
        Logger.debug(activity.logTag, "clostType:" + closeType)
        val item = Prefs.getObject("splashSecond") as AdItem?
        if (item != null) {
            if (item.status) {
                val model = activity.splashViewModel
                val timer = model.timer
                timer?.cancel()
                model.timer = null
                model.countdown.postValue(0)
                model.finished.postValue(false)
                model.timer = SplashTimer(model).start()
                return
            }
            activity.finishSplash()
            return
        }
        activity.finishSplash()
    }

    override fun transcode(resource: Resource?, options: LoadOptions?): Resource? {
        // The cast comes before the null check, so a wrong target type throws even for a null
        // resource.
        val res = target as Resources
        if (resource == null) return null
        return DrawableResource(res, resource)
    }

    override fun createFetcher(manager: AssetManager, path: String): com.bumptech.glide.load.data.e<*> {
        return com.bumptech.glide.load.data.k_2(manager, path, 0)
    }

    /**
     * The TaskResult is returned at once. The RelayCallback subscribed to the source with kind 13
     * is given that same result object.
     */
    override fun adapt(source: TaskSource): Any {
        val result = TaskResult(source)
        source.subscribe(RelayCallback(result, 13))
        return result
    }

    override fun onLeftClick(bar: TitleBar?) {
        // Help Activity left button back
        (target as AdHelpActivity).finish()
    }

    /**
     * Requires the kind 0 controller from getInstance, because target must be a Hashtable.
     */
    fun cacheLocation(location: LatLng?, title: String?, snippet: String?) {
        if (!enabled) {
            (target as Hashtable<*, *>).clear()
            return
        }

        // Entries without a location or with an empty title are skipped. A null or empty snippet
        // is stored as "". JSONObject.quote escapes the title and snippet so the hand-built string
        // stays valid JSON.
        if (location != null && !TextUtils.isEmpty(title)) {
            val sb = StringBuffer()
                .append("{\"lon\":").append(location.longitude)
                .append(",\"lat\":").append(location.latitude)
                .append(",\"title\":").append(JSONObject.quote(title))
                .append(",\"snippet\":").append(JSONObject.quote(if (TextUtils.isEmpty(snippet)) "" else snippet))
                .append("}")
            val formattedStr = sb.toString()

            val locationTable = target as Hashtable<String, String>?

            locationTable?.let { table ->
                synchronized(table) {
                    // The key is the digest of the full formatted string, so an identical location
                    // and text are stored once and the first copy is kept.
                    val key = Hashing.digest(formattedStr)
                    if (!table.containsKey(key)) {
                        table.put(key, formattedStr)
                    }
                    // Adding the 21st distinct entry makes saveState run and clear the table. That
                    // call happens inside the same lock, which is reentrant.
                    if (table.size > 20) {
                        saveState()
                    }
                }
            }
        }
    }

    /**
     * Rejects every file whatever the flag.
     */
    override fun accept(file: File?, flag: Int): Boolean {
        return false
    }

    /**
     * Every failure in this method silently drops the whole event, because the body returns early
     * or is wrapped in a catch of Throwable. An event is sent only when its id is valid and not
     * reserved and the map has 1..100 valid entries.
     */
    fun reportEvent(eventId: String?, map: HashMap<String, Any?>, sp: String?) {
        val channel = Channels.DEFAULT
        try {
            if (!isValidLength(eventId)) return
            if (!validateParams(map)) return
            if (map.size > 100) {
                return
            }

            val preservedKeys = listOf(*ReservedKeys.names)
            if (preservedKeys.contains(eventId)) return

            val jsonObject = JSONObject()
            jsonObject.put("id", eventId)
            jsonObject.put("ts", System.currentTimeMillis())
            jsonObject.put("__t", 2049)

            val itr = map.entries.iterator()
            while (itr.hasNext()) {
                val entry = itr.next()
                // A single reserved key anywhere in the map drops the whole event, not just that
                // entry.
                if (preservedKeys.contains(entry.key)) return
                val value = entry.value
                // Boolean is not among the accepted scalars, so {"ok": true} drops the event,
                // while {"count": 3} is added as is. value!! relies on validateParams having
                // already rejected null values.
                if (value is String || value is Int || value is Long || value is Short || value is Float || value is Double) {
                    jsonObject.put(entry.key, value)
                } else if (value!!.javaClass.isArray) {
                    if (value is IntArray) {
                        // Arrays longer than 10 drop the event, so an IntArray of 11 items sends
                        // nothing.
                        if (value.size > 10) return
                        val array = JSONArray()
                        for (item in value) array.put(item)
                        jsonObject.put(entry.key, array)
                    } else if (value is DoubleArray) {
                        if (value.size > 10) return
                        val array = JSONArray()
                        for (item in value) array.put(item)
                        jsonObject.put(entry.key, array)
                    } else if (value is LongArray) {
                        if (value.size > 10) return
                        val array = JSONArray()
                        for (item in value) array.put(item)
                        jsonObject.put(entry.key, array)
                    } else if (value is FloatArray) {
                        if (value.size > 10) return
                        val array = JSONArray()
                        // Float and Short elements are widened to Double and Int before being put
                        // into the JSONArray.
                        for (item in value) array.put(item.toDouble())
                        jsonObject.put(entry.key, array)
                    } else if (value is ShortArray) {
                        if (value.size > 10) return
                        val array = JSONArray()
                        for (item in value) array.put(item.toInt())
                        jsonObject.put(entry.key, array)
                    } else if (value is Array<*> && value.isArrayOf<String>()) {
                        if (value.size > 10) return
                        val array = JSONArray()
                        for (item in value) {
                            if (item !is String) return
                            if (!isShortEnough(item)) return
                            array.put(item)
                        }
                        jsonObject.put(entry.key, array)
                    } else {
                        return
                    }
                } else {
                    return
                }
            }

            var sessionId: String? = null

            // The session id comes from the current session info when EnvUtils.check passes, and
            // otherwise from the session active at the event's timestamp. An empty result is sent
            // as "-1".
            if (EnvUtils.check(appContext)) {
                sessionId = SessionTracker.getInstance().sessionFor(SessionTracker.sessionInfo(appContext))
            } else {
                val tracker = SessionTracker.getInstance()
                SessionTracker.sessionInfo(appContext)
                sessionId = tracker.sessionAt(jsonObject.getLong("ts"))
            }
            if (TextUtils.isEmpty(sessionId)) sessionId = "-1"
            jsonObject.put("__i", sessionId)

            // An invalid sp JSON is ignored and the event is still sent. An empty object adds
            // nothing.
            if (!TextUtils.isEmpty(sp)) {
                try {
                    val spObj = JSONObject(sp)
                    if (spObj.length() > 0) jsonObject.put("_\$sp", spObj)
                } catch (ignored: JSONException) {
                }
            }

            jsonObject.put("ds", 0)
            SessionTracker.prepare(appContext)

            // Resolve the package name once and cache it on the shared tracker
            val nameHolder = StateHolder.tracker
            val context = appContext
            // The package name is resolved only while the cached name is empty. The holder's own
            // context is preferred, then appContext. If appContext is null, the holder's context
            // is used even when it too may be null.
            if (TextUtils.isEmpty(nameHolder.cachedName as String?)) {
                if (context != null) {
                    val holderContext = nameHolder.context as Context?
                    if (holderContext != null) {
                        nameHolder.cachedName = AppInfo.name(holderContext)
                    } else {
                        nameHolder.cachedName = AppInfo.name(context)
                    }
                } else {
                    nameHolder.cachedName = AppInfo.name(nameHolder.context as Context?)
                }
            }
            jsonObject.put("pn", nameHolder.cachedName as String?)

            // Rebuilds the tracked-flag map so a change to the stored track list applies before
            // this event is checked.
            refresh()

            val trackStatus = target as JSONObject?
            if (trackStatus != null && trackStatus.has(eventId)) {
                // The first report of a tracked id whose flag is still false carries "$st_fl" = 1.
                // The flag is then set true and saved, so later reports of the same id omit it.
                if (!(trackStatus[eventId] as Boolean)) {
                    jsonObject.put("\$st_fl", 1)
                    trackStatus.put(eventId, true)
                    saveState()
                }
            }

            val senderContext = appContext
            Channel.init(senderContext)
            EventSender.send(senderContext, 4355, channel, jsonObject)
        } catch (ignored: Throwable) {
        }
    }

    /**
     * Never overwrites an existing key and ignores the names "$st_fl", "du", "id" and "ts". A
     * target that is not a JSONObject throws, and the exception is swallowed.
     */
    fun putFlag(key: String?, value: Boolean) {
        try {
            if ("\$st_fl" != key && "du" != key && "id" != key && "ts" != key && !(target as JSONObject).has(key)) {
                (target as JSONObject).put(key, value)
            }
        } catch (ignored: Exception) {
        }
    }

    fun buildSignedParams(): HashMap<String, String?>? {
        // Locks on the config object. RequestConfig.requested is shared state, so only the first
        // call across all instances builds parameters and every later call returns null. The flag
        // is set before building, so a failure further down still leaves it set.
        synchronized(target as RequestConfig) {
            if (RequestConfig.requested) return null
            RequestConfig.requested = true

            val params = HashMap<String, String?>()
            params[StringDecoder.decode("FZW50")] = StringDecoder.decode("FMg")
            val sourceStr = StringBuilder()
                .append(RequestConfig.primaryId)
                .append(RequestConfig.secondaryId)
                .append(StringDecoder.decode("FQA")).append(RequestConfig.signSalt)
            // The signature digests primaryId + secondaryId + a decoded separator + signSalt. It
            // is uppercased with Locale.US so the result does not depend on the device locale.
            val sign = Hashing.digest(sourceStr.toString())

            val stringBuilderSig = StringBuilder()
                .append(StringDecoder.decode("SY2hhbm5lbD0")).append(RequestConfig.primaryId)
                .append(StringDecoder.decode("SJmRpdj0")).append(RequestConfig.secondaryId)
                .append(StringDecoder.decode("FJnNpZ249")).append(sign.uppercase(Locale.US))
                .append(StringDecoder.decode("SJm91dHB1dD1qc29u")).append("\u0000")

            // The signed string, ending with a NUL character, is encrypted with the bytes of
            // encryptKey. If encoding throws IOException, the value stored under the decoded key
            // is null.
            val encrypted = ByteCipher.encrypt(stringBuilderSig.toString().toByteArray(), RequestConfig.encryptKey.toByteArray())
            val base64Encoded = try {
                ByteEncoder.encode(encrypted.size, encrypted)
            } catch (ignored: IOException) {
                null
            }
            params[StringDecoder.decode("FaW4")] = base64Encoded

            params[StringDecoder.decode("Sa2V5dA")] = RequestConfig.keyParam
            return params
        }
    }

    /**
     * Every failure path leaves result null. The payload is wrapped with jsonStr under one decoded
     * key and three further decoded keys set to "".
     */
    fun encryptPayload(jsonStr: String?): String? {
        val config = target as RequestConfig
        val jsonObject = JSONObject()
        try {
            jsonObject.put(StringDecoder.decode("LdGlk"), jsonStr)
            jsonObject.put(StringDecoder.decode("FZGl1"), "")
            jsonObject.put(StringDecoder.decode("AZGl1Mg"), "")
            jsonObject.put(StringDecoder.decode("EZGl1Mw"), "")
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        val payload = jsonObject.toString()
        var result: String? = null
        if (!TextUtils.isEmpty(payload)) {
            val random = SecureRandom()
            var secretKeyBase64: String?
            try {
                // Fresh symmetric key for every payload
                val keyGen = KeyGenerator.getInstance(StringDecoder.decode("EQUVT"))
                keyGen.init(128, random)
                // A new 128-bit key from SecureRandom is made for each call. Its encoded text
                // form, not the raw key bytes, is what ByteCipher uses as the key and what is
                // later encrypted for the receiver.
                val generatedKey = keyGen.generateKey().encoded
                secretKeyBase64 = try {
                    ByteEncoder.encode(generatedKey.size, generatedKey)
                } catch (ignored: IOException) {
                    null
                }
            } catch (e: Throwable) {
                secretKeyBase64 = null
            }

            if (!TextUtils.isEmpty(secretKeyBase64)) {
                // A NUL character is appended to the payload before encryption, matching
                // buildSignedParams.
                val symSecret = "$payload\u0000"
                val encryptedData = ByteCipher.encrypt(symSecret.toByteArray(), secretKeyBase64!!.toByteArray())
                val dataBase64 = try {
                    ByteEncoder.encode(encryptedData.size, encryptedData)
                } catch (ignored: IOException) {
                    null
                }

                if (!TextUtils.isEmpty(dataBase64)) {
                    try {
                        // The symmetric key itself is sent encrypted with the public key
                        val pubKey = KeyParser.parsePublicKey(config.publicKey())
                        val rawKeyBytes = secretKeyBase64.toByteArray(charset("utf-8"))
                        var encKeyRaw: ByteArray?
                        try {
                            val cipher = Cipher.getInstance(StringDecoder.decode("CUlNBL0VDQi9QS0NTMVBhZGRpbmc"))
                            cipher.init(Cipher.ENCRYPT_MODE, pubKey)
                            encKeyRaw = cipher.doFinal(rawKeyBytes)
                        } catch (throwable: Throwable) {
                            encKeyRaw = null
                        }
                        val encryptedKeyBase64 = try {
                            // If the public-key step failed, encKeyRaw is null and !! throws
                            // NullPointerException. That is not an IOException, so it reaches the
                            // outer catch and result stays null.
                            ByteEncoder.encode(encKeyRaw!!.size, encKeyRaw)
                        } catch (ignored: IOException) {
                            null
                        }

                        // The encrypted key and the encrypted data are each URL-encoded and joined
                        // between decoded labels into one string.
                        result = StringDecoder.decode("Fa2V5PQ") + URLEncoder.encode(encryptedKeyBase64) + StringDecoder.decode("SJmRhdGE9") + URLEncoder.encode(dataBase64)
                    } catch (throwable: Throwable) {
                        throwable.printStackTrace()
                    }
                }
            }
        }
        return result
    }

    /**
     * Like onADClosed, onADExposure and onADLeftApplication, this forwards to the bridge's mGMAd
     * only when it is set. Each builds a SparseArray with putIntAndClass using its own code (1009
     * here).
     */
    override fun onADClicked() {
        val bridge: MediationBaseAdBridge = target as GdtAdBridge
        if (bridge.mGMAd != null) {
            val array = SparseArray<Any>()
            CommonUtils.putIntAndClass(1009, array, -99999987, -99999985, Void::class.java)
            bridge.mGMAd!!.apply(array)
        }
    }

    override fun onADClosed() {
        val bridge: MediationBaseAdBridge = target as GdtAdBridge
        if (bridge.mGMAd != null) {
            val array = SparseArray<Any>()
            CommonUtils.putIntAndClass(1014, array, -99999987, -99999985, Void::class.java)
            bridge.mGMAd!!.apply(array)
        }
    }

    override fun onADExposure() {
        val bridge: MediationBaseAdBridge = target as GdtAdBridge
        if (bridge.mGMAd != null) {
            val array = SparseArray<Any>()
            CommonUtils.putIntAndClass(1008, array, -99999987, -99999985, Void::class.java)
            bridge.mGMAd!!.apply(array)
        }
    }

    override fun onADLeftApplication() {
        val bridge: MediationBaseAdBridge = target as GdtAdBridge
        if (bridge.mGMAd != null) {
            val array = SparseArray<Any>()
            CommonUtils.putIntAndClass(1016, array, -99999987, -99999985, Void::class.java)
            bridge.mGMAd!!.apply(array)
        }
    }

    /**
     * Only the first ad in the list is used; others are ignored. A null or empty list, or a
     * missing callback, reports nothing to the loader. The wrapper is marked non-express and gets
     * a DelegateCallback of kind 14.
     */
    override fun onADLoaded(list: List<NativeUnifiedADData>?) {
        AdLog.debug("onADLoaded native list = " + list + " list.size = " + (list?.size ?: 0))
        val loader = target as NativeAdLoader
        if (loader.callback != null && list != null && list.size > 0) {
            val array = SparseArray<Any?>()
            array.put(-99999987, 60000)
            array.put(-99999985, null)
            val data = list[0]
            val wrapper = NativeAdWrapper()
            wrapper.express = false
            wrapper.listener = DelegateCallback(wrapper, 14)
            wrapper.adData = data
            array.put(50005, wrapper)
            loader.callback!!.apply(array)
        }
    }

    override fun onADReceive() {
        val adBridge = target as GdtAdBridge
        val loader = adBridge.loader
        // callbackHandled is shared with onNoAD, so only the first of success or failure is
        // reported for a bridge.
        if (adBridge.callbackHandled) return
        adBridge.callbackHandled = true

        if (adBridge.ad != null) {
            if (loader.mediationLoader.isClientBidding) {
                val ecpm = adBridge.ad!!.ecpm
                // Under client bidding, an ecpm of 150 becomes 150.0, while 0 or a negative value
                // becomes 0.0. notifyAdSuccess is called even when the bridge's ad is null.
                val cpm = if (ecpm > 0) ecpm.toDouble() else 0.0
                adBridge.setCpm(cpm)
            } else if (loader.mediationLoader.isMultiBidding) {
                val level = adBridge.ad!!.ecpmLevel
                adBridge.setCpmLevel(level)
            }
        }
        loader.mediationLoader.notifyAdSuccess(adBridge, adBridge.mGMAd)
    }

    /**
     * Kind 2 shows a toast and ignores info. Kind 3 and the default branch assert that info is
     * non-null. Kind 3 shows the second splash only when "isShowSplashSecondAd" is true; otherwise
     * it finishes the splash.
     */
    override fun onError(info: String?) {
        when (kind) {
            2 -> {
                Toasts.show("\u63d0\u4ea4\u5931\u8d25")
            }
            3 -> {
                val activity = target as AhfwSplashActivity<*, *>
                val tag = activity.logTag
                Logger.debug(tag, "showAdError:" + info!!)
                if (Prefs.getBoolean("isShowSplashSecondAd", false)) {
                    Logger.debug(tag, "showSecondSplash")
                    activity.showSplashAd("second")
                } else {
                    activity.finishSplash()
                }
            }
            else -> {
                val tag = (target as AdSession).tag as String?
                Logger.error(tag, info!!)
            }
        }
    }

    /**
     * Kind 3 only logs. Every other kind requires target to be an AdSession whose listener is an
     * AdLifecycleListener.
     */
    override fun onFinish() {
        when (kind) {
            3 -> {
                Logger.debug((target as AhfwSplashActivity<*, *>).logTag, "showAdsuccess")
            }
            else -> {
                val listener = (target as AdSession).listener as AdLifecycleListener
                listener.onFinish()
            }
        }
    }

    override fun onNoAD(adError: AdError?) {
        when (kind) {
            13 -> {
                AdLog.debug("onNoAD adError = " + adError)
                NativeAdLoader.notifyLoadFailed(target as NativeAdLoader, adError)
            }
            else -> {
                val adBridge = target as GdtAdBridge
                if (adBridge.callbackHandled) return
                adBridge.callbackHandled = true
                // A null error is reported with code -1 and a fixed message. The same
                // callbackHandled guard as onADReceive keeps a bridge from reporting twice.
                val errMsg = if (adError != null) adError.errorMsg else "位置错误"
                adBridge.loader.mediationLoader.notifyAdFailed(if (adError != null) adError.errorCode else -1, errMsg)
            }
        }
    }

    /**
     * For the splash role, the countdown timer is cancelled and cleared once the ad starts, and
     * adStarted records this. onClose may later start a new timer.
     */
    override fun onStart() {
        when (kind) {
            3 -> {
                // Splash ad started: stop the splash countdown
                val activity = target as AhfwSplashActivity<*, *>
                Logger.debug(activity.logTag, "Adstart")
                activity.adStarted = true
                val model = activity.splashViewModel
                val timer = model.timer
                timer?.cancel()
                model.timer = null
            }
            else -> {
                ((target as AdSession).listener as AdLifecycleListener).onStart()
            }
        }
    }

    override fun onVideoCached(view: NativeExpressADView?) {
    }

    /**
     * Sends code 60005 to the interstitial's callback when one is set. onVideoError sends 60010
     * with the wrapped error under 50006.
     */
    override fun onVideoComplete() {
        AdLog.debug("onVideoComplete")
        val interstitialAd = target as InterstitialVideoAd
        if (interstitialAd.callback != null) {
            val array = SparseArray<Any>()
            CommonUtils.putIntAndClass(60005, array, -99999987, -99999985, Void::class.java)
            interstitialAd.callback!!.apply(array)
        }
    }

    override fun onVideoError(adError: AdError?) {
        AdLog.debug("onVideoError adError = " + adError)
        val interstitialAd = target as InterstitialVideoAd
        if (interstitialAd.callback != null) {
            val array = SparseArray<Any?>()
            array.put(-99999987, 60010)
            array.put(-99999985, Void::class.java)
            array.put(50006, AdErrorWrapper(adError))
            interstitialAd.callback!!.apply(array)
        }
    }

    /**
     * These interstitial video stages are accepted and ignored.
     */
    override fun onVideoInit() {}
    override fun onVideoLoading() {}
    override fun onVideoPageClose() {}
    override fun onVideoPageOpen() {}
    override fun onVideoPause() {}
    override fun onVideoReady(duration: Long) {}
    override fun onVideoStart() {}

    /**
     * Kind 0 works on the location Hashtable: when disabled it clears the table (asserting target
     * is non-null), and otherwise it walks the values and clears the table. Every other kind
     * writes the JSONObject target to "fs_lc_tl_uapp" with commit, which is synchronous; a
     * non-JSON target writes nothing.
     */
    fun saveState() {
        when (kind) {
            0 -> {
                // Flush the cached locations as one JSON array and clear the cache
                val table = target as Hashtable<*, *>?
                if (!enabled) {
                    table!!.clear()
                    return
                }
                if (table == null) return

                val sb = StringBuffer()
                val count = table.size
                if (count > 0) {
                    sb.append("[")
                    var i = 0
                    for (value in table.values) {
                        i++
                        sb.append(value)
                        if (i < count) sb.append(",")
                    }
                    sb.append("]")
                }
                table.clear()
            }
            else -> {
                try {
                    val appstate = target as? JSONObject
                    appstate?.let { data ->
                        SharedPrefs.get(appContext).edit().putString("fs_lc_tl_uapp", data.toString()).commit()
                    }
                } catch (ignored: Throwable) {
                }
            }
        }
    }

    /**
     * Returns the first entry whose type is the given class or a supertype of it, so order
     * matters. With entries [Object, String], a String lookup returns the Object encoder. A null
     * type makes isAssignableFrom throw NullPointerException.
     */
    @Synchronized
    fun findByType(type: Class<*>?): Encoder? {
        val list = target as ArrayList<*>
        for (i in list.indices) {
            val entry = list[i] as EncoderEntry
            if (entry.type.isAssignableFrom(type)) {
                return entry.encoder
            }
        }
        return null
    }

    /**
     * These express video stages are accepted and ignored.
     */
    override fun onVideoInit(view: NativeExpressADView?) {}
    override fun onVideoLoading(view: NativeExpressADView?) {}
    override fun onVideoPageClose(view: NativeExpressADView?) {}
    override fun onVideoPageOpen(view: NativeExpressADView?) {}
    override fun onVideoPause(view: NativeExpressADView?) {}
    override fun onVideoReady(view: NativeExpressADView?, duration: Long) {}
    override fun onVideoStart(view: NativeExpressADView?) {}

    /**
     * Same reporting as the interstitial onVideoError, sent to the express ad's callback.
     */
    override fun onVideoError(view: NativeExpressADView?, adError: AdError?) {
        AdLog.debug("onVideoError nativeExpressADView = " + view + " adError = " + adError)
        val expressAd = target as ExpressVideoAd
        if (expressAd.callback != null) {
            val array = SparseArray<Any?>()
            array.put(-99999987, 60010)
            array.put(-99999985, Void::class.java)
            array.put(50006, AdErrorWrapper(adError))
            expressAd.callback!!.apply(array)
        }
    }

    override fun onVideoComplete(view: NativeExpressADView?) {
        AdLog.debug("onVideoComplete nativeExpressADView = " + view)
        val expressAd = target as ExpressVideoAd
        if (expressAd.callback != null) {
            val array = SparseArray<Any>()
            CommonUtils.putIntAndClass(60005, array, -99999987, -99999985, Void::class.java)
            expressAd.callback!!.apply(array)
        }
    }

    /**
     * The loader is built over the AssetManager held in target, with this controller passed as its
     * second argument.
     */
    override fun createAssetLoader(registry: LoaderRegistry): ResourceLoader {
        return AssetPathLoader(target as AssetManager, this)
    }
}
