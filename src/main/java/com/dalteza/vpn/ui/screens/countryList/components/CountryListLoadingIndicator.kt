/*
 * Shows a centred row with a thin spinner and a hint-styled label, used as the loading row of the
 * country list.
 */
package com.dalteza.vpn.ui.screens.countryList.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dalteza.vpn.ui.styles.themeTextHint
import com.dalteza.vpn.ui.styles.themeTextHintColor

/**
 * The preview uses the default arguments, so it shows the default title.
 */
@Preview(showBackground = true, showSystemUi = true)
@Composable
fun CountryListLoadingIndicator(
    modifier: Modifier = Modifier,
    title: String = "Fetching Servers",
) {
    // The caller's modifier comes first, then 20dp padding and full width are added, so the
    // content is centred across the whole row.
    Row(
        modifier = modifier.padding(20.dp).fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        CircularProgressIndicator(
            color = themeTextHintColor,
            strokeWidth = 2.dp
        )
        // The 10dp start padding keeps the label apart from the spinner.
        Text(modifier = Modifier.padding(start = 10.dp), text = title, style = themeTextHint)
    }
}
