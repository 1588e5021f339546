/*
 * Renders a vertical settings group: an optional uppercase heading followed by one CommonListItem
 * per SettingsItemAction, in list order. Each row's title, subtitle, icon and click handler pass
 * straight through, while the section-wide style applies to every row. Dividers separate adjacent
 * rows, so none sits after the last item. The preview builds a two-row section with a heading.
 */
package com.dalteza.vpn.ui.screens.settings.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dalteza.vpn.ui.common.compose.CommonListItem
import com.dalteza.vpn.ui.common.compose.TitleStyle
import com.dalteza.vpn.ui.styles.themeTextDivider
import com.dalteza.vpn.ui.styles.themeTextHeading

@Composable
fun SettingsSection(
    modifier: Modifier = Modifier,
    title: String = "",
    style: TitleStyle = TitleStyle.large,
    items: List<SettingsItemAction> = listOf()
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty title, which is the default, skips the heading entirely, so no heading padding
        // is added either.
        if (title.isNotEmpty()) {
            Text(
                title.toUpperCase(),
                Modifier
                    .padding(top = 30.dp)
                    .padding(bottom = 5.dp)
                    .padding(horizontal = 20.dp),
                style = themeTextHeading
            )
        }

        items.forEachIndexed { index, item ->
            CommonListItem(
                title = item.title,
                subtitle = item.subtitle,
                icon = item.icon,
                style = style,
                onClick = item.onClick
            )

            // Dividers go only between rows: with three items they follow indices 0 and 1, one
            // item gets none, and an empty list shows nothing.
            if (index < items.size - 1) {
                Divider(
                    Modifier.padding(horizontal = 20.dp),
                    color = themeTextDivider,
                    thickness = 1.dp,
                )
            }
        }
    }
}

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun SettingsSectionPreview() {
    // The first row relies on defaults: an empty subtitle, a null onClick and the general settings
    // icon.
    SettingsSection(
        title = "this is a test", items = listOf(
            SettingsItemAction(
                title = "Share the App"
            ),
            SettingsItemAction(
                title = "Rate the App",
                subtitle = "Some test subtitle"
            )
        )
    )
}
