/*
 * Reacts to the consent form that ConsentUpdateListener builds. Once the form has loaded, it is
 * shown over the owning activity. When the form closes, the chosen status is stored in
 * TrafficIndicatorActivity and one of the owner's callbacks runs: ad-free runs onFailure,
 * personalized or non-personalized runs onSuccess, and any other status runs neither.
 */
package info.selmevia.android.statusinfo;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentStatus;

class ConsentFormCallback extends ConsentFormListener {

    final ConsentUpdateListener owner;
    final Context context;

    ConsentFormCallback(ConsentUpdateListener owner, Context context) {
        this.owner = owner;
        this.context = context;
    }

    @Override
    public void onConsentFormOpened() {
        Log.d("status", "*** onConsentFormOpened");
    }

    @Override
    public void onConsentFormClosed(ConsentStatus consentStatus, Boolean userPrefersAdFree) {
        try {
            // Without a context the close is ignored entirely, so consentStatus is not recorded
            // and neither callback runs.
            if (this.context != null) {
                TrafficIndicatorActivity.consentStatus = consentStatus;

                Log.d("status", "*** onConsentFormClosed");
                // userPrefersAdFree is a boxed Boolean, so a null value throws on unboxing; the
                // catch below only logs it, and no callback runs.
                if (userPrefersAdFree) {
                    if (owner.onFailure != null) {
                        owner.onFailure.run();
                    }
                } else {
                    if (consentStatus.equals(ConsentStatus.NON_PERSONALIZED)) {
                        if (owner.onSuccess != null) {
                            owner.onSuccess.run();
                        }
                    } else if (consentStatus.equals(ConsentStatus.PERSONALIZED)) {
                        if (owner.onSuccess != null) {
                            owner.onSuccess.run();
                        }
                    }
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onConsentFormLoaded() {
        Log.d("status", "*** onConsentFormLoaded");
        if (this.context != null) {
            // The context is cast to Activity, so it must be one. A loaded form is shown only
            // while that activity is not finishing; otherwise it is never displayed and no
            // callback fires.
            Activity activity = (Activity) this.context;
            if (activity != null && !activity.isFinishing()) {
                owner.form.show();
            }
        }
    }

    @Override
    public void onConsentFormError(String errorDescription) {
        Log.d("status", "*** onConsentFormError: " + errorDescription);
    }
}
