/*
 * Sets up the process at startup and can restart the task at a splash screen when the app returns
 * from the background. onCreate hands all setup to initSdks. initSdks sets up storage and context
 * holders, turns off debug flags of optional Umeng classes found by reflection, prepares the OAID
 * provider (fully started only after privacy acceptance), and wires the toast helper, API base
 * URLs and a per-launch log id. Last, it registers this object for activity lifecycle callbacks.
 * Those callbacks share a started-activity counter, the inBackground flag and
 * awaitingMainActivity, and stored ad flags decide whether a foreground return relaunches the
 * splash.
 */
package com.symemex.dqztbz

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import app.common.AdLogger
import app.common.PrefHelper
import app.config.ConfigFlags
import app.device.DeviceInfo
import app.monitor.OaidProvider
import app.packet.PacketKey
import app.toast.ActivityTracker
import app.toast.ToastHelper
import app.toast.ToastManager
import app.util.CacheUtils
import com.fentetix.common.base.AhfwBaseMainActivity
import com.fentetix.common.ui.splash.AhfwSplashActivity
import com.tencent.mmkv.MMKV
import net.ellazo.ApiFactory
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.util.UUID

/**
 * It registers itself as its own ActivityLifecycleCallbacks at the end of initSdks, so the hooks
 * below see every activity started after that point.
 */
class MyApplication : Application(), Application.ActivityLifecycleCallbacks {
    /**
     * 标记应用是否切换到后台模式，用于控制开屏页的显示
     */
    private var inBackground = true

    
    /**
     * 记录当前启动的Activity数量，用于判断应用是否处于后台
     */
    private var startedActivityCount = 0

    /**
     * 记录日志标签
     */
    private val logTag = "AhfwApplication"

    /**
     * 跟踪主 Activity 是否尚未创建，用于控制开屏页的显示时机
     */
    private var awaitingMainActivity = true

    /**
     * super.onCreate() is not called here; initSdks calls it as its first step, so that call must
     * stay there.
     */
    override fun onCreate() {
        initSdks()
        AdLogger.enabled = true
    }

    private fun initSdks(){
        super.onCreate()

        //MMKV初始化
        MMKV.initialize(applicationContext)
        //app Application初始化
        CacheUtils.appContext = applicationContext
        //关闭友盟调试模式
        try {
            // --- START: PushAgent.setDebugMode(false) via reflection ---
            val pushAgentClass: Class<*>? = try {
                // Each Umeng class is looked up by name, so this block runs whether or not that
                // class is present; a missing class gives null and its step is skipped.
                Class.forName("com.umeng.message.PushAgent")
            } catch (e: ClassNotFoundException) {
                null
            }

            val pushAgentInstance: Any? = if (pushAgentClass != null) {
                try {
                    // The no-argument constructor is forced accessible and invoked; any listed
                    // failure leaves the instance null, which skips setDebugMode, and other
                    // throwables fall to the outer catch.
                    val constructor = pushAgentClass.getDeclaredConstructor().apply { isAccessible = true }
                    constructor.newInstance()
                } catch (e: NoSuchMethodException) {
                    null
                } catch (e: IllegalArgumentException) {
                    null
                } catch (e: InstantiationException) {
                    null
                } catch (e: IllegalAccessException) {
                    null
                } catch (e: InvocationTargetException) {
                    null
                }
            } else {
                null
            }

            // Use reflection to call setDebugMode(false)
            val setDebugModeMethod: Method? = if (pushAgentClass != null) {
                try {
                    pushAgentClass.getDeclaredMethod("setDebugMode", Boolean::class.javaPrimitiveType).apply { isAccessible = true }
                } catch (e: NoSuchMethodException) {
                    null
                }
            } else {
                null
            }

            if (pushAgentInstance != null && setDebugModeMethod != null) {
                try {
                    setDebugModeMethod.invoke(pushAgentInstance, false)
                } catch (e: IllegalArgumentException) {
                } catch (e: IllegalAccessException) {
                } catch (e: InvocationTargetException) {
                }
            }
            // --- END: PushAgent ---

            // --- START: Config.DEBUG = false via reflection ---
            val configClass: Class<*>? = try {
                Class.forName("com.umeng.socialize.Config")
            } catch (e: ClassNotFoundException) {
                null
            }
            if (configClass != null) {
                try {
                    // Any failure finding or setting the public DEBUG field is swallowed, leaving
                    // the field as it was.
                    val debugField = configClass.getField("DEBUG")
                    debugField.set("DEBUG", false)
                } catch (e: Exception) {
                    // Field not found or not accessible
                }
            }
            // --- END: Config ---

            // --- START: UMCrash.setDebug(false) via reflection ---
            val umCrashClass: Class<*>? = try {
                Class.forName("com.umeng.umcrash.UMCrash")
            } catch (e: ClassNotFoundException) {
                null
            }
            val setDebugCrashMethod: Method? = if (umCrashClass != null) {
                try {
                    umCrashClass.getDeclaredMethod("setDebug", Boolean::class.javaPrimitiveType).apply { isAccessible = true }
                } catch (e: NoSuchMethodException) {
                    null
                }
            } else {
                null
            }
            // setDebug is invoked with a null target; invocation errors are ignored and anything
            // else is caught by the enclosing block.
            if (setDebugCrashMethod != null) {
                try {
                    setDebugCrashMethod.invoke(null, false) // Static method, so target is null
                } catch (e: IllegalArgumentException) {
                } catch (e: IllegalAccessException) {
                } catch (e: InvocationTargetException) {
                }
            }
            // --- END: UMCrash ---

        } catch (e: Throwable) {
            // 即使初始化失败也继续
        }
        val channel = DeviceInfo.getChannel(CacheUtils.appContext)
        val appKey = CacheUtils.appContext!!.getString(R.string.UMENG_APPKEY)
        // Initialize OAID provider
        synchronized(OaidProvider.initLock) {
            // initMode is set under the provider's lock, and this happens before init is called.
            OaidProvider.initMode = 1
        }
        OaidProvider.init(CacheUtils.appContext,appKey,channel)
        // Setup, start and the umengEnabled flag happen only when the stored value equals the
        // string "1"; a missing key returns the default, which fails the check, so only init runs.
        val accepted = PrefHelper.getString("isPrivacyPolicyAccepted", "") == "1"
        if(accepted){
            OaidProvider.setup(CacheUtils.appContext,appKey,channel)
            ConfigFlags.umengEnabled = true
            // 启动友盟SDK
            OaidProvider.start(CacheUtils.appContext)
            AdLogger.debug("UmengClientManager", "友盟SDK初始化完成")
        }
        //toast初始化
        var appPacketKey = ToastHelper.packetKey
        // Toast wiring runs when any of app, manager or packetKey is unset; an existing packetKey
        // is kept and only a missing one becomes PacketKey(9), while app, tracker and manager are
        // set anew on this path.
        if (ToastHelper.app == null || ToastHelper.manager == null || appPacketKey == null) {
            ToastHelper.app = this
            val tracker = ActivityTracker.instance()
            this.registerActivityLifecycleCallbacks(tracker)
            val manager = ToastManager()
            ToastHelper.manager = manager
            manager.app = ToastHelper.app
            if (appPacketKey == null) {
                appPacketKey = PacketKey(9)
            }
            ToastHelper.packetKey = appPacketKey
        }
        //线路初始化
        ApiFactory.context = this
        // Both base URLs are resolved from DeviceInfo on every start and also written to
        // preferences under matching key names.
        ApiFactory.baseUrl = DeviceInfo.getBaseUrl(this)
        PrefHelper.putString("baseUrl", ApiFactory.baseUrl)
        ApiFactory.funcBaseUrl = DeviceInfo.getFuncBaseUrl(this)
        PrefHelper.putString("funcBaseUrl", ApiFactory.funcBaseUrl)
        
        // 输出BaseRequestClient初始化完成的日志
        AdLogger.info("BaseRequestClient", "BaseRequestClient initialized with BASE_URL: ${ApiFactory.baseUrl}")
        AdLogger.info("BaseRequestClient", "BaseRequestClient initialized with FUNC_BASE_URL: ${ApiFactory.funcBaseUrl}")
        
        //随机生成event
        val uuid = UUID.randomUUID()
        // A fresh random UUID overwrites log_event on each process start.
        PrefHelper.putString("log_event", uuid.toString())
        // 监听 Activity 生命周期，用于控制开屏页显示时机
        registerActivityLifecycleCallbacks(this)

    }
    
    /**
     * 当 Activity 创建时调用
     * 用于检测主 Activity 是否已创建，控制开屏页的显示时机
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // awaitingMainActivity is never set back to true, so from the first AhfwBaseMainActivity
        // creation on, the start and stop hooks track background transitions; before that they
        // only move the counter.
        if (activity is AhfwBaseMainActivity<*>) {
            awaitingMainActivity = false
        }
    }
    
    /**
     * 当 Activity 销毁时调用
     */
    override fun onActivityDestroyed(activity: Activity) {}
    
    /**
     * 当 Activity 暂停时调用
     */
    override fun onActivityPaused(activity: Activity) {}
    
    /**
     * 当 Activity 恢复时调用
     */
    override fun onActivityResumed(activity: Activity) {}
    
    /**
     * 保存 Activity 实例状态时调用
     */
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    /**
     * 当 Activity 启动时调用，用于监控应用从后台切换到前台的时刻，以显示开屏页
     */
    override fun onActivityStarted(activity: Activity) {
        //监听应用回到前台
        if (startedActivityCount == 0 && inBackground && !awaitingMainActivity) {
            // inBackground is cleared before the ad checks, so the app counts as foreground even
            // when no splash is launched.
            inBackground = false
            val isShowAllAd = PrefHelper.getBoolean("isShowAllAd", false)
            val isBlack = PrefHelper.getInt("isBlack", 0)

            AdLogger.debug(logTag, "isShowAllAd: $isShowAllAd")
            AdLogger.debug(logTag, "isBlack: $isBlack")

            // With the stored defaults (isShowAllAd false, isBlack 0) nothing is launched; a
            // relaunch needs isBlack exactly 0 and isShowAllAd true.
            if (isBlack == 0 && isShowAllAd) {
                AdLogger.debug(logTag, "后台回到前台重新进app")
                //判断广告是否播放完成
                val rewardVideoShown = PrefHelper.getBoolean("motivateVideo", false)
                AdLogger.debug(logTag, "motivateVideo: $rewardVideoShown")
                // A true motivateVideo flag skips the relaunch for this return.
                if (!rewardVideoShown) {
                    var launcherClass: Class<*> = AhfwSplashActivity::class.java
                    try {
                        // Declared activities are scanned in the order returned, and the first
                        // strict subclass of AhfwSplashActivity wins; classes that fail to load
                        // are skipped, and if none match or the lookup throws, AhfwSplashActivity
                        // itself is used.
                        val activities = packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES).activities
                        if (activities != null) {
                            for (info in activities) {
                                try {
                                    val candidate = Class.forName(info.name)
                                    if (AhfwSplashActivity::class.java.isAssignableFrom(candidate) &&
                                        candidate != AhfwSplashActivity::class.java
                                    ) {
                                        // 找到第一个用户项目的 LauncherActivity（继承基类）
                                        launcherClass = candidate
                                        break
                                    }
                                } catch (e: Throwable) {
                                    // ignore
                                }
                            }
                        }
                    } catch (e: Throwable) {
                        // ignore, fallback to base LauncherActivity
                    }
                    val intent = Intent(applicationContext, launcherClass).apply {
                        // NEW_TASK is needed to start from the Application context, and CLEAR_TASK
                        // removes the existing task so the splash becomes its only activity; the
                        // splash receives backTo = true.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        putExtra("backTo", true)
                    }
                    startActivity(intent)

                }
            }
        }
        // The counter rises after the check, so the check sees the count before this activity:
        // going from 0 to 1 can trigger the relaunch, but a second activity starting at 1 cannot.
        startedActivityCount++
    }
    
    /**
     * 当 Activity 停止时调用，用于监控应用从前台切换到后台的时刻
     */
    override fun onActivityStopped(activity: Activity) {
        // Decrementing first means the last stop, e.g. 1 to 0, marks the app as backgrounded,
        // provided it was in the foreground and a main activity exists.
        startedActivityCount--

        //监听应用到后台
        if (startedActivityCount == 0 && !inBackground && !awaitingMainActivity) {
            //说明当前应用在后台
            inBackground = true
            AdLogger.debug(logTag, "后台")
        }
    }
}
