/*
 * Packages one boolean listener callback as a ListenerSet.Event that can be queued and later
 * invoked on each AnalyticsListener. The variant fixed at construction picks the callback: 0
 * shuffle mode, 1 skip silence, 2 is-playing, and any other value the loading pair.
 */
package app.player.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlaybackStateEvent implements ListenerSet.Event {
    public final int variant;
    public final AnalyticsListener.EventTime eventTime;
    public final boolean flag;

    public PlaybackStateEvent(AnalyticsListener.EventTime eventTime, int variant, boolean flag) {
        this.variant = variant;
        this.eventTime = eventTime;
        this.flag = flag;
    }

    @Override
    public final void invoke(Object obj) {
        // Any value outside 0 to 2, negative included, falls to the default branch.
        switch (variant) {
            case 0:
                ((AnalyticsListener) obj).onShuffleModeChanged(eventTime, flag);
                break;
            case 1:
                ((AnalyticsListener) obj).onSkipSilenceEnabledChanged(eventTime, flag);
                break;
            case 2:
                ((AnalyticsListener) obj).onIsPlayingChanged(eventTime, flag);
                break;
            default:
                AnalyticsListener analyticsListener = (AnalyticsListener) obj;
                // Both the older onLoadingChanged and onIsLoadingChanged get the flag, in that
                // order, so a listener overriding either one receives it.
                analyticsListener.onLoadingChanged(eventTime, flag);
                analyticsListener.onIsLoadingChanged(eventTime, flag);
                break;
        }
    }
}
