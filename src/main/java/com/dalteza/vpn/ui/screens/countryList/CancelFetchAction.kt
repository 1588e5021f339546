/*
 * Callback that posts a false fetching flag through the view model, then sets the bound boolean
 * state to false.
 */
package com.dalteza.vpn.ui.screens.countryList

import androidx.compose.runtime.MutableState

class CancelFetchAction(
    private val state: MutableState<Boolean>,
    private val model: CountryListViewModel
) : () -> Unit {
    override fun invoke() {
        model.cancelServerFetch()
        state.value = false
    }

}
