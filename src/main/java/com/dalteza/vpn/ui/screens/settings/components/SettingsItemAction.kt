/*
 * Data for one settings row: required title, optional subtitle, click handler and drawable icon.
 */
package com.dalteza.vpn.ui.screens.settings.components

import androidx.annotation.DrawableRes
import com.dalteza.vpn.R

data class SettingsItemAction(
    val title: String,
    val subtitle: String = "",
    val onClick: (() -> Unit)? = null,
    @DrawableRes
    val icon: Int = R.drawable.settings_general
)
