/*
 * Groups three bundled font resources into one Compose FontFamily, with one face per weight, all
 * in normal style.
 */
package com.dalteza.vpn.ui.styles

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

import com.dalteza.vpn.R

/**
 * If a style asks for a weight that has no face here, Compose uses the nearest registered face
 * instead.
 */
val redHatFamily = FontFamily(
    Font(
        R.font.redhat_black_font,
        FontWeight.Black,
        FontStyle.Normal
    ),

    Font(
        R.font.redhat_bold_font,
        FontWeight.Bold,
        FontStyle.Normal
    ),

    Font(
        R.font.redhat_medium_font,
        FontWeight.Medium,
        FontStyle.Normal
    )
)
