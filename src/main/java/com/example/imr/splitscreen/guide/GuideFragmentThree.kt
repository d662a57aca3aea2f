package com.example.imr.splitscreen.guide

import androidx.fragment.app.Fragment

import com.example.imr.splitscreen.R

/**
 * Last guide page: the floating player and sticky notes.
 */
class GuideFragmentThree : Fragment(R.layout.fragment_guide_three)
