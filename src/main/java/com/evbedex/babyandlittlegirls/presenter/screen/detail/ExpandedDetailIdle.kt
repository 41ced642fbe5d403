/*
 * Draws a placeholder for an empty detail pane: a faded error icon above a short string-resource
 * label, centered in all the space it is given and painted with the theme's surface color.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Error
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.evbedex.babyandlittlegirls.R

/**
 * The caller's modifier goes first, so fillMaxSize and the surface background are applied after
 * whatever the caller sets.
 */
@Composable
fun ExpandedDetailIdle(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier.fillMaxSize().background(MaterialTheme.colorScheme.surface),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ){
        // With no content description, accessibility services skip the icon, and the label below
        // carries the meaning.
        Icon(
            imageVector = Icons.Filled.Error,
            contentDescription = null,
            modifier = Modifier.size(48.dp),
            tint = Color.LightGray.copy(alpha = 0.5f)
        )
        Text(
            text = stringResource(R.string.no_detail_selected),
            color = Color.LightGray.copy(alpha = 0.5f),
            style = MaterialTheme.typography.labelMedium
        )
    }
}
