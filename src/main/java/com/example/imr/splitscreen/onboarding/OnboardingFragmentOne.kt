package com.example.imr.splitscreen.onboarding

import androidx.fragment.app.Fragment

import com.example.imr.splitscreen.R

/**
 * Argument keys for the fragment's bundle.
 */
private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

/**
 * First onboarding page: why notifications and drawing over other apps are asked for.
 */
class OnboardingFragmentOne : Fragment(R.layout.fragment_onboarding_one)
