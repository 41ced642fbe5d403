/*
 * Shows a modal bottom sheet that lists captions for the user to pick from, and only while
 * isVisible is true. Both ways of closing it, the sheet's dismiss request and the header's close
 * button, first animate the sheet hidden and then call onDismiss. Selection is held in local
 * state, so the tapped row highlights at once, and is also passed to the caller through
 * onSelected. isLarge changes the header title style, the close icon size and the compact flag
 * given to each CaptionItem.
 */
package com.evbedex.babyandlittlegirls.presenter.component.player.caption

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Divider
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import com.evbedex.babyandlittlegirls.R
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.YoutubeCaption
import com.evbedex.babyandlittlegirls.presenter.ui.theme.spacing
import kotlinx.coroutines.launch

/**
 * stickyHeader needs the foundation opt-in, and ModalBottomSheet and TopAppBar need the Material3
 * one.
 */
@OptIn(ExperimentalMaterial3Api::class, ExperimentalFoundationApi::class)
@Composable
fun CaptionView(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
    onDismiss: () -> Unit,
    captions: List<YoutubeCaption> = emptyList(),
    selectedCaption: YoutubeCaption,
    onSelected: (YoutubeCaption) -> Unit,
    isLarge: Boolean,
) {
    // sheetState.hide() is a suspend function, so the click and dismiss callbacks launch it in
    // this scope.
    val scope = rememberCoroutineScope()
    // With true, the sheet opens fully expanded and has no half-height stop.
    val skipPartiallyExpanded = true
    // confirmValueChange returns false only for Hidden, so any change to Hidden that is checked
    // through this callback is refused, while other values are allowed.
    val sheetState =
        rememberModalBottomSheetState(
            skipPartiallyExpanded = skipPartiallyExpanded,
            confirmValueChange = { it != SheetValue.Hidden },
        )

    // This is keyed on selectedCaption, so a new caption from the caller resets it, and a tap in
    // between updates it locally.
    val selectedState =
        remember(selectedCaption) {
            mutableStateOf(selectedCaption)
        }

    // When this is false, the sheet is not composed at all, but sheetState stays remembered above
    // it.
    if (isVisible) {
        // Only the top-start corner size of the large shape is read, and it is applied to all four
        // corners.
        val shape =
            RoundedCornerShape(
                MaterialTheme.shapes.large.topStart,
            )
        ModalBottomSheet(
            onDismissRequest = {
                scope.launch { sheetState.hide() }.invokeOnCompletion {
                    // invokeOnCompletion also runs if hide() is cancelled, so onDismiss is called
                    // only once the sheet has actually stopped being visible.
                    if (!sheetState.isVisible) {
                        onDismiss()
                    }
                }
            },
            modifier = modifier,
            sheetState = sheetState,
            shape = shape,
            scrimColor = Color.Transparent,
        ) {
            // This is remembered inside the sheet content, which leaves composition when isVisible
            // is false, so scroll position is not kept across showings.
            val listState = rememberLazyListState()
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                state = listState,
            ) {
                // The title bar and close button stay pinned at the top while the captions scroll
                // beneath them.
                stickyHeader {
                    TopAppBar(
                        title = {
                            Text(
                                text = stringResource(id = R.string.caption_title),
                                fontWeight = FontWeight.SemiBold,
                                style =
                                if (isLarge) {
                                    MaterialTheme.typography.titleLarge
                                } else {
                                    MaterialTheme.typography.titleMedium
                                },
                            )
                        },
                        actions = {
                            IconButton(onClick = {
                                scope.launch { sheetState.hide() }.invokeOnCompletion {
                                    // This uses the same guard as the dismiss request, so the
                                    // caller hears of the dismissal only after the hide has
                                    // finished.
                                    if (!sheetState.isVisible) {
                                        onDismiss()
                                    }
                                }
                            }) {
                                // With a null contentDescription, accessibility services get no
                                // label for the close button.
                                Icon(
                                    Icons.Filled.Close,
                                    contentDescription = null,
                                    modifier =
                                    Modifier.size(
                                        size =
                                        if (isLarge) {
                                            MaterialTheme.spacing.extraLarge
                                        } else {
                                            MaterialTheme.spacing.large
                                        },
                                    ),
                                )
                            }
                        },
                    )
                    Divider()
                }
                // The highlighted row is found by == against selectedState, so it depends on
                // YoutubeCaption equality.
                itemsIndexed(captions) { index, caption ->
                    val isSelected = selectedState.value == caption
                    CaptionItem(
                        caption = caption,
                        selected = isSelected,
                        onClick = {
                            selectedState.value = caption
                            onSelected(caption)
                        },
                        compact = isLarge,
                    )
                    // Dividers go only between rows, so with three captions, indices 0 and 1 get
                    // one and the last row gets none.
                    if (index < captions.size - 1) {
                        Divider(
                            modifier =
                            Modifier.padding(
                                horizontal = MaterialTheme.spacing.medium,
                            ),
                        )
                    }
                }
            }
        }
    }
}
