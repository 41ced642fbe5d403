/*
 * Converts a timed-text XML stream into a WebVTT file and wraps it as an ExoPlayer subtitle
 * configuration. parse walks the XML once and turns each text element's start and dur attributes
 * into one cue. It then writes the result to internal storage under a timestamped name and returns
 * a configuration that points at that file and is flagged as default. The input stream is consumed
 * by parse.
 */
package com.evbedex.babyandlittlegirls.domain.youtube

import android.net.Uri
import com.evbedex.babyandlittlegirls.domain.internalFile.InternalFileSystem
import com.evbedex.babyandlittlegirls.domain.util.removeHtmlEntities
import com.evbedex.babyandlittlegirls.domain.util.roundToString
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.util.MimeTypes
import java.io.IOException
import java.io.InputStream
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

class XmlSubtitle(
    val inputStream: InputStream, val languageCode: String, val label: String,
    val internalFileSystem: InternalFileSystem
) {

    @Throws(XmlPullParserException::class, IOException::class)
    fun parse(): MediaItem.SubtitleConfiguration {
        val factory = XmlPullParserFactory.newInstance()
        val parser = factory.newPullParser()
        // A null encoding lets the pull parser detect the encoding from the stream itself.
        parser.setInput(inputStream, null)
        var eventType = parser.eventType
        val stringBuilder = StringBuilder()
        while (eventType != XmlPullParser.END_DOCUMENT) {
            if (eventType == XmlPullParser.START_TAG) {
                if (parser.name == "text") {
                    val startAt = parser.getAttributeValue(null, "start")
                    val duration = parser.getAttributeValue(null, "dur")
                    // nextText returns the element's text and leaves the parser on its END_TAG, so
                    // the next() call below moves past the element.
                    val text = parser.nextText()
                    // Elements missing start or dur are skipped without adding a cue.
                    if (startAt != null && duration != null && text != null) {
                        val startTime = startAt.toDouble().roundToString()
                        // The end time is start plus duration, so start 1.5 and dur 2.25 give 3.75
                        // before roundToString formats it. A non-numeric attribute throws
                        // NumberFormatException out of parse.
                        val endTime =
                            (startAt.toDouble() + duration.toDouble()).roundToString()
                        stringBuilder.append("$startTime --> $endTime\n")
                        stringBuilder.append(removeHtmlEntities(text) + "\n\n")
                    }
                }
            }
            eventType = parser.next()
        }

        // The WEBVTT header followed by a blank line is required before the first cue.
        val vttStr = "WEBVTT\n\n$stringBuilder"
        val timeMillis: Long = System.currentTimeMillis()
        // The millisecond prefix keeps files from later calls apart, and the language code tells
        // tracks from the same moment apart.
        val name = "$timeMillis-$languageCode.vtt"
        internalFileSystem.writeFile(name, vttStr)
        val file = internalFileSystem.getFile(name)
        val uri = Uri.fromFile(file)

        // The configuration points at the saved file, so that file must still exist when the
        // player loads it.
        return MediaItem.SubtitleConfiguration.Builder(uri)
            .setMimeType(MimeTypes.TEXT_VTT)
            .setLabel(label)
            .setLanguage(languageCode)
            .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
            .build()
    }
}
