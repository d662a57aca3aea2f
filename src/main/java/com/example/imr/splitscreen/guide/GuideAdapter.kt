/*
 * Supplies the guide's three pages to a pager and builds a new fragment on each call. Any position
 * past 1 yields the last page, and only the visible page is resumed.
 */
package com.example.imr.splitscreen.guide

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The three guide pages, in order.
 */
class GuideAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 3

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> GuideFragmentOne()
        1 -> GuideFragmentTwo()
        else -> GuideFragmentThree()
    }
}
