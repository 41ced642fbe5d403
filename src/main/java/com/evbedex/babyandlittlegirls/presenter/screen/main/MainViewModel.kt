/*
 * A Hilt view model that holds the main screen's state (splash, app data, search, theme, network,
 * ads, signed-in user, billing and dialog flags), each as a private or internal MutableStateFlow
 * with a read-only StateFlow for the UI. The init block starts independent startup coroutines,
 * most on the IO dispatcher. Ad handling follows one cycle: cancel the previous job and clear its
 * state, read the unit id from the Admob data, request only when an id exists, then after a minute
 * re-request for users who are not subscribed. Many fields are internal because package-level
 * helpers and launcher classes, given this view model, read and write them. A purchase needs a
 * billing client, a loaded product with details and a signed-in user.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.main

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import androidx.compose.ui.unit.Dp
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.billingclient.api.BillingClient
import com.evbedex.babyandlittlegirls.domain.admob.AdmobManager
import com.evbedex.babyandlittlegirls.domain.common.BannerAdState
import com.evbedex.babyandlittlegirls.domain.common.InterstitialAdState
import com.evbedex.babyandlittlegirls.domain.common.NativeAdState
import com.evbedex.babyandlittlegirls.domain.common.OpenAdState
import com.evbedex.babyandlittlegirls.domain.common.PurchasesStatus
import com.evbedex.babyandlittlegirls.domain.common.SignInResult
import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppAdmob
import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppData
import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppUser
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.Video
import com.evbedex.babyandlittlegirls.domain.datastore.UserPreferences
import com.evbedex.babyandlittlegirls.domain.extension.AdStatus
import com.evbedex.babyandlittlegirls.domain.extension.NetworkStatus
import com.evbedex.babyandlittlegirls.domain.google.GoogleAuthClient
import com.evbedex.babyandlittlegirls.domain.purchase.BillingManager
import com.evbedex.babyandlittlegirls.domain.purchase.BillingProduct
import com.evbedex.babyandlittlegirls.domain.usecase.ApiSearchUseCase
import com.evbedex.babyandlittlegirls.domain.usecase.ApiStartUseCase
import com.evbedex.babyandlittlegirls.domain.util.NetworkStatusTracker
import com.evbedex.babyandlittlegirls.domain.util.bannerAdSize
import com.evbedex.babyandlittlegirls.repository.MainRepository
import com.evbedex.babyandlittlegirls.source.download.DownloadRepository
import com.evbedex.babyandlittlegirls.source.local.LocalRepository
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import com.evbedex.babyandlittlegirls.presenter.screen.main.checkPurchaseToken as verifyPurchaseToken
import com.evbedex.babyandlittlegirls.presenter.screen.main.saveUserSignIn as saveSignIn

@HiltViewModel
class MainViewModel
@Inject
constructor(
    private val searchUseCase: ApiSearchUseCase,
    internal val localRepository: LocalRepository,
    internal val downloadRepository: DownloadRepository,
    internal val networkStatusTracker: NetworkStatusTracker,
    internal val startUseCase: ApiStartUseCase,
    internal val userPreferences: UserPreferences,
    internal val admobManager: AdmobManager,
    private val googleAuthClient: GoogleAuthClient,
    internal val billingManager: BillingManager,
    internal val mainRepository: MainRepository
) : ViewModel() {
    // Starts true and is never set false in this class, so the splash stays until code that can
    // write this internal flow clears it.
    internal val splashLoadingState = MutableStateFlow(true)
    val isSplashLoading = splashLoadingState.asStateFlow()

    internal val appDataState = MutableStateFlow<AppData?>(null)
    val appState = appDataState.asStateFlow()

    internal val searchResultState = MutableStateFlow<List<Video>>(emptyList())
    val searchState = searchResultState.asStateFlow()

    internal val searchLoadingState = MutableStateFlow(false)
    val searchLoading = searchLoadingState.asStateFlow()

    internal val searchErrorState = MutableStateFlow(false)
    val searchError = searchErrorState.asStateFlow()

    internal val favoriteCountState = MutableStateFlow(0)
    val favoriteCount = favoriteCountState.asStateFlow()

    // Null until the stored theme preference is read, so the UI can tell 'not known yet' apart
    // from an explicit light or dark choice.
    internal val darkThemesState = MutableStateFlow<Boolean?>(null)
    val isDarkThemes = darkThemesState.asStateFlow()

    // Starts as Available, so the screen assumes a connection until a network status is reported.
    internal val networkStatusState = MutableStateFlow<NetworkStatus>(NetworkStatus.Available)
    val networkStatus = networkStatusState.asStateFlow()

    private val _firstTimeLaunch = MutableStateFlow(true)
    val firstTimeLaunch = _firstTimeLaunch.asStateFlow()

    internal val offlineModeState = MutableStateFlow(false)
    val offlineMode = offlineModeState.asStateFlow()

    internal val admobDataState = MutableStateFlow<AppAdmob?>(null)
    // Private read-only view used only to check whether Admob data is loaded and to read the ad
    // unit ids for each request.
    private val admobData = admobDataState.asStateFlow()

    internal val bannerAdState = MutableStateFlow<BannerAdState?>(null)
    val bannerAdView = bannerAdState.asStateFlow()

    // Defaults to AdSize.BANNER until setBannerAdSize computes a size from the screen width; a
    // change only affects the next banner request.
    private val _bannerAdSize = MutableStateFlow(AdSize.BANNER)
    private val bannerAdSize = _bannerAdSize.asStateFlow()

    internal val nativeAdState = MutableStateFlow<NativeAdState?>(null)
    val nativeAdView = nativeAdState.asStateFlow()

    internal val openAdState = MutableStateFlow<OpenAdState?>(null)
    val openAdView = openAdState.asStateFlow()

    internal val interstitialAdState = MutableStateFlow<InterstitialAdState?>(null)
    val interstitialAdView = interstitialAdState.asStateFlow()

    private val _subscribeDialog = MutableStateFlow(false)
    val subscribeDialog = _subscribeDialog.asStateFlow()

    internal val userStateState = MutableStateFlow<AppUser?>(null)
    val userState = userStateState.asStateFlow()

    private val _accountDialog = MutableStateFlow(false)
    val accountDialog = _accountDialog.asStateFlow()

    internal val billingProductState = MutableStateFlow<BillingProduct?>(null)
    val billingProduct = billingProductState.asStateFlow()

    private val _purchaseStatus = MutableStateFlow(false)
    val purchaseStatusDialog = _purchaseStatus.asStateFlow()

    internal val purchaseStatusStateState = MutableStateFlow(PurchasesStatus.Loading)
    val purchaseStatusState = purchaseStatusStateState.asStateFlow()

    private val _loginLoading = MutableStateFlow(false)
    val loginLoading = _loginLoading.asStateFlow()

    private val _purchaseLoading = MutableStateFlow(false)
    val purchaseLoading = _purchaseLoading.asStateFlow()

    // Each ad request's Job is kept so its cancel method can stop a request still in flight before
    // a new one starts.
    internal var bannerAdJob: Job? = null
    internal var nativeAdJob: Job? = null
    internal var openAdJob: Job? = null
    internal var interstitialAdJob: Job? = null
    private var searchJob: Job? = null
    // Null until billing setup assigns it; launchPurchase stops while it is null, and onCleared
    // ends its connection.
    internal var billingClient: BillingClient? = null

    // Each startup task gets its own coroutine, so a long-running collector does not hold up the
    // others. All run on IO except onStartUp, which uses viewModelScope's main dispatcher.
    init {
        viewModelScope.launch(Dispatchers.IO) { checkNetworkStatus() }
        viewModelScope.launch(Dispatchers.IO) { listenUserState() }
        viewModelScope.launch(Dispatchers.IO) { checkUserState() }
        viewModelScope.launch(Dispatchers.IO) { startDarkThemeCollection() }
        viewModelScope.launch { onStartUp() }
        viewModelScope.launch(Dispatchers.IO) { startFavoriteCountCollection() }
        viewModelScope.launch(Dispatchers.IO) { checkDefaultQuality() }
        viewModelScope.launch(Dispatchers.IO) { resumeAllPendingDownload() }
        viewModelScope.launch(Dispatchers.IO) { initBilling() }
    }

    // State is cleared before the job is cancelled, so the UI drops the ad at once. A second call
    // does nothing more, because the job is already null.
    fun cancelBannerAd() {
        bannerAdState.value = null
        bannerAdJob?.cancel()
        bannerAdJob = null
    }

    fun cancelInterstitialAd() {
        interstitialAdState.value = null
        interstitialAdJob?.cancel()
        interstitialAdJob = null
    }

    fun cancelNativeAd() {
        nativeAdState.value = null
        nativeAdJob?.cancel()
        nativeAdJob = null
    }

    fun cancelOpenAd() {
        openAdState.value = null
        openAdJob?.cancel()
        openAdJob = null
    }

    // Called from onCleared, so no ad request or shown ad state outlives the view model.
    internal fun clearAllAds() {
        cancelBannerAd()
        cancelNativeAd()
        cancelOpenAd()
        cancelInterstitialAd()
        bannerAdState.value = null
        nativeAdState.value = null
        openAdState.value = null
        interstitialAdState.value = null
    }

    // The null check only stops calls made after the data arrives. Calls made before the first
    // fetch finishes each start their own fetch.
    internal fun initAdmobData() {
        if (admobData.value == null) {
            viewModelScope.launch(Dispatchers.IO) { getAdmobData() }
        }
    }

    // Hides the subscribe dialog and shows the purchase-status dialog before the check starts, so
    // the status dialog is already up when the package-level verifyPurchaseToken runs on IO.
    internal fun checkPurchaseToken(token: String) {
        _subscribeDialog.value = false
        _purchaseStatus.value = true
        viewModelScope.launch(Dispatchers.IO) { verifyPurchaseToken(token) }
    }

    // The old banner is cleared even when there is no id, so without Admob data this just leaves
    // the banner empty. The size is read now, so the request uses the size set at call time.
    internal fun getAdmobBanner() {
        cancelBannerAd()
        val id = admobData.value?.banner
        val adSize = bannerAdSize.value
        if (id == null) return
        viewModelScope.launch(Dispatchers.IO) { launchAdmobBanner(id, adSize) }
    }

    // Same cycle as the banner: clear, read the native id, and stop quietly when Admob data or the
    // id is missing.
    internal fun getAdmobNative() {
        cancelNativeAd()
        val id = admobData.value?.native
        if (id == null) return
        viewModelScope.launch(Dispatchers.IO) { startAdmobNativeRequest(id) }
    }

    // Clears any open ad first; with no open-ad id, nothing is requested.
    internal fun getAdmobOpenAd() {
        cancelOpenAd()
        val id = admobData.value?.open
        if (id == null) return
        viewModelScope.launch(Dispatchers.IO) { startAdmobOpenAdRequest(id) }
    }

    // Clears any interstitial first; with no interstitial id, nothing is requested.
    internal fun getAdmobInterstitial() {
        cancelInterstitialAd()
        val id = admobData.value?.interstitial
        if (id == null) return
        viewModelScope.launch(Dispatchers.IO) { startAdmobInterstitialRequest(id) }
    }

    // Loading is shown at once, and every early exit below turns it off again. It stays on only
    // when the purchase flow is actually launched.
    fun launchPurchase(activity: Activity) {
        _purchaseLoading.value = true
        viewModelScope.launch(Dispatchers.IO) {
            val client =
                billingClient
                    ?: run {
                        _purchaseLoading.value = false
                        return@launch
                    }
            val product =
                billingProduct.value
                    ?: run {
                        // Product not loaded yet: retry the billing connection later
                        _purchaseLoading.value = false
                        // This coroutine waits 30 seconds, then starts a separate one that
                        // reconnects billing. The purchase is not retried, so the user must start
                        // it again.
                        delay(30.seconds)
                        viewModelScope.launch(Dispatchers.IO) { BillingConnectionLauncher(this@MainViewModel).launch() }
                        return@launch
                    }
            val details =
                product.productDetails
                    ?: run {
                        _purchaseLoading.value = false
                        return@launch
                    }
            val userData =
                userState.value
                    ?: run {
                        _purchaseLoading.value = false
                        return@launch
                    }
            // launchIn collects the purchase flow in viewModelScope, so it keeps running after
            // this launch block ends. The signed-in user's email goes with the request.
            billingManager.launchPurchases(activity, client, details, userData.email).launchIn(viewModelScope)
        }
    }

    // Clears every ad job and state, then ends the billing connection if one was made.
    override fun onCleared() {
        super.onCleared()
        clearAllAds()
        billingClient?.endConnection()
    }

    fun saveUserSignIn(appUser: AppUser, activity: Activity) {
        viewModelScope.launch(Dispatchers.IO) { saveSignIn(appUser, activity) }
    }

    // The outer launch runs on viewModelScope's main dispatcher, so repeated calls cancel and
    // replace searchJob one at a time.
    fun searchData(query: String) {
        viewModelScope.launch {
            // Each call starts a new collector in viewModelScope and cancels the earlier search's,
            // so a slower earlier answer can't overwrite the newer results.
            searchJob?.cancel()
            searchJob = searchUseCase(query).onEach { SearchDataCollector(this@MainViewModel).collect(it) }.launchIn(viewModelScope)
        }
    }

    // Dp is cut to a whole number before sizing, so 411.7 dp is passed as 411.
    fun setBannerAdSize(context: Context, width: Dp) {
        _bannerAdSize.value = bannerAdSize(context, width.value.toInt())
    }

    // copy changes only the status and keeps the rest of the banner state; when no banner is held,
    // the state stays null.
    fun setBannerViewed() {
        bannerAdState.update { state -> state?.copy(status = AdStatus.VIEWED) }
    }

    // Marking the interstitial as viewed is handed to a launcher on IO, which gets the activity
    // and the ad to work with.
    fun setInterstitialAdViewed(activity: Activity, interstitialAd: InterstitialAd) {
        viewModelScope.launch(Dispatchers.IO) { InterstitialAdViewedLauncher(this@MainViewModel, activity, interstitialAd).launch() }
    }

    fun setNativeAdViewed() {
        nativeAdState.update { state -> state?.copy(status = AdStatus.VIEWED) }
    }

    // Like the interstitial, open-ad viewing is handled by a launcher on IO with the activity and
    // ad.
    fun setOpenAdViewed(activity: Activity, appOpenAd: AppOpenAd) {
        viewModelScope.launch(Dispatchers.IO) { OpenAdViewedLauncher(this@MainViewModel, activity, appOpenAd).launch() }
    }

    // Turns on both login and purchase loading, and nothing here turns them off. Callers reset
    // them with setLoginLoading and setPurchaseLoading. May return null when signIn gives no
    // IntentSender.
    suspend fun signInUser(): IntentSender? {
        _loginLoading.value = true
        _purchaseLoading.value = true
        return googleAuthClient.signIn()
    }

    // Only launches the work and returns at once, so the caller does not wait for sign-out or for
    // user data to be cleared. The account dialog closes first.
    suspend fun signOut() {
        viewModelScope.launch(Dispatchers.IO) {
            _accountDialog.value = false
            googleAuthClient.signOut()
            localRepository.cleanUserData()
        }
    }

    // After one minute the banner is dropped and, unless the user is a known subscriber, requested
    // again. A null user counts as not subscribed: null?.isSubscription gives null, ?: false gives
    // false, so a new banner is requested.
    fun bannerAdAction() {
        viewModelScope.launch(Dispatchers.IO) {
            delay(1.minutes)
            cancelBannerAd()
            if (!(userStateState.value?.isSubscription ?: false)) {
                getAdmobBanner()
            }
        }
    }

    fun dismissPurchaseStatusDialog() {
        _purchaseStatus.value = false
    }

    // Same one-minute cycle for the interstitial; subscribers get no new one.
    fun interstitialAdAction() {
        viewModelScope.launch(Dispatchers.IO) {
            delay(1.minutes)
            cancelInterstitialAd()
            if (!(userStateState.value?.isSubscription ?: false)) {
                getAdmobInterstitial()
            }
        }
    }

    // Same one-minute cycle for the native ad; a null user still gets a new request.
    fun nativeAdAction() {
        viewModelScope.launch(Dispatchers.IO) {
            delay(1.minutes)
            cancelNativeAd()
            if (!(userStateState.value?.isSubscription ?: false)) {
                getAdmobNative()
            }
        }
    }

    // The only place firstTimeLaunch becomes false. It starts true again for each new instance,
    // because nothing here stores it.
    fun noFirstTimeLaunch() {
        _firstTimeLaunch.value = false
    }

    // Same one-minute cycle for the open ad, skipped for subscribers.
    fun openAdAction() {
        viewModelScope.launch(Dispatchers.IO) {
            delay(1.minutes)
            cancelOpenAd()
            if (!(userStateState.value?.isSubscription ?: false)) {
                getAdmobOpenAd()
            }
        }
    }

    fun setAccountDialog(visibility: Boolean) {
        _accountDialog.value = visibility
    }

    // Writes only the stored preference on IO; darkThemesState is not set here.
    fun setDarkThemes(darkTheme: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { userPreferences.setDarkTheme(darkTheme) }
    }

    fun setLoginLoading(isLoading: Boolean) {
        _loginLoading.value = isLoading
    }

    // Lets the UI turn off the purchase loading that signInUser turned on.
    fun setPurchaseLoading(isLoading: Boolean) {
        _purchaseLoading.value = isLoading
    }

    fun setSubscribeDialog(visibility: Boolean) {
        _subscribeDialog.value = visibility
    }

    // The second sign-in step: hands the result Intent from the IntentSender flow to the auth
    // client.
    suspend fun signInUserWithIntent(intent: Intent): SignInResult = googleAuthClient.signInWithIntent(intent)
}
