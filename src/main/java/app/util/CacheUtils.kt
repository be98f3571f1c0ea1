/*
 * Static helpers for gzip compression of byte arrays, recursive deletion and size measurement of
 * directories, a readable size string for the app's caches, and a check that buffered bytes look
 * like text. Data from compress round-trips through decompress. getCacheSize builds its string
 * from getDirSize, which recurses through subfolders. The helpers share no state apart from the
 * appContext field.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.os.Environment
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.File
import java.io.IOException
import java.math.BigDecimal
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import okio.Buffer

object CacheUtils {
    @JvmStatic
    @Throws(IOException::class)
    fun compress(bytes: ByteArray): ByteArray {
        ByteArrayInputStream(bytes).use { bais ->
            ByteArrayOutputStream().use { baos ->
                GZIPOutputStream(baos).use { gzipOut ->
                    val buffer = ByteArray(4096)

                    while (true) {
                        val bytesRead = bais.read(buffer)
                        if (bytesRead == -1) break
                        gzipOut.write(buffer, 0, bytesRead)
                    }
                    // finish writes the gzip trailer into baos. It must come before toByteArray,
                    // because the use blocks close the streams only after the return value has
                    // been taken.
                    gzipOut.flush()
                    gzipOut.finish()
                    return baos.toByteArray()
                }
            }
        }
    }

    @JvmStatic
    @Throws(IOException::class)
    fun decompress(bytes: ByteArray): ByteArray {
        // GZIPInputStream reads the gzip header when it is constructed, so input that is not gzip
        // throws an IOException here instead of returning bytes.
        ByteArrayInputStream(bytes).use { bais ->
            GZIPInputStream(bais).use { gis ->
                ByteArrayOutputStream().use { baos ->
                    val buffer = ByteArray(4096)

                    var len: Int = buffer.size

                    while (gis.read(buffer, 0, 4096).also { len = it } != -1)
                        baos.write(buffer, 0, len)

                    baos.flush()
                    return baos.toByteArray()
                }
            }
        }
    }

    @JvmStatic
    fun deleteRecursive(file: File?): Boolean {
        // A null file counts as deleted and returns true. The walk stops at the first child that
        // fails and returns false, leaving the remaining entries in place.
        if (file != null && file.isDirectory) {
            val files = file.list()
            if (files != null) {
                for (i in files.indices) {
                    val success = deleteRecursive(File(file, files[i]))
                    if (!success) {
                        return false
                    }
                }
            }
        }
        return file?.delete()?: true
    }

    @JvmStatic
    fun getDirSize(dir: File?): Long {
        var size: Long = 0
        // A null dir, or a listing that returns null, throws; the exception is caught and printed,
        // and the size summed so far is returned, which is 0 in those cases.
        try {
            for (file in dir!!.listFiles()!!) {
                size += if (file.isDirectory) {
                    getDirSize(file)
                } else {
                    file.length()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return size
    }

    @JvmStatic
    fun getCacheSize(context: Context): String {
        var cacheSize = getDirSize(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            cacheSize += getDirSize(context.externalCacheDir)
        }
        // Each unit step divides by 1024 and stops at the first value under 1. For example, 500
        // bytes gives 500B, while 1536 bytes gives kb 1.5 with mb under 1, so the result is
        // 1.50KB, rounded half-up to two places.
        val kb = cacheSize / 1024.0
        if (kb < 1) {
            return "${cacheSize}B"
        }
        val mb = kb / 1024.0
        if (mb < 1) {
            return BigDecimal(kb.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "KB"
        }
        val gb = mb / 1024.0
        if (gb < 1) {
            return BigDecimal(mb.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "MB"
        }
        val tb = gb / 1024.0
        if (tb < 1) {
            return BigDecimal(gb.toString()).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toPlainString() + "GB"
        }
        return BigDecimal(tb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB"
    }

    @JvmStatic
    fun isPrintable(buffer: Buffer, byteCount: Long): Boolean {
        return try {
            // peek reads from a view of the buffer's head, so the caller's buffer is not consumed.
            val prefix = buffer.peek()

            // byteCount limits how many code points are checked, not how many bytes. A
            // non-whitespace ISO control character such as NUL makes the data non-printable, while
            // a tab or newline passes.
            for (i in 0 until byteCount) {
                if (prefix.exhausted()) break

                val codePoint = prefix.readUtf8CodePoint()
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false
                }
            }
            true
        } catch (e: EOFException) {
            false
        }
    }

    /**
     * A process-wide Context kept in an object field. It is null until something assigns it, so
     * readers must handle null.
     */
    @SuppressLint("StaticFieldLeak")
    @JvmField
    var appContext: Context? = null
}
