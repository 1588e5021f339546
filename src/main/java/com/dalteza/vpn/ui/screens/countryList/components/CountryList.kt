/*
 * Renders grouped VPN server lists as one lazy column. Each CountryListSection adds a sticky
 * title, then either a loading row or its server rows, then an optional empty-state hint. Taps and
 * long presses on a row pass that row's TonVpnApiServer to the two callbacks, so the caller
 * decides what selection does.
 */
package com.dalteza.vpn.ui.screens.countryList.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.dalteza.vpn.data.api.TonVpnApiServer
import com.dalteza.vpn.ui.styles.themeTextHeading
import com.dalteza.vpn.ui.styles.themeTextHint

/**
 * stickyHeader and animateItemPlacement are experimental foundation APIs, hence the opt-in.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CountryList(
    sections: List<CountryListSection>,
    onItemSelect: (TonVpnApiServer) -> Unit,
    onItemLongPress: (TonVpnApiServer) -> Unit
) {
    LazyColumn(Modifier.fillMaxWidth()) {
        // Sections are emitted in list order, so one section's header, rows and hint all come
        // before the next section's.
        sections.map { section ->
            val sectionTitle = section.title
            val servers = section.servers
            val showPlaceholder = section.showPlaceholder
            val placeholderText = section.emptyText
            val isFetching = section.isFetching
            // The header slot is always added but draws nothing when the section has no servers
            // and no placeholder, so such a section takes no visible space.
            stickyHeader {
                if (servers.isNotEmpty() || showPlaceholder) {
                    Text(
                        text = sectionTitle,
                        modifier = Modifier
                            .padding(top = 20.dp)
                            .padding(horizontal = 20.dp),
                        style = themeTextHeading.copy(fontSize = 16.sp)
                    )
                }
            }

            when {
                // While fetching, the spinner replaces the server rows even if the section already
                // holds servers.
                isFetching -> {
                    item { CountryListLoadingIndicator() }
                }

                else -> {
                    // Each row shows displayName, or name when that is null, and animates when its
                    // position changes.
                    items(
                        servers,
                        // Keys are prefixed with the section title so the same server may appear in several sections
                        key = { server -> sectionTitle + server.name }
                    ) { server ->
                        CountryListItem(
                            Modifier.animateItemPlacement(),
                            server.displayName ?: server.name,
                            server.country,
                            { onItemSelect(server) },
                            { onItemLongPress(server) }
                        )
                    }
                }
            }

            // Only a finished, empty section that asks for it gets the hint. For example, no
            // servers with showPlaceholder true and isFetching false shows emptyText, while
            // isFetching true shows only the spinner.
            if (servers.isEmpty() && showPlaceholder && !isFetching) {
                item {
                    Text(
                        text = placeholderText,
                        modifier = Modifier.padding(20.dp),
                        style = themeTextHint
                    )
                }
            }
        }
    }
}
