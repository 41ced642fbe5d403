/*
 * Flow collector for list scroll positions on either the detail screen or the home screen, chosen
 * by type, that refreshes native ads and acts on the ad state. Each position is passed to
 * handleItemPosition. Once the position is past 3, it first asks the screen's view model to update
 * its ads. When the position reaches half the list size plus two, it reads the ad state and calls
 * into MainViewModel. The viewModel field is cast to DetailViewModel or HomeViewModel according to
 * type, so the two must be passed together consistently.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.detail;

import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModel;

import com.evbedex.babyandlittlegirls.domain.common.NativeAdState;
import com.evbedex.babyandlittlegirls.domain.extension.AdStatus;
import com.evbedex.babyandlittlegirls.domain.util.HelperKt;
import com.evbedex.babyandlittlegirls.presenter.screen.home.HomeViewModel;
import com.evbedex.babyandlittlegirls.presenter.screen.main.MainViewModel;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class DetailNativeAdCollector implements FlowCollector {
    public final State itemsState;
    public final State adViewState;
    public final MainViewModel mainViewModel;
    // 0 = detail screen (DetailViewModel), otherwise home screen (HomeViewModel)
    public final int type;
    /**
     * Held as the base ViewModel type; its concrete class must match type, or the cast in
     * handleItemPosition throws ClassCastException.
     */
    public final ViewModel viewModel;

    /**
     * Returns Unit on every path once its checks and calls are done.
     */
    public final Object handleItemPosition(int position, Continuation continuation) {
        switch (this.type) {
            case 0:
                // A position of 0 or below, or an empty list, skips both the ad refresh and the ad
                // check.
                if (position > 0 && !((Collection) this.itemsState.getValue()).isEmpty()) {
                    if (position > 3) {
                        ((DetailViewModel) this.viewModel).updateNativeAd();
                    }
                    // Midpoint-plus-two trigger: with 10 items, 10 / 2 + 2 = 7, so only position 7
                    // checks the ad; with 11 items, integer division also gives 7.
                    if (position == (((List) this.itemsState.getValue()).size() / 2) + 2 && this.adViewState != null) {
                        NativeAdState adState = (NativeAdState) this.adViewState.getValue();
                        if (adState != null) {
                            // An expired ad is acted on at once; otherwise only a LOADED status
                            // marks the ad viewed before the same action, and every other status
                            // does nothing.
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
            default:
                if (position > 0 && !((Collection) this.itemsState.getValue()).isEmpty()) {
                    // The home branch calls updateNativeAds on HomeViewModel instead of
                    // updateNativeAd on DetailViewModel; the rest mirrors case 0.
                    if (position > 3) {
                        ((HomeViewModel) this.viewModel).updateNativeAds();
                    }
                    // Same midpoint rule as the detail branch: for example, 6 items gives 6 / 2 +
                    // 2 = 5.
                    if (position == (((List) this.itemsState.getValue()).size() / 2) + 2 && this.adViewState != null) {
                        NativeAdState adState = (NativeAdState) this.adViewState.getValue();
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

    public DetailNativeAdCollector(State itemsState, ViewModel viewModel, State adViewState, MainViewModel mainViewModel, int type) {
        this.type = type;
        this.itemsState = itemsState;
        this.viewModel = viewModel;
        this.adViewState = adViewState;
        this.mainViewModel = mainViewModel;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        switch (this.type) {
            case 0:
                return handleItemPosition(((Number) obj).intValue(), continuation);
            default:
                return handleItemPosition(((Number) obj).intValue(), continuation);
        }
    }
}
