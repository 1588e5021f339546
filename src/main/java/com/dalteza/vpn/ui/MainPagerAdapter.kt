/*
 * Supplies the main pager's three pages, indexed 0 to 2: home, assistant and a Compose settings
 * screen.
 */
package com.dalteza.vpn.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dalteza.vpn.ui.base.BaseComposeFragment
import com.dalteza.vpn.ui.screens.EmptyFragment
import com.dalteza.vpn.ui.screens.HomeFragment
import com.dalteza.vpn.ui.screens.assistant.AssistantFragment
import com.dalteza.vpn.ui.screens.settings.SettingsScreen

class MainPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    /**
     * This count must not exceed the bottom menu's item count, because MainFragment selects menu
     * items by page index.
     */
    override fun getItemCount(): Int = 3

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> HomeFragment()
            1 -> AssistantFragment()
            2 -> BaseComposeFragment { SettingsScreen() }
            else -> EmptyFragment()
        }
    }
}
