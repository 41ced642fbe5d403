/*
 * Packages either an audio underrun or a bandwidth estimate as a ListenerSet.Event holding an
 * event time, an int and two longs. invoke casts each listener to AnalyticsListener and forwards
 * the stored numbers by position. Variant 0 calls onAudioUnderrun, and every other value calls
 * onBandwidthEstimate.
 */
package app.player.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class UnderrunBandwidthEvent implements ListenerSet.Event {
    public final int variant;
    public final AnalyticsListener.EventTime eventTime;
    public final int bufferSize;
    public final long bufferSizeMs;
    public final long elapsedSinceLastFeedMs;

    /**
     * The three numbers are passed by position. For onBandwidthEstimate, bufferSize, bufferSizeMs
     * and elapsedSinceLastFeedMs fill that callback's own parameters, whatever these field names
     * say.
     */
    public UnderrunBandwidthEvent(AnalyticsListener.EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs, int variant) {
        // Variant is the last constructor argument but is stored first. For example, new
        // UnderrunBandwidthEvent(t, 5, 20L, 30L, 0) makes an underrun event with bufferSize 5,
        // bufferSizeMs 20 and elapsedSinceLastFeedMs 30.
        this.variant = variant;
        this.eventTime = eventTime;
        this.bufferSize = bufferSize;
        this.bufferSizeMs = bufferSizeMs;
        this.elapsedSinceLastFeedMs = elapsedSinceLastFeedMs;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        // Both callbacks take EventTime, int, long, long in that shape, which is why one set of
        // fields can serve either. A listener object that is not an AnalyticsListener makes the
        // cast throw ClassCastException.
        switch (this.variant) {
            case 0: {
                ((AnalyticsListener) obj).onAudioUnderrun(eventTime, bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
                return;
            }
            default: {
                ((AnalyticsListener) obj).onBandwidthEstimate(eventTime, bufferSize, bufferSizeMs, elapsedSinceLastFeedMs);
                return;
            }
        }
    }
}
