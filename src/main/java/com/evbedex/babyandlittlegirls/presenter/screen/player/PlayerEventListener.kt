/*
 * Receives ExoPlayer callbacks and acts on just one of them: on a playback error it asks
 * PlayerViewModel to prepare the player again. Every other override only forwards to the
 * Player.Listener default, so new behaviour for an event goes into the matching method here.
 * PlayerListenerDisposable removes this listener from the player, and after that no further errors
 * reach the view model.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.player

import com.google.android.exoplayer2.DeviceInfo
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.MediaMetadata
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.Timeline
import com.google.android.exoplayer2.Tracks
import com.google.android.exoplayer2.audio.AudioAttributes
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.text.Cue
import com.google.android.exoplayer2.text.CueGroup
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.video.VideoSize

/**
 * A class that implements the Player.Listener interface to handle player events.
 * It prepares the player again through the PlayerViewModel when a playback error occurs.

 * @property viewModel The PlayerViewModel instance associated with this listener.
 */
class PlayerEventListener(
	private val viewModel: PlayerViewModel
) : Player.Listener {
	
	/**
	 * Receives the current cue group for text tracks; nothing is stored by this listener.
	 */
	override fun onCues(cueGroup: CueGroup) {
		super.onCues(cueGroup)
	}
	
	override fun onPlayerError(error: PlaybackException) {
		super.onPlayerError(error)
		// Runs for each error the player reports; no retry count is kept, so every new error leads
		// to another preparePlayer call.
		viewModel.preparePlayer()
	}
	
	override fun onPositionDiscontinuity(reason: Int) {
		super.onPositionDiscontinuity(reason)
	}
	
	override fun onCues(cues: List<Cue>) {
		super.onCues(cues)
	}
	
	/**
	 * Gives the old and new positions for a jump such as a seek or an item change, along with the
	 * reason code.
	 */
	override fun onPositionDiscontinuity(
		oldPosition: Player.PositionInfo,
		newPosition: Player.PositionInfo,
		reason: Int
	) {
		super.onPositionDiscontinuity(oldPosition, newPosition, reason)
	}
	
	override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) {
		super.onAudioAttributesChanged(audioAttributes)
	}
	
	override fun onAudioSessionIdChanged(audioSessionId: Int) {
		super.onAudioSessionIdChanged(audioSessionId)
	}
	
	override fun onAvailableCommandsChanged(availableCommands: Player.Commands) {
		super.onAvailableCommandsChanged(availableCommands)
	}
	
	override fun onDeviceInfoChanged(deviceInfo: DeviceInfo) {
		super.onDeviceInfoChanged(deviceInfo)
	}
	
	override fun onDeviceVolumeChanged(volume: Int, muted: Boolean) {
		super.onDeviceVolumeChanged(volume, muted)
	}
	
	/**
	 * Runs after the single-event callbacks of the same batch, with the set of events that
	 * changed.
	 */
	override fun onEvents(player: Player, events: Player.Events) {
		super.onEvents(player, events)
	}
	
	override fun onIsLoadingChanged(isLoading: Boolean) {
		super.onIsLoadingChanged(isLoading)
	}
	
	/**
	 * True while playback is actually advancing, the same flag that pausePlayerIfPlaying and
	 * playIfPaused read.
	 */
	override fun onIsPlayingChanged(isPlaying: Boolean) {
		super.onIsPlayingChanged(isPlaying)
	}
	
	override fun onLoadingChanged(isLoading: Boolean) {
		super.onLoadingChanged(isLoading)
	}
	
	override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) {
		super.onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs)
	}
	
	/**
	 * mediaItem can be null, for example when the playlist becomes empty.
	 */
	override fun onMediaItemTransition(mediaItem: MediaItem?, reason: Int) {
		super.onMediaItemTransition(mediaItem, reason)
	}
	
	override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) {
		super.onMediaMetadataChanged(mediaMetadata)
	}
	
	override fun onMetadata(metadata: Metadata) {
		super.onMetadata(metadata)
	}
	
	/**
	 * reason tells why playWhenReady flipped, for example a user request or a loss of audio focus.
	 */
	override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) {
		super.onPlayWhenReadyChanged(playWhenReady, reason)
	}
	
	override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) {
		super.onPlaybackParametersChanged(playbackParameters)
	}
	
	/**
	 * The state is one of the Player.STATE_ constants such as idle, buffering, ready or ended; a
	 * restart after an error is left to onPlayerError.
	 */
	override fun onPlaybackStateChanged(playbackState: Int) {
		super.onPlaybackStateChanged(playbackState)
	}
	
	override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) {
		super.onPlaybackSuppressionReasonChanged(playbackSuppressionReason)
	}
	
	/**
	 * Gets null when a previous error is cleared, unlike onPlayerError, which fires only for new
	 * errors.
	 */
	override fun onPlayerErrorChanged(error: PlaybackException?) {
		super.onPlayerErrorChanged(error)
	}
	
	override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
		super.onPlayerStateChanged(playWhenReady, playbackState)
	}
	
	override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) {
		super.onPlaylistMetadataChanged(mediaMetadata)
	}
	
	override fun onRenderedFirstFrame() {
		super.onRenderedFirstFrame()
	}
	
	override fun onRepeatModeChanged(repeatMode: Int) {
		super.onRepeatModeChanged(repeatMode)
	}
	
	override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) {
		super.onSeekBackIncrementChanged(seekBackIncrementMs)
	}
	
	override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) {
		super.onSeekForwardIncrementChanged(seekForwardIncrementMs)
	}
	
	override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) {
		super.onShuffleModeEnabledChanged(shuffleModeEnabled)
	}
	
	override fun onSkipSilenceEnabledChanged(skipSilenceEnabled: Boolean) {
		super.onSkipSilenceEnabledChanged(skipSilenceEnabled)
	}
	
	/**
	 * Width and height can be 0 when video is not rendered onto a surface.
	 */
	override fun onSurfaceSizeChanged(width: Int, height: Int) {
		super.onSurfaceSizeChanged(width, height)
	}
	
	override fun onTimelineChanged(timeline: Timeline, reason: Int) {
		super.onTimelineChanged(timeline, reason)
	}
	
	override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) {
		super.onTrackSelectionParametersChanged(parameters)
	}
	
	/**
	 * Receives the current track groups and their selection state; no track data is kept by this
	 * listener.
	 */
	override fun onTracksChanged(tracks: Tracks) {
		super.onTracksChanged(tracks)
	}
	
	override fun onVideoSizeChanged(videoSize: VideoSize) {
		super.onVideoSizeChanged(videoSize)
	}
	
	/**
	 * Volume is a gain between 0 and 1; nothing here reacts to it.
	 */
	override fun onVolumeChanged(volume: Float) {
		super.onVolumeChanged(volume)
	}
}
