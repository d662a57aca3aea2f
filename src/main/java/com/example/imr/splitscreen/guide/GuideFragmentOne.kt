package com.example.imr.splitscreen.guide

import androidx.fragment.app.Fragment

import com.example.imr.splitscreen.R

/**
 * First guide page: opening apps in floating windows.
 */
class GuideFragmentOne : Fragment(R.layout.fragment_guide_one)
