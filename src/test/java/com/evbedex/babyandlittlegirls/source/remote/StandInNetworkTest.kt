package com.evbedex.babyandlittlegirls.source.remote

import android.app.Application
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.evbedex.babyandlittlegirls.di.ApiModule
import com.evbedex.babyandlittlegirls.di.CaptionModule
import com.evbedex.babyandlittlegirls.di.MemberModule
import com.evbedex.babyandlittlegirls.di.YoutubeModule
import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppUser
import com.evbedex.babyandlittlegirls.domain.extension.DataState
import com.evbedex.babyandlittlegirls.domain.extension.PlayerType
import com.evbedex.babyandlittlegirls.domain.usecase.ApiChannelDetailUseCase
import com.evbedex.babyandlittlegirls.domain.usecase.ApiChannelUseCase
import com.evbedex.babyandlittlegirls.domain.usecase.ApiHomeUseCase
import com.evbedex.babyandlittlegirls.domain.usecase.ApiSearchUseCase
import com.evbedex.babyandlittlegirls.domain.usecase.ApiStartUseCase
import com.evbedex.babyandlittlegirls.domain.usecase.ApiSuggestionUseCase
import com.evbedex.babyandlittlegirls.domain.usecase.YoutubeDataUseCase
import com.evbedex.babyandlittlegirls.domain.youtube.YoutubeExtractor
import com.evbedex.babyandlittlegirls.repository.MainRepositoryImpl
import com.evbedex.babyandlittlegirls.source.caption.CaptionRepositoryImpl
import com.evbedex.babyandlittlegirls.source.local.AppDatabase
import com.evbedex.babyandlittlegirls.source.local.LocalRepositoryImpl
import com.evbedex.babyandlittlegirls.source.youtube.YoutubeRepositoryImpl
import com.github.kotvertolet.youtubejextractor.YoutubeJExtractor
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standin.StandInServer

/** The app's network stack, built by its own modules, against the stand-in server's catalogue. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StandInNetworkTest {

    private lateinit var server: StandInServer
    private lateinit var local: LocalRepositoryImpl
    private lateinit var repository: MainRepositoryImpl

    @Before
    fun setUp() {
        server = StandInServer.start()
        val app = ApplicationProvider.getApplicationContext<Application>()
        val api = with(ApiModule) {
            provideApiService(provideRetrofit(provideOkHttp(provideHttpLogging(), provideHandshakeCertificate(app))))
        }
        val member = with(MemberModule) {
            provideMemberApiService(provideRetrofit(provideOkHttp(provideHttpLogging(), provideHandshakeCertificate(app))))
        }
        val youtube = with(YoutubeModule) { provideYoutubeService(provideRetrofit(provideOkHttp(provideHttpLogging()))) }
        // Main-thread queries are allowed because runBlocking runs on the test thread.
        local = LocalRepositoryImpl(Room.inMemoryDatabaseBuilder(app, AppDatabase::class.java).allowMainThreadQueries().build())
        repository = MainRepositoryImpl(YoutubeRepositoryImpl(YoutubeExtractor(YoutubeJExtractor()), youtube), RemoteRepositoryImpl(api, member), local)
    }

    /**
     * Fails with the state's text in the message, so a wrong state shows what came back. Otherwise
     * returns the data.
     */
    private fun <T> success(state: DataState<T>): T {
        assertTrue("$state", state is DataState.Success)
        return (state as DataState.Success).data
    }

    @Test
    fun backendUseCasesReturnTheCatalogue() = runBlocking {
        // The use cases may emit more than one state, so last() takes the final one.
        val app = success(ApiStartUseCase(repository)().last())
        assertEquals(PlayerType.exo, app.playerType)
        assertEquals(false, app.isNew)
        // The start call also stores the ad units locally.
        assertEquals("standin-banner", local.getAdmobData().first()?.banner)

        val home = success(ApiHomeUseCase(repository)().last())
        assertEquals(listOf("Old MacDonald Had a Farm", "Twinkle Twinkle Little Star", "Count to Ten with Me"), home.banner.map { it.title })
        assertEquals("Twinkle Twinkle Little Star", home.most.first().title)
        assertEquals("Ten Little Fingers", home.latest.first().title)

        val channels = success(ApiChannelUseCase(repository)().last())
        assertEquals(listOf("farm-songs", "bedtime-tales", "counting-fun"), channels.map { it.ids })

        // Two videos per page. Past the end, a page is an empty success, not an error.
        val pages = (1..3).map { success(ApiChannelDetailUseCase(repository)("bedtime-tales", it).last()).map { v -> v.ids } }
        assertEquals(listOf(listOf("tale-201", "tale-202"), listOf("tale-203", "tale-204"), emptyList()), pages)

        val found = success(ApiSearchUseCase(repository)("little").last())
        // Compared as a set, so the result order is not tested.
        assertEquals(setOf("farm-103", "tale-201", "tale-202", "count-302"), found.map { it.ids }.toSet())
        assertEquals("counting-fun", found.first { it.ids == "count-302" }.channelId)

        val suggested = success(ApiSuggestionUseCase(repository)("farm-songs").last())
        // The channel's videos, in id order.
        assertEquals(listOf(101, 102, 103), suggested.map { it.id })
    }

    @Test
    fun noSearchMatchAndUnknownVideoEndInErrors() = runBlocking {
        // A search with no match ends in an error that names the query, unlike an empty channel
        // page.
        val search = ApiSearchUseCase(repository)("zebra").last()
        assertTrue("$search", search is DataState.Error)
        assertTrue((search as DataState.Error).exception.message!!.contains("zebra"))
        assertTrue(YoutubeDataUseCase(repository)("no-such-video").last() is DataState.Error)
    }

    @Test
    fun youtubeDataAndItsCaptionXml() = runBlocking {
        val data = success(YoutubeDataUseCase(repository)("farm-101").last())
        assertEquals("OK", data.status)
        assertEquals(server.url() + "media/mixed.mp4", data.mixed.single().uri)
        assertEquals(server.url() + "media/video.mp4", data.adaptive!!.mp4.single().video.uri)
        assertEquals(server.url() + "media/audio.webm", data.adaptive!!.webm.single().audio.uri)
        assertEquals(listOf("en", "es"), data.captions.map { it.languageCode })

        val captionService = with(CaptionModule) { provideCaptionService(provideRetrofit(provideOkHttp(provideHttpLogging()))) }
        // Fetched through the caption module's own service from the first caption's uri. The flow
        // emits one non-null value.
        val caption = CaptionRepositoryImpl(captionService).getCaptionData(data.captions.first().uri).toList().single()!!
        assertEquals(listOf("Old MacDonald had a farm", "E-I-E-I-O"), caption.itemList.map { it.text })
        // Start and duration stay strings of seconds. The second cue starts at 1.2 and ends at
        // 2.0.
        assertEquals(listOf("0" to "1.2", "1.2" to "0.8"), caption.itemList.map { it.start to it.duration })
    }

    @Test
    fun memberKeepsTheUserAndAcceptsOnlyAValidPurchaseToken() = runBlocking {
        // Saving the member keeps the user locally, unsubscribed.
        repository.saveUserData(AppUser(0, "Ann", "ann@example.test", "photo", "", false))
        val stored = local.checkUserDataOnce()!!
        assertEquals("Ann", stored.name)
        assertEquals(false, stored.isSubscription)

        // An unknown token ends in an error. The same token, once registered for this user's
        // email, gives Success(true).
        assertTrue(repository.checkPurchases("token-1").toList().last() is DataState.Error)
        server.addValidPurchaseToken("token-1", "ann@example.test")
        assertEquals(DataState.Success(true), repository.checkPurchases("token-1").toList().last())
    }
}
