/*
 * Stand-in for the User Messaging Platform, which no registry serves. This build has no consent
 * server: the consent update succeeds at once and no consent form is ever needed.
 */
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public class UserMessagingPlatform {
    /** No consent is required where no ad server is asked, so every update succeeds. */
    private static final ConsentInformation CONSENT_NOT_REQUIRED =
            (activity, params, onSuccess, onFailure) -> onSuccess.onConsentInfoUpdateSuccess();

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return CONSENT_NOT_REQUIRED;
    }

    /** No form is required, so the listener is told at once, with no error. */
    public static void loadAndShowConsentFormIfRequired(
            Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
