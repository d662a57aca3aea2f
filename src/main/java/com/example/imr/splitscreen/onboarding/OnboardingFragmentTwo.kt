package com.example.imr.splitscreen.onboarding

import androidx.fragment.app.Fragment

import com.example.imr.splitscreen.R

/**
 * Second onboarding page: quick access to the floating apps.
 */
class OnboardingFragmentTwo : Fragment(R.layout.fragment_onboarding_two)
