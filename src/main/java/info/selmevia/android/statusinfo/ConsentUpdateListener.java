/*
 * Handles the result of a consent-information request. It records the status, sets
 * AdConsentHelper.enable from whether the request location is in the EEA or unknown, and then
 * either runs onSuccess directly or builds and loads a consent form. That form's
 * ConsentFormCallback points back at this object and reads its form, onSuccess and onFailure
 * fields. It shows the form after it loads and picks a callback when the form closes.
 */
package info.selmevia.android.statusinfo;

import android.content.Context;
import android.util.Log;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;

import java.net.MalformedURLException;
import java.net.URL;

final class ConsentUpdateListener implements ConsentInfoUpdateListener {

    final Runnable onSuccess;
    final Runnable onFailure;
    final Context context;
    final ConsentInformation information;
    final String url;
    /**
     * Assigned in showConsentForm before load() is called, so it is already set when
     * ConsentFormCallback.onConsentFormLoaded calls show on it.
     */
    public ConsentForm form;

    ConsentUpdateListener(Context context, ConsentInformation information, Runnable onSuccess, String url, Runnable onFailure) {
        this.context = context;
        this.information = information;
        this.onSuccess = onSuccess;
        this.url = url;
        this.onFailure = onFailure;
        form = null;
    }

    @Override
    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
        try {

            TrafficIndicatorActivity.consentStatus = consentStatus;

            Log.d("status", "*** adProviders: " + ConsentInformation.getInstance(context).getAdProviders().size());

            if (information.isRequestLocationInEeaOrUnknown()) {
                AdConsentHelper.enable = true;

                Log.d("status", "*** IN EEA / UNKNOWN LOCATION");

                Log.d("status", "*** onConsentInfoUpdated: " + consentStatus.toString());
                // The form is needed only when consent is unknown; consent that was already given
                // goes straight to onSuccess.
                if (AdConsentHelper.isConsentUnknown()) {

                    showConsentForm(context);
                } else {
                    if (this.onSuccess != null) {
                        this.onSuccess.run();
                    }
                }
            } else {
                AdConsentHelper.enable = false;
                Log.d("status", "*** NOT IN EEA");
                if (this.onSuccess != null) {
                    this.onSuccess.run();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showConsentForm(Context context) {
        try {
            Log.d("status", "*** showConentDialog... ");

            // A malformed url is only logged, and privacyUrl stays null; the builder then receives
            // that null.
            URL privacyUrl = null;
            try {
                privacyUrl = new URL(this.url);
            } catch (MalformedURLException e) {
                e.printStackTrace();
            }

            // The three offered choices map onto the callbacks in ConsentFormCallback: ad-free
            // runs onFailure, and the two ad choices run onSuccess.
            form = new ConsentForm.Builder(context, privacyUrl)
                    .withListener(new ConsentFormCallback(this, context))
                    .withPersonalizedAdsOption()
                    .withNonPersonalizedAdsOption()
                    .withAdFreeOption()
                    .build();
            form.load();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failed update runs neither onSuccess nor onFailure, and it leaves AdConsentHelper.enable
     * and the stored status untouched.
     */
    @Override
    public void onFailedToUpdateConsentInfo(String errorDescription) {
        Log.d("status", "*** onFailedToUpdateConsentInfo: " + errorDescription);
    }
}
