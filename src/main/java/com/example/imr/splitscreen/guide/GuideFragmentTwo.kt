package com.example.imr.splitscreen.guide

import androidx.fragment.app.Fragment

import com.example.imr.splitscreen.R

/**
 * Second guide page: moving, resizing and typing in windows.
 */
class GuideFragmentTwo : Fragment(R.layout.fragment_guide_two)
