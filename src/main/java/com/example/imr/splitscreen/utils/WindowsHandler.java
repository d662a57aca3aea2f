/*
 * Keeps a set of floating windows drawn over other apps through the system WindowManager: one
 * full-screen translucent outer layer, plus at most one inner window per AppsEnum id.
 * createOrUpdateFloatingWindow is the entry point. It builds the outer layer on first use, then
 * adds an inner window for the requested id unless that window is already open. Each inner window
 * gets its own listener object, kept in windowHandlerListenersList; the handler broadcasts outer
 * and inner taps to these listeners, and they report back through onWindowClosed and
 * onInnerClicked. When the last listener reports closing, the outer layer is removed and every
 * view field is reset, so the next request starts fresh.
 */
package com.example.imr.splitscreen.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.example.imr.splitscreen.R;
import com.example.imr.splitscreen.SplashActivity;

import java.util.ArrayList;

/**
 * A single shared instance that also serves as the WindowClosedListener handed to every inner
 * window's listener, so every close and inner tap comes back here.
 */
public class WindowsHandler implements WindowClosedListener {
    /**
     * Created lazily by getInstance; the private constructor means this is the only instance.
     */
    private static WindowsHandler instance;
    /**
     * Overwritten on every getInstance call, so it always holds the latest caller's context;
     * openApp starts its activity from it.
     */
    static Context contextLatest;
    ImageView imgBack, imgClose;
    /**
     * Window type picked in createOuterLayer and reused by every inner window. It stays 0 until
     * the outer layer exists, which is why createOrUpdateFloatingWindow always builds the outer
     * layer before any inner window.
     */
    int LAYOUT_FLAG = 0;
    /**
     * Pixel size given to each inner window made by the createView methods, e.g. 550 wide by 700
     * high.
     */
    int initialWidth = 550, initialHeight = 700;
    WindowHandlerListenersDM windowHandlerListenersDM;
    WindowHandlerListenersDM windowHandlerListenersInstagram;
    WindowHandlerListenersYT windowHandlerListenersYT;
    boolean isInForeground = false;

    private WindowManager mWindowManager;
    private View mOuterView;
    /**
     * Each per-app view field is non-null exactly while that app's window is open.
     * createWindowView checks it to refuse a duplicate, and onWindowClosed or handleAllViewsClosed
     * set it back to null.
     */
    private View mYoutubeView;
    private View mDailyMotionView;
    private View mGoogleView;
    private View mInstagramView;
    private View mFacebookView;
    private View mTwitterView;
    private View mSnapchatView;
    private View mWhatsAppView;
    private View mLikeeView;
    private View mBigoView;
    private View mSnackView;
    private View mTranslatorView;


    // We need to pass these objects to each WindowsHandlerListener for access
    WindowManager.LayoutParams outerParams;
    /**
     * Inner touch layouts of the windows, in the order they were created. A tap on the outer layer
     * makes every one of them visible. The list is rebuilt each time a new outer layer is created.
     */
    ArrayList<View> innerList;

    /**
     * One listener per open inner window. When its size drops to zero, the outer layer is torn
     * down.
     */
    ArrayList<WindowsListener> windowHandlerListenersList = new ArrayList<>();

    /**
     * Removes the closing window's listener from the list. If none remain, it tears everything
     * down; otherwise it clears only the field for that id so the app can be opened again.
     * Example: with Youtube and Google open, closing Google leaves a list size of 1, sets
     * mGoogleView to null, and keeps the outer layer. A listener not in the list leaves the size
     * unchanged.
     */
    @Override
    public void onWindowClosed(WindowsListener windowsListenerInterface, int view) {
        windowHandlerListenersList.remove(windowsListenerInterface);
        // No per-id clearing is needed in this branch, because handleAllViewsClosed already nulls
        // every view field.
        if (windowHandlerListenersList.size() == 0) {
            // We do not have any more windows open, so we should close the outer view
            handleAllViewsClosed();
        } else {
            // The id is compared with each AppsEnum value in turn; an id that matches none leaves
            // all fields as they were.
            if (view == AppsEnum.Youtube.getValue()) {
                mYoutubeView = null;
            } else if (view == AppsEnum.DailyMotion.getValue()) {
                mDailyMotionView = null;
            } else if (view == AppsEnum.Google.getValue()) {
                mGoogleView = null;
            } else if (view == AppsEnum.Instagram.getValue()) {
                mInstagramView = null;
            } else if (view == AppsEnum.Facebook.getValue()) {
                mFacebookView = null;
            } else if (view == AppsEnum.Twitter.getValue()) {
                mTwitterView = null;
            } else if (view == AppsEnum.SnapChat.getValue()) {
                mSnapchatView = null;
            } else if (view == AppsEnum.WhatsApp.getValue()) {
                mWhatsAppView = null;
            } else if (view == AppsEnum.Likee.getValue()) {
                mLikeeView = null;
            } else if (view == AppsEnum.BigoLive.getValue()) {
                mBigoView = null;
            } else if (view == AppsEnum.SnackVideo.getValue()) {
                mSnackView = null;
            } else if (view == AppsEnum.Translator.getValue()) {
                mTranslatorView = null;
            }
        }

    }

    /**
     * Tells every other open window that an inner window was touched, so they can react. The
     * touched window itself is skipped.
     */
    @Override
    public void onInnerClicked(WindowsListener windowsListenerInterface) {
        // We have clicked on an inner window.  All other windows should respond to this
        for (int i = 0; i < windowHandlerListenersList.size(); i++) {
            // This is a reference comparison, so only the exact listener that reported the click
            // is excluded.
            if (windowsListenerInterface != windowHandlerListenersList.get(i)) {
                windowHandlerListenersList.get(i).handleInnerTouch();
            }
        }
    }

    /**
     * Creates the instance on first use. Its WindowManager comes from that first context. Later
     * calls only refresh contextLatest and return the same object.
     */
    public static WindowsHandler getInstance(Context context) {
        if (instance == null) {
            instance = new WindowsHandler(context);
        }
        contextLatest = context;
        return instance;
    }

    private WindowsHandler(Context context) {
        // This WindowManager is replaced with one from the caller's context whenever a new outer
        // layer is built.
        mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
    }

    /**
     * Order matters: the outer layer must exist first, because it sets LAYOUT_FLAG, outerParams
     * and mOuterView, which every inner window passes to its listener.
     */
    public void createOrUpdateFloatingWindow(Context context, int view) {
        if (mOuterView == null) {
            isInForeground = true;
            // A fresh list, so touch layouts from windows of an earlier session are not kept.
            innerList = new ArrayList<>();
            // Re-fetched from the given context before the outer layer is added with it.
            mWindowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            createOuterLayer(context);
        }
        createWindowView(view, context);

    }

    /**
     * Picks the creator for the id, but only when that app's field is null. Asking for an app that
     * is already open, or passing an id that matches no AppsEnum value, does nothing. Example:
     * requesting Google twice adds one window; the second call finds mGoogleView set and skips.
     */
    void createWindowView(int view, Context context) {
        if (view == AppsEnum.Youtube.getValue() && mYoutubeView == null) {
            createViewYoutube(context, AppsEnum.Youtube.getValue(), "https://www.youtube.com/");
        } else if (view == AppsEnum.DailyMotion.getValue() && mDailyMotionView == null) {
            createViewDailyMotion(context, AppsEnum.DailyMotion.getValue(), "https://www.dailymotion.com/");
        } else if (view == AppsEnum.Google.getValue() && mGoogleView == null) {
            createViewGoogle(context, AppsEnum.Google.getValue(), "https://www.google.com/");
        } else if (view == AppsEnum.Instagram.getValue() && mInstagramView == null) {
            createViewInstagram(context, AppsEnum.Instagram.getValue(), "https://www.instagram.com/");
        } else if (view == AppsEnum.Facebook.getValue() && mFacebookView == null) {
            createViewFacebook(context, AppsEnum.Facebook.getValue(), "https://www.facebook.com/");
        } else if (view == AppsEnum.Twitter.getValue() && mTwitterView == null) {
            createViewTwitter(context, AppsEnum.Twitter.getValue(), "https://www.twitter.com/");
        } else if (view == AppsEnum.SnapChat.getValue() && mSnapchatView == null) {
            createViewSnapchat(context, AppsEnum.SnapChat.getValue(), "https://www.snapchat.com/");
        } else if (view == AppsEnum.WhatsApp.getValue() && mWhatsAppView == null) {
            createViewWhatsApp(context, AppsEnum.WhatsApp.getValue(), "https://web.whatsapp.com/");
        } else if (view == AppsEnum.Likee.getValue() && mLikeeView == null) {
            createViewLikee(context, AppsEnum.Likee.getValue(), "https://likee.video/.com/");
        } else if (view == AppsEnum.BigoLive.getValue() && mBigoView == null) {
            createViewBigo(context, AppsEnum.BigoLive.getValue(), "https://www.bigo.tv/");
        } else if (view == AppsEnum.SnackVideo.getValue() && mSnackView == null) {
            createViewSnackVideo(context, AppsEnum.SnackVideo.getValue(), "https://www.snackvideo.com/foryou?lang=en");
        } else if (view == AppsEnum.Translator.getValue() && mTranslatorView == null) {
            createViewTranslator(context, AppsEnum.Translator.getValue(), "https://translate.google.com/");
        }
    }

    /**
     * Builds the full-screen catch-all layer behind the inner windows. A tap on it reveals the
     * inner touch layouts, notifies each listener, and then shrinks the layer so other apps can be
     * reached.
     */
    void createOuterLayer(Context context) {
        // Create the global outer touch layout that handles the away-from-window tap
        mOuterView = LayoutInflater.from(context).inflate(R.layout.layout_outer, null);
        RelativeLayout rlOuterView = mOuterView.findViewById(R.id.rlOuterTouch);
        // From Android 8.0 (API 26), overlays drawn over other apps must use
        // TYPE_APPLICATION_OVERLAY; older versions use TYPE_PHONE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            LAYOUT_FLAG = WindowManager.LayoutParams.TYPE_PHONE;
        }
        // Match-parent in both directions covers the screen. FLAG_NOT_FOCUSABLE keeps key input
        // going to whatever is beneath, and TRANSLUCENT lets it show through.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                LAYOUT_FLAG,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        // Kept in a field so the touch handler and the inner listeners can later resize the outer
        // layer.
        outerParams = params;
        rlOuterView.setOnTouchListener(new View.OnTouchListener() {

            private float initialDistance = 0;
            private float currentScale = 1.0f;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                // getActionMasked drops the pointer index bits, so multi-touch actions such as
                // ACTION_POINTER_UP match their constants.
                switch (motionEvent.getActionMasked()) {
                    // A first finger down on the outer layer means a tap outside every inner
                    // window.
                    case MotionEvent.ACTION_DOWN:
                        // Makes the inner touch layout of each window visible again.
                        for (int i = 0; i < innerList.size(); i++) {
                            innerList.get(i).setVisibility(View.VISIBLE);
                        }
                        // With windows open, each listener is told of the outer tap and the layer
                        // shrinks to 5 by 5 pixels. With none open, the layer removes itself
                        // instead.
                        if (windowHandlerListenersList.size() > 0) {
                            for (int i = 0; i < windowHandlerListenersList.size(); i++) {
                                windowHandlerListenersList.get(i).handleOuterTouch();
                            }
                            // Now, we shrink the outer layer so that other apps can be accessed
                            outerParams = new WindowManager.LayoutParams(5, 5,
                                    LAYOUT_FLAG,
                                    WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                                    PixelFormat.TRANSLUCENT);
                            // Applies the new 5 by 5 params to the attached outer view. The field
                            // now points to this new object, not the one the view was added with.
                            mWindowManager.updateViewLayout(mOuterView, outerParams);

                        } else {
                            handleAllViewsClosed();
                        }
                        // Returns false so the down event is not reported as consumed by this
                        // listener.
                        return false;
                    // A lifted second finger resets initialDistance; the switch then falls through
                    // to return true.
                    case MotionEvent.ACTION_POINTER_UP:
                        initialDistance = 0;
                        break;
                }

                // Every action other than ACTION_DOWN is reported as consumed.
                return true;
            }
        });
        // The layer is added with the full-screen params; the touch handler replaces them on the
        // first outer tap.
        mWindowManager.addView(mOuterView, params);
    }

    /**
     * Builds a window at 800 by 1000 pixels (400*2 by 500*2) with a WindowHandlerListenersYT
     * listener and no app id or title. It is wired the same way as the createView methods:
     * listener appended, touch layout listed, objects handed over, then added.
     */
    void createYoutubeView(Context context) {
        windowHandlerListenersYT = new WindowHandlerListenersYT();
        windowHandlerListenersList.add(windowHandlerListenersYT);
        mYoutubeView = LayoutInflater.from(context).inflate(R.layout.layout_split, null);
        WindowManager.LayoutParams childParams = new WindowManager.LayoutParams(400 * 2, 500 * 2,
                LAYOUT_FLAG,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT);
        RelativeLayout rl = mYoutubeView.findViewById(R.id.rlInnerTouch);
        innerList.add(rl);
        windowHandlerListenersYT.addWindowListeners(mWindowManager, mYoutubeView, childParams, outerParams, rl, mOuterView, this, "https://www.youtube.com/");
        mWindowManager.addView(mYoutubeView, childParams);
    }

    /**
     * Starts SplashActivity from the latest context. FLAG_ACTIVITY_NEW_TASK is needed when that
     * context is not an Activity, such as a service.
     */
    private void openApp() {
        Intent intent = new Intent(contextLatest, SplashActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        contextLatest.startActivity(intent);
    }

    /**
     * Shows the pattern every createView method follows. It appends a new listener, inflates
     * layout_split, and sizes it initialWidth by initialHeight. It sets the title and colour,
     * lists the inner touch layout, and hands the view, its params and the outer-layer objects to
     * the listener before adding the window. The listener is in the list before the window
     * appears, so a later close can find it.
     */
    void createViewYoutube(Context context, int item, String url) {
        windowHandlerListenersDM = new WindowHandlerListenersDM();
        windowHandlerListenersList.add(windowHandlerListenersDM);
        mYoutubeView = LayoutInflater.from(context).inflate(R.layout.layout_split, null);
        // FLAG_NOT_TOUCH_MODAL lets touches outside this window pass to windows behind it, such as
        // the outer layer, instead of being held here.
        WindowManager.LayoutParams childParams = new WindowManager.LayoutParams(initialWidth, initialHeight,
                LAYOUT_FLAG,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT);

        TextView txtTitle = mYoutubeView.findViewById(R.id.txtTitle);
        txtTitle.setText("Youtube");
        RelativeLayout relativeLayout = mYoutubeView.findViewById(R.id.relativeLayout);
        relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.youtube));
        RelativeLayout rl = mYoutubeView.findViewById(R.id.rlInnerTouch);
        innerList.add(rl);
        // This passes the outerParams reference current right now. After an outer tap the field
        // points to the 5 by 5 object, so windows created later receive that one instead.
        windowHandlerListenersDM.addWindowListeners(mWindowManager, mYoutubeView, childParams, outerParams, rl, mOuterView, this, url, item);

        // The window is added last, so it only appears once its listener is fully wired.
        mWindowManager.addView(mYoutubeView, childParams);

    }

    /**
     * Same steps as createViewYoutube, with a Dailymotion title on a black header; this fills
     * mDailyMotionView.
     */
    void createViewDailyMotion(Context context, int item, String url) {
        windowHandlerListenersDM = new WindowHandlerListenersDM();
        windowHandlerListenersList.add(windowHandlerListenersDM);
        mDailyMotionView = LayoutInflater.from(context).inflate(R.layout.layout_split, null);
        WindowManager.LayoutParams childParams = new WindowManager.LayoutParams(initialWidth, initialHeight,
                LAYOUT_FLAG,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT);

        TextView txtTitle = mDailyMotionView.findViewById(R.id.txtTitle);
        txtTitle.setText("Dailymotion");
        RelativeLayout relativeLayout = mDailyMotionView.findViewById(R.id.relativeLayout);
        relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.black));

        RelativeLayout rl = mDailyMotionView.findViewById(R.id.rlInnerTouch);
        innerList.add(rl);
        windowHandlerListenersDM.addWindowListeners(mWindowManager, mDailyMotionView, childParams, outerParams, rl, mOuterView, this, url, item);
        mWindowManager.addView(mDailyMotionView, childParams);

    }

    /**
     * Same steps as createViewYoutube, with a Google title and the google colour; this fills
     * mGoogleView.
     */
    void createViewGoogle(Context context, int item, String url) {
        windowHandlerListenersDM = new WindowHandlerListenersDM();
        windowHandlerListenersList.add(windowHandlerListenersDM);
        mGoogleView = LayoutInflater.from(context).inflate(R.layout.layout_split, null);
        WindowManager.LayoutParams childParams = new WindowManager.LayoutParams(initialWidth, initialHeight,
                LAYOUT_FLAG,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT);

        TextView txtTitle = mGoogleView.findViewById(R.id.txtTitle);
        txtTitle.setText("Google");
        RelativeLayout relativeLayout = mGoogleView.findViewById(R.id.relativeLayout);
        relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.google));


        RelativeLayout rl = mGoogleView.findViewById(R.id.rlInnerTouch);
        innerList.add(rl);
        windowHandlerListenersDM.addWindowListeners(mWindowManager, mGoogleView, childParams, outerParams, rl, mOuterView, this, url, item);
        mWindowManager.addView(mGoogleView, childParams);

    }

    /**
     * Same steps as createViewYoutube, with an Instagram title and colour; this fills
     * mInstagramView.
     */
    void createViewInstagram(Context context, int item, String url) {
        windowHandlerListenersDM = new WindowHandlerListenersDM();
        windowHandlerListenersList.add(windowHandlerListenersDM);
        mInstagramView = LayoutInflater.from(context).inflate(R.layout.layout_split, null);
        WindowManager.LayoutParams childParams = new WindowManager.LayoutParams(initialWidth, initialHeight,
                LAYOUT_FLAG,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT);

        TextView txtTitle = mInstagramView.findViewById(R.id.txtTitle);
        txtTitle.setText("Instagram");
        RelativeLayout relativeLayout = mInstagramView.findViewById(R.id.relativeLayout);
        relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.instagram));


        RelativeLayout rl = mInstagramView.findViewById(R.id.rlInnerTouch);
        innerList.add(rl);
        windowHandlerListenersDM.addWindowListeners(mWindowManager, mInstagramView, childParams, outerParams, rl, mOuterView, this, url, item);
        mWindowManager.addView(mInstagramView, childParams);

    }

    /**
     * Same steps as createViewYoutube, with a Facebook title and colour; this fills mFacebookView.
     */
    void createViewFacebook(Context context, int item, String url) {
        windowHandlerListenersDM = new WindowHandlerListenersDM();
        windowHandlerListenersList.add(windowHandlerListenersDM);
        mFacebookView = LayoutInflater.from(context).inflate(R.layout.layout_split, null);
        WindowManager.LayoutParams childParams = new WindowManager.LayoutParams(initialWidth, initialHeight,
                LAYOUT_FLAG,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT);

        TextView txtTitle = mFacebookView.findViewById(R.id.txtTitle);
        txtTitle.setText("Facebook");
        RelativeLayout relativeLayout = mFacebookView.findViewById(R.id.relativeLayout);
        relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.facebook));

        RelativeLayout rl = mFacebookView.findViewById(R.id.rlInnerTouch);
        innerList.add(rl);
        windowHandlerListenersDM.addWindowListeners(mWindowManager, mFacebookView, childParams, outerParams, rl, mOuterView, this, url, item);
        mWindowManager.addView(mFacebookView, childParams);

    }

    /**
     * Same steps as createViewYoutube, with a Twitter title and colour; this fills mTwitterView.
     */
    void createViewTwitter(Context context, int item, String url) {
        windowHandlerListenersDM = new WindowHandlerListenersDM();
        windowHandlerListenersList.add(windowHandlerListenersDM);
        mTwitterView = LayoutInflater.from(context).inflate(R.layout.layout_split, null);
        WindowManager.LayoutParams childParams = new WindowManager.LayoutParams(initialWidth, initialHeight,
                LAYOUT_FLAG,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT);

        TextView txtTitle = mTwitterView.findViewById(R.id.txtTitle);
        txtTitle.setText("Twitter");
        RelativeLayout relativeLayout = mTwitterView.findViewById(R.id.relativeLayout);
        relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.twitter));
        RelativeLayout rl = mTwitterView.findViewById(R.id.rlInnerTouch);
        innerList.add(rl);
        windowHandlerListenersDM.addWindowListeners(mWindowManager, mTwitterView, childParams, outerParams, rl, mOuterView, this, url, item);
        mWindowManager.addView(mTwitterView, childParams);

    }


    /**
     * Same steps as createViewYoutube, with a Snapchat title and colour; this fills mSnapchatView.
     */
    void createViewSnapchat(Context context, int item, String url) {
        windowHandlerListenersDM = new WindowHandlerListenersDM();
        windowHandlerListenersList.add(windowHandlerListenersDM);
        mSnapchatView = LayoutInflater.from(context).inflate(R.layout.layout_split, null);
        WindowManager.LayoutParams childParams = new WindowManager.LayoutParams(initialWidth, initialHeight,
                LAYOUT_FLAG,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT);

        TextView txtTitle = mSnapchatView.findViewById(R.id.txtTitle);
        txtTitle.setText("Snapchat");
        RelativeLayout relativeLayout = mSnapchatView.findViewById(R.id.relativeLayout);
        relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.snapchat));

        RelativeLayout rl = mSnapchatView.findViewById(R.id.rlInnerTouch);
        innerList.add(rl);
        windowHandlerListenersDM.addWindowListeners(mWindowManager, mSnapchatView, childParams, outerParams, rl, mOuterView, this, url, item);
        mWindowManager.addView(mSnapchatView, childParams);

    }

    /**
     * Same steps as createViewYoutube, with a WhatsApp title and colour; this fills mWhatsAppView.
     */
    void createViewWhatsApp(Context context, int item, String url) {
        windowHandlerListenersDM = new WindowHandlerListenersDM();
        windowHandlerListenersList.add(windowHandlerListenersDM);
        mWhatsAppView = LayoutInflater.from(context).inflate(R.layout.layout_split, null);
        WindowManager.LayoutParams childParams = new WindowManager.LayoutParams(initialWidth, initialHeight,
                LAYOUT_FLAG,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT);

        TextView txtTitle = mWhatsAppView.findViewById(R.id.txtTitle);
        txtTitle.setText("WhatsApp");
        RelativeLayout relativeLayout = mWhatsAppView.findViewById(R.id.relativeLayout);
        relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.whatsapp));

        RelativeLayout rl = mWhatsAppView.findViewById(R.id.rlInnerTouch);
        innerList.add(rl);
        windowHandlerListenersDM.addWindowListeners(mWindowManager, mWhatsAppView, childParams, outerParams, rl, mOuterView, this, url, item);
        mWindowManager.addView(mWhatsAppView, childParams);

    }

    /**
     * Same steps as createViewYoutube, with a Likee title and colour; this fills mLikeeView.
     */
    void createViewLikee(Context context, int item, String url) {
        windowHandlerListenersDM = new WindowHandlerListenersDM();
        windowHandlerListenersList.add(windowHandlerListenersDM);
        mLikeeView = LayoutInflater.from(context).inflate(R.layout.layout_split, null);
        WindowManager.LayoutParams childParams = new WindowManager.LayoutParams(initialWidth, initialHeight,
                LAYOUT_FLAG,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT);

        TextView txtTitle = mLikeeView.findViewById(R.id.txtTitle);
        txtTitle.setText("Likee");
        RelativeLayout relativeLayout = mLikeeView.findViewById(R.id.relativeLayout);
        relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.likee));

        RelativeLayout rl = mLikeeView.findViewById(R.id.rlInnerTouch);
        innerList.add(rl);
        windowHandlerListenersDM.addWindowListeners(mWindowManager, mLikeeView, childParams, outerParams, rl, mOuterView, this, url, item);
        mWindowManager.addView(mLikeeView, childParams);

    }

    /**
     * Same steps as createViewYoutube, with a Bigo Live title and the bigo colour; this fills
     * mBigoView.
     */
    void createViewBigo(Context context, int item, String url) {
        windowHandlerListenersDM = new WindowHandlerListenersDM();
        windowHandlerListenersList.add(windowHandlerListenersDM);
        mBigoView = LayoutInflater.from(context).inflate(R.layout.layout_split, null);
        WindowManager.LayoutParams childParams = new WindowManager.LayoutParams(initialWidth, initialHeight,
                LAYOUT_FLAG,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT);

        TextView txtTitle = mBigoView.findViewById(R.id.txtTitle);
        txtTitle.setText("Bigo Live");
        RelativeLayout relativeLayout = mBigoView.findViewById(R.id.relativeLayout);
        relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.bigo));

        RelativeLayout rl = mBigoView.findViewById(R.id.rlInnerTouch);
        innerList.add(rl);
        windowHandlerListenersDM.addWindowListeners(mWindowManager, mBigoView, childParams, outerParams, rl, mOuterView, this, url, item);
        mWindowManager.addView(mBigoView, childParams);

    }

    /**
     * Same steps as createViewYoutube, with a Snack Video title and colour; this fills mSnackView.
     */
    void createViewSnackVideo(Context context, int item, String url) {
        windowHandlerListenersDM = new WindowHandlerListenersDM();
        windowHandlerListenersList.add(windowHandlerListenersDM);
        mSnackView = LayoutInflater.from(context).inflate(R.layout.layout_split, null);
        WindowManager.LayoutParams childParams = new WindowManager.LayoutParams(initialWidth, initialHeight,
                LAYOUT_FLAG,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT);

        TextView txtTitle = mSnackView.findViewById(R.id.txtTitle);
        txtTitle.setText("Snack Video");
        RelativeLayout relativeLayout = mSnackView.findViewById(R.id.relativeLayout);
        relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.snackvideo));

        RelativeLayout rl = mSnackView.findViewById(R.id.rlInnerTouch);
        innerList.add(rl);
        windowHandlerListenersDM.addWindowListeners(mWindowManager, mSnackView, childParams, outerParams, rl, mOuterView, this, url, item);
        mWindowManager.addView(mSnackView, childParams);

    }

    /**
     * Same steps as createViewYoutube, with a Translator title and colour; this fills
     * mTranslatorView.
     */
    void createViewTranslator(Context context, int item, String url) {
        windowHandlerListenersDM = new WindowHandlerListenersDM();
        windowHandlerListenersList.add(windowHandlerListenersDM);
        mTranslatorView = LayoutInflater.from(context).inflate(R.layout.layout_split, null);
        WindowManager.LayoutParams childParams = new WindowManager.LayoutParams(initialWidth, initialHeight,
                LAYOUT_FLAG,
                WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                PixelFormat.TRANSLUCENT);

        TextView txtTitle = mTranslatorView.findViewById(R.id.txtTitle);
        txtTitle.setText("Translator");
        RelativeLayout relativeLayout = mTranslatorView.findViewById(R.id.relativeLayout);
        relativeLayout.setBackgroundColor(context.getResources().getColor(R.color.translator));

        RelativeLayout rl = mTranslatorView.findViewById(R.id.rlInnerTouch);
        innerList.add(rl);
        windowHandlerListenersDM.addWindowListeners(mWindowManager, mTranslatorView, childParams, outerParams, rl, mOuterView, this, url, item);
        mWindowManager.addView(mTranslatorView, childParams);

    }

    // Called when no more windows are open
    void handleAllViewsClosed() {
        // Both callers get here only when windowHandlerListenersList is empty, so the list needs
        // no clearing. Setting mOuterView to null makes the next createOrUpdateFloatingWindow
        // rebuild the outer layer and innerList.
        mWindowManager.removeView(mOuterView);
        mOuterView = null;
        // Every per-app field is cleared, so any app id can be created again in the next session.
        mYoutubeView = null;
        mDailyMotionView = null;
        mGoogleView = null;
        mInstagramView = null;
        mFacebookView = null;
        mSnapchatView = null;
        mWhatsAppView = null;
        mLikeeView = null;
        mBigoView = null;
        mSnackView = null;
        mTranslatorView = null;
        mTwitterView = null;
    }
}
