/*
 * Compose settings page with a title and one section of two actions. Their click handlers capture
 * the composition's context and its host view, both read once when the page is composed.
 */
package com.dalteza.vpn.ui.screens.settings

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import com.dalteza.vpn.R
import com.dalteza.vpn.ui.screens.settings.components.SettingsItemAction
import com.dalteza.vpn.ui.screens.settings.components.SettingsSection
import com.dalteza.vpn.ui.styles.themeTextTitle
import unnamed.ShareClick

@Composable
fun SettingsScreen() {
    // Its packageName completes the store link, so the link follows the installed application ID.
    val context = LocalContext.current
    // Lets the share action find the fragment hosting this composition; findFragment throws if the
    // view is not inside a fragment.
    val view = LocalView.current
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text("Settings", modifier = Modifier.padding(20.dp), style = themeTextTitle)
        SettingsSection(
            items = listOf(
                // The same share as Home's share button.
                SettingsItemAction(
                    title = "Share the App",
                    icon = R.drawable.settings_share,
                    onClick = { ShareClick(view.findFragment<Fragment>()).onClick(view) }
                ),
                // Opens the app's page in the store.
                SettingsItemAction(
                    title = "Rate the App",
                    icon = R.drawable.settings_rate,
                    onClick = {
                        context.startActivity(
                            Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + context.packageName)
                            )
                        )
                    }
                )
            )
        )
    }
}
