package com.evbedex.babyandlittlegirls.presenter

import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.Video
import kotlinx.coroutines.runBlocking
import com.evbedex.babyandlittlegirls.domain.usecase.ApiChannelUseCase
import com.evbedex.babyandlittlegirls.presenter.screen.explore.ExploreViewModel
import com.evbedex.babyandlittlegirls.presenter.screen.offline.component
import com.evbedex.babyandlittlegirls.repository.MainRepository
import com.evbedex.babyandlittlegirls.presenter.screen.home.HomeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/** What the browsing jobs rest on: a search that finds nothing, a video the backend doesn't know, an API out of reach, the end of a channel. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class BrowseRulesTest {
    @get:Rule val app = AppRule()

    /**
     * The same text is shown as a toast for a search and inline on a detail screen.
     */
    private val errorMessage = "Something went wrong while loading. Please check your connection."

    @Test
    fun searchWithNoResultShowsTheErrorAndNoRows() {
        app.launch()
        app.type("zebra")
        val vm = app.activity.mainViewModel
        app.settleUntil { vm.searchError.value }
        assertEquals(false, vm.searchLoading.value)
        assertTrue(vm.searchState.value.isEmpty())
        assertEquals(errorMessage, ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun unknownVideoOpensDetailWithTheErrorAndRetry() {
        app.launch()
        // Saved as a favourite first, so it can be opened from the Favorite tab although the
        // backend doesn't know it.
        val lost = Video(999, "lost-999", "Lost Lullaby", "", "no-such-channel")
        runBlocking { app.activity.mainViewModel.localRepository.setFavorite(lost) }
        app.tap("Favorite")
        app.tap("Lost Lullaby")
        app.waitForText(errorMessage)
        app.waitForText("Try again")
    }

    /** With the backend's API out of reach, Home and Explore end their loading with the error. */
    @Test
    fun unreachableApiEndsTheLoading() {
        // The path is one the server lacks, set before the activity starts, so every API request
        // fails and Home ends on Try again.
        app.launch(firstText = "Try again", before = { System.setProperty("api.base.url", app.server.url() + "missing/") })
        val home = app.routeViewModel<HomeViewModel>()
        app.settleUntil { home.isError.value }
        assertFalse(home.isLoading.value)
        // The app shows its offline list without the API, so Explore's view model is built on the app's repository.
        val explore = ExploreViewModel(ApiChannelUseCase(component.mainRepositoryImplProvider.get() as MainRepository))
        app.settleUntil { explore.isError.value }
        assertFalse(explore.isLoading.value)
    }

    @Test
    fun channelPagingStopsAtTheEnd() {
        app.launch()
        app.tap("Explore")
        app.tap("Farm Songs")
        app.settleUntil { app.scrollDown(); app.nodes("Five Little Ducks").isNotEmpty() } // page 2 of 2; page 3 is empty
        // Scrolls past the last page must add nothing; the 3 s settle lets any request finish
        // first.
        repeat(3) { app.scrollDown() }
        app.settle(3_000)
        assertTrue(app.nodes("Five Little Ducks").isNotEmpty()) // no placeholders in its place
    }
}
