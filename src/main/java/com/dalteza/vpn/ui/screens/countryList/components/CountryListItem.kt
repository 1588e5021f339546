/*
 * Draws one clickable row of a country list: a flag picked from the country code, the given name
 * over a fixed caption, a forward arrow and a thin divider. Taps and long presses go to the
 * caller's callbacks. The flag comes from a raw resource named after the lowercased code, or the
 * US flag when none exists.
 */
package com.dalteza.vpn.ui.screens.countryList.components

import android.graphics.drawable.Drawable
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.google.accompanist.drawablepainter.rememberDrawablePainter
import com.dalteza.vpn.R
import com.dalteza.vpn.ui.styles.themeTextBody
import com.dalteza.vpn.ui.styles.themeTextColor
import com.dalteza.vpn.ui.styles.themeTextHintSpaced
import com.dalteza.vpn.util.FlagsUtil

/**
 * The country code defaults to "US", and both click callbacks default to doing nothing.
 */
@Suppress("DEPRECATION_ERROR")
@ExperimentalFoundationApi
@Composable
fun CountryListItem(
    modifier: Modifier = Modifier,
    name : String,
    countryCode : String = "US",
    onClick: () -> Unit = {},
    onLongClick: () -> Unit = {}
) {

    // The context gives access to the resources used for the flag lookup and is passed to
    // FlagsUtil.
    val screenContext = LocalContext.current

    // The clickable modifier wraps the whole column, so the divider is part of the touch area. The
    // bounded ripple is tinted with the theme text colour. The interaction source is remembered so
    // it survives recomposition.
    Column(modifier = modifier.combinedClickable(
        interactionSource = remember{MutableInteractionSource()},
        indication = rememberRipple(bounded = true, color = themeTextColor),
        onClick = onClick,
        onLongClick = onLongClick
    ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier
                .padding(20.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Raw resource names must be lowercase, so "DE" is looked up as "de", whatever the
            // default locale.
            val flagName = countryCode.lowercase()
            // getIdentifier returns 0 when no raw resource has that name, and that drives the
            // fallback below.
            val resourceId : Int = screenContext.resources.getIdentifier(flagName , "raw", screenContext.packageName)

            // Fall back to the US flag when no raw resource exists for the code
            val availableFlagName = if(resourceId==0) "us" else flagName
            // FlagsUtil always receives either the lowercased code or "us". An unknown code such
            // as "XX" resolves to 0 and becomes "us".
            val flagDrawable : Drawable = FlagsUtil.drawableWithFlag(screenContext,availableFlagName)

            // The flag is drawn as a 35dp square with an empty content description.
            Image(
                painter = rememberDrawablePainter(flagDrawable),
                contentDescription = "",
                Modifier
                    .width(35.dp)
                    .height(35.dp)
            )
            Column(Modifier.padding(start = 10.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(text = name, style = themeTextBody)
                // The caption is uppercased, so it always reads "SERVER PRIVACY".
                Text(text = "Server Privacy".toUpperCase(), style = themeTextHintSpaced,modifier = Modifier.padding(top = 5.dp))
            }
            // The weighted spacer takes the leftover width, which pushes the arrow to the trailing
            // edge.
            Spacer(Modifier.weight(1f))
            Image(
                painter = painterResource(id = R.drawable.ic_arrow_forward),
                contentDescription = ""
            )
        }
        // This empty row is a 1dp divider. Padding comes before background, so the grey line is
        // inset 20dp on each side.
        Row(
            Modifier
                .fillMaxWidth()
                .padding(horizontal = 20.dp)
                .height(1.dp)
                .background(color = Color(0xFFDDDDDD)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ){}
    }

}

@Preview(showBackground = true)
@ExperimentalFoundationApi
@Composable
private fun CountryListItemPreview() {
   // The preview uses "DE" to show a non-default flag.
   CountryListItem(modifier = Modifier, name = "Germany #1", countryCode = "DE")
}
