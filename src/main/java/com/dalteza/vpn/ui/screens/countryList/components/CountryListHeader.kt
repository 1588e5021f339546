/*
 * Draws the top bar of the server location list, with a round back button at the start edge and a
 * heading centered across the row. Both are overlaid in one full-width Box, and the caller's
 * onBack runs when the button is tapped.
 */
package com.dalteza.vpn.ui.screens.countryList.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dalteza.vpn.R
import com.dalteza.vpn.ui.common.compose.RoundButton
import com.dalteza.vpn.ui.styles.themePrimaryColor
import com.dalteza.vpn.ui.styles.themeTextHeading

/**
 * The preview uses the default empty onBack, so tapping back does nothing there.
 */
@Composable
@Preview(showBackground = true, showSystemUi = true)
fun CountryListHeaderPreview() {
    CountryListHeader()
}

@Composable
fun CountryListHeader(
    onBack: () -> Unit = {},
) {
    // A Box stacks its children rather than laying them out in sequence, so each one is placed on
    // its own by its align modifier.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 50.dp)
            .padding(horizontal = 20.dp)
    ) {
        RoundButton(
            modifier = Modifier
                .width(50.dp)
                .height(50.dp)
                .align(Alignment.CenterStart),
            icon = R.drawable.ic_arrow_back,
            iconTint = themePrimaryColor,
            border = BorderStroke(
                width = 1.dp,
                color = Color(0xFFDDDDDD),
            ),
            onClick = { onBack() },
        )

        // The heading is centered on the whole padded width, not on the space beside the button,
        // so it lines up with the screen's center.
        Text(
            modifier = Modifier.align(Alignment.Center),
            text = "Server Locations",
            style = themeTextHeading,
        )
    }
}
