/*
 * Stand-in for the User Messaging Platform, which no registry serves. This build has no consent
 * server: the consent update succeeds at once and no consent form is ever needed.
 */
package com.google.android.ump;

/** The consent form; none is ever shown here. */
public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        /** formError is null when consent was gathered, or none was needed. */
        void onConsentFormDismissed(FormError formError);
    }
}
