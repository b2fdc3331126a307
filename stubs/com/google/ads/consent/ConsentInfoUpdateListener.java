/*
 * Stand-in for the Consent SDK's ConsentInfoUpdateListener (stubs/, see README).
 */
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {
    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String errorDescription);
}
