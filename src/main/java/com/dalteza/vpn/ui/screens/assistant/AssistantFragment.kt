/*
 * Shows the assistant layout and, once the fragment starts, routes taps on its more-detail button
 * to a page change that hosts the features screen inside a compose fragment. The binding is
 * created in onCreateView and read by initializeUI from onStart, so that call order matters.
 */
package com.dalteza.vpn.ui.screens.assistant

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dalteza.vpn.PageManager
import com.dalteza.vpn.R
import com.dalteza.vpn.databinding.FragmentAssistantBinding
import com.dalteza.vpn.ui.base.BaseComposeFragment
import com.dalteza.vpn.ui.base.BaseFragment
import com.dalteza.vpn.ui.screens.assistant.screens.AssistantFeaturesScreen

class AssistantFragment : BaseFragment(R.layout.fragment_assistant) {
    /**
     * Set by onCreateView; the !! in initializeUI and onCreateView throws if it is still null.
     */
    var _binding: FragmentAssistantBinding? = null
    fun initializeUI() {
        _binding!!.apply {
            this.assistantMoreDetailButton.setOnClickListener {
                openFeaturesView()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentAssistantBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onStart() {
        super.onStart()
        // Any exception from initializeUI is caught and dropped, so the layout still shows but the
        // button may be left without a listener.
        runCatching {
            initializeUI()
        }
    }

    /**
     * Opens a page with information about features of the assistant
     */
    fun openFeaturesView() {
        PageManager.changePage(
            BaseComposeFragment(
                content = {
                    AssistantFeaturesScreen()
                }
            )
        )
    }
}
