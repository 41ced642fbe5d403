package com.evbedex.babyandlittlegirls.presenter.screen.player

import android.app.Application
import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.evbedex.babyandlittlegirls.di.ApiModule
import com.evbedex.babyandlittlegirls.di.MemberModule
import com.evbedex.babyandlittlegirls.di.YoutubeModule
import com.evbedex.babyandlittlegirls.domain.common.VideoPlayerParam
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.Video
import com.evbedex.babyandlittlegirls.domain.extension.PlayerStateReady
import com.evbedex.babyandlittlegirls.domain.extension.VideoQuality
import com.evbedex.babyandlittlegirls.domain.internalFile.InternalFileSystem
import com.evbedex.babyandlittlegirls.domain.usecase.YoutubeDataUseCase
import com.evbedex.babyandlittlegirls.domain.util.encodeNavParams
import com.evbedex.babyandlittlegirls.domain.youtube.YoutubeExtractor
import com.evbedex.babyandlittlegirls.repository.MainRepositoryImpl
import com.evbedex.babyandlittlegirls.source.download.DownloadRepository
import com.evbedex.babyandlittlegirls.source.local.AppDatabase
import com.evbedex.babyandlittlegirls.source.local.LocalRepositoryImpl
import com.evbedex.babyandlittlegirls.source.remote.RemoteRepositoryImpl
import com.evbedex.babyandlittlegirls.source.youtube.YoutubeRepositoryImpl
import com.github.mivovia.youtubejextractor.YoutubeJExtractor
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import java.lang.reflect.Proxy
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerViewModelTest {

    /** Opening the player for a stand-in video builds the source from the stand-in's formats. */
    @Test
    fun onlineVideoPlaysTheStandInFormats() {
        val server = StandInServer.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val api = with(ApiModule) { provideApiService(provideRetrofit(provideOkHttp(provideHttpLogging(), provideHandshakeCertificate(app)))) }
        val member = with(MemberModule) { provideMemberApiService(provideRetrofit(provideOkHttp(provideHttpLogging(), provideHandshakeCertificate(app)))) }
        val youtube = with(YoutubeModule) { provideYoutubeService(provideRetrofit(provideOkHttp(provideHttpLogging()))) }
        val local = LocalRepositoryImpl(Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build())
        val repository = MainRepositoryImpl(YoutubeRepositoryImpl(YoutubeExtractor(YoutubeJExtractor()), youtube), RemoteRepositoryImpl(api, member), local)
        // The online path never asks for downloads.
        val noDownloads = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DownloadRepository::class.java)) { _, m, _ -> error(m.name) } as DownloadRepository
        val video = Video(101, "farm-101", "Old MacDonald Had a Farm", server.url() + "thumb/video.png", "farm-songs")
        val selector = DefaultTrackSelector(app)
        val viewModel = PlayerViewModel(
            SavedStateHandle(mapOf("params" to encodeNavParams(VideoPlayerParam(video, false, listOf(video))))),
            YoutubeDataUseCase(repository), ExoPlayer.Builder(app).setTrackSelector(selector).build(), selector, app,
            InternalFileSystem(app), local, noDownloads, DefaultHttpDataSource.Factory(), CacheDataSource.Factory(),
        )

        val deadline = System.currentTimeMillis() + 20_000
        while (viewModel.player.currentMediaItem == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }

        assertEquals(PlayerStateReady.WEBM, viewModel.readyState.value)
        // The merged source starts with the adaptive audio the stand-in serves beside its WEBM video.
        assertEquals(server.url() + "media/audio.webm", viewModel.player.currentMediaItem?.localConfiguration?.uri.toString())
        assertEquals(listOf(VideoQuality.tiny), viewModel.dialogAdaptiveWebMState.value.map { it.videoQuality })
        assertEquals(listOf("", "en", "es"), viewModel.captionState.value.map { it.languageCode })
        viewModel.player.release()
    }
}
