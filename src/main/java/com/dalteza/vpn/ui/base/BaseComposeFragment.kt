/*
 * Shows a Compose lambda as a Hilt fragment's whole view, wrapped in TonTheme.
 */
package com.dalteza.vpn.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.dalteza.vpn.R
import dagger.hilt.android.AndroidEntryPoint
import dev.dorlerio.metro.tehran.presentation.theme.TonTheme

@AndroidEntryPoint
class BaseComposeFragment(
    val content: @Composable () -> Unit = {}
) : Hilt_BaseComposeFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The id lets view state be saved and restored, the transition-group flag makes fragment
        // transitions animate the view as one unit, and the strategy disposes the composition when
        // the fragment's view lifecycle is destroyed rather than on detach.
        return ComposeView(requireContext()).apply {
            id = R.id.compose_fragment_container
            isTransitionGroup = true
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent { TonTheme { content() } }
        }
    }
}
