package com.dalteza.vpn.util

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable

object FlagsUtil {
    /**
     * The flag image kept as the raw resource of this name, for example "de".
     */
    fun drawableWithFlag(context: Context, name: String): Drawable {
        // An unknown name gives id 0, and openRawResource then throws Resources.NotFoundException.
        val id = context.resources.getIdentifier(name, "raw", context.packageName)
        return context.resources.openRawResource(id).use {
            BitmapDrawable(context.resources, BitmapFactory.decodeStream(it))
        }
    }
}
