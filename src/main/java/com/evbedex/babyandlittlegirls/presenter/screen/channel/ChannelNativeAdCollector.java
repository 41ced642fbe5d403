/*
 * Flow collector for a channel screen's scroll position that decides when to act on the native ad.
 * For each emitted position it checks that the position is past the first item, the video list is
 * non-empty and the video at that position has an empty ids string. Only then does it read the ad
 * state and call into MainViewModel. An expired ad triggers nativeAdAction alone, while a loaded
 * ad that has not expired is first marked viewed and then acted on.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.channel;

import androidx.compose.runtime.State;

import com.evbedex.babyandlittlegirls.domain.common.NativeAdState;
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.Video;
import com.evbedex.babyandlittlegirls.domain.extension.AdStatus;
import com.evbedex.babyandlittlegirls.domain.util.HelperKt;
import com.evbedex.babyandlittlegirls.presenter.screen.main.MainViewModel;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class ChannelNativeAdCollector implements FlowCollector {
    public final State videoListState;
    public final State nativeAdState;
    public final MainViewModel mainViewModel;

    public ChannelNativeAdCollector(State videoListState, State nativeAdState, MainViewModel mainViewModel) {
        this.videoListState = videoListState;
        this.nativeAdState = nativeAdState;
        this.mainViewModel = mainViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        int position = ((Number) obj).intValue();
        // Example: with three videos and position 2, the ad branch runs only if video 2 has an
        // empty ids string; position 0 never reaches it.
        if (position > 0 && !((Collection) this.videoListState.getValue()).isEmpty() && ((Video) ((List) this.videoListState.getValue()).get(position)).getIds().length() == 0) {
            if (this.nativeAdState != null) {
                NativeAdState adState = (NativeAdState) this.nativeAdState.getValue();
                if (adState != null) {
                    if (HelperKt.isAdExpired(adState.getExpire())) {
                        this.mainViewModel.nativeAdAction();
                    } else {
                        AdStatus status = adState.getStatus();
                        switch (status) {
                            case LOADED:
                                this.mainViewModel.setNativeAdViewed();
                                this.mainViewModel.nativeAdAction();
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
