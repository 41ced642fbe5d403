/*
 * Draws a full-width Material 3 top app bar for a video list, with a one-line bold title that
 * shimmers while isLoading is true, an optional back button, an optional layout toggle and
 * optional caller-supplied actions. The toggle never changes its own state. It reports the
 * opposite layout through onToggleListType, and the icon only changes once the caller passes that
 * value back in as listType.
 */
package com.evbedex.babyandlittlegirls.presenter.component.list

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ViewAgenda
import androidx.compose.material.icons.filled.ViewList
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.evbedex.babyandlittlegirls.domain.extension.ToggleListType
import com.evbedex.babyandlittlegirls.presenter.component.shimmer.shimmerLoading

/**
 * The opt-in is required because TopAppBar is marked experimental in Material 3. The preview uses
 * every default, so it shows an empty title and no buttons.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Preview(showBackground = true)
@Composable
fun VideoListHeader(
    modifier: Modifier = Modifier,
    title: String = "",
    showToggleButton: Boolean = false,
    listType: ToggleListType = ToggleListType.CARD,
    onToggleListType: (ToggleListType) -> Unit = {},
    showBackButton: Boolean = false,
    onBackClick: () -> Unit = {},
    isLoading: Boolean = false,
    showActions: Boolean = false,
    actions: @Composable () -> Unit = VideoListHeaderDefaults.emptyActions
) {
    // Keyed on listType, so this state is recreated whenever the caller passes a new layout.
    // Nothing in this function writes to it.
    val toggleType = remember(listType) { mutableStateOf(listType) }

    TopAppBar(
        title = {
            Text(
                text = title,
                modifier = Modifier.shimmerLoading(
                    visible = isLoading,
                    shape = MaterialTheme.shapes.medium
                ),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                overflow = TextOverflow.Ellipsis,
                softWrap = false,
                maxLines = 1
            )
        },
        navigationIcon = {
            if (showBackButton) {
                IconButton(onClick = onBackClick, content = VideoListHeaderDefaults.backIcon)
            }
        },
        actions = {
            if (showToggleButton) {
                // Appears before any custom actions in the actions row.
                IconButton(
                    onClick = {
                        val newType = when (toggleType.value) {
                            // For example, when the current layout is CARD, a tap sends LIST. If
                            // the caller ignores it, the icon and the next tap stay as they were.
                            ToggleListType.CARD -> ToggleListType.LIST
                            ToggleListType.LIST -> ToggleListType.CARD
                        }
                        onToggleListType(newType)
                    }
                ) {
                    Icon(
                        imageVector = when (toggleType.value) {
                            // The icon shows the current layout, not the one a tap switches to.
                            ToggleListType.CARD -> Icons.Filled.ViewAgenda
                            ToggleListType.LIST -> Icons.Filled.ViewList
                        },
                        contentDescription = null
                    )
                }
            }
            if (showActions) {
                // Only rendered when showActions is true, even if actions is supplied.
                actions()
            }
        },
        modifier = modifier.fillMaxWidth()
    )
}
