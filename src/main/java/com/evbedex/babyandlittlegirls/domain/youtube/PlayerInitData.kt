/*
 * Builds ExoPlayer media sources and download descriptors from YouTube stream data.
 * prepareMediaData picks the quality to report back, then either merges every mixed stream with
 * caption sources or hands the MP4 or WebM list to prepareMediaAdaptive, which merges one audio
 * stream with every video stream. prepareMediaDownloadData picks one adaptive video and audio
 * pair, and falls back to createMixedDownloadData when no adaptive list has items.
 * prepareMediaOfflineData rebuilds a merged source from stored URIs through a cache data source
 * and attaches captions as WebVTT subtitles. Online captions are read through XmlSubtitle before
 * each becomes a single-sample source.
 */
package com.evbedex.babyandlittlegirls.domain.youtube

import android.app.Application
import android.net.Uri
import com.evbedex.babyandlittlegirls.domain.common.VideoQualityDialog
import com.evbedex.babyandlittlegirls.domain.data.entity.download.DownloadCaption
import com.evbedex.babyandlittlegirls.domain.data.entity.download.DownloadData
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.UserQuality
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.Video
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.YoutubeAdaptiveItem
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.YoutubeCaption
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.YoutubeData
import com.evbedex.babyandlittlegirls.domain.data.entity.youtube.YoutubeItem
import com.evbedex.babyandlittlegirls.domain.extension.PlayerStateReady
import com.evbedex.babyandlittlegirls.domain.extension.VideoQuality
import com.evbedex.babyandlittlegirls.domain.internalFile.InternalFileSystem
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.MergingMediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.SingleSampleMediaSource
import com.google.android.exoplayer2.upstream.DataSourceInputStream
import com.google.android.exoplayer2.upstream.DataSpec
import com.google.android.exoplayer2.upstream.DefaultDataSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.util.MimeTypes

/**
 * Returns null when there are no mixed streams; otherwise it takes the last mixed item in list
 * order. The audio URL is empty, which matches prepareMediaOfflineData's MIXED branch reading only
 * the video URI.
 */
fun createMixedDownloadData(youtubeData: YoutubeData, videoData: Video): DownloadData? {
    if (youtubeData.mixed.isEmpty()) return null
    val mixedItem = youtubeData.mixed.last()
    val captions = youtubeData.captions
    val videoUrl = mixedItem.uri
    val audioUrl = ""
    val state = PlayerStateReady.MIXED
    // Each caption becomes one DownloadCaption tied to this video's id and ids, with an empty
    // string in the third argument.
    val subTitles = if (captions.isEmpty()) emptyList()
    else captions.map { DownloadCaption(videoData.id.toLong(), videoData.ids, "", it) }
    return DownloadData(videoData, videoUrl, audioUrl, state, subTitles)
}

/**
 * Requires a non-empty adaptiveData list, because first() throws NoSuchElementException on an
 * empty list.
 */
fun prepareMediaAdaptive(
    adaptiveData: List<YoutubeAdaptiveItem>,
    captionData: List<YoutubeCaption>,
    internalFileSystem: InternalFileSystem,
    app: Application,
    dataSourceFactory: DefaultHttpDataSource.Factory,
): MergingMediaSource {
    // One audio track, taken from the first adaptive item, is shared by every video rendition
    // below.
    val audioSource = ProgressiveMediaSource.Factory(dataSourceFactory)
        .createMediaSource(MediaItem.fromUri(adaptiveData.first().audio.uri))
    // Video sources are ordered by ascending height, so heights 720, 360, 1080 become 360, 720,
    // 1080 in the merge.
    val videoSource = adaptiveData.sortedBy { it.video.height }.map {
        ProgressiveMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(it.video.uri))
    }
    return if (captionData.isNotEmpty()) {
        // Captions with an empty URI are dropped. Each remaining caption is streamed over the same
        // HTTP factory into XmlSubtitle, together with its language and name.
        val captionSource = captionData.filter { it.uri.isNotEmpty() }.map {
            val uri = Uri.parse(it.uri)
            val dataSpec = DataSpec(uri)
            val dataSource = dataSourceFactory.createDataSource()
            val inputStream = DataSourceInputStream(dataSource, dataSpec)
            val languageCode = it.languageCode
            val name = it.name
            val xml = XmlSubtitle(inputStream, languageCode, name, internalFileSystem)
            // The result of xml.parse() is loaded through DefaultDataSource rather than the HTTP
            // factory, because DefaultDataSource also handles local URIs. Its duration is left
            // unset.
            val subtitle = SingleSampleMediaSource.Factory(DefaultDataSource.Factory(app))
                .createMediaSource(xml.parse(), C.TIME_UNSET)

            subtitle
        }
        // The merge order is audio first, then videos from low to high height, then captions.
        MergingMediaSource(audioSource, *videoSource.toTypedArray(), *captionSource.toTypedArray())
    } else {
        MergingMediaSource(
            audioSource, *videoSource.toTypedArray(),
        )
    }
}

fun prepareMediaData(
    playerStateReady: PlayerStateReady,
    userQuality: UserQuality,
    qualityDialog: List<VideoQualityDialog>,
    mixedData: List<YoutubeItem>,
    adaptiveMP4Data: List<YoutubeAdaptiveItem>,
    adaptiveWebMData: List<YoutubeAdaptiveItem>,
    captionData: List<YoutubeCaption>,
    internalFileSystem: InternalFileSystem,
    app: Application,
    dataSourceFactory: DefaultHttpDataSource.Factory,
): Pair<UserQuality, MergingMediaSource> {
    // Starts as the requested quality and is replaced only when no dialog entry offers it.
    var latestUserQuality = userQuality
    // Fall back to the best available quality when the user's choice is not offered
    if (qualityDialog.all { it.videoQuality != userQuality.videoQuality }) {
        if (qualityDialog.any { it.videoQuality == VideoQuality.large }) {
            val videoQuality = UserQuality(qualityDialog.first { it.videoQuality == VideoQuality.large }.videoQuality)
            latestUserQuality = videoQuality
        } else if (qualityDialog.any { it.videoQuality == VideoQuality.medium }) {
            val videoQuality = UserQuality(qualityDialog.first { it.videoQuality == VideoQuality.medium }.videoQuality)
            latestUserQuality = videoQuality
        } else if (qualityDialog.any { it.videoQuality == VideoQuality.small }) {
            val videoQuality = UserQuality(qualityDialog.first { it.videoQuality == VideoQuality.small }.videoQuality)
            latestUserQuality = videoQuality
        } else if (qualityDialog.any { it.videoQuality == VideoQuality.tiny }) {
            val videoQuality = UserQuality(qualityDialog.first { it.videoQuality == VideoQuality.tiny }.videoQuality)
            latestUserQuality = videoQuality
        } else {
            val videoQuality = UserQuality(qualityDialog.last().videoQuality)
            latestUserQuality = videoQuality
        }
    }
    // The chosen quality is only returned alongside the source; the source built below does not
    // depend on it.
    return latestUserQuality to when (playerStateReady) {
        PlayerStateReady.MIXED -> {
            // Mixed streams carry their own audio, so every mixed rendition is merged in ascending
            // height with no separate audio source.
            val videoSource = mixedData.sortedBy { it.height }.map {

                ProgressiveMediaSource.Factory(dataSourceFactory)
                    .createMediaSource(MediaItem.fromUri(it.uri))
            }
            if (captionData.isNotEmpty()) {
                // This follows the same caption path as prepareMediaAdaptive: empty URIs are
                // skipped, and the rest are parsed by XmlSubtitle into single-sample sources.
                val captionSource = captionData.filter { it.uri.isNotEmpty() }.map {
                    val uri = Uri.parse(it.uri)
                    val dataSpec = DataSpec(uri)
                    val dataSource = dataSourceFactory.createDataSource()
                    val inputStream = DataSourceInputStream(dataSource, dataSpec)
                    val languageCode = it.languageCode
                    val name = it.name
                    val xml = XmlSubtitle(inputStream, languageCode, name, internalFileSystem)
                    val subtitle = SingleSampleMediaSource.Factory(DefaultDataSource.Factory(app))
                        .createMediaSource(xml.parse(), C.TIME_UNSET)

                    subtitle
                }
                MergingMediaSource(
                    *videoSource.toTypedArray(), *captionSource.toTypedArray()
                )
            } else {
                MergingMediaSource(*videoSource.toTypedArray())
            }
        }
        // The when has no else branch, so adding a PlayerStateReady value requires a new branch
        // here. MP4 and WebM differ only in which adaptive list is passed.
        PlayerStateReady.MP4 -> prepareMediaAdaptive(
            adaptiveMP4Data, captionData, internalFileSystem, app, dataSourceFactory
        )
        PlayerStateReady.WEBM -> prepareMediaAdaptive(
            adaptiveWebMData, captionData, internalFileSystem, app, dataSourceFactory
        )
    }
}

fun prepareMediaDownloadData(
    userDefaultQuality: VideoQuality,
    youtubeData: YoutubeData,
    video: Video,
): DownloadData? {
    // Without an adaptive block, the download falls back to the last mixed stream, which may be
    // null.
    val adaptive = youtubeData.adaptive ?: return createMixedDownloadData(youtubeData, video)
    // The MP4 list is preferred. WebM is used only when MP4 is empty, and the mixed fallback is
    // used when both are empty.
    val adaptiveData =
        with(adaptive) { mp4.takeIf { it.isNotEmpty() } ?: webm }.takeIf { it.isNotEmpty() }
            ?: return createMixedDownloadData(youtubeData, video)
    val captions = youtubeData.captions
    // Each lookup takes the first item in list order with that quality.
    val specific = adaptiveData.firstOrNull { it.video.quality == userDefaultQuality }
    val large = adaptiveData.firstOrNull { it.video.quality == VideoQuality.large }
    val medium = adaptiveData.firstOrNull { it.video.quality == VideoQuality.medium }
    val small = adaptiveData.firstOrNull { it.video.quality == VideoQuality.small }
    val tiny = adaptiveData.firstOrNull { it.video.quality == VideoQuality.tiny }
    // The user's default quality wins, then large, medium, small, tiny, and finally the last item.
    // For example, a default of small with items [tiny, medium] has no small or large match, so it
    // yields medium.
    val selectedItem = (specific ?: large ?: medium ?: small ?: tiny ?: adaptiveData.last())
    val videoUrl = selectedItem.video.uri
    // Video and audio URLs come from the same adaptive item.
    val audioUrl = selectedItem.audio.uri
    // The state is MP4 even when the WebM list was chosen; prepareMediaOfflineData handles WEBM
    // and MP4 identically.
    val state = PlayerStateReady.MP4
    val subTitles = if (captions.isEmpty()) emptyList()
    else captions.map { DownloadCaption(video.id.toLong(), video.ids, "", it) }
    return DownloadData(video, videoUrl, audioUrl, state, subTitles)
}

/**
 * Media bytes are read through the given CacheDataSource factory, while captions load through
 * DefaultDataSource.
 */
fun prepareMediaOfflineData(
    playerStateReady: PlayerStateReady,
    videoUri: String,
    audioUri: String,
    captions: List<YoutubeCaption>,
    cacheDataSource: CacheDataSource.Factory,
    app: Application
): MergingMediaSource {
    return when (playerStateReady) {
        // Both adaptive states merge one stored video and one stored audio stream.
        PlayerStateReady.WEBM,
        PlayerStateReady.MP4 -> {
            val videoSource = ProgressiveMediaSource.Factory(cacheDataSource)
                .createMediaSource(MediaItem.fromUri(videoUri))
            val audioSource = ProgressiveMediaSource.Factory(cacheDataSource)
                .createMediaSource(MediaItem.fromUri(audioUri))
            if (captions.isNotEmpty()) {
                // Captions with an empty URI are skipped. Every remaining caption is treated as
                // WebVTT and carries the default selection flag.
                val subtitleSources = captions.filter { it.uri.isNotEmpty() }.map {
                    val uri = Uri.parse(it.uri)

                    val subtitle = MediaItem.SubtitleConfiguration.Builder(uri)
                        .setMimeType(MimeTypes.TEXT_VTT)
                        .setLabel(it.name)
                        .setLanguage(it.languageCode)
                        .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                        .build()

                    val singleSampleSource = SingleSampleMediaSource.Factory(DefaultDataSource.Factory(app))
                        .createMediaSource(subtitle, C.TIME_UNSET)
                    singleSampleSource
                }
                // The merge order is audio, video, then subtitles.
                MergingMediaSource(
                    audioSource, videoSource, *subtitleSources.toTypedArray()
                )
            } else {
                MergingMediaSource(
                    audioSource, videoSource
                )
            }
        }
        // Mixed downloads have no separate audio, so audioUri is ignored in this branch.
        PlayerStateReady.MIXED -> {
            val videoSource = ProgressiveMediaSource.Factory(cacheDataSource)
                .createMediaSource(MediaItem.fromUri(videoUri))
            if (captions.isNotEmpty()) {
                // These captions go through the same WebVTT configuration as the adaptive branch.
                val subtitleSources = captions.filter { it.uri.isNotEmpty() }.map {
                    val uri = Uri.parse(it.uri)

                    val subtitle = MediaItem.SubtitleConfiguration.Builder(uri)
                        .setMimeType(MimeTypes.TEXT_VTT)
                        .setLabel(it.name)
                        .setLanguage(it.languageCode)
                        .setSelectionFlags(C.SELECTION_FLAG_DEFAULT)
                        .build()

                    val singleSampleSource = SingleSampleMediaSource.Factory(DefaultDataSource.Factory(app))
                        .createMediaSource(subtitle, C.TIME_UNSET)
                    singleSampleSource
                }
                MergingMediaSource(
                    videoSource, *subtitleSources.toTypedArray()
                )
            } else {
                MergingMediaSource(
                    videoSource
                )
            }
        }
    }
}
