// Stand-in for ExoPlayer's HLS chunk extractor (exoplayer-hls, not a dependency of this build; only DispatchingFactory names it).
package com.google.android.exoplayer2.source.hls;

public interface HlsMediaChunkExtractor {
}
