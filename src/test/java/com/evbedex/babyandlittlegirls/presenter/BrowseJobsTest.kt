/*
 * Drives MainActivity through AppRule for each browsing job. launch waits until Home shows its
 * first video. The tap, type, scrollDown and waitForText helpers work on semantics nodes read
 * directly from the windows. Checks are made against shown text, view-model or repository state,
 * the intents the activity started, or pixels drawn from the window. The class runs on a narrow
 * phone screen; one test overrides this with a wide screen to get two panes.
 */
package com.evbedex.babyandlittlegirls.presenter

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import androidx.compose.ui.semantics.SemanticsActions
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.Video
import com.evbedex.babyandlittlegirls.domain.extension.VideoQuality
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The browsing jobs, each driven through MainActivity against the stand-in backend. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp-xhdpi")
class BrowseJobsTest {
    /**
     * AppRule wraps the Compose rule and restores sign-in, billing and the window after each test,
     * so it must be the test's rule.
     */
    @get:Rule val app = AppRule()

    /**
     * This goes through the activity's back dispatcher, as a system back would, then settles past
     * the screen change's fade.
     */
    private fun back() {
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.settle(1000)
    }

    @Test
    fun exploreListsTheChannels() {
        app.launch()
        app.tap("Explore")
        app.waitForText("Farm Songs")
        app.waitForText("Bedtime Tales")
        app.waitForText("Counting Fun")
    }

    @Test
    fun channelPageLoadsTheNextPage() {
        app.launch()
        app.tap("Explore")
        app.tap("Bedtime Tales")
        app.waitForText("Twinkle Twinkle Little Star")
        // Each pass scrolls again and re-checks, because the next page arrives only after a scroll
        // near the end triggers its load.
        app.settleUntil { app.scrollDown(); app.nodes("Rock-a-bye Baby").isNotEmpty() } // 4th video: on page 2
    }

    @Test
    fun searchBarShowsLoadingThenResults() {
        app.launch()
        val vm = app.activity.mainViewModel
        // The query is typed without submitting; the IME action of the search field is then
        // invoked directly.
        app.type("little", submit = false)
        app.allNodes().first { SemanticsActions.OnImeAction in it.config }.config[SemanticsActions.OnImeAction].action!!.invoke()
        app.waitForText("Ten Little Fingers")
        app.waitForText("The Sleepy Little Bear")
        // Once results show, both the loading flag and the error flag must be off.
        assertFalse(vm.searchLoading.value)
        assertFalse(vm.searchError.value)
    }

    @Test
    fun detailShowsTheChannelSuggestions() {
        app.launch()
        app.tap("Old MacDonald Had a Farm")
        app.waitForText("More videos")
        app.waitForText("The Animals on the Farm")
        app.waitForText("Five Little Ducks")
    }

    @Test
    fun favouriteShowsInTheListAndTheBadge() {
        app.launch()
        app.tap("Old MacDonald Had a Farm")
        app.tap("Favorite")
        app.waitForText("Favorited")
        back()
        // After returning to Home, the badge on the Favorite tab shows "1".
        app.waitForText("1") // badge on the Favorite tab
        app.tap("Favorite")
        app.waitForText("Old MacDonald Had a Farm")
        assertTrue(app.nodes("No favorite videos yet").isEmpty())
    }

    @Test
    fun historyListsWatchedVideosAndClears() {
        app.launch()
        // The history row is written straight into the repository, so History has an entry without
        // playing the video.
        val video = Video(202, "tale-202", "The Sleepy Little Bear", "", "bedtime-tales")
        runBlocking { app.activity.mainViewModel.localRepository.insertHistory(1_000, 10_000, video) }
        app.tap("Profile")
        app.tap("History")
        app.waitForText("The Sleepy Little Bear")
        // The header's last icon button is its clear action.
        app.tapHeaderAction("History") // clear
        app.waitForText("No watch history yet")
    }

    @Test
    fun profileRowsOpenTheirTargets() {
        app.launch()
        app.tap("Profile")
        val shadow = shadowOf(app.activity)
        // Each row opens a screen identified by one text. back() returns to Profile before the
        // next row.
        for ((row, shown) in listOf(
            "Offline videos" to "Offline videos",
            "History" to "No watch history yet",
            "Offline video resolution" to "HD",
            "Player video resolution" to "HD",
        )) {
            app.tap(row)
            app.waitForText(shown)
            back()
        }
        // The external-link rows sit below the first screenful.
        app.scrollDown()
        for ((row, uri) in listOf(
            "Rate us" to "details?id=com.evbedex.babyandlittlegirls",
            "More apps" to "store/apps/dev",
            "Terms and conditions" to "/terms",
            "Privacy policy" to "/privacy",
        )) {
            app.tap(row)
            // nextStartedActivity removes the intent it returns, so each row is checked only
            // against the intent it started.
            val intent = shadow.nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertTrue(intent.dataString, intent.dataString!!.contains(uri))
        }
        app.tap("Language")
        // Language opens the system's language settings activity, matched here by class name.
        assertTrue(shadow.nextStartedActivity.component!!.className.endsWith("LanguageAndInputSettingsActivity"))
    }

    /**
     * Native graphics mode makes view.draw produce real pixels for darkBackground.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun themeSwitchIsSavedAndApplied() {
        app.launch()
        app.tap("Profile")
        app.waitForText("Themes")
        assertFalse(darkBackground())
        app.tap("Themes")
        // After the saved flag flips, one more settle lets the new theme recompose and lay out
        // before pixels are read.
        app.settleUntil { app.activity.mainViewModel.isDarkThemes.value == true }
        app.settle()
        assertTrue(darkBackground())
        app.tap("Themes")
        app.settleUntil { app.activity.mainViewModel.isDarkThemes.value == false }
        app.settle()
        assertFalse(darkBackground())
    }

    /**
     * Samples one pixel 4 px from the left edge, halfway down the window. The pixel counts as dark
     * when its RGB sum is below 384, an average under 128. For example, white (765) is light and
     * black (0) is dark.
     */
    private fun darkBackground(): Boolean {
        val view = app.activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val pixel = bitmap.getPixel(4, view.height / 2)
        return Color.red(pixel) + Color.green(pixel) + Color.blue(pixel) < 3 * 128
    }

    @Test
    fun resolutionSettingsAreSaved() {
        app.launch()
        val repository = app.activity.mainViewModel.localRepository
        app.tap("Profile")
        app.tap("Player video resolution")
        // Choosing 240p should save VideoQuality.small as the player quality, and 144p should save
        // VideoQuality.tiny as the download quality.
        app.tap("240p")
        back()
        app.tap("Offline video resolution")
        app.tap("144p")
        // The save happens asynchronously, so the test waits for the stored download quality.
        app.settleUntil { runBlocking { repository.getDownloadQuality().first() } == VideoQuality.tiny }
        assertEquals(VideoQuality.small, runBlocking { repository.getPlayerQuality().first() }.videoQuality)
    }

    /**
     * A 1280 dp width gives the two-pane layout, with Home on the left and the detail on the
     * right.
     */
    @Test
    @Config(qualifiers = "w1280dp-h800dp-xhdpi")
    fun expandedWidthShowsDetailInTheSecondPane() {
        app.launch()
        app.waitForText("Select a video to see its details")
        // Home may already show this title, so its count before the tap is the baseline.
        val shown = app.nodes("Five Little Ducks").size
        app.tap("Old MacDonald Had a Farm")
        app.waitForText("More videos")
        // Index -1 picks the last vertical list, the right pane. A count above the baseline means
        // the detail's suggestions now show the title.
        app.settleUntil { app.scrollDown(index = -1); app.nodes("Five Little Ducks").size > shown } // a suggestion in the right pane
        assertTrue(app.nodes("Most watched").isNotEmpty()) // the home pane stays
    }
}
