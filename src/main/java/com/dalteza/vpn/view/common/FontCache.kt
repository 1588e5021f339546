package com.dalteza.vpn.view.common

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/**
 * Typefaces loaded from the font resources, by name, each loaded once.
 */
object FontCache {
    /**
     * Failed lookups are never stored, so each request for a missing name tries the load again.
     */
    private val cache = HashMap<String, Typeface>()

    fun get(name: String, context: Context): Typeface? {
        cache[name]?.let { return it }
        // A name with no font resource, or a font that fails to load, gives null.
        val typeface = runCatching {
            ResourcesCompat.getFont(
                context, context.resources.getIdentifier(name, "font", context.packageName)
            )
        }.getOrNull() ?: return null
        cache[name] = typeface
        return typeface
    }
}
