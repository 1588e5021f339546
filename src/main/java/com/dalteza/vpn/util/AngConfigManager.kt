/*
 * Returns a URI's host with IPv6 square brackets removed; a null host throws.
 */
package com.dalteza.vpn.util

import java.net.URI

fun URI.getIdnHost(): String {
    return host!!.replace("[", "").replace("]", "")
}
