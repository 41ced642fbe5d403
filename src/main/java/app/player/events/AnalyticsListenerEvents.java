/*
 * Collects static hooks, one per kind of player analytics event, each taking an AnalyticsListener
 * and usually an EventTime plus the event's data. Every body is empty. No method reads its
 * arguments, calls the listener, throws or keeps state, so any call, with any arguments including
 * null, leaves the listener and the program unchanged. The class is abstract and holds nothing, so
 * the methods are reached statically and their calling order never matters.
 */
package app.player.events;

import com.google.android.exoplayer2.DeviceInfo;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.audio.AudioAttributes;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.video.VideoSize;

import java.io.IOException;
import java.util.List;

public abstract class AnalyticsListenerEvents {
    /**
     * Receives only the listener and event time, and touches neither.
     */
    public static void notifyAudioDisabled(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime) {

    }

    public static void notifyVideoSizeChanged(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, VideoSize videoSize) {

    }

    public static void notifyAudioEnabled(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime) {

    }

    public static void notifyVolumeChanged(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, float f) {

    }

    public static void notifyAudioSessionIdChanged(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, int i) {

    }

    /**
     * The Exception passed in is not rethrown or logged, so an error routed here goes no further.
     */
    public static void notifyDrmSessionError(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, Exception exc) {

    }

    public static void notifyDrmKeysLoaded(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime) {

    }

    public static void notifyDroppedVideoFrames(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, int i, long j) {

    }

    /**
     * Unlike the rest, this takes the Player and an Events set instead of an EventTime. Neither is
     * read, so no per-event dispatch happens.
     */
    public static void notifyEvents(AnalyticsListener analyticsListener, Player player, AnalyticsListener.Events events) {

    }

    public static void notifyLoadingChanged(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, boolean z) {

    }

    public static void notifyIsPlayingChanged(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, boolean z) {

    }

    public static void notifyLoadStarted(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

    }

    public static void notifyLoadCompleted(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

    }

    /**
     * The IOException and the boolean are both ignored; nothing is thrown back to the caller.
     */
    public static void notifyLoadError(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData, IOException exception, boolean z) {

    }

    public static void notifyLoadCanceled(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData mediaLoadData) {

    }

    public static void notifyPlayWhenReadyChanged(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, boolean z) {

    }

    public static void notifyMediaItemTransition(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, MediaItem mediaItem, int i) {

    }

    /**
     * The boolean and int are accepted in that order but not used.
     */
    public static void notifyPlaybackStateChanged(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, boolean z, int i) {

    }

    public static void notifyRepeatModeChanged(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, int i) {

    }

    public static void notifyPlaybackSuppressionReasonChanged(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, int i) {

    }

    /**
     * The PlaybackException is not rethrown, so reporting an error here cannot interrupt the
     * caller.
     */
    public static void notifyPlayerError(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, PlaybackException playbackException) {

    }

    public static void notifyPlayerErrorChanged(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, PlaybackException playbackException) {

    }

    /**
     * No cleanup happens here, so release handling cannot rely on this call.
     */
    public static void notifyPlayerReleased(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime) {

    }

    public static void notifyPlayWhenReadyChangedWithReason(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, boolean z, int i) {

    }

    public static void notifyAudioAttributesChanged(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, AudioAttributes audioAttributes) {

    }

    public static void notifyMediaMetadataChanged(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata) {

    }

    /**
     * The sink Exception is dropped without being rethrown.
     */
    public static void notifyAudioSinkError(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, Exception exc) {

    }

    public static void notifyPositionDiscontinuityReason(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, int i) {

    }

    public static void notifyAudioDecoderInitialized(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, String str, long j) {

    }

    /**
     * Takes a name and two longs, one more long than the audio counterpart above, and uses none of
     * them.
     */
    public static void notifyVideoDecoderInitialized(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, String str, long j, long j2) {

    }

    /**
     * The Object argument is typed loosely and never cast, so any object or null is accepted.
     */
    public static void notifyRenderedFirstFrame(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, Object obj, long j) {

    }

    public static void notifyAudioDecoderReleased(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, String str) {

    }

    public static void notifyPlaybackSpeedChanged(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, int i) {

    }

    public static void notifyAudioDisabledCounters(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {

    }

    public static void notifyAudioPositionAdvancing(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, long j) {

    }

    public static void notifyVideoDisabledCounters(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {

    }

    public static void notifyVideoFrameProcessingOffset(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, long j) {

    }

    public static void notifyAudioInputFormatChanged(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, Format format) {

    }

    public static void notifySurfaceSizeChanged(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime) {

    }

    public static void notifyAudioDecoderReuse(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {

    }

    public static void notifyPlaybackSuppressionChanged(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime) {

    }

    public static void notifyDroppedFramesTotal(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, long j) {

    }

    public static void notifySkipSilenceEnabledChanged(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, boolean z) {

    }

    public static void notifyAudioUnderrunCount(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, int i) {

    }

    public static void notifyVideoEnabledChanged(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, boolean z) {

    }

    /**
     * The codec Exception is neither rethrown nor recorded.
     */
    public static void notifyVideoCodecError(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, Exception exc) {

    }

    /**
     * The two ints are accepted but neither is read or checked for range.
     */
    public static void notifyDeviceVolumeChanged(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, int i, int i2) {

    }

    public static void notifyVideoFrameDropped(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, int i, long j, long j2) {

    }

    public static void notifyDeviceChanged(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, int i) {

    }

    public static void notifyAvailableCommandsChanged(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, Player.Commands commands) {

    }

    public static void notifyTrackSelectionParametersChanged(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, TrackSelectionParameters trackSelectionParameters) {

    }

    public static void notifyVideoFrameRendered(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, int i, long j, long j2) {

    }

    public static void notifyTracksChanged(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, Tracks tracks) {

    }

    public static void notifyCues(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, CueGroup cueGroup) {

    }

    public static void notifyUpstreamDiscarded(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData) {

    }

    /**
     * The list is not iterated, so its element type and size do not matter.
     */
    public static void notifyMetadataListChanged(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, List list) {

    }

    public static void notifyVideoSinkError(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, Exception exc) {

    }

    /**
     * Takes a trackType int before the DecoderCounters, and reads neither.
     */
    public static void notifyVideoDecoderReleased(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, int trackType, DecoderCounters decoderCounters) {

    }

    public static void notifyVideoInputFormatChanged(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, String str, long j) {

    }

    public static void notifyVideoDecoderCounters(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, int trackType, DecoderCounters decoderCounters) {

    }

    public static void notifyVideoDecoderReuse(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, String str, long j, long j2) {

    }

    /**
     * The trackType, name and long are all ignored whatever their values.
     */
    public static void notifyDecoderInitialized(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, int trackType, String str, long j) {

    }

    public static void notifyVideoDecoderNameChanged(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, String str) {

    }

    public static void notifyDecoderInputFormatChanged(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, int trackType, Format format) {

    }

    public static void notifyVideoDecoderCountersUpdated(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {

    }

    public static void notifyDeviceInfoChanged(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, DeviceInfo deviceInfo) {

    }

    public static void notifyAudioDecoderCountersUpdated(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, DecoderCounters decoderCounters) {

    }

    public static void notifyDeviceMutedChanged(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, int i, boolean z) {

    }

    public static void notifyVideoFrameTimestamp(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, long j, int i) {

    }

    public static void notifyDownstreamFormatChanged(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, MediaLoadData mediaLoadData) {

    }

    public static void notifyVideoInputFormatUpdated(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, Format format) {

    }

    public static void notifyIdle(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime) {

    }

    public static void notifyVideoDecoderReuseEvaluated(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, Format format, DecoderReuseEvaluation decoderReuseEvaluation) {

    }

    public static void notifyPlaybackStarted(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime) {

    }

    /**
     * Three ints and a float are accepted and none is validated; a zero or negative size passes
     * silently.
     */
    public static void notifyVideoSizeAndRotation(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, int i, int i2, int i3, float f) {

    }

    /**
     * Both PositionInfo values and the int are ignored, so the order in which they are passed has
     * no effect.
     */
    public static void notifyPositionDiscontinuity(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, Player.PositionInfo positionInfo, Player.PositionInfo positionInfo2, int i) {

    }

    public static void notifyMetadataChanged(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, Metadata metadata) {

    }

    public static void notifyPlaylistMetadataChanged(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata) {

    }

    public static void notifySeekStarted(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, long j) {

    }

    /**
     * The PlaybackParameters object is not inspected, so null is as acceptable as a real value.
     */
    public static void notifyPlaybackParametersChanged(AnalyticsListener analyticsListener, AnalyticsListener.EventTime eventTime, PlaybackParameters playbackParameters) {

    }
}
