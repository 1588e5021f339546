/*
 * Fragment with no logic of its own, built on BaseFragment with the fragment_empty layout.
 */
package com.dalteza.vpn.ui.screens

import com.dalteza.vpn.R
import com.dalteza.vpn.ui.base.BaseFragment

class EmptyFragment : BaseFragment(R.layout.fragment_empty) {

}
