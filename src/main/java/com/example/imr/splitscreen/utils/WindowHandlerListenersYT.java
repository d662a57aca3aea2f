/*
 * Sets up a floating WebView window for the Youtube app type. addWindowListeners keeps the window
 * manager, views and params in fields, attaches close, resize, drag and touch-overlay handlers,
 * then loads the URL. The resize handle starts hidden and is shown on a touch-down on the drag
 * area. A touch on the overlay makes the window focusable and hides the overlay; handleOuterTouch
 * and handleInnerTouch restore non-focusable params and show it again. mParams is replaced on each
 * of these changes, so every handler reads the field.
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

public class WindowHandlerListenersYT implements WindowsListener {
    View mOuterView;
    WindowManager.LayoutParams mOuterParams;
    /**
     * Current window params. The handlers read this field, not the params argument, because focus
     * changes replace the object.
     */
    WindowManager.LayoutParams mParams;
    WindowManager mWindowManager;
    View mWindowsView;
    RelativeLayout mRlInnerTouch;
    /**
     * Start state of a resize gesture. The drag handler has its own same-named fields, so the two
     * gestures never share start values.
     */
    int initialX = 0;
    int initialY = 0;
    float initialTouchX = 0;
    float initialTouchY = 0;
    int originalWidth = 0;
    int originalHeight = 0;
    /**
     * Window type for every LayoutParams built here: TYPE_APPLICATION_OVERLAY from API 26,
     * TYPE_SYSTEM_ALERT before.
     */
    int LAYOUT_FLAG = 0;
    /**
     * Lets only the first finished page hide the progress bar.
     */
    boolean hasPageLoaded = false;

    /**
     * Must run before handleOuterTouch or handleInnerTouch, which use the fields set here.
     * windowView needs the views imgClose, webView, progressBar, rlResizeVertical and
     * relativeLayout.
     */
    public void addWindowListeners(final WindowManager windowManager, final View windowView, final WindowManager.LayoutParams params, WindowManager.LayoutParams outerParams, RelativeLayout relativeLayoutTouch, View outerView, final WindowClosedListener windowClosedListener,String url) {
        mParams = params;
        mOuterView = outerView;
        mOuterParams = outerParams;
        mWindowManager = windowManager;
        mWindowsView = windowView;
        mRlInnerTouch = relativeLayoutTouch;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        else
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        ImageView imageViewClose = windowView.findViewById(R.id.imgClose);
        ImageView imageViewBack = windowView.findViewById(R.id.imgBack);
        final WebView webView = windowView.findViewById(R.id.webView);
        ProgressBar progressBar = windowView.findViewById(R.id.progressBar);
        final RelativeLayout relativeLayoutResize = windowView.findViewById(R.id.rlResizeVertical);
        // The handle stays hidden until the drag area is touched, so a new window can't be resized
        // before then.
        relativeLayoutResize.setVisibility(View.GONE);

        imageViewClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The window is removed and its WebView destroyed; neither may be used afterwards.
                mWindowManager.removeView(windowView);
                webView.destroy();

                // This handler only serves the Youtube window.
                windowClosedListener.onWindowClosed(WindowHandlerListenersYT.this, AppsEnum.Youtube.getValue());
            }
        });

        relativeLayoutResize.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    // Each move is computed from these start values, not the previous move, so
                    // rounding doesn't accumulate.
                    case MotionEvent.ACTION_DOWN:
                        initialX = mParams.x;
                        initialY = mParams.y;
                        initialTouchX = event.getRawX();
                        initialTouchY = event.getRawY();
                        originalWidth = windowView.getWidth();
                        originalHeight = windowView.getHeight();
                        // Consuming ACTION_DOWN is what delivers the following MOVE events to the
                        // handle.
                        return true;
                    case MotionEvent.ACTION_MOVE:
                        // The size follows the finger down to this handle's size. With no gravity
                        // x and y place the window's centre, so they move by half the size change
                        // and the opposite corner stays where it is.
                        int newWidth = Math.max(v.getWidth(), originalWidth + (int) (event.getRawX() - initialTouchX));
                        mParams.width = newWidth;
                        int newHeight = Math.max(v.getHeight(), originalHeight + (int) (event.getRawY() - initialTouchY));
                        mParams.height = newHeight;
                        mParams.x = initialX + (newWidth - originalWidth) / 2;
                        mParams.y = initialY + (newHeight - originalHeight) / 2;

                        mWindowManager.updateViewLayout(windowView, mParams);
                        return true;
                }
                return false;
            }
        });


        RelativeLayout relativeLayout = windowView.findViewById(R.id.relativeLayout);
        // Dragging this area moves the window by the finger's raw offset and, on touch-down,
        // raises it and reveals the resize handle.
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
                        // Every touch-down shows the handle; this class hides it only at setup.
                        relativeLayoutResize.setVisibility(View.VISIBLE);

                        // Re-adding the view brings this window to the front
                        if (FloatingAppsActivity.Companion.getTopView() != AppsEnum.Youtube.getValue()) {
                            // removeView must precede addView, which throws for a view that is
                            // still attached; re-adding with mParams keeps size and position.
                            mWindowManager.removeView(windowView);
                            mWindowManager.addView(windowView, mParams);
                            FloatingAppsActivity.Companion.setTopView(AppsEnum.Youtube.getValue());
                        }
                        return true;
                    case MotionEvent.ACTION_MOVE:

                        //Calculate the X and Y coordinates of the view.
                        mParams.x = initialX + (int) (event.getRawX() - initialTouchX);
                        // Example: start x 100 with the finger 50 px right gives x 150; y is
                        // computed the same way.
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

        // While visible, the overlay keeps the window non-focusable. The first touch makes the
        // window focusable for page input and hides the overlay so later touches reach the
        // WebView.
        mRlInnerTouch.setOnTouchListener(new View.OnTouchListener() {
            private float initialDistance = 0;

            private float currentScale = 1;


            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getActionMasked()) {

                    case MotionEvent.ACTION_DOWN:

                        // Only width, height, x and y are copied into the new params; other
                        // fields, such as gravity, are not kept.
                        int tempX = mParams.x;
                        int tempY = mParams.y;
                        int tempWidth = mParams.width;
                        int tempHeight = mParams.height;


                        // Without FLAG_NOT_FOCUSABLE the window can take focus, and
                        // FLAG_NOT_TOUCH_MODAL still passes outside touches to the windows behind.
                        mParams = new WindowManager.LayoutParams(tempWidth, tempHeight, LAYOUT_FLAG, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, PixelFormat.TRANSLUCENT);
                        mParams.x = tempX;
                        mParams.y = tempY;

                        mWindowManager.updateViewLayout(mWindowsView, mParams);

                        mRlInnerTouch.setVisibility(View.GONE);
                        mOuterParams = new WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT, LAYOUT_FLAG,
                                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);

                        // The outer view is stretched to full screen and stays non-focusable.
                        mWindowManager.updateViewLayout(mOuterView, mOuterParams);
                        windowClosedListener.onInnerClicked(WindowHandlerListenersYT.this);
                        // Returning false on ACTION_DOWN stops the overlay from getting the rest
                        // of this gesture.
                        return false;
                    case MotionEvent.ACTION_POINTER_UP:
                        initialDistance = 0;
                        return true;
                }
                return true;
            }
        });

        // JavaScript and the client are set before loadUrl, so the first page already uses them.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request,
                                        WebResourceError error) {
                int errorCode = error.getErrorCode();
                // Forwards the request-based error to the four-argument overload as plain code,
                // description and URL values.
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
                if (!hasPageLoaded) {
                    hasPageLoaded = true;
                    progressBar.setVisibility(View.GONE);
                }
            }
        });
        webView.loadUrl(url);
    }


    /**
     * Restores non-focusable params at the current size and position and shows the overlay, so the
     * next touch passes through the overlay handler again.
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
     * Makes the same change as handleOuterTouch.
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
