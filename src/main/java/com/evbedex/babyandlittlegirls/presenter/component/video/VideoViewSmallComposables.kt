/*
 * Holds a reusable delete icon as a composable value.
 */
package com.evbedex.babyandlittlegirls.presenter.component.video

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

object VideoViewSmallComposables {
    /**
     * This is a composable lambda, so it can be passed wherever content is expected. It has no
     * content description and is tinted onSurface at 80% opacity.
     */
    val deleteIcon = @Composable {
        Icon(
            imageVector = Icons.Filled.Delete,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.8f)
        )
    }
}
