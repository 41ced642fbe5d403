/*
 * Renders the header of a video detail view: a rounded 16:9 thumbnail with a watch-progress bar
 * over its bottom edge, a play chip, the centered title and a faint divider. One composable takes
 * all its data as parameters. Their defaults let the preview render with no video, in which case
 * the title is empty, the image model gets an empty string and progress is zero. The download
 * status and loading flag drive the chip's label and icon, and the window size class picks the
 * title style through a flag remembered per size class.
 */
package com.evbedex.babyandlittlegirls.presenter.component.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayCircleFilled
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Divider
import androidx.compose.material3.ElevatedAssistChip
import androidx.compose.material3.Icon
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.evbedex.babyandlittlegirls.R
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.Video
import com.evbedex.babyandlittlegirls.domain.extension.DownloadStatus
import com.evbedex.babyandlittlegirls.domain.util.imageLoader
import com.evbedex.babyandlittlegirls.presenter.component.progress.VideoItemProgress
import com.evbedex.babyandlittlegirls.presenter.ui.theme.spacing

/**
 * Defaults exist so the preview can call this with no arguments; since loading defaults to true,
 * the preview shows the spinner and a disabled chip.
 */
@Composable
@Preview(showBackground = true)
fun DetailThumbnail(
    modifier: Modifier = Modifier,
    status: DownloadStatus = DownloadStatus.NOT_DOWNLOAD,
    onClick: () -> Unit = {},
    wsc: WindowSizeClass? = null,
    loading: Boolean = true,
    video: Video? = null
) {
    // The context is only used to build the image model below. The remembered flag is also true
    // when wsc is null, because null is not equal to Compact, so the preview gets the large title.
    val context = LocalContext.current
    // Larger title style on anything wider than a compact window
    val state = remember(wsc) { mutableStateOf(wsc?.widthSizeClass != WindowWidthSizeClass.Compact) }
    // Horizontal padding and medium spacing apply to every child, and each child is centered
    // across the full width.
    Column(
        modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surface)
            .padding(horizontal = MaterialTheme.spacing.medium),
        verticalArrangement = Arrangement.spacedBy(MaterialTheme.spacing.medium),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Clipping the Box as well as the image keeps the progress overlay inside the same rounded
        // corners. The radius comes from the top-start corner of the large shape but is applied to
        // all four corners.
        Box(
            contentAlignment = Alignment.Center,
            modifier = Modifier.clip(RoundedCornerShape(MaterialTheme.shapes.large.topStart))
        ) {
            // The image is cropped to fill a 16:9 frame. The same placeholder drawable covers both
            // loading and error, which includes the empty-string model passed when video is null.
            AsyncImage(
                model = imageLoader(
                    context, video?.thumb ?: ""
                ), contentDescription = null, modifier = Modifier
                    .aspectRatio(16 / 9f)
                    .clip(RoundedCornerShape(MaterialTheme.shapes.large.topStart)),
                placeholder = painterResource(R.drawable.ic_placeholder),
                error = painterResource(R.drawable.ic_placeholder),
                contentScale = ContentScale.Crop
            )
            // The bar sits at the bottom-left of the thumbnail and receives 0f when there is no
            // video.
            VideoItemProgress(
                Modifier.align(Alignment.BottomStart),
                progress = video?.recentPercent ?: 0f
            )
        }
        // The chip is disabled while loading. The label reads play offline only for DONE, and
        // every other status shows play now.
        ElevatedAssistChip(
            onClick = onClick,
            label = {
                Text(
                    text = stringResource(id = if (status == DownloadStatus.DONE) R.string.play_offline else R.string.play_now),
                    color = MaterialTheme.colorScheme.primary,
                    fontSize = 18.sp,
                    fontWeight = FontWeight.SemiBold
                )
            },
            enabled = !loading,
            leadingIcon = if (loading) {
                {
                    // The spinner uses the same 38dp size and small padding as the play icon, so
                    // the chip keeps its size when loading toggles.
                    CircularProgressIndicator(
                        Modifier
                            .padding(MaterialTheme.spacing.small)
                            .size(38.dp),
                        trackColor = MaterialTheme.colorScheme.primary.copy(.3f),
                        strokeCap = StrokeCap.Round,
                        strokeWidth = 6.dp
                    )
                }
            } else {
                {
                    Icon(
                        imageVector = Icons.Filled.PlayCircleFilled,
                        contentDescription = null,
                        modifier = Modifier
                            .padding(MaterialTheme.spacing.small)
                            .size(38.dp)
                    )
                }
            },
            shape = MaterialTheme.shapes.medium
        )
        // A null video yields an empty title. Its style switches between titleLarge and
        // titleMedium on the remembered non-compact flag.
        Text(
            text = video?.title ?: "",
            textAlign = TextAlign.Center,
            style = if (state.value) MaterialTheme.typography.titleLarge else
                MaterialTheme.typography.titleMedium
        )
        // A light gray line at 30% alpha closes the block.
        Divider(color = Color.LightGray.copy(alpha = 0.3f))
    }
}
