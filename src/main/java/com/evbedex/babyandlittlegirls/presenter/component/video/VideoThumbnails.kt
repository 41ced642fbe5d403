/*
 * Shows a video thumbnail that Coil loads asynchronously, sized to a fixed aspect ratio and
 * optionally drawn in grayscale. The request is built from the URL by imageLoader and fetched
 * through Coil's shared image loader. A shimmer effect can be layered on while loading.
 */
package com.evbedex.babyandlittlegirls.presenter.component.video

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.ColorMatrix
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.Coil
import coil.compose.AsyncImage
import com.evbedex.babyandlittlegirls.R
import com.evbedex.babyandlittlegirls.domain.util.imageLoader
import com.evbedex.babyandlittlegirls.presenter.component.shimmer.shimmerLoading

/**
 * The default aspectRatio of 16 / 9f is about 1.78; the f forces float division, so it is not
 * truncated to 1.
 */
@Composable
fun VideoThumbnails(
    modifier: Modifier = Modifier,
    url: String = "",
    aspectRatio: Float = 16 / 9f,
    contentScale: ContentScale = ContentScale.Crop,
    isLoading: Boolean = false,
    grayscale: Boolean = false
) {
    val context = LocalContext.current
    // Both the request and the loader use the application context, not the composition's own
    // context.
    val imageRequest = imageLoader(context.applicationContext, url)


    // The same placeholder drawable is shown while loading and on failure. aspectRatio is applied
    // to the given modifier before shimmerLoading, which receives isLoading.
    AsyncImage(
        model = imageRequest,
        imageLoader = Coil.imageLoader(context.applicationContext),
        contentDescription = null,
        placeholder = painterResource(id = R.drawable.ic_placeholder),
        error = painterResource(id = R.drawable.ic_placeholder),
        contentScale = contentScale,
        modifier = modifier
            .aspectRatio(aspectRatio)
            .shimmerLoading(isLoading),
        colorFilter = ColorFilter.colorMatrix(
            colorMatrix = ColorMatrix().apply {
                // Saturation 0 removes all colour and gives grayscale, while 1 leaves colours
                // unchanged. The filter is always attached but only changes the image when
                // grayscale is true.
                this.setToSaturation(
                    if (grayscale) {
                        0f
                    } else {
                        1f
                    }
                )
            }
        )
    )
}
