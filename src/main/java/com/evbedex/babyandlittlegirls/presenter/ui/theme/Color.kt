/*
 * Fixed opaque ARGB colors; the 80 set feeds the dark scheme and the 40 set the light scheme in
 * YTVideosV3Theme, and the last four belong to neither.
 */
package com.evbedex.babyandlittlegirls.presenter.ui.theme

import androidx.compose.ui.graphics.Color

val Purple80 = Color(0xFFD0BCFF)
val PurpleGrey80 = Color(0xFFCCC2DC)
val Pink80 = Color(0xFFEFB8C8)

val Purple40 = Color(0xFF6650A4)
val PurpleGrey40 = Color(0xFF625B71)
val Pink40 = Color(0xFF7D5260)

val gold500 = Color(0xFFFFC107)
val green500 = Color(0xFF4CAF50)
val subCardGradient1 = Color(0xFF6A11CB)
val subCardGradient2 = Color(0xFF2575FC)
