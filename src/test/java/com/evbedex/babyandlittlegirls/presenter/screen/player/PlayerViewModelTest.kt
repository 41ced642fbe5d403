/*
 * Builds PlayerViewModel directly, without Hilt, from the app's own API modules, an in-memory Room
 * repository and a fresh ExoPlayer, then checks what it plays, the choices it stores and its
 * offline path. Each test calls open, which encodes the video as navigation params, constructs the
 * view model, records it and pumps the main looper until a media item is set. Tests then pump
 * until the view model's state or the local repository reaches the expected values. After each
 * test, release clears every opened view model and waits for their background work to end.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.player

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelStore
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.evbedex.babyandlittlegirls.di.ApiModule
import com.evbedex.babyandlittlegirls.di.MemberModule
import com.evbedex.babyandlittlegirls.di.YoutubeModule
import com.evbedex.babyandlittlegirls.domain.common.VideoPlayerParam
import com.evbedex.babyandlittlegirls.domain.data.entity.download.DownloadData
import com.evbedex.babyandlittlegirls.domain.data.entity.download.DownloadedData
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.UserQuality
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.Video
import com.evbedex.babyandlittlegirls.domain.extension.DownloadStatus
import com.evbedex.babyandlittlegirls.domain.extension.PlayerStateReady
import com.evbedex.babyandlittlegirls.domain.extension.VideoQuality
import com.evbedex.babyandlittlegirls.domain.internalFile.InternalFileSystem
import com.evbedex.babyandlittlegirls.domain.usecase.YoutubeDataUseCase
import com.evbedex.babyandlittlegirls.domain.extension.DataState
import com.evbedex.babyandlittlegirls.domain.util.encodeNavParams
import com.evbedex.babyandlittlegirls.domain.youtube.YoutubeExtractor
import com.evbedex.babyandlittlegirls.presenter.AppRule.Companion.pump
import com.evbedex.babyandlittlegirls.repository.MainRepositoryImpl
import com.evbedex.babyandlittlegirls.source.download.DownloadRepository
import com.evbedex.babyandlittlegirls.source.local.AppDatabase
import com.evbedex.babyandlittlegirls.source.local.LocalRepositoryImpl
import com.evbedex.babyandlittlegirls.source.remote.RemoteRepositoryImpl
import com.evbedex.babyandlittlegirls.source.youtube.YoutubeRepositoryImpl
import com.github.kotvertolet.youtubejextractor.YoutubeJExtractor
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.database.StandaloneDatabaseProvider
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.NoOpCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import java.io.File
import java.lang.reflect.Proxy
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/**
 * JUnit makes a new instance for each test, so the server, the database and the opened list start
 * fresh every time.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerViewModelTest {
    /**
     * Its url() is the base for the thumbnail here and for the media URIs the tests compare
     * against.
     */
    private val server = StandInServer.start()
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * In memory, so History and saved choices start empty for each test; main-thread queries are
     * allowed because the tests read it with runBlocking from the test thread.
     */
    private val local = LocalRepositoryImpl(Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build())
    private val video = Video(101, "farm-101", "Old MacDonald Had a Farm", server.url() + "thumb/video.png", "farm-songs")
    /**
     * Same video under another id and ids, so the related-list and History checks can tell the two
     * apart.
     */
    private val other = video.copy(id = 102, ids = "farm-102")
    /**
     * Every view model open builds, kept for release to clear.
     */
    private val opened = mutableListOf<PlayerViewModel>()

    /** Clears the view models (releasing their players) and lets their last background work end in this test, not in the next one. */
    @After
    fun release() {
        // Clearing a throwaway ViewModelStore that holds them calls each view model's onCleared,
        // as the framework would; the keys are only their indices.
        ViewModelStore().apply { opened.forEachIndexed { i, it -> put("$i", it) } }.clear()
        // Real time for work on other threads to finish first, then five seconds of looper time so
        // callbacks they posted run now.
        Thread.sleep(1_000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
    }

    /** Opening the player for a stand-in video builds the source from the stand-in's formats. */
    @Test
    fun onlineVideoPlaysTheStandInFormats() {
        val viewModel = open(video)

        // With the server's formats the view model takes the WEBM pair, not MP4.
        assertEquals(PlayerStateReady.WEBM, viewModel.readyState.value)
        // The merged source starts with the adaptive audio the stand-in serves beside its WEBM video.
        assertEquals(server.url() + "media/audio.webm", viewModel.player.currentMediaItem?.localConfiguration?.uri.toString())
        // The WEBM quality list holds one entry, tiny.
        assertEquals(listOf(VideoQuality.tiny), viewModel.dialogAdaptiveWebMState.value.map { it.videoQuality })
        // Three captions, in this order: one with an empty language code first, then en and es.
        assertEquals(listOf("", "en", "es"), viewModel.captionState.value.map { it.languageCode })
    }

    /** The quality and caption chosen are saved and the next open uses them. */
    @Test
    fun choicesAreSavedAndUsedOnNextOpen() {
        val first = open(video)
        // Both choices are written to Room asynchronously, so the pump below waits until both can
        // be read back.
        first.setQuality(UserQuality(VideoQuality.tiny))
        first.setCaption(first.captionState.value.first { it.languageCode == "es" })
        pump { runBlocking { local.getUserCaption().first() == "es" && local.getPlayerQuality().firstOrNull() == UserQuality(VideoQuality.tiny) } }
        first.player.release()

        val next = open(video)
        assertEquals(UserQuality(VideoQuality.tiny) to true, next.userQuality.value)
        assertEquals("es", next.selectedCaption.value.languageCode)
    }

    /** Near a video's end the next one of the related list is announced, then played from its start, not at the resume position of the first. */
    @Test
    fun playNextStartsTheNextRelatedVideo() {
        // History holds a position of 500 for farm-101, which the opened view model should restore
        // as startPosition.
        runBlocking { local.insertHistory(500, 2_000, video) }
        // The copy with recentPercent set is the one opened, and it is listed first in related,
        // with other after it.
        val watched = video.copy(recentPercent = 25f)
        val viewModel = open(watched, related = listOf(watched, other))
        // Waits until the position read from History has been applied.
        pump { viewModel.startPosition.value == 500L }
        viewModel.player.repeatMode = Player.REPEAT_MODE_ONE // play next starts at a tick under 1 s before the end, which one play may fall between
        // The announcement shows first; once play switches to other it is hidden again.
        pump { viewModel.isPlayNextView.value }
        pump { viewModel.currentPlayingNow.value == other }
        assertFalse(viewModel.isPlayNextView.value)
        pump { runBlocking { local.getHistoryLastPosition("farm-102").first() } != null } // its play is written to History
        // The next video starts at 0, not at the 500 restored for the first.
        assertEquals(0L, viewModel.startPosition.value)
    }

    /** A downloaded video plays from its stored files and the other finished downloads make the related list. */
    @Test
    fun offlineVideoPlaysTheDownloadedFiles() {
        // Both URIs point at the server's WEBM files, the type is WEBM, and the list argument is
        // empty.
        val files = DownloadData(video, server.url() + "media/video.webm", server.url() + "media/audio.webm", PlayerStateReady.WEBM, emptyList())
        // A dynamic proxy that answers only the two calls the offline path makes; any other method
        // fails with its own name.
        val downloads = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DownloadRepository::class.java)) { _, m, _ ->
            when (m.name) {
                "getSingleDownloadData" -> flowOf(files)
                "getAllDownload" -> flowOf(DataState.Success(listOf(DownloadedData(files, DownloadStatus.DONE), DownloadedData(files.copy(video = other), DownloadStatus.DONE))))
                else -> error(m.name)
            }
        } as DownloadRepository
        // A cache with its own folder that never evicts; it is released at the end so a later
        // SimpleCache can open that folder again.
        val cache = SimpleCache(File(app.cacheDir, "offline"), NoOpCacheEvictor(), StandaloneDatabaseProvider(app))
        val viewModel = open(video, offline = true, downloads = downloads, cache = CacheDataSource.Factory().setCache(cache).setUpstreamDataSourceFactory(DefaultHttpDataSource.Factory()))

        // The offline source also starts with the audio URI, now taken from the stored download
        // data.
        assertEquals(server.url() + "media/audio.webm", viewModel.player.currentMediaItem?.localConfiguration?.uri.toString())
        // The related list comes from the DONE downloads, not from the related argument passed to
        // open.
        assertEquals(listOf(video, other), viewModel.relatedData.value)
        cache.release()
    }

    /**
     * Defaults give an online open whose related list is the video alone.
     */
    private fun open(
        video: Video,
        offline: Boolean = false,
        related: List<Video> = listOf(video),
        // The online path never asks for downloads.
        downloads: DownloadRepository = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DownloadRepository::class.java)) { _, m, _ -> error(m.name) } as DownloadRepository,
        cache: CacheDataSource.Factory = CacheDataSource.Factory(),
    ): PlayerViewModel {
        // The api and member clients are built with the handshake certificates from app; the
        // YouTube client on the next lines is built without them.
        val api = with(ApiModule) { provideApiService(provideRetrofit(provideOkHttp(provideHttpLogging(), provideHandshakeCertificate(app)))) }
        val member = with(MemberModule) { provideMemberApiService(provideRetrofit(provideOkHttp(provideHttpLogging(), provideHandshakeCertificate(app)))) }
        val youtube = with(YoutubeModule) { provideYoutubeService(provideRetrofit(provideOkHttp(provideHttpLogging()))) }
        // Every repository call for History and saved choices reaches the test's in-memory local
        // repository.
        val repository = MainRepositoryImpl(YoutubeRepositoryImpl(YoutubeExtractor(YoutubeJExtractor()), youtube), RemoteRepositoryImpl(api, member), local)
        // The same selector goes to the player and to the view model, so the view model's track
        // choices apply to this player.
        val selector = DefaultTrackSelector(app)
        // The params are encoded the way navigation passes them, under the key params.
        val viewModel = PlayerViewModel(
            SavedStateHandle(mapOf("params" to encodeNavParams(VideoPlayerParam(video, offline, related)))),
            YoutubeDataUseCase(repository), ExoPlayer.Builder(app).setTrackSelector(selector).build(), selector, app,
            InternalFileSystem(app), local, downloads, DefaultHttpDataSource.Factory(), cache,
        )
        // Recorded before the wait, so release still clears it even if the wait below never
        // returns.
        opened += viewModel
        // open returns only once a media item is set, meaning the source has been built.
        pump { viewModel.player.currentMediaItem != null }
        return viewModel
    }
}
