// Stand-in for Glide and file-filter internal interfaces as merged into the app (library internal).
package app.env;

import java.io.File;

import app.codec.LoadOptions;
import app.engine.Resource;

public interface AppKeyListener {
    Resource transcode(Resource resource, LoadOptions options);

    boolean accept(File file, int flag);
}
