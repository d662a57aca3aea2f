/*
 * Callbacks each inner window's listener receives for outer and inner taps.
 */
package com.example.imr.splitscreen.utils;

public interface WindowsListener {

    public void handleOuterTouch();
    public void handleInnerTouch();

}
