/*
 * Shows a modal bottom sheet over the player with a horizontal row of related videos, where the
 * user can close the sheet or pick another video. The parent decides whether the sheet is shown
 * through isVisible and is told of the outcome through onDismiss and onSelect. The highlighted
 * item is found by matching ids against videoPlaying. isExpanded switches the title and close icon
 * to larger sizes.
 */
package com.evbedex.babyandlittlegirls.presenter.component.player.related

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.evbedex.babyandlittlegirls.R
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.Video
import com.evbedex.babyandlittlegirls.presenter.ui.theme.spacing

import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RelatedView(
    modifier: Modifier = Modifier,
    isVisible: Boolean,
    videoPlaying: Video,
    relatedData: List<Video>,
    onDismiss: () -> Unit,
    onSelect: (Video) -> Unit,
    isExpanded: Boolean,
) {
    val configuration = LocalConfiguration.current
    // Width is re-read whenever the configuration changes and caps each item at about a third of
    // the screen: for example, 360 dp of width divided by 3.2 gives a 112.5 dp maximum.
    val screenWidth = remember(configuration) { mutableStateOf(configuration.screenWidthDp) }
    val coroutinesScope = rememberCoroutineScope()
    // The sheet moves straight between hidden and fully expanded with no half-open stop, and
    // confirmValueChange accepts every state change, so drags and hide calls are never vetoed.
    val sheetState = rememberModalBottomSheetState(
        skipPartiallyExpanded = true,
        confirmValueChange = { true }
    )
    // List state is remembered outside the isVisible branch, so the row's scroll position persists
    // while the sheet is hidden, as long as RelatedView stays in composition.
    val state = rememberLazyListState()
    // Keyed on relatedData, so a new list from the caller replaces the remembered state; nothing
    // in this function writes to it.
    val relData = remember(relatedData) { mutableStateOf(relatedData) }
    // Reset whenever videoPlaying changes and never written here, so the highlight only follows
    // what the parent reports as playing.
    val selectedVideo = remember(videoPlaying) { mutableStateOf(videoPlaying) }
    // When isVisible is false the sheet leaves composition entirely; sheetState and the scroll
    // state survive because they are remembered above this branch.
    if (isVisible)
        // A transparent scrim and a semi-transparent black container keep the player visible
        // behind the sheet; swiping down or tapping outside it goes through onDismissRequest.
        ModalBottomSheet(
            sheetState = sheetState,
            modifier = modifier.fillMaxWidth(),
            shape = RoundedCornerShape(MaterialTheme.shapes.large.topStart),
            containerColor = Color.Black.copy(alpha = .3f),
            scrimColor = Color.Transparent,
            tonalElevation = 0.dp,
            dragHandle = null,
            onDismissRequest = { onDismiss() }
        ) {
            Column(verticalArrangement = Arrangement.Top) {
                TopAppBar(
                    title = {
                        Text(
                            text = stringResource(id = R.string.more_videos),
                            fontWeight = FontWeight.SemiBold,
                            style = if (isExpanded) MaterialTheme.typography.titleLarge
                            else MaterialTheme.typography.titleMedium
                        )
                    }, actions = {
                        IconButton(onClick = {
                            coroutinesScope.launch {
                                // The hide animation runs first so the sheet slides away before
                                // the parent removes it.
                                sheetState.hide()
                            }.invokeOnCompletion {
                                // The completion handler also runs if the hide is cancelled, so
                                // onDismiss is only called when the sheet actually ended up
                                // hidden.
                                if (!sheetState.isVisible) onDismiss()
                            }
                        }) {
                            Icon(
                                imageVector = Icons.Filled.Close,
                                contentDescription = null,
                                modifier = Modifier.size(
                                    if (isExpanded) MaterialTheme.spacing.extraLarge
                                    else MaterialTheme.spacing.large
                                )
                            )
                        }
                    },
                    colors = TopAppBarDefaults.topAppBarColors(
                        containerColor = Color.Transparent,
                        titleContentColor = Color.White,
                        actionIconContentColor = Color.White
                    )
                )
                LazyRow(
                    modifier = Modifier.padding(bottom = MaterialTheme.spacing.medium),
                    state = state,
                    horizontalArrangement = Arrangement.spacedBy(space = MaterialTheme.spacing.medium),
                    contentPadding = PaddingValues(MaterialTheme.spacing.medium)
                ) {
                    // Items are keyed by video id, so ids must be unique within the list. Tapping
                    // the video that is already selected does nothing, and any other tap calls
                    // onSelect.
                    items(relData.value, key = { it.id }) { video ->
                        RelatedItem(
                            modifier = Modifier.widthIn(
                                max = (screenWidth.value / 3.2).dp
                            ),
                            title = video.title,
                            imageUri = video.thumb,
                            selected = selectedVideo.value.id == video.id,
                            onSelected = {
                                if (selectedVideo.value.id != video.id) onSelect(video)
                            },
                            useLargeTitle = isExpanded
                        )
                    }
                }
            }
        }
}
