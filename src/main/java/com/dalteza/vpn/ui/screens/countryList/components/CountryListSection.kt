/*
 * Describes one country-list section: its title, its servers, and flags for the empty hint and
 * loading state.
 */
package com.dalteza.vpn.ui.screens.countryList.components

import com.dalteza.vpn.data.api.TonVpnApiServer

data class CountryListSection(
    val title: String,
    val servers: List<TonVpnApiServer>,
    val showPlaceholder: Boolean = false,
    val emptyText: String = "",
    val isFetching: Boolean = false,
)
