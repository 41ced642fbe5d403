/*
 * Tests YoutubeExtractor against a JDK HttpServer that answers /youtubei/v1/player with whatever
 * status and body the test has set. The extractor finds that server through the youtube.base.url
 * system property. That property is set after start and cleared at stop. One test checks how a
 * muxed format in the player JSON maps to data.mixed. The other checks the errors for unplayable
 * data and for a failed request.
 */
package com.evbedex.babyandlittlegirls.domain.youtube

import com.evbedex.babyandlittlegirls.domain.extension.VideoFormatType
import com.evbedex.babyandlittlegirls.domain.extension.VideoMimeType
import com.evbedex.babyandlittlegirls.domain.extension.VideoQuality
import com.github.kotvertolet.youtubejextractor.YoutubeJExtractor
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test

class YoutubeExtractorTest {
    /**
     * Port 0 lets the system pick a free port; the real one is read from server.address in
     * start().
     */
    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
    /**
     * status and body are read on each request, so a test changes the answer by assigning them
     * before calling extractData.
     */
    private var status = 200
    private var body = ""

    @Before
    fun start() {
        server.createContext("/youtubei/v1/player") { exchange ->
            val bytes = body.toByteArray()
            // The length comes from the encoded bytes, not the string's characters, so the
            // declared length matches what is written.
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            // Closing the response body ends the exchange.
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        System.setProperty("youtube.base.url", "http://127.0.0.1:${server.address.port}/youtubei/v1/")
    }

    @After
    fun stop() {
        // stop(0) shuts down without waiting for open exchanges.
        server.stop(0)
        System.clearProperty("youtube.base.url")
    }

    @Test
    fun mapsTheMuxedStreamsOfThePlayerData() = runBlocking {
        body = """{"playabilityStatus":{"status":"OK"},"streamingData":{"expiresInSeconds":"21540",
            "formats":[{"itag":18,"url":"http://127.0.0.1/v.mp4","mimeType":"video/mp4; codecs=\"avc1.42001E, mp4a.40.2\"",
            "bitrate":500000,"width":640,"height":360,"quality":"medium","qualityLabel":"360p"}]}}"""
        val data = YoutubeExtractor(YoutubeJExtractor()).extractData("abc")
        assertEquals("OK", data.status)
        // expiresInSeconds arrives as a JSON string and must come out as a Long.
        assertEquals(21540L, data.expiresInSeconds)
        // The one format with both video and audio codecs becomes exactly one mixed item.
        val item = data.mixed.single()
        assertEquals("http://127.0.0.1/v.mp4", item.uri)
        assertEquals(VideoMimeType.MP4, item.mimeType)
        assertEquals(VideoQuality.medium, item.quality)
        assertEquals(VideoFormatType.VIDEO, item.format)
    }

    @Test
    fun noStreamsOrAFailedRequestFail() = runBlocking {
        body = """{"playabilityStatus":{"status":"LOGIN_REQUIRED"}}"""
        // A non-OK playability status without streamingData must fail with MESSAGE_DATA_INVALID.
        assertEquals(MESSAGE_DATA_INVALID, runCatching { YoutubeExtractor(YoutubeJExtractor()).extractData("abc") }.exceptionOrNull()?.message)
        // The body stays the same; only the status turns into a server error, whose message must
        // carry the code.
        status = 500
        val failed = runCatching { YoutubeExtractor(YoutubeJExtractor()).extractData("abc") }.exceptionOrNull()
        assertTrue(failed?.message.orEmpty(), failed?.message.orEmpty().contains("HTTP 500"))
    }
}
