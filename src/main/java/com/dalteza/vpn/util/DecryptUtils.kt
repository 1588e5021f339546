package com.dalteza.vpn.util

import android.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.SecretKeySpec

/**
 * The config service and ton:// links carry JSON as Base64 of AES/ECB/PKCS5Padding ciphertext
 * under one fixed key. Input that does not decode throws.
 */
object DecryptUtils {

    private const val KEY = "TonVpnConfigKey!"

    fun decrypt(text: String): String {
        // A new Cipher on each call, because Cipher objects are not thread-safe.
        val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, SecretKeySpec(KEY.toByteArray(Charsets.UTF_8), "AES"))
        // Base64.DEFAULT tolerates line breaks. A wrong block length or bad padding makes doFinal
        // throw.
        return String(cipher.doFinal(Base64.decode(text, Base64.DEFAULT)), Charsets.UTF_8)
    }
}
