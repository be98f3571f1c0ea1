/*
 * Unit checks for CacheUtils (cache size formatting, recursive delete and gzip round trip), plus
 * two crypto helpers: the building of the AES lookup table and IV generation in PayCodecUtils.
 */
package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import app.codec.PayCodecUtils;
import app.crypto.AesCipher;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import javax.crypto.Cipher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CacheUtilsTest {

    @Test
    public void cacheSizeThenClear() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // The file sits in a subdirectory of the cache dir, so the size must include nested files.
        File dir = new File(context.getCacheDir(), "img");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "a.bin"))) {
            // 3 × 1024 = 3072 zero bytes, which getCacheSize formats as "3.00KB", that is,
            // 1024-byte units with two decimals.
            out.write(new byte[3 * 1024]);
        }
        assertEquals("3.00KB", CacheUtils.getCacheSize(context));

        // After img is deleted the cache dir holds 0 bytes, and an empty size is formatted as "0B"
        // with no decimals.
        assertTrue(CacheUtils.deleteRecursive(dir));
        assertEquals(0L, CacheUtils.getDirSize(context.getCacheDir()));
        assertEquals("0B", CacheUtils.getCacheSize(context));
    }

    @Test
    public void gzipRoundTrip() throws Exception {
        // Only equality after compress and then decompress is checked; the repeated text gives
        // gzip something to shrink.
        byte[] data = "wallpaper wallpaper wallpaper".getBytes("UTF-8");
        assertArrayEquals(data, CacheUtils.decompress(CacheUtils.compress(data)));
    }

    /** The AES tables build from the MixColumns matrix: Te0[0] is 2*S(0), S(0), S(0), 3*S(0). */
    @Test
    public void aesTablesBuild() {
        assertEquals(0xc66363a5, AesCipher.te0[0]);
    }

    /** An IV keeps its random bytes, so two IVs from the same seed differ. */
    @Test
    public void ivIsRandom() throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // Two calls with the same cipher and seed must return different IVs; equal arrays would
        // mean the seed alone fixes the IV.
        assertFalse(Arrays.equals(PayCodecUtils.generateIv(cipher, "seed"), PayCodecUtils.generateIv(cipher, "seed")));
    }
}
