/*
 * Shows the splash layout and decides when to leave it for the main screen. Two paths lead away:
 * the view model's isFetching flag turning false, which it posts once the domain fetch ends in
 * success or failure, and an eight-second timer that moves on only if a domain list is already
 * stored. Both paths replace the current page through PageManager with a new MainFragment.
 */
package com.dalteza.vpn.ui.screens.splash

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dalteza.vpn.PageManager
import com.dalteza.vpn.R
import com.dalteza.vpn.ui.MainFragment
import com.dalteza.vpn.ui.styles.themeAccentColor
import com.dalteza.vpn.ui.styles.themeBackgroundColor
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
@Preview(showSystemUi = true, showBackground = true)
fun SplashScreen(
    model: SplashViewModel = viewModel()
) {
    val scope = rememberCoroutineScope()
    // The view model posts false after both a successful fetch and a failure, so false means only
    // that the attempt ended, not that domains were saved.
    val fetching by model.isFetching.observeAsState(initial = false)
    // Keyed on the flag, this effect restarts each time the value changes; true does nothing and
    // false triggers navigation.
    LaunchedEffect(key1 = fetching) {
        if (fetching == false) {
            PageManager.changePage(
                fragment = MainFragment(),
                replace = true
            )
        }
    }
    // The constant key runs this block once per entry into composition, so recompositions do not
    // restart the timer; the launched job lives in the remembered scope of this composable.
    LaunchedEffect(key1 = true, block = {
        scope.launch {
            // Fallback: after 8 seconds go home if domains are already cached
            delay(8000)
            // If the key is still absent after the wait, the screen stays where it is and the
            // timer does not run again.
            if (model.areDomainsAvailable()) {
                PageManager.changePage(
                    fragment = MainFragment(),
                    replace = true
                )
            }
        }
    })
    // The map image and the column are siblings in the box, so the logo and spinner are drawn on
    // top of the centred map.
    BoxWithConstraints(
        modifier = Modifier.background(themeBackgroundColor)
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_world_map),
            contentDescription = "",
            modifier = Modifier
                .fillMaxWidth()
                .align(alignment = Alignment.Center),
            contentScale = ContentScale.FillWidth
        )
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The tint replaces the drawable's own colours with the theme accent, matching the
            // spinner below it.
            Image(
                painter = painterResource(id = R.drawable.ic_splash),
                contentDescription = "",
                modifier = Modifier.width(120.dp),
                colorFilter = ColorFilter.tint(themeAccentColor)
            )
            CircularProgressIndicator(
                modifier = Modifier.padding(top = 20.dp),
                color = themeAccentColor,
                strokeWidth = 2.dp
            )
        }
    }
}
