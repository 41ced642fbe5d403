/*
 * Builds the MpFont family from seven bundled font files, one per weight, and a Typography that
 * puts MpFont into nine of the Material 3 default text styles.
 */
package com.evbedex.babyandlittlegirls.presenter.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import com.evbedex.babyandlittlegirls.R

/**
 * Compose picks the file whose weight matches a style's fontWeight; a weight with no file here,
 * such as SemiBold, falls back to the nearest listed one.
 */
val MpFont = FontFamily(
    Font(R.font.mp_thin, FontWeight.Thin),
    Font(R.font.mp_light, FontWeight.Light),
    Font(R.font.mp_regular, FontWeight.Normal),
    Font(R.font.mp_medium, FontWeight.Medium),
    Font(R.font.mp_bold, FontWeight.Bold),
    Font(R.font.mp_extrabold, FontWeight.ExtraBold),
    Font(R.font.mp_black, FontWeight.Black),
)

private val Default = Typography()

/**
 * Each style keeps its default size, weight and spacing and changes only its font family; styles
 * not listed, such as displayLarge or labelSmall, keep the default font.
 */
val Typography = Typography(
    headlineSmall = Default.headlineSmall.copy(fontFamily = MpFont),
    titleLarge = Default.titleLarge.copy(fontFamily = MpFont),
    titleMedium = Default.titleMedium.copy(fontFamily = MpFont),
    titleSmall = Default.titleSmall.copy(fontFamily = MpFont),
    bodyLarge = Default.bodyLarge.copy(fontFamily = MpFont),
    bodyMedium = Default.bodyMedium.copy(fontFamily = MpFont),
    bodySmall = Default.bodySmall.copy(fontFamily = MpFont),
    labelLarge = Default.labelLarge.copy(fontFamily = MpFont),
    labelMedium = Default.labelMedium.copy(fontFamily = MpFont),
)
