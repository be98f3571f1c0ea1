/*
 * Decides how a RequestConfig is sent and with what time budget, reads a device identifier through
 * a bound service or a reflected method, and forwards device data to a report service.
 * requestWithFallback drives the request path: checkUrl validates the origin URL, needsProxy and
 * shouldUseFallback pick the route, executeRequest runs with a source code and a timeout from
 * resolveTimeout, and a missing or empty body triggers one retry timed by computeWaitTime.
 * reportData starts a background ReportTask and polls the shared DatabaseHelper.resultCache, so
 * the static reporter must be set first. The instance's type field selects which identifier path
 * getOaid takes.
 */
package app.netutil

import android.content.Context
import android.content.Intent
import android.content.res.AssetFileDescriptor
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.net.NetworkInfo
import android.os.IBinder
import android.os.Parcel
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import filter.HostFilter
import com.fentetix.common.ui.WebBrowerActivity
import com.alipay.tscenter.biz.rpc.report.general.DataReportService
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportRequest
import com.alipay.tscenter.biz.rpc.report.general.model.DataReportResult
import intent.IntentBuilder
import media.MediaSourceSetter
import identifier.IdentifierReflector
import result.ResultCallback
import response.ResponseData
import oaid.IdentifierReflectorAlt
import error.ErrorCallback
import openid.OpenIdConnection
import okhttp3.Protocol
import okio.Buffer
import api.ApiClient
import adapter.gdt.ReportTask
import database.DatabaseHelper
import app.tracking.SupportInterface
import report.ReportInput
import report.ReportResult
import app.ads2.HttpExecutor
import app.ads2.NetConfig
import app.ads2.RequestConfig
import app.ads2.RequestException
import network.NetworkChecker
import java.net.URL

open class NetRequestHelper(@JvmField val type: Int) : HostFilter, MediaSourceSetter, ResultCallback,
    ErrorCallback, NetworkChecker, SupportInterface {

    /**
     * The no-argument constructor fixes type to 16, which sends getOaid into the
     * IdentifierReflectorAlt branch, and it calls NetConfig.initialize on every construction.
     */
    constructor() : this(16) {
        NetConfig.initialize()
    }

    companion object {

        @JvmField
        var defaultInstance: NetRequestHelper? = null

        @JvmField
        var reporter: DatabaseHelper? = null

        @JvmField
        var sharedInstance: NetRequestHelper? = null

        @JvmField
        var number: Int = 0

        @JvmField
        var text: String = ""

        @JvmStatic
        fun ensureInstance() {
            // Creates defaultInstance once with the no-argument constructor; later calls keep the
            // existing object.
            if (defaultInstance == null) {
                defaultInstance = NetRequestHelper()
            }
        }

        @JvmStatic
        fun protocolNames(protocols: List<Protocol>): ArrayList<String> {
            // HTTP_1_0 is dropped and the rest keep their order as protocol identifier strings,
            // e.g. [HTTP_1_0, HTTP_2, HTTP_1_1] gives ["h2", "http/1.1"].
            val names = protocols.filter {
                it != Protocol.HTTP_1_0
            }.map {
                it.toString()
            }
            return ArrayList(names)
        }

        @JvmStatic
        fun encodeProtocols(protocols: List<Protocol>): ByteArray {
            val sink = Buffer()
            val names = protocolNames(protocols)
            // Each name is written as a one-byte length followed by its UTF-8 bytes, so ["h2"]
            // becomes 0x02 'h' '2'; writeByte keeps only the low 8 bits of the length.
            for (name in names) {
                sink.writeByte(name.length)
                sink.writeUtf8(name)
            }
            return sink.readByteArray()
        }

        /**
         * 获取请求超时时间
         */
        @JvmStatic
        fun resolveTimeout(request: RequestConfig, flag: Boolean): Int {
            // For request types other than 4 and 5, when flag is set and the configured timeout is
            // at least NetConfig.fallbackTimeout, the threshold is used instead: timeout 10000
            // with threshold 3000 gives 3000, while type 4 keeps 10000. An empty origin URL or any
            // other throwable yields 5000.
            return try {
                checkUrl(request)
                val timeout = request.timeout
                val threshold = NetConfig.fallbackTimeout
                if (request.requestType != 4 && request.requestType != 5 && timeout >= threshold && flag) threshold else timeout
            } catch (e: Throwable) {
                5000
            }

        }

        @JvmStatic
        fun needsProxy(request: RequestConfig): Boolean {
            // The origin-URL check sits outside the try, so an empty origin URL throws
            // RequestException to the caller instead of returning true.
            checkUrl(request)
            return try {
                val url = request.url()
                // An empty url() means no proxy, decided before any URL parsing.
                if (TextUtils.isEmpty(url)) {
                    return false
                }
                // Matching uses hostName() when it is non-empty and otherwise the host parsed from
                // url(); a malformed URL lands in the catch and counts as needing the proxy.
                val hostname = URL(url).host
                NetConfig.matchesProxyHost(if (!TextUtils.isEmpty(request.hostName())) request.hostName() else hostname)
            } catch (e: Throwable) {
                true
            }

        }

        @JvmStatic
        fun shouldUseFallback(request: RequestConfig): Boolean {
            // Requests that do not need the proxy return true. Proxied requests allow fallback
            // only when url() differs from originUrl(), the type is not 5 and
            // NetConfig.isFallbackEnabled is set; any throwable also gives true.
            checkUrl(request)
            return try {
                if (needsProxy(request)) {
                    val url = request.url()
                    val originUrl = request.originUrl()

                    (originUrl != url && request.requestType != 5 && NetConfig.isFallbackEnabled)
                } else true
            } catch (e: Throwable) {
                true
            }

        }

        @JvmStatic
        fun checkUrl(request: RequestConfig) {
            if (request.originUrl() == null || "" == request.originUrl()) {
                throw RequestException("request url is empty")
            }
        }

        @JvmStatic
        fun openWebPage(context: Context, url: String) {
            IntentBuilder(context).run {
                extras.putString("url", url)
                extras.putString("title", "")
                startActivity(WebBrowerActivity::class.java)
            }
        }

        @JvmStatic
        fun executeRequest(
            request: RequestConfig,
            source: Int,
            timeout: Int
        ): ResponseData? {
            // The source and applied timeout are written onto the request before HttpExecutor runs
            // it, so the RequestConfig carries the values of its latest attempt. RequestException
            // passes through unchanged; any other throwable is printed and rewrapped as a
            // RequestException with a generic message.
            try {
                checkUrl(request)
                request.source = source
                request.appliedTimeout = timeout
                return HttpExecutor().execute(request)
            } catch (e: RequestException) {
                throw e
            } catch (e: Throwable) {
                e.printStackTrace()
                throw RequestException("未知的错误")
            }

        }

        @JvmStatic
        fun computeWaitTime(request: RequestConfig, start: Long): Int {
            return try {
                checkUrl(request)
                // A start of 0 means no earlier attempt was timed, so elapsed time counts as zero
                // and the whole timeout is available.
                val deltaT = if (start == 0L) 0L else SystemClock.elapsedRealtime() - start
                val limit = request.timeout
                // Types 4 and 5 get the full timeout. Otherwise the remaining budget is returned
                // when at least one second is left, else min(1000, timeout): timeout 5000 with
                // 3200 ms elapsed gives 1800, with 4500 ms elapsed gives 1000, and a timeout of
                // 800 gives 800.
                if (request.requestType == 4 || request.requestType == 5) {
                    limit
                } else {
                    if (deltaT < limit) {
                        val remainder = limit - deltaT
                        if (remainder >= 1000L) remainder.toInt() else Math.min(1000, limit)
                    } else Math.min(1000, limit)
                }
            } catch (e: Throwable) {
                5000
            }

        }

        @JvmStatic
        fun requestWithFallback(request: RequestConfig, flag: Boolean): ResponseData? {
            checkUrl(request)
            // stays true only when the proxied attempt was made and threw
            var proxyFailed = true
            // flag sets priority 2, otherwise priority 1.
            request.setPriority(if (flag) 2 else 1)
            val useProxy = needsProxy(request)
            var response: ResponseData? = null
            var startAt = 0L
            if (useProxy) {
                val allowFallback = shouldUseFallback(request)
                try {
                    startAt = SystemClock.elapsedRealtime()
                    // Source code for the proxied attempt: type 4 uses 5, type 5 uses 2, and other
                    // types use 1 when fallback is allowed and 2 when it is not.
                    val source = when (request.requestType) {
                        4 -> 5
                        5 -> 2
                        else -> if (allowFallback) 1 else 2
                    }
                    response = executeRequest(
                        request,
                        source,
                        resolveTimeout(request, allowFallback)
                    )
                    proxyFailed = false
                } catch (e: RequestException) {
                    // Error code 21 on a type-2 request, or any failure when fallback is not
                    // allowed, is rethrown so no retry happens; otherwise the exception is
                    // swallowed and the retry below runs.
                    if (e.errorCode == 21 && request.requestType == 2) {
                        throw e
                    }
                    if (!allowFallback) {
                        throw e
                    }
                }
            } else {
                // Without the proxy no first attempt is made and startAt stays 0, so the retry
                // below gets the full budget.
                proxyFailed = false
            }
            if (response != null) {
                // Only a non-empty byte-array body counts as a result; a null or empty body, even
                // from a successful proxied call, falls through to a second request.
                val body = response.body as ByteArray?
                if (body != null && body.isNotEmpty()) {
                    return response
                }
            }
            // no usable body yet: retry with a source code that records why
            val retrySource = if (request.requestType == 4) {
                // Type 4 retries with 6 after a failed proxied attempt and 7 otherwise, other
                // types with 3 and 4; a non-proxied type-1 request comes straight here with source
                // 4.
                if (proxyFailed) 6 else 7
            } else (if (proxyFailed) 3 else 4)

            // The retry's timeout is what remains of the budget since startAt, and any failure
            // here propagates to the caller.
            return executeRequest(
                request, retrySource, computeWaitTime(
                    request,
                    startAt
                )
            )
        }
    }

    override fun getOaid(context: Context): String? {
        // type 8 and 12 bind to an identifier service and read a string over a Binder transaction,
        // 9 uses IdentifierReflector, and every other value, including the default 16, uses
        // IdentifierReflectorAlt.
        when (type) {
            8 -> {//HUAWEI
                // OpenIdConnection gets 0 here and 4 in the type-12 branch; the two branches are
                // otherwise the same.
                val openIdConnection = OpenIdConnection(0)
                val intent = Intent("com.uodis.opendevice.OPENIDS_SERVICE")
                intent.setPackage("com.huawei.hwid")
                var openid: String? = null
                // If binding fails, openid stays null and null is returned.
                if (context.bindService(intent, openIdConnection, Context.BIND_AUTO_CREATE)) {
                    try {
                        // awaitBinder runs inside the try, so an exception from it or from the
                        // transaction returns null, and the outer finally still unbinds the
                        // service.
                        val binder = openIdConnection.awaitBinder()
                        val data = Parcel.obtain()
                        val reply = Parcel.obtain()
                        try {
                            // The request parcel carries only the interface token; readException
                            // surfaces a remote failure as an exception before the reply string is
                            // read.
                            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
                            binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0)
                            reply.readException()
                            openid = reply.readString()
                        } finally {
                            // Both parcels are recycled even when the transaction throws.
                            reply.recycle()
                            data.recycle()
                        }
                    } catch (ex: Exception) {
                        return null
                    } finally {
                        context.unbindService(openIdConnection)
                    }
                }
                return openid
            }
            9 -> {
                if (context != null) {
                    // The class, instance and method must all be resolved before reflection is
                    // tried; any missing piece gives null.
                    if (IdentifierReflector.clazz == null || IdentifierReflector.instance == null) {
                        return null
                    }
                    val instance = IdentifierReflector.instance
                    val method = IdentifierReflector.method
                    if (instance == null || method == null) {
                        return null
                    }
                    try {
                        // The reflected method is called with the context; a non-null result is
                        // cast to String, and an exception from invoke or the cast is logged and
                        // yields null.
                        val oaid = method.invoke(instance, context)
                        if (oaid != null) {
                            return oaid as String
                        }
                        return null
                    } catch (e: Exception) {
                        Log.e("IdentifierManager", "invoke exception!", e)
                        return null
                    }
                }
                return null
            }
            12 -> {
                val openIdConnection = OpenIdConnection(4)
                val intent = Intent("com.uodis.opendevice.OPENIDS_SERVICE")
                intent.setPackage("com.huawei.hwid")
                var openid: String? = null
                if (context.bindService(intent, openIdConnection, Context.BIND_AUTO_CREATE)) {
                    try {
                        val binder = openIdConnection.awaitBinder()
                        val data = Parcel.obtain()
                        val reply = Parcel.obtain()
                        try {
                            data.writeInterfaceToken("com.uodis.opendevice.aidl.OpenDeviceIdentifierService")
                            binder.transact(IBinder.FIRST_CALL_TRANSACTION, data, reply, 0)
                            reply.readException()
                            openid = reply.readString()
                        } finally {
                            reply.recycle()
                            data.recycle()
                        }
                    } catch (ex: Exception) {
                        return null
                    } finally {
                        context.unbindService(openIdConnection)
                    }
                }
                return openid
            }
            else -> {
                if (context != null) {
                    // Same flow as the type-9 branch, but through IdentifierReflectorAlt.
                    if (IdentifierReflectorAlt.clazz == null || IdentifierReflectorAlt.instance == null) {
                        return null
                    }
                    val instance = IdentifierReflectorAlt.instance
                    val method = IdentifierReflectorAlt.method
                    if (instance == null || method == null) {
                        return null
                    }

                    try {
                        val oaid = method.invoke(instance, context)
                        if (oaid != null) {
                            return oaid as String
                        }
                        return null
                    } catch (e: Exception) {
                        Log.e("IdentifierManager", "invoke exception!", e)
                        return null
                    }
                }
                return null
            }
        }
    }

    override fun checkNetworkInfo(info: Any?): Boolean {
        // Accepts a NetworkInfo or null; any other object returns false.
        return (info is NetworkInfo || info == null)
    }

    override fun setExtractorSource(extractor: MediaExtractor?, source: Any?) {
        // The source must be an AssetFileDescriptor or the cast throws; passing its start offset
        // and length makes the extractor read only that asset's slice of the file. A null
        // extractor throws.
        source as AssetFileDescriptor
        extractor!!.setDataSource(source.fileDescriptor, source.startOffset, source.length)
    }

    override fun setRetrieverSource(retriever: MediaMetadataRetriever?, source: Any?) {
        source as AssetFileDescriptor
        // Same as setExtractorSource, for a MediaMetadataRetriever.
        retriever!!.setDataSource(source.fileDescriptor, source.startOffset, source.length)
    }

    fun reportData(input: ReportInput?): ReportResult? {
        var dataReportRequest: DataReportRequest? = DataReportRequest()
        // A null input leaves no request, so the method returns null, but only after reporter is
        // dereferenced below, so reporter must be set before any call.
        if (input == null) {
            dataReportRequest = null
        } else {
            // The request copies os, rpcVersion and deviceData from input, fixes bizType to "1",
            // and puts four token fields into a fresh bizData map.
            dataReportRequest?.os = input.os
            dataReportRequest?.rpcVersion = input.rpcVersion
            dataReportRequest?.bizType = "1"
            val bizData: MutableMap<String, String> = HashMap()
            dataReportRequest?.bizData = bizData
            bizData["apdid"] = input.apdid
            dataReportRequest?.bizData?.set("apdidToken", input.apdidToken)
            dataReportRequest?.bizData?.set("umidToken", input.umidToken)
            dataReportRequest?.bizData?.set("dynamicKey", input.dynamicKey)
            dataReportRequest?.deviceData = input.deviceData
        }

        val helper = reporter!!
        val dataReportResult: DataReportResult? = if (dataReportRequest == null) {
            null
        } else {
            // The task starts only when the helper's service is present; otherwise no task runs
            // and whatever DatabaseHelper.resultCache already holds is used.
            if (helper.service as DataReportService? != null) {
                // Clearing the cache before the thread starts makes the loop wait for this task's
                // result rather than an earlier one.
                DatabaseHelper.resultCache = null
                Thread(ReportTask(9, helper, dataReportRequest)).start()
                // poll until the report task stores a result or the wait budget runs out
                var timeoutMillis: Long = 300000
                // Blocks the calling thread, polling every 50 ms for about five minutes; if
                // nothing arrives, resultCache stays null and the method returns null.
                while (DatabaseHelper.resultCache == null && timeoutMillis >= 0) {
                    Thread.sleep(50)
                    timeoutMillis -= 50
                }
            }
            DatabaseHelper.resultCache
        }

        // The defaults are set before the null check, but a null result returns null rather than
        // this default object.
        val reportResult = ReportResult()
        reportResult.success = false
        reportResult.resultCode = ""
        reportResult.apseDegrade = ""
        dataReportResult ?: return null
        reportResult.success = dataReportResult.success
        reportResult.resultCode = dataReportResult.resultCode
        dataReportResult.resultData?.let{
            reportResult.apdid = it["apdid"]
            reportResult.apdidToken = it["apdidToken"]
            reportResult.dynamicKey = it["dynamicKey"]
            reportResult.timeInterval = it["timeInterval"]
            reportResult.webrtcUrl = it["webrtcUrl"]
            reportResult.extra = ""
            val drmSwitch = it["drmSwitch"]
            // When ApiClient.isValidValue accepts drmSwitch, its first character becomes
            // drmEnabled and its third drmMode: "1_2" gives "1" and "2", while a two-character
            // value sets only drmEnabled.
            if (ApiClient.isValidValue(drmSwitch)) {
                if (drmSwitch!!.isNotEmpty()) {
                    reportResult.drmEnabled = "" + drmSwitch[0]
                }
                if (drmSwitch.length >= 3) {
                    reportResult.drmMode = "" + drmSwitch[2]
                }
            }
            // apseDegrade is overwritten only when the key is present, so the empty default stays
            // otherwise.
            if (it.containsKey("apse_degrade")) {
                reportResult.apseDegrade = it["apse_degrade"]
            }
        }

        return reportResult
    }
}
