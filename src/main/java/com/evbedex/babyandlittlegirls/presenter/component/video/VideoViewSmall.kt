package com.evbedex.babyandlittlegirls.presenter.component.video

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.material3.windowsizeclass.WindowWidthSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.evbedex.babyandlittlegirls.R
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.Video
import com.evbedex.babyandlittlegirls.domain.extension.DownloadStatus
import com.evbedex.babyandlittlegirls.presenter.component.progress.ItemDownloadIcon
import com.evbedex.babyandlittlegirls.presenter.component.progress.VideoItemProgress
import com.evbedex.babyandlittlegirls.presenter.component.shimmer.shimmerLoading
import com.evbedex.babyandlittlegirls.presenter.ui.theme.spacing

/**
 * VideoViewSmall - Compact video item for list display
 * 
 * Features:
 * - Thumbnail with video progress bar overlay
 * - Title (2 or 3 lines depending on progress view mode)
 * - Optional download status icon, status text and action button (when showing progress)
 * - Shimmer loading animation support
 * - Click interaction
 * 
 * Layout:
 * - Horizontal row with thumbnail (left) and content (right)
 * - Thumbnail width: 0.5f weight
 * - Content width: 0.5f weight
 * - Background: Surface color
 * 
 * Usage:
 * ```kotlin
 * VideoViewSmall(
 *     video = myVideo,
 *     status = DownloadStatus.DONE,
 *     windowSizeClass = windowSizeClass,
 *     twoLines = true,
 *     onClick = { navigate() },
 *     onActionClick = { showMenu() }
 * )
 * ```
 */
@Preview(showBackground = true)
@Composable
fun VideoViewSmall(
    modifier: Modifier = Modifier,
    
    /**
     * Whether to show title in 2 lines (or 3 if false)
     * When true, also shows download status and action button
     */
    twoLines: Boolean = false,
    
    /**
     * Download progress shown by the download icon
     */
    progress: Float = 0f,
    
    /**
     * Called when user clicks the video
     */
    onClick: () -> Unit = {},
    
    /**
     * Window size class for responsive layouts
     */
    windowSizeClass: WindowSizeClass? = null,
    
    /**
     * Loading state (true = show shimmer)
     */
    isLoading: Boolean = false,
    
    /**
     * The video entity to display
     */
    video: Video? = null,
    
    /**
     * Current download status
     * 
     * - DOWNLOADING: Download in progress
     * - DONE: Download complete, shows checkmark
     */
    status: DownloadStatus = DownloadStatus.DONE,
    
    /**
     * Called when user clicks the action button
     */
    onActionClick: () -> Unit = {}
) {
    val windowWidthSizeClass = windowSizeClass?.widthSizeClass
    val isWide = remember(windowSizeClass) {
        // A null size class counts as wide, so previews and callers without one get titleLarge;
        // only an explicit Compact width picks titleMedium. Keyed on windowSizeClass, the state is
        // rebuilt when the class changes.
        mutableStateOf(windowWidthSizeClass?.let { it != WindowWidthSizeClass.Compact } ?: true)
    }

    // Keyed on progress so each new value from the caller replaces the held state; without the key
    // the first value would stick for the life of this item.
    val progressState = remember(progress) { mutableStateOf(progress) }
    // Keyed on status for the same reason: a change from DOWNLOADING to DONE must reset this
    // state, or the icon, label and thumbnail shimmer would keep the old status.
    val statusState = remember( status ){ mutableStateOf(status) }

    // Main row layout: thumbnail | content
    Row(
        modifier = modifier
            .clickable {
                onClick()
            }
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(
                vertical = MaterialTheme.spacing.small,
                horizontal = MaterialTheme.spacing.medium,
            ),
        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small),
        verticalAlignment = Alignment.Top
    ) {
        // Thumbnail with progress bar overlay
        Box(
            modifier = Modifier
                .weight(0.5f)
                .clip(RoundedCornerShape(MaterialTheme.shapes.medium.topStart)),
        ) {
            // The thumbnail shimmers for any status other than DONE, so a video still downloading
            // or waiting looks unfinished even when isLoading is false. A null video passes an
            // empty thumb.
            VideoThumbnails(
                Modifier,
                video?.thumb ?: "",
                isLoading = isLoading || statusState.value != DownloadStatus.DONE
            )
            // This bar shows the video's recentPercent, not the download progress; a null video
            // shows 0.
            VideoItemProgress(
                Modifier
                    .align(Alignment.BottomStart),
                progress = video?.recentPercent ?: 0f
            )
        }

        // Text content area
        Column(
            modifier = Modifier
                .weight(0.5f)
                .fillMaxWidth()
            ,
            verticalArrangement = Arrangement.Top
        ) {
            // While loading, fixed placeholder text gives the shimmer a title-sized block to cover
            // instead of an empty line.
            Text(
                modifier = Modifier.shimmerLoading(
                    visible = isLoading,
                    shape = MaterialTheme.shapes.medium
                ),
                text = if (isLoading) "Lorem Ipsum Dolor Amet" else
                    video?.title ?: "",
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = if (twoLines) 2 else 3,
                style = if (isWide.value)
                    MaterialTheme.typography.titleLarge
                else
                    MaterialTheme.typography.titleMedium
            )
            
            // Show progress details when title is 2 lines
            if (twoLines) {
                // Only shown when twoLines is true, which is also why the title drops to two lines
                // here and keeps three otherwise.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            start = MaterialTheme.spacing.extraSmall,
                            top = MaterialTheme.spacing.small
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Progress icon and status text
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.small),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // DONE shows a plain check in place of the progress icon, so progress is
                        // ignored once finished.
                        if (statusState.value == DownloadStatus.DONE) {
                            Icon(
                                imageVector = Icons.Default.Check,
                                contentDescription = null,
                                tint = MaterialTheme.colorScheme.primary
                            )
                        }else{
                            // Only DOWNLOADING gives a determinate ring from progressState; any
                            // other non-DONE status spins indeterminately, since there is no real
                            // progress to show yet.
                            ItemDownloadIcon(
                                progress = progressState.value,
                                indeterminate = statusState.value != DownloadStatus.DOWNLOADING
                            )
                        }
                        
                        Text(
                            text = when (statusState.value) {
                                // The label follows the same split as the icon: DOWNLOADING and
                                // DONE have their own text and every other status reads as
                                // loading.
                                DownloadStatus.DOWNLOADING -> stringResource(R.string.downloading)
                                DownloadStatus.DONE -> stringResource(R.string.done)
                                else -> stringResource(R.string.loading)
                            },
                            fontWeight = FontWeight.Medium,
                            style = MaterialTheme.typography.labelLarge
                        )
                    }
                    
                    // Action button
                    IconButton(onClick = onActionClick, content = VideoViewSmallComposables.deleteIcon)
                }
            }
        }
    }
}
