/*
 * Stand-in for the User Messaging Platform, which no registry serves. This build has no consent
 * server: the consent update succeeds at once and no consent form is ever needed.
 */
package com.google.android.ump;

import android.app.Activity;

/** The user's consent state, updated from the consent server. */
public interface ConsentInformation {
    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                  OnConsentInfoUpdateSuccessListener onSuccess,
                                  OnConsentInfoUpdateFailureListener onFailure);

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
