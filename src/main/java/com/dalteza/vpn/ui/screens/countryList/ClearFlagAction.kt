/*
 * Callback that sets the wrapped Compose boolean state to false when invoked.
 */
package com.dalteza.vpn.ui.screens.countryList

import androidx.compose.runtime.MutableState

class ClearFlagAction(private val state: MutableState<Boolean>) :
    () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
