/*
 * Maps the two title sizes to theme text styles: large uses the heading style, small the body
 * style.
 */
package com.dalteza.vpn.ui.common.compose

import androidx.compose.ui.text.TextStyle
import com.dalteza.vpn.ui.styles.themeTextBody
import com.dalteza.vpn.ui.styles.themeTextHeading

enum class TitleStyle(val style: TextStyle) {
    large(themeTextHeading),
    small(themeTextBody)
}
