/*
 * Decides whether a picked video quality is applied or replaced by the subscribe prompt:
 * subscribers get any quality, while users who are absent or unsubscribed get qualities only up to
 * VideoQualityHigh.Medium.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.player

import androidx.compose.runtime.State
import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppUser
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.UserQuality
import com.evbedex.babyandlittlegirls.domain.extension.VideoQualityHigh
import com.evbedex.babyandlittlegirls.presenter.screen.main.MainViewModel

internal class QualitySelection(
    private val state: State<AppUser?>,
    private val mainViewModel: MainViewModel,
    private val playerViewModel: PlayerViewModel
) : (UserQuality) -> Unit {

    override fun invoke(userQuality: UserQuality) {
        if (state.value == null) {
            // Heights equal to Medium still pass; only strictly higher values open the dialog.
            if (userQuality.videoQuality.height.value > VideoQualityHigh.Medium.value)
                mainViewModel.setSubscribeDialog(true)
            else playerViewModel.setQuality(userQuality)
        } else {
            // A null isSubscription counts as unsubscribed because of the == true check.
            if (state.value?.isSubscription == true)
                playerViewModel.setQuality(userQuality)
            else {
                if (userQuality.videoQuality.height.value > VideoQualityHigh.Medium.value)
                    mainViewModel.setSubscribeDialog(true)
                else playerViewModel.setQuality(userQuality)
            }
        }
    }

}
