package com.example.imr.splitscreen.utils;

/**
 * Callbacks each inner window sends back to WindowsHandler.
 */
public interface WindowClosedListener {

    /**
     * Sent after a window was removed; view is the AppsEnum value of its app.
     */
    public void onWindowClosed(WindowsListener windowsListenerInterface, int view);

    /**
     * Sent when a window's inner touch layer is tapped.
     */
    public void onInnerClicked(WindowsListener windowsListenerInterface);

}
