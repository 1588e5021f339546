/*
 * Defines the app's text styles, all built on the shared font family and palette colors, and maps
 * five of them into a Material Typography. Each style is a standalone TextStyle, so changing one
 * does not alter the others. Material slots that are not set here keep the library defaults, and
 * defaultFontFamily gives them the shared font family.
 */
package com.dalteza.vpn.ui.styles

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

val themeTextTitle = TextStyle(
    color = themeTextColor,
    fontSize = 24.sp,
    fontWeight = FontWeight.Black,
    fontFamily = redHatFamily
)

val themeTextHeading = TextStyle(
    color = themeTextColor,
    fontSize = 20.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = redHatFamily
)

val themeTextLargeStatus = TextStyle(
    color = themeTextColor,
    fontSize = 28.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = redHatFamily
)

val themeTextBody = TextStyle(
    color = themeTextColor,
    fontSize = 15.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = redHatFamily
)

val themeTextSmall = TextStyle(
    color = themeTextColor,
    fontSize = 12.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = redHatFamily
)

/**
 * Same as themeTextSmall except for the extra 0.1 sp letter spacing.
 */
val themeTextSmallSpaced = TextStyle(
    color = themeTextColor,
    fontSize = 12.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = redHatFamily,
    letterSpacing = 0.1.sp
)

val themeTextHint = TextStyle(
    color = themeTextHintColor,
    fontSize = 12.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = redHatFamily
)

/**
 * Same as themeTextHint but with 1 sp spacing, ten times wider than the other spaced styles.
 */
val themeTextHintSpaced = TextStyle(
    color = themeTextHintColor,
    fontSize = 12.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = redHatFamily,
    letterSpacing = 1.sp
)

val themeTextLink = TextStyle(
    color = themeAccentColor,
    fontSize = 12.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = redHatFamily
)

/**
 * Matches themeTextLink except for the 0.1 sp spacing.
 */
val themeTextAccent = TextStyle(
    color = themeAccentColor,
    fontSize = 12.sp,
    fontWeight = FontWeight.Medium,
    fontFamily = redHatFamily,
    letterSpacing = 0.1.sp
)

/**
 * h1 and h2 take the title and heading styles, and caption uses the hint color.
 */
val typography = Typography(
    defaultFontFamily = redHatFamily,
    h1 = themeTextTitle,
    h2 = themeTextHeading,
    subtitle1 = themeTextSmall,
    body1 = themeTextBody,
    caption = themeTextHint
)
