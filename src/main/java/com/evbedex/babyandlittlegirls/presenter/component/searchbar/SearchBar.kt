/*
 * Renders a docked Material 3 search bar whose text and expanded state live in local Compose
 * state, while loading, results and error flags come from the view model's flows. A non-blank
 * query is handed to the view model's searchData on submit. The results list, the two navigation
 * controllers and the window size class go to SearchBarItem in the bar's content area. An error
 * flag shows the common error string through message, and the login loading flag drives the
 * profile entry in the trailing slot.
 */
package com.evbedex.babyandlittlegirls.presenter.component.searchbar

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Cancel
import androidx.compose.material.icons.twotone.Search
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DockedSearchBar
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.evbedex.babyandlittlegirls.R
import com.evbedex.babyandlittlegirls.domain.data.entity.api.AppUser
import com.evbedex.babyandlittlegirls.domain.util.message
import com.evbedex.babyandlittlegirls.presenter.screen.main.MainViewModel
import com.evbedex.babyandlittlegirls.presenter.ui.theme.spacing

/**
 * Every parameter has a default, so the preview can render it with no view model: each collected
 * state is then null, the results list falls back to empty and both spinners stay hidden.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
@Preview(showBackground = true)
fun SearchBar(
    modifier: Modifier = Modifier,
    navController: NavController? = null,
    model: MainViewModel ?= null,
    screenController: NavController? = null,
    wsc: WindowSizeClass ?= null,
    user: AppUser? = null,
    onProfileClick : () -> Unit = {} ,
){
    val context = LocalContext.current
    // remember keeps the query and expanded flag across recompositions but not across
    // configuration changes or leaving the composition.
    var query by remember { mutableStateOf("") }
    var isActive by remember { mutableStateOf(false) }

    // Each state is null when model is null, so the checks below use == true or a null default
    // rather than reading the value directly.
    val searchLoading = model?.searchLoading?.collectAsState()
    val searchState = model?.searchState?.collectAsState()
    val isError = model?.searchError?.collectAsState()
    val isLoading = model?.loginLoading?.collectAsState()

    val focusManager = LocalFocusManager.current

    // The effect is keyed on the flag's value, so it reruns only when the value changes. If the
    // flag stays true through a second failed search, no new message is shown until it turns false
    // first.
    LaunchedEffect(isError?.value) {
        if (isError?.value == true) {
            context.message(context.resources.getString(R.string.common_error_messages))
        }
    }
    // onSearch ignores blank input, so a query of only spaces never reaches searchData.
    DockedSearchBar(
        query = query,
        onQueryChange = { query = it },
        onSearch = { if (query.isNotBlank()) model?.searchData(query) },
        active = isActive,
        onActiveChange = {
            isActive = it
            if (!isActive) {
                // Collapsing the bar through onActiveChange also drops focus from the text field.
                focusManager.clearFocus()
            }
        },
        modifier = modifier
            .fillMaxWidth()
            .background(
                Brush.verticalGradient(
                    colors = listOf(MaterialTheme.colorScheme.background, Color.Transparent)
                )
            )
            .padding(MaterialTheme.spacing.medium),
        placeholder = { SearchBarPlaceholder() },
        leadingIcon = {
             Box(
                contentAlignment = Alignment.Center
            ){
                // The leading button only acts while the bar is expanded, where it shows a cancel
                // icon and collapses the bar. While collapsed it shows the search icon and its
                // click does nothing.
                IconButton(
                    onClick = {
                        if (isActive) {
                            focusManager.clearFocus()
                            isActive = false
                        }
                    },
                ){
                    Icon(
                        imageVector = if (!isActive) Icons.TwoTone.Search else Icons.Filled.Cancel,
                        contentDescription = null
                    )
                }

                 // The spinner is always composed and only hidden through alpha 0, so the Box
                 // keeps the same size whether or not a search is loading.
                 CircularProgressIndicator(
                     modifier = Modifier
                         .size(24.dp)
                         .alpha(if (searchLoading?.value == true) 1f else 0f),
                     strokeWidth = 2.dp,
                     trackColor = ProgressIndicatorDefaults.circularColor.copy(alpha = 0.3f),
                     strokeCap = StrokeCap.Round
                 )
            }
        },
        trailingIcon = {
            Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start){
                // The clear button appears only when the bar is expanded and the query is
                // non-empty. It empties the text but leaves the bar open.
                if (isActive) {
                    if (query.isNotEmpty()){
                        IconButton(onClick = {
                            query = ""
                        }){
                            Icon(
                                imageVector = Icons.Filled.Cancel,
                                contentDescription = null
                            )
                        }
                    }

                }
                // The profile entry uses loginLoading, not searchLoading. When model is null,
                // loading is passed as null.
                ProfileSearchBar(user = user, onClick = onProfileClick, loading = isLoading?.value)
            }
        },

        content = {

            SearchBarItem(
                modifier = Modifier.weight(1f),
                list = searchState?.value ?: emptyList(),
                controller = navController,
                expandedController = screenController,
                windowSize = wsc
            )
        }
    )


}
