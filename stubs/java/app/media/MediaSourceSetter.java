// Stand-in for Glide's VideoDecoder.MediaInitializer as renamed inside the merged holders (library internal).
package app.media;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

import java.io.IOException;

public interface MediaSourceSetter {
    void setDataSource(MediaExtractor extractor, Object source) throws IOException;

    void setDataSource(MediaMetadataRetriever retriever, Object source);
}
