// Stand-in for a renamed Glide video-decoder media initializer, implemented by app.netutil.NetRequestHelper.
package media;

import android.media.MediaExtractor;
import android.media.MediaMetadataRetriever;

public interface MediaSourceSetter {
    void setExtractorSource(MediaExtractor extractor, Object source) throws java.io.IOException;

    void setRetrieverSource(MediaMetadataRetriever retriever, Object source);
}
