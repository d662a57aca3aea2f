/*
 * Sets up one floating web window drawn over other apps. addWindowListeners stores the window
 * manager, views and layout params in fields, attaches handlers for closing, corner resizing,
 * dragging and a touch overlay, then loads the URL in the window's WebView. The window's params
 * live in mParams and are replaced by new objects whenever focus changes, so every handler reads
 * that field rather than a captured argument. A touch on the overlay makes the window focusable
 * and hides the overlay. The WindowsListener callbacks handleOuterTouch and handleInnerTouch make
 * the window non-focusable again and show the overlay.
 */
package com.example.imr.splitscreen.utils;

import android.graphics.Bitmap;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.example.imr.splitscreen.R;
import com.example.imr.splitscreen.floatingapps.FloatingAppsActivity;

public class WindowHandlerListenersDM implements WindowsListener {
    /**
     * Second view managed through the same window manager; when the overlay is touched it gets new
     * MATCH_PARENT, non-focusable params.
     */
    View mOuterView;
    WindowManager.LayoutParams mOuterParams;
    /**
     * Current params of the floating window. The overlay handler, handleOuterTouch and
     * handleInnerTouch replace this object, and the touch handlers read the field, so they always
     * move and size the window with the params last applied.
     */
    WindowManager.LayoutParams mParams;
    WindowManager mWindowManager;
    View mWindowsView;
    RelativeLayout mRlInnerTouch;
    /**
     * Start state of a resize gesture, set on ACTION_DOWN of the resize handle and read on each
     * ACTION_MOVE. The drag handler declares its own fields with the same names, so a drag never
     * overwrites these.
     */
    int initialX = 0;
    int initialY = 0;
    float initialTouchX = 0;
    float initialTouchY = 0;
    int originalWidth = 0;
    int originalHeight = 0;
    /**
     * Window type used for every LayoutParams this class builds; set once in addWindowListeners.
     */
    int LAYOUT_FLAG = 0;
    /**
     * AppsEnum value of this window, compared on touch-down to record it as the top view.
     */
    int mViewType = 0;
    /**
     * Set by the first onPageFinished, so the progress bar is hidden at most once per handler.
     */
    boolean hasPageLoaded = false;

    /**
     * Must run before handleOuterTouch or handleInnerTouch, which read the fields set here.
     * windowView must contain the views imgClose, webView, progressBar, rlResizeVertical and
     * relativeLayout, or setting their listeners or hiding the progress bar fails on null.
     */
    public void addWindowListeners(final WindowManager windowManager, final View windowView, final WindowManager.LayoutParams params, WindowManager.LayoutParams outerParams, RelativeLayout relativeLayoutTouch, View outerView, final WindowClosedListener windowClosedListener, String url, final int viewType) {
        mParams = params;
        mOuterView = outerView;
        mOuterParams = outerParams;
        mWindowManager = windowManager;
        mWindowsView = windowView;
        mRlInnerTouch = relativeLayoutTouch;
        mViewType = viewType;
        // From Android 8.0 (API 26), overlay windows use TYPE_APPLICATION_OVERLAY; older releases
        // use TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        else
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        ImageView imageViewClose = windowView.findViewById(R.id.imgClose);
        ImageView imageViewBack = windowView.findViewById(R.id.imgBack);
        final WebView webView = windowView.findViewById(R.id.webView);
        ProgressBar progressBar = windowView.findViewById(R.id.progressBar);
        RelativeLayout relativeLayoutResize = windowView.findViewById(R.id.rlResizeVertical);

        imageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing detaches the window, frees the WebView with destroy() and reports this
                // handler with its viewType; the WebView must not be used after this.
                mWindowManager.removeView(windowView);
                webView.destroy();
                windowClosedListener.onWindowClosed(WindowHandlerListenersDM.this,viewType);
            }
        });

        relativeLayoutResize.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    // Position, finger and measured size are taken at touch-down, and every move
                    // is computed from them rather than from the previous move, so rounding never
                    // adds up.
                    case MotionEvent.ACTION_DOWN:
                        initialX = mParams.x;
                        initialY = mParams.y;
                        initialTouchX = event.getRawX();
                        initialTouchY = event.getRawY();
                        originalWidth = windowView.getWidth();
                        originalHeight = windowView.getHeight();
                        // Returning true on ACTION_DOWN is what lets the handle receive the MOVE
                        // events of this gesture.
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // The size follows the finger, but never below this handle's size, so a
                        // large drag left or up can't make it zero or negative. With no gravity x
                        // and y place the window's centre: dragging 30 px right from x=100 with
                        // width 400 gives width 430 and x=115, so the opposite corner stays put.
                        int newWidth = Math.max(v.getWidth(), originalWidth + (int) (event.getRawX() - initialTouchX));
                        mParams.width = newWidth;
                        int newHeight = Math.max(v.getHeight(), originalHeight + (int) (event.getRawY() - initialTouchY));
                        mParams.height = newHeight;
                        mParams.x = initialX + (newWidth - originalWidth) / 2;
                        mParams.y = initialY + (newHeight - originalHeight) / 2;

                        mWindowManager.updateViewLayout(windowView, mParams);
                        return true;
                }
                // Other actions, such as ACTION_UP, are left unconsumed.
                return false;
            }
        });


        RelativeLayout relativeLayout = windowView.findViewById(R.id.relativeLayout);
        // Dragging this area moves the window by the finger's raw screen offset. Touch-down also
        // raises the window when another app type is on top.
        relativeLayout.setOnTouchListener(new View.OnTouchListener() {

            private int lastAction = 0; //moving a view is tracked by remembering the last action
            private int initialX = 0;
            private int initialY = 0;
            private float initialTouchX = 0;
            private float initialTouchY = 0;
            private int CLICK_ACTION_THRESHOLD = 200;


            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {

                    case MotionEvent.ACTION_DOWN:

                        initialX = mParams.x;
                        initialY = mParams.y;
                        initialTouchX = event.getRawX();
                        initialTouchY = event.getRawY();
                        lastAction = event.getAction();
                        boolean shouldUpdateView = false;

                        // Only the branch whose AppsEnum value equals mViewType can run, and it
                        // fires only when that type isn't already the top view. A type not in this
                        // chain changes neither the top view nor the window order.
                        if (mViewType == AppsEnum.Youtube.getValue() && FloatingAppsActivity.Companion.getTopView() != AppsEnum.Youtube.getValue()) {
                            shouldUpdateView = true;
                            FloatingAppsActivity.Companion.setTopView(AppsEnum.Youtube.getValue());
                        } else if (mViewType == AppsEnum.DailyMotion.getValue() && FloatingAppsActivity.Companion.getTopView() != AppsEnum.DailyMotion.getValue()) {
                            shouldUpdateView = true;
                            FloatingAppsActivity.Companion.setTopView(AppsEnum.DailyMotion.getValue());
                        }else if (mViewType == AppsEnum.Google.getValue() && FloatingAppsActivity.Companion.getTopView() != AppsEnum.Google.getValue()) {
                            shouldUpdateView = true;
                            FloatingAppsActivity.Companion.setTopView(AppsEnum.Google.getValue());
                        }else if (mViewType == AppsEnum.Instagram.getValue() && FloatingAppsActivity.Companion.getTopView() != AppsEnum.Instagram.getValue()) {
                            shouldUpdateView = true;
                            FloatingAppsActivity.Companion.setTopView(AppsEnum.Instagram.getValue());
                        }else if (mViewType == AppsEnum.Facebook.getValue() && FloatingAppsActivity.Companion.getTopView() != AppsEnum.Facebook.getValue()) {
                            shouldUpdateView = true;
                            FloatingAppsActivity.Companion.setTopView(AppsEnum.Facebook.getValue());
                        }else if (mViewType == AppsEnum.Twitter.getValue() && FloatingAppsActivity.Companion.getTopView() != AppsEnum.Twitter.getValue()) {
                            shouldUpdateView = true;
                            FloatingAppsActivity.Companion.setTopView(AppsEnum.Twitter.getValue());
                        }else if (mViewType == AppsEnum.SnapChat.getValue() && FloatingAppsActivity.Companion.getTopView() != AppsEnum.SnapChat.getValue()) {
                            shouldUpdateView = true;
                            FloatingAppsActivity.Companion.setTopView(AppsEnum.SnapChat.getValue());
                        }else if (mViewType == AppsEnum.WhatsApp.getValue() && FloatingAppsActivity.Companion.getTopView() != AppsEnum.WhatsApp.getValue()) {
                            shouldUpdateView = true;
                            FloatingAppsActivity.Companion.setTopView(AppsEnum.WhatsApp.getValue());
                        }else if (mViewType == AppsEnum.Likee.getValue() && FloatingAppsActivity.Companion.getTopView() != AppsEnum.Likee.getValue()) {
                            shouldUpdateView = true;
                            FloatingAppsActivity.Companion.setTopView(AppsEnum.Likee.getValue());
                        }else if (mViewType == AppsEnum.BigoLive.getValue() && FloatingAppsActivity.Companion.getTopView() != AppsEnum.BigoLive.getValue()) {
                            shouldUpdateView = true;
                            FloatingAppsActivity.Companion.setTopView(AppsEnum.BigoLive.getValue());
                        }else if (mViewType == AppsEnum.SnackVideo.getValue() && FloatingAppsActivity.Companion.getTopView() != AppsEnum.SnackVideo.getValue()) {
                            shouldUpdateView = true;
                            FloatingAppsActivity.Companion.setTopView(AppsEnum.SnackVideo.getValue());
                        }else if (mViewType == AppsEnum.Translator.getValue() && FloatingAppsActivity.Companion.getTopView() != AppsEnum.Translator.getValue()) {
                            shouldUpdateView = true;
                            FloatingAppsActivity.Companion.setTopView(AppsEnum.Translator.getValue());
                        }

                        // Re-adding the view brings this window to the front
                        if (shouldUpdateView) {
                            // removeView must come first, because the window manager throws when
                            // adding a view that is already attached. Re-adding uses the current
                            // mParams, so the window keeps its size and position.
                            mWindowManager.removeView(windowView);
                            mWindowManager.addView(windowView,mParams);
                        }

                        return true;
                    case MotionEvent.ACTION_MOVE:

                        //Calculate the X and Y coordinates of the view.
                        mParams.x = initialX + (int) (event.getRawX() - initialTouchX);
                        // Example: start y 300 and a finger 40 px lower give y 340; x follows
                        // initialX the same way.
                        mParams.y = initialY + (int) (event.getRawY() - initialTouchY);


                        //Update the layout with new X & Y coordinate
                        mWindowManager.updateViewLayout(windowView, mParams);
                        lastAction = event.getAction();

                        return true;
                }
                return false;
            }


            private boolean isAClick(float startX, float endX, float startY, float endY) {
                float differenceX = Math.abs(startX - endX);
                float differenceY = Math.abs(startY - endY);
                if (differenceX > CLICK_ACTION_THRESHOLD || differenceY > CLICK_ACTION_THRESHOLD) {
                    return false;
                }
                return true;
            }
        });

        // Touch overlay over the window's content. While it is visible, the window is not
        // focusable. The first touch makes the window focusable so the page can take keyboard
        // input, then hides the overlay so later touches go to the WebView.
        mRlInnerTouch.setOnTouchListener(new View.OnTouchListener() {
            private float initialDistance = 0;

            private float currentScale = 1;


            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getActionMasked()) {

                    case MotionEvent.ACTION_DOWN:

                        // New params are built instead of clearing a flag, so width, height, x and
                        // y are copied first. Other fields of the old params, such as gravity, are
                        // not carried over.
                        int tempX = mParams.x;
                        int tempY = mParams.y;
                        int tempWidth = mParams.width;
                        int tempHeight = mParams.height;


                        // FLAG_NOT_TOUCH_MODAL without FLAG_NOT_FOCUSABLE lets this window take
                        // focus while touches outside it still reach the windows behind.
                        mParams = new WindowManager.LayoutParams(tempWidth, tempHeight, LAYOUT_FLAG, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSLUCENT);
                        mParams.x = tempX;
                        mParams.y = tempY;

                        mWindowManager.updateViewLayout(mWindowsView, mParams);

                        mRlInnerTouch.setVisibility(View.GONE);
                        // The outer view is stretched to the whole screen and kept non-focusable,
                        // so it does not take focus from this window.
                        mOuterParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, LAYOUT_FLAG,
                                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);

                        mWindowManager.updateViewLayout(mOuterView, mOuterParams);
                        // The listener learns which handler was touched; handleOuterTouch or
                        // handleInnerTouch later reverses this state.
                        windowClosedListener.onInnerClicked(WindowHandlerListenersDM.this);
                        // Returning false on ACTION_DOWN means the overlay gets no more events
                        // from this gesture.
                        return false;
                    case MotionEvent.ACTION_POINTER_UP:
                        initialDistance = 0;
                        return true;
                }
                return true;
            }
        });

        // The client is set before loadUrl, so the first page's callbacks already reach it.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request,
                                     WebResourceError error) {
                int errorCode = error.getErrorCode();
                // Forwards the request-based error to the four-argument overload as code,
                // description and URL strings.
                onReceivedError(view,errorCode,error.getDescription().toString(),request.getUrl().toString());
            }
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Only the first finished page hides the progress bar; later navigations leave it
                // as it is.
                if (!hasPageLoaded) {
                    hasPageLoaded = true;
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        webView.loadUrl(url);
    }


    /**
     * Restores non-focusable params with the current width, height, x and y, then shows the
     * overlay again, so the next touch on the window goes through the overlay handler.
     * mOuterParams is left as that handler set it.
     */
    @Override
    public void handleOuterTouch() {
        int tempX = mParams.x;
        int tempY = mParams.y;

        mParams = new WindowManager.LayoutParams(mParams.width, mParams.height, LAYOUT_FLAG, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);

        mParams.x = tempX;
        mParams.y = tempY;

        mWindowManager.updateViewLayout(mWindowsView, mParams);
        mRlInnerTouch.setVisibility(View.VISIBLE);


    }

    /**
     * Makes the same change as handleOuterTouch: non-focusable params that keep size and position,
     * and a visible overlay.
     */
    @Override
    public void handleInnerTouch() {
        int tempX = mParams.x;
        int tempY = mParams.y;

        mParams = new WindowManager.LayoutParams(mParams.width, mParams.height, LAYOUT_FLAG, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);

        mParams.x = tempX;
        mParams.y = tempY;

        mWindowManager.updateViewLayout(mWindowsView, mParams);
        mRlInnerTouch.setVisibility(View.VISIBLE);
    }


}
