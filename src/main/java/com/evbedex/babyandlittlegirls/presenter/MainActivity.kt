package com.evbedex.babyandlittlegirls.presenter

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.material3.windowsizeclass.ExperimentalMaterial3WindowSizeClassApi
import androidx.compose.material3.windowsizeclass.calculateWindowSizeClass
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.evbedex.babyandlittlegirls.R
import com.evbedex.babyandlittlegirls.domain.extension.AdStatus
import com.evbedex.babyandlittlegirls.domain.util.findActivity
import com.evbedex.babyandlittlegirls.domain.util.isAdExpired
import com.evbedex.babyandlittlegirls.domain.util.isMainRoute
import com.evbedex.babyandlittlegirls.domain.util.message
import com.evbedex.babyandlittlegirls.presenter.screen.main.MainScreen
import com.evbedex.babyandlittlegirls.presenter.screen.main.MainViewModel
import com.evbedex.babyandlittlegirls.presenter.ui.theme.YTVideosV3Theme
import com.google.android.gms.tasks.Task
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {

  val mainViewModel: MainViewModel by viewModels()

  // Définir le type de mise à jour voulu
  private val updateType = AppUpdateType.IMMEDIATE // Ou AppUpdateType.FLEXIBLE selon vos besoins

  // Initialiser le AppUpdateManager
  private lateinit var appUpdateManager: AppUpdateManager

  // Définir un code de requête
  private val updateRequestCode = 2023

  @Deprecated("Deprecated in Java")
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    // Only the result of the update flow is handled here, identified by the same request code
    // given to startUpdateFlowForResult; other request codes fall through untouched.
    if (requestCode == updateRequestCode) {
      // Any result other than RESULT_OK, including the user cancelling an immediate update, only
      // shows a message; the update is not retried until the next onResume check.
      if (resultCode != RESULT_OK) {
        this.message(getString(R.string.update_failed))
      }
    }
  }

  @OptIn(ExperimentalMaterial3WindowSizeClassApi::class, ExperimentalAnimationApi::class)
  override fun onCreate(savedInstanceState: Bundle?) {
    // The splash screen must be installed before super.onCreate; the condition object decides how
    // long it stays, and the activity is passed so that condition can read its state.
    installSplashScreen().setKeepOnScreenCondition(SplashKeepOnScreenCondition(this))
    super.onCreate(savedInstanceState)

    // Initialiser AppUpdateManager
    appUpdateManager = AppUpdateManagerFactory.create(applicationContext)

    // Vérifier les mises à jour disponibles
    val appUpdateInfoTask: Task<AppUpdateInfo> = appUpdateManager.appUpdateInfo

    // The listener runs asynchronously after onCreate returns; if the task fails, nothing happens
    // and no update is offered.
    appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
      val isUpdateAvailable =
        appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
      // The flow starts only when an update exists and the store allows the chosen type; any other
      // type value counts as not allowed.
      val isUpdateAllowed = when (updateType) {
        AppUpdateType.FLEXIBLE -> appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)
        AppUpdateType.IMMEDIATE -> appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
        else -> false
      }

      if (isUpdateAvailable && isUpdateAllowed) {
        // Construire les options de la mise à jour
        val appUpdateOptions =
          AppUpdateOptions.newBuilder(updateType).setAppUpdateType(updateType).build()

        // Lancer la mise à jour
        appUpdateManager.startUpdateFlowForResult(
          appUpdateInfo, this@MainActivity, appUpdateOptions, updateRequestCode
        )
      }
    }

    setContent {
      // A null preference means the user has not chosen a theme, so the system dark setting is
      // used instead.
      val isDarkThemes = mainViewModel.isDarkThemes.collectAsState()
      YTVideosV3Theme(isDarkThemes.value ?: isSystemInDarkTheme()) {

        // Calculer le windowSizeClass utilisé pour adapter la mise en page en fonction de la taille de l'écran
        val activity = LocalContext.current.findActivity()
        // The activity is used as a fallback when the composition context does not resolve to an
        // activity, so the size class is always computed.
        val windowSizeClass = calculateWindowSizeClass(activity = activity ?: this@MainActivity)

        //Obtenir l'objet NavController
        val navController = rememberNavController()

        // Obtenir l'entrée de pile arrière actuelle dans le navigateur
        val backStackEntry by navController.currentBackStackEntryAsState()

        // Obtenir le nom de la route actuelle
        val currentRoute = backStackEntry?.destination?.route

        // Vérifier si la route actuelle est une route d'écran principal, recalculé lorsque currentRoute change
        val isMainRoute = remember(currentRoute) { mutableStateOf(isMainRoute(currentRoute)) }

        // Second NavController pour la navigation de base
        val configNavController = rememberNavController()

        // Observer le cycle de vie de l'activité
        val lifecycleOwner = LocalLifecycleOwner.current
        val openAdViewState = mainViewModel.openAdView.collectAsState()

        // Ajouter un observateur de cycle de vie pour charger et afficher l'annonce app open
        DisposableEffect(Unit) {
          // Only ON_START is handled, so the app open ad is checked each time the activity comes
          // back to the foreground, not on every resume.
          val lifecycleObserver = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
              // When no ad state exists yet, nothing is shown or loaded on this start.
              openAdViewState.value?.let { openAdView ->
                when {
                  // Si l'annonce est expirée, appelle la méthode openAdAction() de MainViewModel
                  isAdExpired(openAdView.expire) -> {
                    // An expired ad is never shown; openAdAction is called again in its place.
                    mainViewModel.openAdAction()
                  }
                  // Si l'annonce est chargée, la transmet à setOpenAdViewed()
                  openAdView.status == AdStatus.LOADED -> {
                    // A LOADED status without an ad object is treated like a missing ad and
                    // triggers another load; any other status does nothing.
                    openAdView.appOpenAd?.let { ad ->
                      mainViewModel.setOpenAdViewed(
                        activity = this@MainActivity, appOpenAd = ad
                      )
                    } ?: kotlin.run {
                      // Si l'annonce n'est pas chargée, appelle la méthode openAdAction() de MainViewModel pour la charger
                      mainViewModel.openAdAction()
                    }
                  }
                }
              }
            }
          }

          // The observer is tied to this composition through DisposableEffect(Unit), so it is
          // added once and removed on dispose, so it is not registered twice when the composition
          // is recreated.
          lifecycleOwner.lifecycle.addObserver(lifecycleObserver)
          onDispose {
            lifecycleOwner.lifecycle.removeObserver(lifecycleObserver)
          }
        }

        //Afficher la vue principale de l'application
        MainScreen(
          modifier = Modifier.fillMaxSize(),
          navHostController = navController,
          isExpandedNav = isMainRoute.value,
          windowSize = windowSizeClass,
          route = currentRoute,
          expandedNavHostController = configNavController,
          mainViewModel = mainViewModel
        )
      }
    }
  }

  override fun onResume() {
    super.onResume()
    // This check is only for the immediate type; a flexible update keeps running in the background
    // and does not need its flow restarted.
    if (updateType == AppUpdateType.IMMEDIATE) {
      // Gérer les mises à jour obligatoires depuis le onResume
      appUpdateManager.appUpdateInfo.addOnSuccessListener { appUpdateInfo ->
        if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
          // Relancer la mise à jour si elle est en cours
          val appUpdateOptions =
            AppUpdateOptions.newBuilder(updateType).setAppUpdateType(updateType).build()
          // Only an update already started by the app is resumed here, so an immediate update left
          // in the background reopens its flow; an update that is merely available is started only
          // from onCreate, once per activity creation.
          appUpdateManager.startUpdateFlowForResult(
            appUpdateInfo,
            this@MainActivity,
            appUpdateOptions,
            updateRequestCode
          )
        }
      }
    }
  }
}
