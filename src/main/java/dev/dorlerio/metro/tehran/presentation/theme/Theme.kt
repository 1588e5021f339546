/*
 * Provides a Material theme composable that wraps content in either a dark or a light palette
 * built from the shared style colors, along with shared typography and shapes.
 */
package dev.dorlerio.metro.tehran.presentation.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.material.darkColors
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import com.dalteza.vpn.ui.styles.shapes
import com.dalteza.vpn.ui.styles.themeBackgroundColor
import com.dalteza.vpn.ui.styles.themePrimaryColor
import com.dalteza.vpn.ui.styles.themePrimaryDarkColor
import com.dalteza.vpn.ui.styles.typography

/**
 * Only primary and secondary colors are set here, so background and the remaining colors stay at
 * the Material dark defaults.
 */
val darkColors: Colors = darkColors(
    primary = themePrimaryColor,
    primaryVariant = themePrimaryDarkColor,
    secondary = themePrimaryColor,
    secondaryVariant = themePrimaryDarkColor,
)

/**
 * Unlike the dark palette, this one also sets the background color.
 */
val lightColors: Colors = lightColors(
    primary = themePrimaryColor,
    primaryVariant = themePrimaryDarkColor,
    secondary = themePrimaryColor,
    secondaryVariant = themePrimaryDarkColor,
    background = themeBackgroundColor,
)
/**
 * darkTheme defaults to the system setting read during composition; passing a value overrides it.
 */
@Composable
fun TonTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    content: @Composable () -> Unit
) {
    MaterialTheme(
        colors = if (darkTheme) darkColors else lightColors,
        typography = typography,
        shapes = shapes,
        content = content,
    )
}
