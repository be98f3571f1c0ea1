// Stand-in for a synthetic factory lambda of ExoPlayer's MediaParser HLS extractor (exoplayer-hls, not a dependency of this build).
package com.google.android.exoplayer2.source.hls;

import android.net.Uri;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.extractor.ExtractorInput;
import com.google.android.exoplayer2.util.TimestampAdjuster;
import java.util.List;
import java.util.Map;

public class MediaParserHlsMediaChunkExtractor implements HlsMediaChunkExtractor {
    public static HlsMediaChunkExtractor a(Uri uri, Format format, List<Format> muxedCaptionFormats,
            TimestampAdjuster timestampAdjuster, Map<String, List<String>> responseHeaders,
            ExtractorInput sniffingExtractorInput, PlayerId playerId) {
        return null;
    }
}
