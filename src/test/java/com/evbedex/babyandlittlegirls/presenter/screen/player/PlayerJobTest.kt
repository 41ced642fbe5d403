package com.evbedex.babyandlittlegirls.presenter.screen.player

import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.click
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.performTouchInput
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.UserQuality
import com.evbedex.babyandlittlegirls.domain.extension.VideoQuality
import com.evbedex.babyandlittlegirls.presenter.AppRule
import com.evbedex.babyandlittlegirls.presenter.screen.offline.back
import com.evbedex.babyandlittlegirls.presenter.screen.offline.scrollTo
import com.google.android.exoplayer2.ui.StyledPlayerView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlayerJobTest {
    @get:Rule val app = AppRule()

    /** Home → a video → detail → Play now: the player plays the tapped video from the stand-in's formats and lists its qualities and captions; back closes the quality list. */
    @Test
    fun playFromDetailShowsTheStandInQualitiesAndCaptions() {
        openPlayer()
        val viewModel = app.playerViewModel()
        val player = playerView().player!!
        // Checks below need the player running, not just prepared.
        app.settleUntil { player.isPlaying }
        assertEquals("Old MacDonald Had a Farm", viewModel.currentPlayingNow.value.title)
        // The caption list the caption button opens (read from the view model: its bottom sheet never showed in the test tree).
        assertEquals(listOf("OFF", "English", "Spanish"), viewModel.captionState.value.map { it.name })
        // The current item is built from the WEBM audio URL on the test server.
        assertEquals(app.server.url() + "media/audio.webm", player.currentMediaItem!!.localConfiguration!!.uri.toString())

        showControls()
        app.tap("144p") // the quality button names the current quality
        app.waitForText("Quality")
        // The controls hide under the list, which holds the stand-in's one quality.
        assertEquals(1, app.nodes("144p", allWindows = true).size)
        // Back closes the list and stays in the player.
        app.back()
        // Neither the list nor the detail screen shows, so back stayed in the player.
        assertTrue(app.nodes("Quality").isEmpty() && app.nodes("Play now").isEmpty())
    }

    /** Ten seconds of play write the video to History; opened from there, it resumes where it stopped. */
    @Test
    fun playedVideoIsInHistoryAndResumesThere() {
        openPlayer()
        val local = app.activity.mainViewModel.localRepository
        fun saved() = runBlocking { local.getHistoryLastPosition("farm-101").first() }
        AppRule.pump { saved() != null } // the looper alone: frames would make ten seconds of play take minutes
        val position = saved()!!
        // Above zero: play went past the start before History was written.
        assertTrue(position > 0L)
        app.back()
        app.waitForText("Play now")
        app.back()
        app.tap("Profile")
        app.scrollTo("History")
        app.tap("History")
        app.tap("Old MacDonald Had a Farm")
        app.tap("Play now")
        val player = app.playerViewModel().player
        app.settleUntil { player.isPlaying }
        // Playback resumes at or past the saved point.
        assertTrue(player.currentPosition >= position)
    }

    /** Above 360p only a subscriber gets the chosen quality; anyone else gets the subscribe dialog, where buying makes the account a subscriber. */
    @Test
    fun qualityAboveMediumIsForSubscribersOnly() {
        openPlayer { app.signIn(); app.tap("Home") }
        val main = app.activity.mainViewModel
        val player = app.playerViewModel()
        val hd720 = UserQuality(VideoQuality.hd720)

        // Neither a missing user nor an unpaid one gets hd720. The unpaid one is sent to the
        // subscribe dialog.
        QualitySelection(mutableStateOf(null), main, player)(hd720)
        QualitySelection(mutableStateOf(main.userState.value), main, player)(hd720)
        assertTrue(main.subscribeDialog.value)
        // The quality stays as it was.
        assertTrue(player.userQuality.value.first != hd720)

        app.buySubscription()
        // The same call succeeds once the account is a subscriber.
        QualitySelection(mutableStateOf(main.userState.value), main, player)(hd720)
        assertEquals(hd720, player.userQuality.value.first)
    }

    /**
     * The default start is a guest launch. A caller may sign in first and return to Home.
     */
    private fun openPlayer(start: () -> Unit = { app.launch() }) {
        start()
        app.tap("Old MacDonald Had a Farm")
        app.tap("Play now")
        app.waitForText("Autoplay next")
    }

    /** A tap on the player shows or hides its controls (or closes the quality list). */
    private fun tapPlayer() {
        // A click at the root's center lands on the player view.
        app.compose.onAllNodes(isRoot())[0].performTouchInput { click(center) }
        app.settle()
    }

    private fun showControls() {
        // The controls may already show, and a tap would hide them.
        if (app.nodes("Autoplay next").isEmpty()) tapPlayer()
        app.waitForText("Autoplay next")
    }

    private fun playerView(): StyledPlayerView {
        // Depth-first search of the view tree for the first StyledPlayerView. The !! fails the
        // test if none is attached.
        fun find(view: View): StyledPlayerView? = view as? StyledPlayerView
            ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }
        return find(app.activity.window.decorView)!!
    }
}
