package app.player.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * One event type serves two callbacks. Variant 0 calls onAudioUnderrun; any other value calls
 * onBandwidthEstimate. Both get the same three numbers in the same order.
 */
public final class UnderrunBandwidthEvent implements ListenerSet.Event {
    public final int variant;
    public final AnalyticsListener.EventTime eventTime;
    public final int bufferSize;
    public final long waitMs;
    public final long bytes;

    /**
     * The three numbers are passed by position. For onBandwidthEstimate, bufferSize, waitMs and
     * bytes fill that callback's own parameters, whatever these field names say.
     */
    public UnderrunBandwidthEvent(AnalyticsListener.EventTime eventTime, int bufferSize, long waitMs, long bytes, int variant) {
        this.variant = variant;
        this.eventTime = eventTime;
        this.bufferSize = bufferSize;
        this.waitMs = waitMs;
        this.bytes = bytes;
    }

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object obj) {
        switch (this.variant) {
            case 0: {
                ((AnalyticsListener) obj).onAudioUnderrun(eventTime, bufferSize, waitMs, bytes);
                return;
            }
            default: {
                ((AnalyticsListener) obj).onBandwidthEstimate(eventTime, bufferSize, waitMs, bytes);
                return;
            }
        }
    }
}
