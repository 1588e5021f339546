/*
 * Holds one shared density-independent size constant of 2 dp.
 */
package com.dalteza.vpn.ui.styles

import androidx.compose.ui.unit.dp

val dimenDivider = 2.dp
