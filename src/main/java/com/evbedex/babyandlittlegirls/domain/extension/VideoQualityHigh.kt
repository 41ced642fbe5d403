/*
 * Defines eight singleton height values, from 144 to 2160, which VideoQuality attaches to each
 * quality.
 */
package com.evbedex.babyandlittlegirls.domain.extension

import java.io.Serializable

/**
 * The objects are not declared in ascending order, so sort by value rather than by declaration
 * order.
 */
sealed class VideoQualityHigh(val value: Int): Serializable {

    object FHD : VideoQualityHigh(1080)

    object K2 : VideoQualityHigh(1440)

    object K4 : VideoQualityHigh(2160)

    object HD : VideoQualityHigh(720)

    object Large : VideoQualityHigh(480)

    object Medium : VideoQualityHigh(360)

    object Small : VideoQualityHigh(240)

    object Tiny : VideoQualityHigh(144)

}
