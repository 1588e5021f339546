/*
 * Fixed Compose color constants, referenced by name from the text styles and other UI code.
 */
package com.dalteza.vpn.ui.styles

import androidx.compose.ui.graphics.Color

/**
 * Same value as themePrimaryLightColor and themeBackgroundColor, but each is a separate constant,
 * so editing one leaves the others unchanged.
 */
val themePrimaryColor = Color(0xFFF5F8FA)
val themePrimaryDarkColor = Color(0xFF3843CA)
val themePrimaryLightColor = Color(0xFFF5F8FA)
val themeAccentColor = Color(0xFF00B2FF)
val themeAccentLightColor = Color(0xFFE5F7FF)
val themeAccentSecondaryColor = Color(0xFFF7B229)

val themeBackgroundColor = Color(0xFFF5F8FA)

val themeTextColor = Color(0xFF1A2B33)
val themeTextHintColor = Color(0xFFA4AEB2)
val themeTextDivider = Color(0xFFE1E4E5)

val onThemePrimaryColor = Color(0xFFFFFFFF)
