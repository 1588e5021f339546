/*
 * Draws an 80dp-tall, full-width list row with a drawable icon, a title styled by the given
 * TitleStyle and an optional subtitle in the hint style. The row always shows an accent-colored
 * ripple when tapped. When an onClick is supplied, a forward arrow is also pushed to the trailing
 * edge. A preview renders the row with sample title and subtitle text.
 */
package com.dalteza.vpn.ui.common.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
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
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dalteza.vpn.R
import com.dalteza.vpn.ui.styles.themeAccentColor
import com.dalteza.vpn.ui.styles.themeTextHint

@Suppress("DEPRECATION_ERROR")
@Composable
fun CommonListItem(
    modifier: Modifier = Modifier,
    title: String = "",
    subtitle: String = "",
    @DrawableRes icon: Int = R.drawable.settings_general,
    style: TitleStyle = TitleStyle.large,
    onClick: (() -> Unit)? = null
) {

    // The interaction source is remembered so the same instance survives recompositions instead of
    // a new one being made each time.
    val interactionSource = remember { MutableInteractionSource() }
    // A null onClick becomes an empty lambda, so the row stays clickable and still ripples even
    // when tapping it does nothing.
    Row(
        modifier = Modifier
            .height(80.dp)
            .fillMaxWidth()
            .clickable(
                interactionSource = interactionSource,
                indication = rememberRipple(
                    bounded = true,
                    color = themeAccentColor
                ),
                onClick = onClick ?: {}
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Spacer(modifier = Modifier.width(20.dp))
        Image(painterResource(id = icon), contentDescription = "")
        Spacer(modifier = Modifier.width(15.dp))
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(text = title, style = style.style)
            // An empty subtitle adds no second Text, so the column holds only the title; for
            // example, subtitle "" gives one line and "Auto" gives two, 4dp apart.
            subtitle.takeIf { it.isNotEmpty() }?.let {
                Text(text = it, modifier = Modifier.padding(top = 4.dp), style = themeTextHint)
            }
        }
        // The arrow appears only when onClick is non-null; the weight(1f) spacer takes all
        // leftover width, so the arrow sits 20dp from the row's right edge.
        onClick?.let {
            Spacer(modifier = Modifier.weight(1f))
            Image(painterResource(id = R.drawable.ic_arrow_forward), contentDescription = "")
            Spacer(modifier = Modifier.width(20.dp))
        }
    }
}

@Composable
@Preview
fun CommonListItemPreview() {
    CommonListItem(
        title = "Some test title",
        subtitle = "Some test subtitle"
    )
}
