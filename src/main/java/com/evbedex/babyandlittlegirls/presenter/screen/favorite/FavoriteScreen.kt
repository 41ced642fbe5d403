/*
 * Shows the user's favorite videos from the Hilt-provided FavoriteViewModel, whose favoriteState
 * is collected so the screen recomposes on each new list. An empty list gives a centered icon and
 * message, and any other list gives a scrolling column of VideoViewSmall rows. A tapped row
 * navigates to that video's detail, through expandedController when the width size class is
 * Expanded and through detailController otherwise. Both controllers and the size class are
 * optional, and a null controller means the tap navigates nowhere.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.favorite

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.evbedex.babyandlittlegirls.R
import com.evbedex.babyandlittlegirls.presenter.component.navigation.routeToDetail
import com.evbedex.babyandlittlegirls.presenter.component.navigation.routeToExpandedDetail
import com.evbedex.babyandlittlegirls.presenter.component.video.VideoViewSmall

@Composable
@Preview(showBackground = true)
fun FavoriteScreen(
    detailController: NavController? = null,
    windowSizeClass: WindowSizeClass? = null,
    expandedController: NavController? = null
) {
    // hiltViewModel scopes the view model to the current navigation back stack entry or activity,
    // so it survives recomposition and configuration changes.
    val viewModel: FavoriteViewModel = hiltViewModel()
    // The scroll position is remembered outside the else branch, so it is created on every
    // composition, whether the list is empty or not.
    val listState = rememberLazyListState()
    // Reading value here subscribes this composable, so every emission of favoriteState re-runs it
    // and picks the empty or list layout anew.
    val favoriteState = viewModel.favoriteState.collectAsState().value
    if (favoriteState.isEmpty()) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colorScheme.surface),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Icon(
                imageVector = Icons.Filled.Error,
                contentDescription = null,
                modifier = Modifier
                    .size(48.dp),
                tint = Color.LightGray.copy(alpha = 0.5f)
            )
            Text(
                text = stringResource(id = R.string.favorite_empty),
                color = Color.LightGray.copy(alpha = 0.5f),
                style = MaterialTheme.typography.labelMedium
            )
        }
    } else {
        // The 85dp top and 96dp bottom padding are added inside the scrollable area, so the first
        // row starts 85dp down and the last row can scroll 96dp above the bottom edge.
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(color = MaterialTheme.colorScheme.surface),
            state = listState,
            contentPadding = PaddingValues(
                top = 85.dp,
                bottom = 96.dp
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Keys come from each video's id, so rows keep their state when favorites are added or
            // removed. Compose throws if two items share an id. A null windowSizeClass never
            // equals Expanded, so a tap then uses detailController. For example, Compact or Medium
            // width routes through routeToDetail.
            items(count = favoriteState.size, key = { favoriteState[it].id }, itemContent = { position ->
                VideoViewSmall(
                    windowSizeClass = windowSizeClass,
                    twoLines = false,
                    video = favoriteState[position],
                    onClick = {
                        val isExpandedLayout =
                            windowSizeClass?.widthSizeClass == WindowWidthSizeClass.Expanded
                        if (isExpandedLayout)
                            expandedController?.navigate(routeToExpandedDetail(favoriteState[position]))
                        else
                            detailController?.navigate(routeToDetail(favoriteState[position]))
                    }
                )
            })

        }
    }
}
