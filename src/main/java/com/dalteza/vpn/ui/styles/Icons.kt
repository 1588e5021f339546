/*
 * Aliases the Material Sharp icon set so screens reach icons through one name.
 */
package com.dalteza.vpn.ui.styles

import androidx.compose.material.icons.Icons

val tehroIcons: Icons.Sharp = Icons.Sharp
