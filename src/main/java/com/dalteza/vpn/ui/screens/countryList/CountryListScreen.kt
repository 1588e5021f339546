/*
 * Renders the server picker: a header, a list with a custom-servers section and a fetched-servers
 * section, a bottom sheet for deleting a custom server, a dialog offered when fetching runs long,
 * and a button that imports a clipboard entry. Data comes from the view model's LiveData (servers,
 * isFetching, customServers) through observeAsState, and user actions go back through the model's
 * methods. A long press on a custom server stores it in a shared holder and expands the sheet. The
 * sheet's delete item then passes that holder to removeActiveServer, so a press must come before
 * the delete. The clipboard is read once, when the screen first appears.
 */
package com.dalteza.vpn.ui.screens.countryList

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.AlertDialog
import androidx.compose.material.Button
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.dokar.sheets.BottomSheet
import com.dokar.sheets.BottomSheetState
import com.dokar.sheets.rememberBottomSheetState
import com.dalteza.vpn.PageManager
import com.dalteza.vpn.R
import com.dalteza.vpn.data.api.TonVpnApiServer
import com.dalteza.vpn.ui.common.compose.CommonListItem
import com.dalteza.vpn.ui.common.compose.ExtendedFab
import com.dalteza.vpn.ui.screens.countryList.components.CountryList
import com.dalteza.vpn.ui.screens.countryList.components.CountryListHeader
import com.dalteza.vpn.ui.screens.countryList.components.CountryListSection
import com.dalteza.vpn.ui.styles.themeBackgroundColor
import com.dalteza.vpn.util.AdUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref

// removes the server picked for deletion from the cache and closes the sheet
fun removeActiveServer(
    removedServer: Ref.ObjectRef<out TonVpnApiServer?>,
    model: CountryListViewModel,
    scope: CoroutineScope,
    sheetState: BottomSheetState
) {
    // Does nothing when no server has been picked, so tapping delete before any long press leaves
    // the cache and the sheet unchanged. The holder keeps its value after a removal.
    if (removedServer.element != null) {
        model.removeServerFromCache(removedServer.element!!)
        // collapse is a suspending call, so it runs in the passed scope rather than inline.
        scope.launch {
            sheetState.collapse()
        }
    }
}

@Composable
@Preview(showBackground = true, showSystemUi = true)
fun CountryListScreen(
    model: CountryListViewModel = viewModel()
) {


    val scope = rememberCoroutineScope()
    val sheetState = rememberBottomSheetState()
    val manager = LocalClipboardManager.current

    val showServerDialog = remember {
        mutableStateOf(false)
    }

    // The initial values, an empty list and false, are shown until each LiveData first emits.
    val serverList = model.servers.observeAsState(initial = listOf())
    val isFetchingServers = model.isFetching.observeAsState(initial = false)
    val customServers = model.customServers.observeAsState(initial = listOf())
    val pastedText: MutableState<String> = remember {
        mutableStateOf("")
    }

    // A remembered plain holder rather than Compose state, so setting it triggers no recomposition; it
    // carries the picked server from the list callback to the sheet's delete action.
    val removedServer: Ref.ObjectRef<TonVpnApiServer> = remember { Ref.ObjectRef() }

    // The constant key means this runs only once, when the screen enters composition. After 5000
    // ms it reads the current state. For example, if a fetch is still running at 5 s with zero
    // servers listed, no dialog appears; if at least one server is listed, it does.
    LaunchedEffect(key1 = true) {

        scope.launch {
            delay(5000)
            //check if its still loading after 5 seconds

            val loadingStillGoing = isFetchingServers.value

            if (loadingStillGoing) {
                if (serverList.value.isNotEmpty()) showServerDialog.value = true
            }

        }


    }

    // Restarts each time isFetching changes, so a dialog opened by the 5-second check closes as
    // soon as the flag turns false.
    LaunchedEffect(key1 = isFetchingServers.value) {
        if (isFetchingServers.value == false) {
            //hide the dialog once fetching is done


            showServerDialog.value = false


        }
    }

    LaunchedEffect(key1 = true){
        AdUtils.showInterstitialAd()
        pastedText.value = manager.getText()?.text.toString()
    }


    Box(modifier = Modifier
        .fillMaxHeight()
        .fillMaxWidth()) {


        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {


            CountryListHeader(onBack = { PageManager.back() })

            // Custom servers are listed first. Only the second section gets an empty-list message
            // and the fetching flag.
            CountryList(
                listOf(
                    CountryListSection("Custom Servers", customServers.value),
                    CountryListSection("Ton Servers", serverList.value, true, "No server was found, please consider adding custom servers.",isFetchingServers.value)
                ), onItemSelect = {
                    model.handleCountrySelect(it)
                },
                onItemLongPress = {
                    if(customServers.value.contains(it)) {
                        // Only entries found in the custom list, matched by equals, can be picked
                        // for deletion. Long presses on fetched servers do nothing.
                        removedServer.element = it
                        scope.launch {
                            sheetState.expand()
                        }
                    }
                }
            )


        }


        // The sheet has a fixed height of 200 dp and stays collapsed until a long press expands
        // it.
        BottomSheet(
            state = sheetState, modifier = Modifier.height(200.dp)
        ) {


            CommonListItem(
                title = "Delete Server",
                icon = R.drawable.ic_delete,
            ) {

                removeActiveServer(removedServer, model, scope, sheetState)

            }


        }

        if(showServerDialog.value) {
             AlertDialog(
                 onDismissRequest = { showServerDialog.value = false },


                 buttons = {
                           Row(modifier = Modifier.padding(
                               horizontal = 20.dp,
                               vertical = 10.dp
                           ), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top){
                              // The first button cancels the fetch and then closes the dialog. The
                              // text button only closes it, and the fetch keeps running.
                              Button(onClick = { //cancel dialog, stop fetch
                              model.cancelServerFetch()
                              showServerDialog.value = false
                              }){}
                               TextButton(onClick = { showServerDialog.value = false}){}
                           }
                 },
                 title = {},
                 text = {},
                 backgroundColor = themeBackgroundColor
             )
        }

        AnimatedVisibility(visible = pastedText.value.startsWith("ton://"),modifier = Modifier.align(
            Alignment.BottomCenter), exit = slideOutVertically() + fadeOut(), enter = slideInVertically()) {


            // The model receives the full text, prefix included. The system clipboard is emptied
            // as well, so reopening the screen does not offer the same entry again.
            ExtendedFab(modifier = Modifier.padding(20.dp), text = "Add Server From Clipboard", onClick = {


                model.addServerFromClipboard(pastedText.value)
                pastedText.value = ""
                manager.setText(AnnotatedString(""))

            })

        }





    }


}
