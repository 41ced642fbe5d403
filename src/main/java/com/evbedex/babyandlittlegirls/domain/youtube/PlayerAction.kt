/*
 * Extension helpers that steer ExoPlayer track selection. Two of them switch the text renderer on
 * the track selector off, or back on with a preferred subtitle language, and the third pins the
 * video track whose height matches a user-chosen quality. Each one builds its new parameters from
 * the current ones, so other settings are kept.
 */
package com.evbedex.babyandlittlegirls.domain.youtube

import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.UserQuality
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionOverride

// Renderer index 2 is the text renderer in the default renderer order.
private const val TEXT_RENDERER_INDEX = 2

/**
 * Disabling the renderer hides every text track but leaves the available tracks unchanged, so
 * selectSubtitle can turn subtitles back on later.
 */
fun DefaultTrackSelector.disableSubtitle() {
    setParameters(
        buildUponParameters().setRendererDisabled(TEXT_RENDERER_INDEX, true)
    )
}

fun DefaultTrackSelector.selectSubtitle(lang: String) {
    setParameters(
        buildUponParameters().setRendererDisabled(TEXT_RENDERER_INDEX, false)
            .setPreferredTextLanguage(lang)
    )
}

fun ExoPlayer.setQuality(userQuality: UserQuality) {
    var override: TrackSelectionOverride? = null
    currentTracks.groups.forEach { trackGroup ->
        val group = trackGroup.mediaTrackGroup
        if (trackGroup.type == C.TRACK_TYPE_VIDEO) {
            for (i in 0 until group.length) {
                val videoRender = group.getFormat(i)
                // If several formats share the target height, the last one scanned wins, because
                // override is reassigned on every match.
                if (videoRender.height == userQuality.videoQuality.height.value) {
                    override = TrackSelectionOverride(group, i)
                }
            }
        }
    }
    // When no video format has that height, the parameters are left untouched and the player keeps
    // its current selection.
    if (override != null) {
        trackSelectionParameters = trackSelectionParameters
            .buildUpon()
            .setOverrideForType(override!!)
            .build()
    }
}
