/*
 * Adds a vertical gap of the theme's medium spacing between items of a lazy profile list.
 */
package com.evbedex.babyandlittlegirls.presenter.screen.profile

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.evbedex.babyandlittlegirls.presenter.ui.theme.spacing

/**
 * The LazyItemScope receiver limits calls to lazy list items, but the body never uses the scope.
 */
@Composable
fun LazyItemScope.ProfileScreenSpacer() {
    Spacer(modifier = Modifier.height(MaterialTheme.spacing.medium))
}
