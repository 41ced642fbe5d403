/*
 * Renders the profile tab as one scrolling list: an account header, an optional subscription card,
 * then rows of settings loaded by ProfileViewModel. Theme, app and user state come from
 * MainViewModel, which may be null; reads then fall back to defaults, and actions that go through
 * it do nothing. Each row's type picks its action: theme changes go back to MainViewModel, some
 * rows navigate with the NavController, and others open system settings or a browser. Corner
 * rounding, spacing and dividers are chosen by row index, so the visual grouping depends on the
 * order of the list the view model emits.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.profile

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.draw.clip
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.evbedex.babyandlittlegirls.domain.extension.PlayerType
import com.evbedex.babyandlittlegirls.domain.extension.ProfileItemType
import com.evbedex.babyandlittlegirls.domain.extension.ScreenResolutionType
import com.evbedex.babyandlittlegirls.domain.util.openBrowser
import com.evbedex.babyandlittlegirls.domain.util.openLanguageSetting
import com.evbedex.babyandlittlegirls.presenter.component.navigation.MainRoute
import com.evbedex.babyandlittlegirls.presenter.component.navigation.routeToVideoResolution
import com.evbedex.babyandlittlegirls.presenter.component.profile.ProfileAccount
import com.evbedex.babyandlittlegirls.presenter.component.profile.ProfileItemView
import com.evbedex.babyandlittlegirls.presenter.component.subs.SubscribeCard
import com.evbedex.babyandlittlegirls.presenter.component.themes.ThemeSwitcher
import com.evbedex.babyandlittlegirls.presenter.screen.main.MainViewModel
import com.evbedex.babyandlittlegirls.presenter.ui.theme.spacing

@Composable
@Preview(showBackground = true)
fun ProfileScreen(
    controller: NavController? = null,
    model: MainViewModel? = null,
    onClick: () -> Unit = {}
) {
    val context = LocalContext.current
    val profileViewModel = hiltViewModel<ProfileViewModel>()
    // The list recomposes each time listData emits, so rows appear only after loadProfileData has
    // filled it.
    val itemsState by profileViewModel.listData.collectAsState()
    val darkThemesState = model?.isDarkThemes?.collectAsState()
    // The system dark setting is the fallback when the model or its theme state is absent.
    val defaultDarkTheme = isSystemInDarkTheme()
    val appState = model?.appState?.collectAsState()
    val userState = model?.userState?.collectAsState()
    val listState = rememberLazyListState()


    // Keyed on Unit, the load runs once when the screen enters composition, not on every
    // recomposition; leaving the screen and coming back runs it again.
    LaunchedEffect(Unit) {
        profileViewModel.loadProfileData(context)
    }

    // The fixed top padding of 85 dp and bottom padding of 100 + 20 = 120 dp leave empty space
    // above the first row and below the last.
    LazyColumn(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.surface),
        listState, PaddingValues(
            start = MaterialTheme.spacing.medium,
            top = 85.dp,
            end = MaterialTheme.spacing.medium,
            bottom = 100.dp + 20.dp,
        ),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        item { ProfileAccount(model = model, onGuestClick = onClick) }
        item { ProfileScreenSpacer() }
        item {
            // With a null appState, or a player type other than exo, the card is never shown,
            // whatever the user state.
            val appVal = appState?.value
            if (appVal != null && appVal.playerType == PlayerType.exo) {
                // Shown while the user is unknown or not subscribed
                val user = userState?.value
                if (user == null || !user.isSubscription) SubscribeCard(
                    Modifier.fillMaxWidth(),
                    onClick = { model?.setSubscribeDialog(true) })
            }
        }
        item { ProfileScreenSpacer() }

        // Keys come from item.id, so ids must be unique: LazyColumn throws on a duplicate key, and
        // stable keys let rows keep their state when the list changes.
        itemsIndexed(itemsState, { _, item -> item.id }) { index, item ->
            // Indices 0, 4 and 6 start a card group; 3, 5 and the last item end one
            val modifier = Modifier.padding(
                bottom = when (index) {
                    // Extra bottom space after indices 3 and 5 separates the cards; the last row
                    // keeps default padding because the list's content padding follows it. For
                    // example, nine rows form the cards 0–3, 4–5 and 6–8.
                    3 -> MaterialTheme.spacing.medium
                    5 -> MaterialTheme.spacing.medium
                    else -> MaterialTheme.spacing.default
                }
            ).clip(
                RoundedCornerShape(
                    topStart = when (index) {
                        0 -> MaterialTheme.spacing.medium
                        4 -> MaterialTheme.spacing.medium
                        6 -> MaterialTheme.spacing.medium
                        else -> MaterialTheme.spacing.default
                    },
                    topEnd = when (index) {
                        0 -> MaterialTheme.spacing.medium
                        4 -> MaterialTheme.spacing.medium
                        6 -> MaterialTheme.spacing.medium
                        else -> MaterialTheme.spacing.default
                    },
                    bottomEnd = when (index) {
                        // If the list is only four or six rows long, size - 1 equals 3 or 5; the
                        // earlier branch matches first, with the same rounded result.
                        3 -> MaterialTheme.spacing.medium
                        5 -> MaterialTheme.spacing.medium
                        itemsState.size - 1 -> MaterialTheme.spacing.medium
                        else -> MaterialTheme.spacing.default
                    },
                    bottomStart = when (index) {
                        3 -> MaterialTheme.spacing.medium
                        5 -> MaterialTheme.spacing.medium
                        itemsState.size - 1 -> MaterialTheme.spacing.medium
                        else -> MaterialTheme.spacing.default
                    }
                )
            )
            // Headline, supporting text and icon come straight from the item; only the trailing
            // slot and the click action depend on its type.
            ProfileItemView(
                modifier = modifier,
                headline = item.headTitle,
                supporting = item.subTitle,
                icon = item.icon,
                trailing = {
                    if (item.type == ProfileItemType.THEMES) ThemeSwitcher(
                        checked = darkThemesState?.value ?: defaultDarkTheme,
                        size = MaterialTheme.spacing.extraLarge,
                        padding = 5.dp,
                        onCheckedChange = {
                            model?.setDarkThemes(
                                darkThemesState?.value?.not() ?: defaultDarkTheme.not()
                            )
                        }
                    )
                },
                onClick = {
                    when (item.type) {
                        // Tapping the THEMES row does the same as toggling its switch, so both
                        // paths stay in step.
                        ProfileItemType.THEMES -> model?.setDarkThemes(
                            darkThemesState?.value?.not() ?: defaultDarkTheme.not()
                        )

                        ProfileItemType.LANGUAGE -> context.openLanguageSetting()
                        // With a null controller, as in the preview, these navigation rows do
                        // nothing.
                        ProfileItemType.OFFLINE_VIDEO -> controller?.navigate(MainRoute.OFFLINE.name)
                        ProfileItemType.HISTORY -> controller?.navigate(MainRoute.HISTORY.name)
                        // Both resolution rows open the same resolution route and differ only in
                        // the ScreenResolutionType passed to it.
                        ProfileItemType.OFFLINE_RESOLUTION -> controller?.navigate(
                            routeToVideoResolution(
                                ScreenResolutionType.DOWNLOAD
                            )
                        )

                        ProfileItemType.PLAYER_RESOLUTION -> controller?.navigate(
                            routeToVideoResolution(
                                ScreenResolutionType.PLAYER
                            )
                        )

                        // These four row types open fixed web addresses through openBrowser on the
                        // current context.
                        ProfileItemType.MORE_APPS -> context.openBrowser(
                            "https://play.google.com/store/apps/dev?id=DEVELOPER_ID"
                        )

                        ProfileItemType.RATE -> context.openBrowser(
                            "https://play.google.com/store/apps/details?id=com.evbedex.babyandlittlegirls"
                        )

                        ProfileItemType.TERMS -> context.openBrowser(
                            "https://legal.example/terms"
                        )

                        ProfileItemType.PRIVACY -> context.openBrowser(
                            "https://legal.example/privacy"
                        )

                        // ABOUT rows are clickable but have no action.
                        ProfileItemType.ABOUT -> Unit
                    }
                },
            )

            // A divider goes under every row except those that end a card, so no line is drawn
            // along a card's rounded bottom edge.
            when (index) {
                3 -> {}
                5 -> {}
                itemsState.size - 1 -> {}
                else -> Divider()
            }
        }
    }
}
