/*
 * Feeds the three onboarding pages to a pager, creating a fresh fragment on each getItem call.
 * Positions 0 and 1 map to the first two pages and any other position to the last; only the
 * current page is resumed.
 */
package com.example.imr.splitscreen.onboarding

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

/**
 * The three onboarding pages, in order.
 */
class OnboardingAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 3

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> OnboardingFragmentOne()
        1 -> OnboardingFragmentTwo()
        else -> OnboardingFragmentThree()
    }
}
