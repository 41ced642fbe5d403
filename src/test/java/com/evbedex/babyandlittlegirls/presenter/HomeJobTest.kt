/*
 * Launches the app through AppRule under Robolectric and passes once the home screen shows the
 * text Most watched.
 */
package com.evbedex.babyandlittlegirls.presenter

import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HomeJobTest {
    @get:Rule val app = AppRule()

    @Test
    fun homeShowsTheStandInVideos() {
        app.launch()
        app.waitForText("Most watched")
    }
}
