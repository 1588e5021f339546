/*
 * Callback that hands the text held in the state to the view model for import. It then replaces
 * the clipboard with an empty string and empties the state.
 */
package com.dalteza.vpn.ui.screens.countryList

import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.text.AnnotatedString

class PasteServerAction(
    private val model: CountryListViewModel,
    private val state: MutableState<String>,
    private val manager: ClipboardManager
) :
    () -> Unit {
    override fun invoke() {
        model.addServerFromClipboard(state.value)
        manager.setText(AnnotatedString.Builder().toAnnotatedString())
        state.value = ""
    }

}
