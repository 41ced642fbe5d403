package com.evbedex.babyandlittlegirls.presenter.screen.player

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.evbedex.babyandlittlegirls.domain.data.model.response.YoutubePlayerResponse.YoutubePlayerResponseStreamingData.YoutubePlayerResponseStreamingDataFormat
import com.evbedex.babyandlittlegirls.domain.internalFile.InternalFileSystem
import com.evbedex.babyandlittlegirls.domain.util.filterVideoAdaptive
import com.evbedex.babyandlittlegirls.domain.youtube.XmlSubtitle
import com.google.android.exoplayer2.text.webvtt.WebvttParserUtil
import com.google.android.exoplayer2.util.MimeTypes
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules the player's media rest on: which adaptive formats it pairs, and the captions it writes for ExoPlayer. */
@RunWith(RobolectricTestRunner::class)
class PlayerMediaRulesTest {
    /**
     * Width and height are both set from height. The trailing fields are null.
     */
    private fun format(url: String, mime: String, bitrate: Int, height: Int? = null, quality: String = "medium") =
        YoutubePlayerResponseStreamingDataFormat(0, url, mime, bitrate, height, height, quality, null, null, null, null)

    /** Each container's video goes with that container's audio (AVC only for MP4, VP8/VP9 only for WEBM); without adaptive video, or without audio of its container, both lists are empty and the player falls back to the mixed formats. */
    @Test
    fun adaptiveVideoIsPairedWithAudioOfItsContainer() {
        // mp4-av1 is dropped: AV1 isn't AVC, so only mp4-360 pairs with the MP4 audio. Each
        // container has one audio.
        val adaptive = filterVideoAdaptive(listOf(
            format("mp4-audio", "audio/mp4; codecs=\"mp4a.40.2\"", 100),
            format("webm-audio", "audio/webm; codecs=\"opus\"", 90),
            format("mp4-360", "video/mp4; codecs=\"avc1.4d401e\"", 500, 360),
            format("mp4-av1", "video/mp4; codecs=\"av01.0.05M.08\"", 400, 360),
            format("webm-360", "video/webm; codecs=\"vp9\"", 450, 360),
        ))!!
        assertEquals(listOf("mp4-audio" to "mp4-360"), adaptive.mp4.map { it.audio.uri to it.video.uri })
        assertEquals(listOf("webm-audio" to "webm-360"), adaptive.webm.map { it.audio.uri to it.video.uri })

        // Audio alone: no video to pair, so both lists are empty.
        val audioOnly = filterVideoAdaptive(listOf(format("mp4-audio", "audio/mp4; codecs=\"mp4a.40.2\"", 100)))!!
        assertEquals(0, audioOnly.mp4.size + audioOnly.webm.size)
        // Video alone: no audio of either container, so both lists are empty.
        val videoOnly = filterVideoAdaptive(listOf(format("mp4-360", "video/mp4; codecs=\"avc1.4d401e\"", 500, 360), format("webm-360", "video/webm; codecs=\"vp9\"", 450, 360)))!!
        assertEquals(0, videoOnly.mp4.size + videoOnly.webm.size)
    }

    /** YouTube's timed-text XML becomes a WebVTT file with clock cue times that ExoPlayer reads as written. */
    @Test
    fun xmlCaptionsBecomeWebVttCues() {
        // The second cue starts at 1.2 s and lasts 0.85 s, so it ends at 2.05 s, written
        // 00:00:02.050.
        val xml = "<?xml version=\"1.0\" encoding=\"utf-8\" ?><transcript><text start=\"0\" dur=\"1.2\">Old MacDonald had a farm</text>" +
            "<text start=\"1.2\" dur=\"0.85\">E-I-E-I-O</text></transcript>"
        val caption = XmlSubtitle(xml.byteInputStream(), "en", "English", InternalFileSystem(ApplicationProvider.getApplicationContext<Application>())).parse()

        assertEquals("en", caption.language)
        assertEquals(MimeTypes.TEXT_VTT, caption.mimeType)
        // The caption's URI points at the file written to internal storage.
        val lines = File(caption.uri.path!!).readLines()
        assertEquals("WEBVTT", lines.first())
        assertEquals(listOf("00:00:00.000 --> 00:00:01.200", "00:00:01.200 --> 00:00:02.050"), lines.filter { "-->" in it })
        val cues = lines.filter { "-->" in it }.map { it.split(" --> ").map(WebvttParserUtil::parseTimestampUs) }
        // parseTimestampUs reads 00:00:01.200 as 1,200,000 µs, so the written times come back
        // exactly.
        assertEquals(listOf(listOf(0L, 1_200_000L), listOf(1_200_000L, 2_050_000L)), cues)
        // drop(1) skips the WEBVTT header. Blank lines separate cues.
        assertEquals(listOf("Old MacDonald had a farm", "E-I-E-I-O"), lines.filter { it.isNotBlank() && "-->" !in it }.drop(1))
    }
}
