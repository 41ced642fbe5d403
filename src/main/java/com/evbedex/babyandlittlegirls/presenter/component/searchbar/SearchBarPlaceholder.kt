/*
 * Shows the search hint from string resources in semibold body-large type, in the
 * on-surface-variant colour at half opacity so it reads as a faded placeholder.
 */
package com.evbedex.babyandlittlegirls.presenter.component.searchbar

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.evbedex.babyandlittlegirls.R

@Composable
fun SearchBarPlaceholder() {

    Text(
        text = stringResource(id = R.string.search_placeholder),
        color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.5f),
        fontWeight = FontWeight.SemiBold,
        style = MaterialTheme.typography.bodyLarge
    )
}
