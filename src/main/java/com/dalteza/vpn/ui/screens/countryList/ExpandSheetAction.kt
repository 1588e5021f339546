/*
 * Suspending callback that expands the given bottom sheet, so it must be invoked from a coroutine.
 */
package com.dalteza.vpn.ui.screens.countryList

import com.dokar.sheets.BottomSheetState

class ExpandSheetAction(private val sheetState: BottomSheetState) : suspend () -> Unit {
    override suspend fun invoke() {
        sheetState.expand()
    }
}
