/*
 * Serves as the app's root screen. It collects the view model's state flows, runs side effects
 * keyed on them, and draws one of three layouts chosen by the window width class. Over that layout
 * it stacks a network banner and the subscribe, account and purchase-status dialogs. Each
 * overlay's visibility comes from a view-model flag, and its callbacks write the flag back through
 * the view model. Sign-in starts in showSignInDialog, which gets an intent sender from the view
 * model. The launcher result then goes back through signInUserWithIntent and saveUserSignIn.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.main

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController

import com.evbedex.babyandlittlegirls.R
import com.evbedex.babyandlittlegirls.domain.extension.NetworkStatus
import com.evbedex.babyandlittlegirls.domain.util.findActivity
import com.evbedex.babyandlittlegirls.domain.util.message
import com.evbedex.babyandlittlegirls.domain.util.setFullscreen
import com.evbedex.babyandlittlegirls.domain.util.setOrientation
import com.evbedex.babyandlittlegirls.presenter.component.account.AccountDialog
import com.evbedex.babyandlittlegirls.presenter.component.bottomNavigation.bottomMenuList
import com.evbedex.babyandlittlegirls.presenter.component.layout.CompactLayout
import com.evbedex.babyandlittlegirls.presenter.component.layout.ExpandedLayout
import com.evbedex.babyandlittlegirls.presenter.component.layout.MediumLayout
import com.evbedex.babyandlittlegirls.presenter.component.message.NetworkMessage
import com.evbedex.babyandlittlegirls.presenter.component.message.SnackBarMessage
import com.evbedex.babyandlittlegirls.presenter.component.navigation.MainRoute
import com.evbedex.babyandlittlegirls.presenter.component.purchase.PurchaseStatusDialog
import com.evbedex.babyandlittlegirls.presenter.component.subs.SubscribeDialog

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * route drives the selected menu index, the player checks and the route given to the medium and
 * expanded layouts. isExpandedNav reaches the layouts as their visible or searchVisible flag.
 */
@ExperimentalAnimationApi
@Composable
fun MainScreen(
    modifier: Modifier = Modifier,
    navHostController: NavHostController,
    isExpandedNav: Boolean,
    windowSize: WindowSizeClass,
    route: String?,
    expandedNavHostController: NavHostController,
    mainViewModel: MainViewModel
) {

    val context = LocalContext.current
    val configuration = LocalConfiguration.current

    // The width and height are remembered without a key, so they keep their first values. Only the
    // effect keyed on widthSizeClass updates them. A size change that stays within the same width
    // class leaves them unchanged.
    val screenWidth = remember {
        mutableStateOf(configuration.screenWidthDp.dp)
    }

    val screenHeight = remember {
        mutableStateOf(configuration.screenHeightDp.dp)
    }

    // Because route is the key, this state is created anew whenever route changes, so it always
    // holds the current route.
    val routeState = remember(route) {
        mutableStateOf(route)
    }
    // This is -1 when no bottom-menu entry's enum name equals route. For example, any player or
    // install route gives -1.
    val selectedIndex = bottomMenuList().indexOfFirst { it.route.name == route }

    val snackbarHostState = remember {
        SnackbarHostState()
    }

    val favoriteCount = mainViewModel.favoriteCount.collectAsState()
    val networkStatus = mainViewModel.networkStatus.collectAsState()
    // The banner starts hidden; only the network-status effect below turns it on and off.
    val isNetworkMessageVisible = remember {
        mutableStateOf(false)
    }
    val firstTimeLaunch = mainViewModel.firstTimeLaunch.collectAsState()
    val offlineMode = mainViewModel.offlineMode.collectAsState()

    val appState = mainViewModel.appState.collectAsState()
    val subscribeDialog = mainViewModel.subscribeDialog.collectAsState()
    val accountDialog = mainViewModel.accountDialog.collectAsState()
    val userState = mainViewModel.userState.collectAsState()
    val billingProduct = mainViewModel.billingProduct.collectAsState()
    val purchaseStatusDialog = mainViewModel.purchaseStatusDialog.collectAsState()
    val purchaseStatusState = mainViewModel.purchaseStatusState.collectAsState()
    val purchaseLoading = mainViewModel.purchaseLoading.collectAsState()

    // This runs on first composition and on each new appState. It navigates to INSTALL only when
    // isNew is true; a null state or false does nothing.
    LaunchedEffect(appState.value) {
        if (appState.value?.isNew == true) {
            navHostController.navigate(route = MainRoute.INSTALL.name)
        }
    }


    // This is a substring match, so any route containing the PLAYER name triggers
    // setOrientation(false). Leaving the player route makes no call here.
    LaunchedEffect(route) {
        if (route?.contains(MainRoute.PLAYER.name) == true) {
            context.setOrientation(false)
        }
    }

    // This also runs on first composition. After that it re-reads the configuration only when the
    // width class changes.
    LaunchedEffect(windowSize.widthSizeClass){
        screenWidth.value = configuration.screenWidthDp.dp
        screenHeight.value = configuration.screenHeightDp.dp
    }

    LaunchedEffect(networkStatus.value) {
        // On the first launch the network banner is never shown; the view model is only told that
        // the first launch is over. Every later change of network status shows the banner.
        if (firstTimeLaunch.value) {

            // The effect also runs on first composition. That first pass only clears the flag and
            // never shows the banner.
            mainViewModel.noFirstTimeLaunch()

        } else {

            isNetworkMessageVisible.value = true

            // For UnAvailable, the banner stays 10000 ms (10 s); any other status gives 5000 ms.
            // If the status changes during the delay, LaunchedEffect cancels this coroutine and
            // restarts it. The banner then stays up and the timer starts over.
            val delay = if (networkStatus.value == NetworkStatus.UnAvailable) {
                10000L
            } else {
                5000L
            }

            delay(delay)
            isNetworkMessageVisible.value = false
        }
    }


    // This navigates to OFFLINE only when offline mode turns true; turning false causes no
    // navigation here.
    LaunchedEffect(offlineMode.value){
        if (offlineMode.value){
            navHostController.navigate(route = MainRoute.OFFLINE.name)
        }
    }


    // Coroutines launched from this scope are cancelled when MainScreen leaves composition.
    val scope = rememberCoroutineScope()
    // This receives the result of the sign-in intent sender started by showSignInDialog.
    val launcher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartIntentSenderForResult(),
        onResult = { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                scope.launch {
                    // If the result carries no data intent, the coroutine returns here, before any
                    // later step.
                    val signInResult = mainViewModel.signInUserWithIntent(
                        intent = result.data ?: return@launch
                    )
                    // The failure message is skipped only when the result holds a user and an
                    // activity can be found to save it with.
                    var showMessage = true
                    signInResult.data?.let { user ->
                        context.findActivity()?.let { activity ->
                            mainViewModel.saveUserSignIn(user, activity)
                            showMessage = false
                        }
                    }
                    if (showMessage) {
                        context.getString(R.string.sign_in_failed).let { message ->
                            context.message(message)
                        }
                    }
                    // Login loading is cleared whether or not a user was saved.
                    mainViewModel.setLoginLoading(false)
                }
            } else {
                // A cancelled or failed result clears purchase loading too. Sign-in can be started
                // from the buy button, which may have set it.
                mainViewModel.setLoginLoading(false)
                mainViewModel.setPurchaseLoading(false)
            }
        }
    )

    val showSignInDialog: () -> Unit = {
        scope.launch {
            // When the view model gives no intent sender, nothing is launched and no loading flag
            // is touched here.
            val signInIntentSender = mainViewModel.signInUser() ?: return@launch
            launcher.launch(
                IntentSenderRequest.Builder(
                    intentSender = signInIntentSender
                ).build()
            )
        }
    }

    // A signed-out user gets the sign-in flow; a signed-in user gets the account dialog.
    val onUserProfileClicked: () -> Unit = {
        if (userState.value == null) {
            showSignInDialog()
        } else {
            mainViewModel.setAccountDialog(true)
        }
    }


    Surface(
        modifier = modifier.fillMaxSize(),
        color = MaterialTheme.colorScheme.background
    ) {
        // The snackbar host is shared with every layout, which receive snackbarHostState to show
        // their own messages.
        Scaffold(
            snackbarHost = {
                SnackbarHost(
                    hostState = snackbarHostState,
                    snackbar = {
                        SnackBarMessage(data = it, windowSize = windowSize)
                    }
                )
            }
        ) { paddingValues ->

            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues)
            ) {

                // COMPACT SIZE LAYOUT START ----------------------------------------------------------------------------------//

                if (windowSize.widthSizeClass == WindowWidthSizeClass.Compact) {

                    // Exactly one branch runs per width class; a class matching none of the three
                    // draws no layout, only the overlays.
                    CompactLayout(
                        paddingValues = paddingValues,
                        navHostController = navHostController,
                        visible = isExpandedNav,
                        selectedItem = selectedIndex,
                        snackBarHostState = snackbarHostState,
                        favoriteCount = favoriteCount.value,
                        expandedNavHostController = expandedNavHostController,
                        windowSize = windowSize,
                        mainViewModel = mainViewModel,
                        user = userState.value,
                        onUserClick = onUserProfileClicked
                    )
                }

                // COMPACT SIZE LAYOUT END ------------------------------------------------------------------------------------//

                // MEDIUM SIZE LAYOUT START -----------------------------------------------------------------------------------//

                else if (windowSize.widthSizeClass == WindowWidthSizeClass.Medium) {

                    // The medium layout takes the width as a plain Float (the Dp's value), while
                    // the expanded layout takes the Dp itself.
                    MediumLayout(
                        paddingValues = paddingValues,
                        navHostController = navHostController,
                        visible = isExpandedNav,
                        selectedIndex = selectedIndex,
                        windowSize = windowSize,
                        snackBarHostState = snackbarHostState,
                        width = screenWidth.value.value,
                        expandedNavHostController = expandedNavHostController,
                        route = routeState.value,
                        mainViewModel = mainViewModel,
                        favoriteCount = favoriteCount.value,
                        appUser = userState.value,
                        onUserClick = onUserProfileClicked
                    )
                }

                // MEDIUM SIZE LAYOUT END -----------------------------------------------------------------------------------//

                // EXPANDED SIZE LAYOUT START ---------------------------------------------------------------------------------//

                else if (windowSize.widthSizeClass == WindowWidthSizeClass.Expanded){

                    // Here isExpandedNav is passed as searchVisible rather than as a
                    // navigation-visibility flag.
                    ExpandedLayout(
                        paddingValues = paddingValues,
                        windowSize = windowSize,
                        route = routeState.value,
                        navHostController = navHostController,
                        snackBarHostState = snackbarHostState,
                        navIndex = selectedIndex,
                        favoriteCount = favoriteCount.value,
                        navWidth = screenWidth.value,
                        expandedNavController = expandedNavHostController,
                        mainViewModel = mainViewModel,
                        searchVisible = isExpandedNav,
                        user = userState.value,
                        onUserClick = onUserProfileClicked
                    )

                }

                // EXPANDED SIZE LAYOUT END ----------------------------------------------------------------------------------//

                AnimatedVisibility(
                    visible = isNetworkMessageVisible.value,
                    enter = slideInVertically(
                        initialOffsetY = { it },
                    ) + fadeIn(),

                    exit = slideOutVertically(
                        targetOffsetY = { it },
                    ) + fadeOut(),

                    modifier = Modifier
                        .align(alignment = Alignment.BottomCenter)
                        .fillMaxWidth()
                        .padding(paddingValues = paddingValues)

                ) {
                    // The banner slides in from below by its own full height, since the offset
                    // lambdas return the measured height unchanged.
                    NetworkMessage(
                        networkStatus = networkStatus.value,
                        windowSize = windowSize
                    )
                }

                // All three dialogs below are drawn after the layout inside the same Box, so they
                // cover it while visible.
                AnimatedVisibility(
                    visible = subscribeDialog.value,
                    enter = scaleIn() + fadeIn(),
                    exit = scaleOut() + fadeOut(),
                    modifier = Modifier
                        .fillMaxSize()
                ) {
                    // Closing the dialog on a player route calls setFullscreen(true) on the
                    // context cast to Activity.
                    SubscribeDialog(
                        modifier = Modifier
                            .fillMaxSize(),
                        onBackPressOrCancelButtonClicked = {
                            mainViewModel.setSubscribeDialog(false)
                            if (route != null && route.contains(MainRoute.PLAYER.name)) {
                                (context as Activity).setFullscreen(true)
                            }
                        },
                        onBuyButtonClicked = {
                            context.findActivity()?.let { activity ->
                                if (userState.value != null) {
                                    // A purchase is launched only for a signed-in user; otherwise
                                    // sign-in starts first. If no activity is found, the click
                                    // does nothing.
                                    mainViewModel.launchPurchase(activity = activity)
                                } else {
                                    showSignInDialog()
                                }
                            }
                        },
                        purchaseLoading = purchaseLoading.value,
                        purchasePrice = billingProduct.value?.price,
                        landscapeOrientation = screenWidth.value > screenHeight.value
                    )
                }

                AnimatedVisibility(
                    visible = accountDialog.value,
                    enter = scaleIn() + fadeIn(),
                    exit = scaleOut() + fadeOut()
                ) {
                    // The start button signs the user out in a coroutine on the screen's scope,
                    // while dismissing only clears the view model's account-dialog flag.
                    AccountDialog(
                        onDismissRequest = {
                            mainViewModel.setAccountDialog(false)
                        },
                        onStartButtonClicked = {
                            scope.launch {
                                mainViewModel.signOut()
                            }
                        },
                        userState = userState.value
                    )
                }

                AnimatedVisibility(
                    visible = purchaseStatusDialog.value,
                    enter = scaleIn() + fadeIn(),
                    exit = scaleOut() + fadeOut(),
                    modifier = Modifier
                        .fillMaxSize()
                ) {
                    // Dismissing on a player route calls setFullscreen(true) again, the same as
                    // closing the subscribe dialog.
                    PurchaseStatusDialog(
                        modifier = Modifier
                            .fillMaxSize(),
                        onDismiss = {
                            mainViewModel.dismissPurchaseStatusDialog()
                            if (route != null && route.contains(MainRoute.PLAYER.name)) {
                                (context as Activity).setFullscreen(true)
                            }
                        },
                        status = purchaseStatusState.value
                    )
                }

            }
        }
    }
}
