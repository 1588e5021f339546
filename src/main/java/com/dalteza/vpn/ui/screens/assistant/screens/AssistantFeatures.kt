/*
 * Builds the scrollable assistant features page: a title block, a wide illustration, a blocker
 * heading with hint text, a settings-style list of three blocker benefits and a centered button at
 * the end. All content sits in one vertically scrolling column. The preview annotation lets the
 * page render at design time with a background and system UI.
 */
package com.dalteza.vpn.ui.screens.assistant.screens

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dalteza.vpn.R
import com.dalteza.vpn.ui.common.compose.RoundButton
import com.dalteza.vpn.ui.common.compose.TitleStyle
import com.dalteza.vpn.ui.screens.settings.components.SettingsItemAction
import com.dalteza.vpn.ui.screens.settings.components.SettingsSection
import com.dalteza.vpn.ui.styles.themeTextHint
import com.dalteza.vpn.ui.styles.themeTextHeading
import com.dalteza.vpn.ui.styles.themeTextTitle

@Preview(showBackground = true, showSystemUi = true)
@Composable
fun AssistantFeaturesScreen() {
    // remember keeps the same scroll state across recompositions, so the scroll offset is not
    // reset each time the page redraws.
    val scrollState = rememberScrollState()
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.verticalScroll(scrollState)
    ) {
        // Text blocks get 20 dp padding on every side, while the image gets only top padding and
        // so spans the full width up to its cap.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(20.dp)
        ) {
            Text("Assistant", style = themeTextTitle)
            Text("Tips", style = themeTextHint)
        }

        // widthIn caps the image at 600 dp on wide screens while fillMaxWidth stretches it up to
        // that cap; Hairline sets no real minimum.
        Image(
            painter = painterResource(R.drawable.assistant_illustration),
            contentDescription = "",
            modifier = Modifier
                .padding(top = 20.dp)
                .widthIn(min = Dp.Hairline, max = 600.dp)
                .fillMaxWidth(),
        )
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = Modifier.padding(20.dp)
        ) {
            Text("Ads, Trackers & Phishing Blocker", style = themeTextHeading)
            Text(
                "Protect your device from intrusive trackers online", style = themeTextHint
            )
        }

        // Only a label is passed for each entry; SettingsSection draws them with the small title
        // style.
        val actions = listOf(
            SettingsItemAction("Block Dangerous Websites"),
            SettingsItemAction("Experience A Cleaner, Faster Web And Block Annoying Ad"),
            SettingsItemAction("Prevent Retargeting And Other Behavioral Advertising")
        )
        SettingsSection(
            style = TitleStyle.small,
            items = actions
        )
        // The padding leaves 10 dp above and 30 dp below the button, so it does not touch the
        // bottom edge at the end of the scroll.
        Row(
            modifier = Modifier
                .padding(top = 10.dp, bottom = 30.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            RoundButton(text = "Active Ads, Trackers, Phishing Blocker")
        }
    }
}
