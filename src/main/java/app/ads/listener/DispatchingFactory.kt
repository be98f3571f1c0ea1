/*
 * Puts many library callback interfaces into one class, and the constructor value kind picks how
 * several of its methods behave. evaluate, getInterpolation, fromBundle, getConstructor and
 * createProgressiveMediaExtractor branch on kind. The other methods ignore kind and pass the call
 * to a library default or, for tabs, a fixed title table. Because kind is fixed at construction,
 * one instance gives one answer per interface, so a caller needs a separate instance for each kind
 * it wants. The caller must also pick a kind that matters to the interface it uses, since
 * unmatched values fall to each method's else branch.
 */
package app.ads.listener

import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.view.SurfaceView
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import com.google.android.exoplayer2.Bundleable
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.analytics.AnalyticsListener
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.Extractor
import com.google.android.exoplayer2.extractor.ExtractorInput
import com.google.android.exoplayer2.extractor.TrackOutput
import com.google.android.exoplayer2.extractor.mp3.Mp3Extractor
import com.google.android.exoplayer2.metadata.id3.Id3Decoder
import com.google.android.exoplayer2.source.ads.AdPlaybackState
import com.google.android.exoplayer2.source.chunk.BundledChunkExtractor
import com.google.android.exoplayer2.source.chunk.ChunkExtractor
import com.google.android.exoplayer2.source.chunk.MediaParserChunkExtractor
import com.google.android.exoplayer2.source.hls.HlsExtractorFactory
import com.google.android.exoplayer2.source.hls.HlsMediaChunkExtractor
import com.google.android.exoplayer2.source.hls.MediaParserHlsMediaChunkExtractor
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory
import com.google.android.exoplayer2.util.DebugViewProvider
import com.google.android.exoplayer2.util.FlagSet
import com.google.android.exoplayer2.util.ListenerSet
import com.google.android.exoplayer2.util.TimestampAdjuster
import com.google.android.exoplayer2.video.ColorInfo
import com.google.android.exoplayer2.video.VideoSize
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.shape.CornerSize
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.textfield.TextInputLayout
import java.lang.reflect.Constructor

/**
 * kind is read only by the when blocks. A value that no branch names gets the default of every
 * switching method: kind 0 makes fromBundle build a VideoSize, getInterpolation use helper 0, and
 * getConstructor look up the MIDI extractor.
 */
class DispatchingFactory(
    private val kind : Int
) : Bundleable.Creator<Bundleable>,
    Id3Decoder.FramePredicate, ChunkExtractor.Factory, HlsExtractorFactory, CacheKeyFactory, DebugViewProvider,
    ShapeAppearanceModel.CornerSizeUnaryOperator, Interpolator,
    ListenerSet.IterationFinishedEvent<Any>, TabLayoutMediator.TabConfigurationStrategy {

    /**
     * Only positions 0 and 1 get a title. Any other position leaves the tab's text as it was, so
     * pages beyond the second keep whatever text their tab already had.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when(position) {
            0 -> tab.text = "微信账单查询示例"
            1 -> tab.text = "支付宝账单查询示例"
        }
    }

    /**
     * Returns the text length, or 0 when the editable is null, so callers need no null check.
     */
    fun countLength(sequence: Editable?): Int {
        return sequence?.length ?: 0
    }

    override fun apply(cornerSize: CornerSize): CornerSize {
        return MaskableFrameLayout.a(cornerSize)
    }

    /**
     * For kind 12, accepts only the four-letter IDs COMM or MLLT, or, when majorVersion is 2, the
     * three-letter COM or MLL with the fourth id ignored. For example, C, O, M, 0 passes with
     * majorVersion 2 but fails with majorVersion 3. Other kinds defer to NO_FRAMES_PREDICATE,
     * which accepts no frame.
     */
    override fun evaluate(majorVersion: Int, id0: Int, id1: Int, id2: Int, id3: Int): Boolean {
        return when (kind) {
            12 -> (id0 == 'C'.code && id1 == 'O'.code && id2 == 'M'.code && (id3 == 'M'.code || majorVersion == 2)) ||
                (id0 == 'M'.code && id1 == 'L'.code && id2 == 'L'.code && (id3 == 'T'.code || majorVersion == 2))
            else -> Id3Decoder.NO_FRAMES_PREDICATE.evaluate(majorVersion, id0, id1, id2, id3)
        }
    }

    override fun getInterpolation(f: Float): Float {
        // Kinds 1 to 6 map to distinct Transition helpers; 0 and every other value fall to
        // Transition.getInterpolator(0).
        return when(kind) {
            1 -> Transition.getInterpolator(1, null).getInterpolation(f)
            2 -> Transition.getInterpolator(2, null).getInterpolation(f)
            3 -> Transition.getInterpolator(3, null).getInterpolation(f)
            4 -> Transition.getInterpolator(4, null).getInterpolation(f)
            5 -> Transition.getInterpolator(5, null).getInterpolation(f)
            6 -> Transition.getInterpolator(6, null).getInterpolation(f)
            else -> Transition.getInterpolator(0, null).getInterpolation(f)
        }
    }

    /**
     * Decodes the bundle with the creator that kind selects. Any unlisted kind, including 0, reads
     * the bundle as a VideoSize, so kind must match the type the bundle was written from.
     */
    override fun fromBundle(bundle: Bundle): Bundleable {
        return when(kind) {
            9 -> AudioAttributes.CREATOR.fromBundle(bundle)
            14 -> AdPlaybackState.CREATOR.fromBundle(bundle)
            15 -> AdPlaybackState.AdGroup.CREATOR.fromBundle(bundle)
            19 -> Cue.CREATOR.fromBundle(bundle)
            20 -> CueGroup.CREATOR.fromBundle(bundle)
            23 -> ColorInfo.CREATOR.fromBundle(bundle)
            else -> VideoSize.CREATOR.fromBundle(bundle)
        }
    }

    override fun invoke(listener: Any, flags: FlagSet) {
        listener as AnalyticsListener
    }

    /**
     * Both branches resolve classes by name at run time. Kind 10 returns null unless
     * FlacLibrary.isAvailable reports true; otherwise it returns the FlacExtractor constructor
     * that takes one int, while the MIDI branch takes the no-argument constructor.
     */
    fun getConstructor(): Constructor<out Extractor>? {
        return when(kind) {
            // Kind 10 takes the FLAC extension's constructor; all other kinds the MIDI one.
            10 -> if (Class.forName("com.google.android.exoplayer2.ext.flac.FlacLibrary").getMethod("isAvailable").invoke(null) == true)
                Class.forName("com.google.android.exoplayer2.ext.flac.FlacExtractor").asSubclass(Extractor::class.java).getConstructor(Int::class.javaPrimitiveType) else null
            else -> Class.forName("com.google.android.exoplayer2.decoder.midi.MidiExtractor").asSubclass(Extractor::class.java).getConstructor()
        }
    }

    /**
     * Delegates to DebugViewProvider.NONE, so no debug preview surface is supplied, whatever kind
     * is.
     */
    override fun getDebugPreviewSurfaceView(width: Int, height: Int): SurfaceView? {
        return DebugViewProvider.NONE.getDebugPreviewSurfaceView(width, height)
    }

    /**
     * Uses the library's default cache key for the DataSpec and ignores kind.
     */
    override fun buildCacheKey(dataSpec: DataSpec): String {
        return CacheKeyFactory.DEFAULT.buildCacheKey(dataSpec)
    }

    override fun createExtractor(
        uri: Uri,
        format: Format,
        muxedCaptionFormats: MutableList<Format>?,
        timestampAdjuster: TimestampAdjuster,
        responseHeaders: MutableMap<String, MutableList<String>>,
        extractorInput: ExtractorInput,
        playerId: PlayerId
    ): HlsMediaChunkExtractor {
        // Always builds the MediaParser-based HLS extractor, whatever kind is.
        return MediaParserHlsMediaChunkExtractor.FACTORY.createExtractor(uri, format, muxedCaptionFormats, timestampAdjuster, responseHeaders, extractorInput, playerId)
    }

    override fun createProgressiveMediaExtractor(
        primaryTrackType: Int,
        representationFormat: Format,
        enableEventMessageTrack: Boolean,
        closedCaptionFormats: MutableList<Format>,
        playerEmsgTrackOutput: TrackOutput?,
        playerId: PlayerId
    ): ChunkExtractor? {
        // Kind 16 selects the bundled chunk extractor factory; every other kind uses the
        // MediaParser-based factory with the same arguments.
        return when(kind) {
            16 -> BundledChunkExtractor.FACTORY.createProgressiveMediaExtractor(primaryTrackType, representationFormat, enableEventMessageTrack, closedCaptionFormats, playerEmsgTrackOutput, playerId)
            else -> MediaParserChunkExtractor.FACTORY.createProgressiveMediaExtractor(primaryTrackType, representationFormat, enableEventMessageTrack, closedCaptionFormats, playerEmsgTrackOutput, playerId)
        }
    }
}
