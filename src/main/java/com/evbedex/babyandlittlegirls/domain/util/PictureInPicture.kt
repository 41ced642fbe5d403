package com.evbedex.babyandlittlegirls.domain.util

import android.app.PictureInPictureParams
import android.graphics.Rect
import android.os.Build
import android.util.Rational

/**
 * 16:9 picture-in-picture parameters with the player's bounds as the source hint; null below
 * API 26, where picture-in-picture parameters don't exist.
 */
fun defaultPictureInPictureParams(sourceRect: Rect): PictureInPictureParams? {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) return null
    // The source hint is the region the system animates from when entering picture-in-picture, so
    // it should match the player's on-screen bounds.
    return PictureInPictureParams.Builder()
        .setAspectRatio(Rational(16, 9))
        .setSourceRectHint(sourceRect)
        .build()
}
