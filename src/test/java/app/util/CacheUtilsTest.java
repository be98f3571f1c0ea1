package app.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import java.io.File;
import java.io.FileOutputStream;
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
        File dir = new File(context.getCacheDir(), "img");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, "a.bin"))) {
            out.write(new byte[3 * 1024]);
        }
        assertEquals("3.00KB", CacheUtils.logCacheSize(context));

        assertTrue(CacheUtils.deleteRecursive(dir));
        assertEquals(0L, CacheUtils.getDirSize(context.getCacheDir()));
        assertEquals("0B", CacheUtils.logCacheSize(context));
    }

    @Test
    public void gzipRoundTrip() throws Exception {
        byte[] data = "wallpaper wallpaper wallpaper".getBytes("UTF-8");
        assertArrayEquals(data, CacheUtils.decompress(CacheUtils.compress(data)));
    }
}
