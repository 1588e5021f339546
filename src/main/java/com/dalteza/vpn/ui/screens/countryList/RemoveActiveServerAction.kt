/*
 * Callback that forwards the server reference, view model, scope and sheet state to
 * removeActiveServer. The reference itself is passed, so the call sees whatever server it holds
 * when invoked.
 */
package com.dalteza.vpn.ui.screens.countryList

import com.dokar.sheets.BottomSheetState
import com.dalteza.vpn.data.api.TonVpnApiServer
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref

class RemoveActiveServerAction(
    private val serverRef: Ref.ObjectRef<TonVpnApiServer?>,
    private val model: CountryListViewModel,
    private val scope: CoroutineScope,
    private val sheetState: BottomSheetState
) : () -> Unit {
    override fun invoke() {
        removeActiveServer(serverRef, model, scope, sheetState)
    }

}
