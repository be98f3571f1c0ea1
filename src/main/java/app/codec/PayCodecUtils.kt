/*
 * Holds static helpers for a payment flow: a Base64 encoder and decoder driven by the lookup
 * tables in Base64Tables, a 24-character key built from the app package name, an IV builder that
 * mixes a seed string into random bytes, and a lock-free get-or-create over an AtomicReference of
 * AtomicStateNode. Result codes are queued onto one shared background HandlerThread. The dispatch
 * functions share the mutable fields dispatchThread, dispatchHandler and dispatchers, which are
 * created lazily on the first call that has both a context and a callback. formatResult and
 * cancelledResult build the brace-delimited result string.
 */
package app.codec

import android.content.Context
import android.os.HandlerThread
import android.text.TextUtils
import apphost.AppHolder
import base64.Base64Tables
import contextkey.CoroutineContextKey
import java.security.SecureRandom
import java.util.concurrent.atomic.AtomicReference
import javax.crypto.Cipher
import paystatus.PayResultCodes
import statenode.AtomicStateNode

object PayCodecUtils {

    /**
     * Encodes with encodeBase64 and reads the bytes as US-ASCII; the output alphabet is whatever
     * Base64Tables.c holds.
     */
    @JvmStatic
    fun encodeBase64URLSafeString(source: ByteArray): String {
        return encodeBase64(source).toString(Charsets.US_ASCII)
    }

    /**
     * Standard encoding of 3 input bytes into 4 characters, with '=' padding. The buffer reserves
     * 4 bytes per full or partial input group: for example, 5 input bytes give 5 / 3 * 4 = 4 bytes
     * plus 4 for the remainder, 8 in all.
     */
    @JvmStatic
    fun encodeBase64(sourceArray: ByteArray): ByteArray {
        val encoderTable = Base64Tables.c
        val outputSize = sourceArray.size / 3 * 4
        val target = ByteArray(if (sourceArray.size % 3 > 0) outputSize + 4 else outputSize)
        var v1: Int
        var readPos = 0
        var writePos = 0
        // Starts negative, so the counter never reaches zero and no line breaks are written
        var lineLength = -1

        // Each pass packs three bytes big-endian into a 24-bit value and writes its four 6-bit
        // groups through the table.
        while (readPos + 2 < sourceArray.size) {
            v1 = (sourceArray[readPos++].toInt() and 0xFF shl 16) or
                    (sourceArray[readPos++].toInt() and 0xFF shl 8) or
                    (sourceArray[readPos++].toInt() and 0xFF)

            target[writePos] = encoderTable[v1 shr 18 and 0x3F]
            target[writePos + 1] = encoderTable[v1 shr 12 and 0x3F]
            target[writePos + 2] = encoderTable[v1 shr 6 and 0x3F]
            target[writePos + 3] = encoderTable[v1 and 0x3F]

            writePos += 4

            if (--lineLength == 0) {
                target[writePos++] = 10
                lineLength = 19
            }
        }

        when {
            // One byte left: shifting it left by 4 gives 12 bits, which is two characters, the
            // second ending in four zero bits, followed by two '=' (61).
            readPos == sourceArray.size - 1 -> {
                v1 = sourceArray[readPos].toInt() and 0xFF shl 4
                target[writePos] = encoderTable[v1 shr 6 and 0x3F]
                target[writePos + 1] = encoderTable[v1 and 0x3F]
                target[writePos + 2] = 61
                target[writePos + 3] = 61
            }

            // Two bytes left: 16 bits shifted left by 2 fill 18 bits, which is three characters,
            // followed by one '='. When the input length is a multiple of 3, neither branch runs
            // and no padding is written.
            readPos == sourceArray.size - 2 -> {
                v1 = (sourceArray[readPos++].toInt() and 0xFF shl 10) or
                        (sourceArray[readPos].toInt() and 0xFF shl 2) or 0
                target[writePos] = encoderTable[v1 shr 12 and 0x3F]
                target[writePos + 1] = encoderTable[v1 shr 6 and 0x3F]
                target[writePos + 2] = encoderTable[v1 and 0x3F]
                target[writePos + 3] = 61
            }

            else -> {}
        }

        return target
    }

    /**
     * Appends 28 '0' characters to the package name and keeps the first 24, so short names are
     * zero-filled and long ones are cut. If reading the name throws, the throwable goes to
     * com.bumptech.glide.c_2.c and only the padding is used.
     */
    @JvmStatic
    fun getPackageKey(): String {
        var packageName = ""
        try {
            packageName = AppHolder.app!!.applicationContext.packageName
        } catch (throwable: Throwable) {
            com.bumptech.glide.c_2.c(throwable)
        }
        return (packageName + "0000000000000000000000000000").substring(0, 24)
    }

    /**
     * Returns a block-sized IV. Each index i of the second half of mixed holds the seed's code
     * point at i % seedLength, masked to 7 bits and XORed with iv[i - blockSize], and that half is
     * copied over iv. For example, with a block size of 16, index 16 combines seed character 16 %
     * length with iv[0]. A null or empty seed is replaced by the string form of a random double.
     */
    @JvmStatic
    fun generateIv(cipher: Cipher, random: String?): ByteArray {
        var seed = random
        val secureRandom: SecureRandom = SecureRandom()
        val iv = ByteArray(cipher.getBlockSize())
        val mixed = ByteArray(cipher.getBlockSize() * 2)
        secureRandom.nextBytes(iv)
        if (TextUtils.isEmpty(seed)) {
            seed = secureRandom.nextDouble().toString()
        }
        var index: Int = 1
        val size = mixed.size
        while (index < size) {
            val seedLength = seed!!.length
            mixed[index] = (seed.codePointAt(index % seedLength) and 127).toByte()
            if (index >= cipher.blockSize) {
                mixed[index] = (iv[index - cipher.blockSize].toInt() xor mixed[index].toInt()).toByte()
            }
            index++
        }
        System.arraycopy(mixed, cipher.blockSize, iv, 0, cipher.blockSize)
        return iv
    }

    /**
     * Decodes with Base64Tables.b. The code treats a non-negative table value as a 6-bit digit, -2
     * as padding and -1 as a character to skip, and throws IllegalArgumentException for any other
     * negative value. dst is sized at 3/4 of the input and is trimmed to the bytes actually
     * written.
     */
    @JvmStatic
    fun decodeBase64(src: ByteArray): ByteArray {
        val src_len = src.size
        val dst = ByteArray(src_len * 3 / 4)
        val decoder = Base64Tables.b
        var src_pos = 0
        var dst_pos: Int = 0
        var state_nbits: Int = 0
        var state: Int = 0
        while (src_pos < src_len) {
            // Fast path while no digits are pending: whole 4-character groups are decoded at once.
            // A negative combined value means some character was not a digit, so control drops to
            // the per-character state machine below.
            if (state_nbits == 0) {
                while (src_pos + 4 <= src_len) {
                    state =
                        (decoder[src[src_pos].toInt() and 0xFF] shl 18) or (decoder[src[src_pos + 1].toInt() and 0xFF] shl 12) or (decoder[src[src_pos + 2].toInt() and 0xFF] shl 6) or decoder[src[src_pos + 3].toInt() and 0xFF]
                    if (state < 0) break
                    dst[dst_pos + 2] = state.toByte()
                    dst[dst_pos + 1] = (state shr 8).toByte()
                    dst[dst_pos] = (state shr 16).toByte()
                    src_pos += 4
                    dst_pos += 3
                }
                if (src_pos >= src_len)
                    break
            }
            val c = src[src_pos++].toInt()
            val d = decoder[c and 0xFF]
            // state_nbits counts the digits held in the current group (0 to 3). A value of 4 means
            // one '=' was seen after two digits, and 5 means padding is complete, so only skipped
            // characters may follow.
            when (state_nbits) {
                0 -> {
                    if (d >= 0) {
                        state_nbits++
                        state = d
                    } else if (d != -1) {
                        throw IllegalArgumentException("bad base-64")
                    }
                }

                1 -> {
                    if (d >= 0) {
                        state = (state shl 6) or d
                        state_nbits++
                    } else if (d != -1) {
                        throw IllegalArgumentException("bad base-64")
                    }
                }

                2 -> {
                    if (d >= 0) {
                        state = (state shl 6) or d
                        state_nbits++
                    } else if (d == -2) {
                        dst[dst_pos++] = (state shr 4).toByte()
                        state_nbits = 4
                    } else if (d != -1) {
                        throw IllegalArgumentException("bad base-64")
                    }
                }

                3 -> {
                    if (d >= 0) {
                        state = (state shl 6) or d
                        dst[dst_pos + 2] = state.toByte()
                        dst[dst_pos + 1] = (state shr 8).toByte()
                        dst[dst_pos] = (state shr 16).toByte()
                        state_nbits = 0
                        dst_pos += 3
                    } else if (d == -2) {
                        dst[dst_pos + 1] = (state shr 2).toByte()
                        dst[dst_pos] = (state shr 10).toByte()
                        state_nbits = 5
                        dst_pos += 2
                    } else if (d != -1) {
                        throw IllegalArgumentException("bad base-64")
                    }
                }

                4 -> {
                    if (d == -2) {
                        state_nbits++
                    } else if (d != -1) {
                        throw IllegalArgumentException("bad base-64")
                    }
                }

                5 -> if (d != -1) {
                    throw IllegalArgumentException("bad base-64")
                }
            }
        }
        // Handles input that ends without full padding. One pending digit is too few for a byte,
        // two give one byte and three give two. A single '=' after two digits, with no second '=',
        // also throws.
        when (state_nbits) {
            1 -> throw IllegalArgumentException("bad base-64")
            2 -> dst[dst_pos++] = (state shr 4).toByte()
            3 -> {
                dst[dst_pos++] = (state shr 10).toByte()
                dst[dst_pos++] = (state shr 2).toByte()
            }
            4 -> throw IllegalArgumentException("bad base-64")
        }
        if (dst_pos != dst.size) {
            val trimmed = ByteArray(dst_pos)
            System.arraycopy(dst, 0, trimmed, 0, dst_pos)
            return trimmed
        }
        return dst
    }

    /**
     * Returns the value stored under key in the node held by keyRef, or stores the value from
     * getKey and returns it. A non-null generated value is reused across retries. After a lost
     * swap, the outer loop reads the node again, so a value stored meanwhile by another thread is
     * returned instead. The inner loop retries the swap only while keyRef still holds the node
     * that was read.
     */
    @JvmStatic
    fun bcsEnsureKey(keyRef: AtomicReference<AtomicStateNode>, key: CoroutineContextKey, getKey: () -> Any?): Any? {
        var generated: Any? = null

        while (true) {
            val current: AtomicStateNode = keyRef.get()
            val existing: Any? = current.lookup(key)
            if (existing != null) {
                return existing
            }

            if (generated == null) {
                generated = getKey()
            }

            val newNode = current.withValue(key, generated)

            do {
                if (keyRef.compareAndSet(current, newNode)) {
                    return generated
                }
            } while (keyRef.get() == current)
        }
    }

    @JvmStatic
    fun dispatch(context: Context?, resultCode: Int, callback: ResultCallback?, message: Any?) {
        dispatchDelayed(context, resultCode, callback, message, 0L)
    }

    /**
     * Does nothing unless both context and callback are non-null. The callback is stored under
     * resultCode / 100 only if that bucket is empty: 6001 and 6002 both map to 60, so the first
     * callback kept for 60 stays and later ones are ignored. The queued message carries no
     * callback.
     */
    @JvmStatic
    fun dispatchDelayed(context: Context?, resultCode: Int, callback: ResultCallback?, message: Any?, delayMillis: Long) {
        if (context != null && callback != null) {
            if (dispatchers == null) {
                dispatchers = HashMap()
            }
            val key = resultCode / 100
            if (!dispatchers!!.containsKey(key)) {
                dispatchers!![key] = callback
            }
            // The thread and handler are created once, under the class lock. Any failure is
            // swallowed, which leaves the handler null, and then no message is sent.
            if (dispatchThread == null || dispatchHandler == null) {
                synchronized(PayCodecUtils::class.java) {
                    try {
                        if (dispatchThread == null) {
                            dispatchThread = HandlerThread("ccg_dispatch")
                            dispatchThread!!.start()
                            if (dispatchHandler == null) {
                                dispatchHandler = DispatchHandler(dispatchThread!!.looper, 0)
                            }
                        }
                    } catch (ignored: Throwable) {
                    }
                }
            }
            try {
                if (dispatchHandler != null) {
                    // The message carries what = 256, the result code in arg1 and the payload in
                    // obj. It is delivered on the dispatch thread's looper after delayMillis.
                    val msg = dispatchHandler!!.obtainMessage()
                    msg.what = 256
                    msg.arg1 = resultCode
                    msg.obj = message
                    dispatchHandler!!.sendMessageDelayed(msg, delayMillis)
                }
            } catch (ignored: Throwable) {
            }
        }
    }

    @JvmStatic
    fun redispatch(
        context: Context?, resultCode: Int, callback: ResultCallback?, message: Any?, delayMillis: Long
    ) {
        dispatchDelayed(context, resultCode, callback, message, delayMillis)
    }

    /**
     * Dispatch thread, its handler and the callbacks keyed by result code / 100.
     */
    @JvmField
    var dispatchThread: HandlerThread? = null
    @JvmField
    var dispatchHandler: DispatchHandler? = null
    @JvmField
    var dispatchers: HashMap<Int, ResultCallback>? = null

    @JvmField
    @Volatile
    var pendingPayload: String? = null

    @JvmField
    @Volatile
    var initialized = false

    /**
     * For example, formatResult(6001, "m", "") gives resultStatus={6001};memo={m};result={}. A
     * null code or data is appended as the text null.
     */
    @JvmStatic
    fun formatResult(fx: Int, code: String?, data: String?): String {
        val sb = StringBuilder()
        sb.append("resultStatus={").append(fx).append("};")
        sb.append("memo={").append(code).append("};")
        sb.append("result={")
        sb.append(data)
        sb.append("}")
        return sb.toString()
    }

    /**
     * Builds the result string from the status and memo that PayResultCodes gives for code 6001,
     * with an empty result.
     */
    @JvmStatic
    fun cancelledResult(): String {
        val status = PayResultCodes.fromCode(6001)
        return formatResult(PayResultCodes.getStatus(status), PayResultCodes.getMemo(status), "")
    }
}
