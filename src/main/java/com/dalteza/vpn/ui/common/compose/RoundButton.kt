/*
 * Compose button drawn as a row clipped to a circle on the accent background. An optional border
 * follows the same circle, and a click anywhere in the row calls onClick.
 */
package com.dalteza.vpn.ui.common.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.dalteza.vpn.ui.styles.onThemePrimaryColor
import com.dalteza.vpn.ui.styles.themeAccentColor
import com.dalteza.vpn.ui.styles.themeTextBody

/**
 * Round accent button showing the icon, tinted, and the text, each only when given.
 */
@Composable
fun RoundButton(
    modifier: Modifier = Modifier,
    text: String = "",
    @DrawableRes icon: Int? = null,
    iconTint: Color = onThemePrimaryColor,
    border: BorderStroke? = null,
    onClick: () -> Unit = {},
) {
    // The caller's modifier comes first, then clip before background and clickable, so both the
    // fill and the click ripple stay inside the circle.
    Row(
        modifier = modifier
            .clip(CircleShape)
            .background(themeAccentColor)
            .then(if (border != null) Modifier.border(border, CircleShape) else Modifier)
            .clickable(onClick = onClick),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        if (icon != null) {
            // The icon gets an empty contentDescription, and ColorFilter.tint recolours it with
            // iconTint.
            Image(
                painter = painterResource(id = icon),
                contentDescription = "",
                colorFilter = ColorFilter.tint(iconTint)
            )
        }
        // An empty text skips the Text and its 20 by 12 dp padding, so an icon-only button gets no
        // inner padding here.
        if (text.isNotEmpty()) {
            // The text always uses onThemePrimaryColor, whatever iconTint is.
            Text(
                text = text,
                modifier = Modifier.padding(horizontal = 20.dp, vertical = 12.dp),
                style = themeTextBody.copy(color = onThemePrimaryColor)
            )
        }
    }
}
