/*
 * Wraps a Material floating action button around a row holding an icon followed by a text label,
 * and passes the click straight to the caller's lambda; a private preview shows it with a short
 * label.
 */
package com.dalteza.vpn.ui.common.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dalteza.vpn.R

@Composable
fun ExtendedFab(
    modifier: Modifier = Modifier,
    text: String = "",
    @DrawableRes icon: Int = R.drawable.ic_add,
    onClick: () -> Unit = {},
) {
    FloatingActionButton(
        onClick = onClick,
        modifier = Modifier.then(modifier)
    ) {
        // The 12dp horizontal padding keeps the icon and label 12dp in from the button's sides.
        Row(
            modifier = Modifier.padding(horizontal = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(painterResource(id = icon), contentDescription = "")
            Text(text = text)
        }
    }
}

@Composable
@Preview
private fun ExtendedFabPreview() {
    ExtendedFab(text = "test")
}
