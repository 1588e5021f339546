/*
 * Shows a ViewPager2 of pages from MainPagerAdapter above a bottom navigation bar and keeps the
 * two in step. The binding lives from onCreateView to onDestroyView. onStart adds a page callback
 * that selects the matching menu item and a BottomNavListener for taps, and onStop removes that
 * callback.
 */
package com.dalteza.vpn.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.dalteza.vpn.R
import com.dalteza.vpn.databinding.FragmentMainBinding
import com.dalteza.vpn.ui.base.BaseFragment
import unnamed.BottomNavListener

class MainFragment : BaseFragment(R.layout.fragment_main) {

    var _binding: FragmentMainBinding? = null
    /**
     * The non-null assertion throws if used before onCreateView or after onDestroyView.
     */
    private val ui get() = _binding!!
    private lateinit var mainPagerAdapter: MainPagerAdapter
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentMainBinding.inflate(inflater, container, false)
        return ui.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // The callback registered here is unregistered in onStop, so one is active at a time.
        runCatching {
            ui.mainPager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    ui.bottomNavigation.apply {
                        // Pages map to menu items by index, so page 2 selects the third item; the
                        // menu needs at least as many items as pages, or getItem throws.
                        selectedItemId = menu.getItem(position).itemId
                    }
                }
            }.also { pageChangeCallback = it })
            ui.bottomNavigation.setOnItemSelectedListener(BottomNavListener(this))
        }
    }

    override fun onStop() {
        super.onStop()
        pageChangeCallback?.let { ui.mainPager.unregisterOnPageChangeCallback(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Passing the fragment ties the pages to its child fragment manager and lifecycle.
        mainPagerAdapter = MainPagerAdapter(this)
        ui.apply {
            mainPager.adapter = mainPagerAdapter
        }
    }
}
