/*
 * Base for Hilt fragments built from one layout resource, giving subclasses a shared MMKV store
 * and a short toast helper.
 */
package com.dalteza.vpn.ui.base

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import com.tencent.mmkv.MMKV
import com.dalteza.vpn.data.MMKVManager
import dagger.hilt.android.AndroidEntryPoint

@SuppressLint("ValidFragment")
@AndroidEntryPoint
open class BaseFragment(
    @LayoutRes val layout: Int
) : Hilt_BaseFragment() {

    val kv: MMKV = MMKVManager.getInstance()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(layout, container, false)
    }

    fun toast(text: String) {
        // requireActivity throws if the fragment is not attached.
        Toast.makeText(requireActivity(), text, Toast.LENGTH_SHORT).show()
    }
}
