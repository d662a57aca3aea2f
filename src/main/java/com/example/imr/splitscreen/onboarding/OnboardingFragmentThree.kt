package com.example.imr.splitscreen.onboarding

import androidx.fragment.app.Fragment

import com.example.imr.splitscreen.R

/**
 * Last onboarding page: moving and resizing windows.
 */
class OnboardingFragmentThree : Fragment(R.layout.fragment_onboarding_three)
