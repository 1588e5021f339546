// Stand-in for com.dokar.sheets (not served here): a plain bottom sheet whose content shows only
// while it is expanded.
package com.dokar.sheets

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class BottomSheetState {
    var visible by mutableStateOf(false)
        private set

    /**
     * Shows the sheet at once, with nothing to wait for, unlike the library, whose expand animates
     * the sheet open.
     */
    suspend fun expand() {
        visible = true
    }

    suspend fun collapse() {
        visible = false
    }
}

@Composable
fun rememberBottomSheetState(): BottomSheetState = remember { BottomSheetState() }

@Composable
fun BottomSheet(
    state: BottomSheetState,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    if (state.visible) {
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.BottomCenter) {
            Surface(modifier = modifier.fillMaxWidth(), elevation = 8.dp) {
                Column {
                    content()
                }
            }
        }
    }
}
