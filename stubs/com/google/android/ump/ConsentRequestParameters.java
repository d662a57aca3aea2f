/*
 * Stand-in for the User Messaging Platform, which no registry serves. This build has no consent
 * server: the consent update succeeds at once and no consent form is ever needed.
 */
package com.google.android.ump;

/** What a consent update asks with; the app sets nothing on it. */
public class ConsentRequestParameters {
    private ConsentRequestParameters() {
    }

    public static class Builder {
        public ConsentRequestParameters build() {
            return new ConsentRequestParameters();
        }
    }
}
