/*
 * Stand-in for the Consent SDK's ConsentForm (stubs/, see README): a plain dialog with the options
 * that the builder asked for; the choice is stored in ConsentInformation and handed to the
 * listener.
 */
package com.google.ads.consent;

import android.app.AlertDialog;
import android.content.Context;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public final class ConsentForm {
    private final Builder builder;

    private ConsentForm(Builder builder) {
        this.builder = builder;
    }

    /**
     * Calls onConsentFormLoaded at once, with no network, whereas the real form loads its web
     * content asynchronously before reporting loaded.
     */
    public void load() {
        if (builder.listener != null) builder.listener.onConsentFormLoaded();
    }

    public void show() {
        final List<String> labels = new ArrayList<>();
        final List<ConsentStatus> choices = new ArrayList<>();
        if (builder.personalized) { labels.add("Personalized ads"); choices.add(ConsentStatus.PERSONALIZED); }
        if (builder.nonPersonalized) { labels.add("Non-personalized ads"); choices.add(ConsentStatus.NON_PERSONALIZED); }
        if (builder.adFree) { labels.add("Ad-free"); choices.add(null); }
        new AlertDialog.Builder(builder.context)
                .setItems(labels.toArray(new String[0]), (dialog, which) -> {
                    ConsentStatus status = choices.get(which);
                    boolean adFree = status == null;
                    if (adFree) status = ConsentStatus.UNKNOWN;
                    ConsentInformation.getInstance(builder.context).consentStatus = status;
                    if (builder.listener != null) builder.listener.onConsentFormClosed(status, adFree);
                })
                .show();
        if (builder.listener != null) builder.listener.onConsentFormOpened();
    }

    public static final class Builder {
        final Context context;
        ConsentFormListener listener;
        boolean personalized;
        boolean nonPersonalized;
        boolean adFree;

        /**
         * The privacy URL is ignored here; the real form shows a link to it.
         */
        public Builder(Context context, URL privacyUrl) {
            this.context = context;
        }

        public Builder withListener(ConsentFormListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder withPersonalizedAdsOption() {
            personalized = true;
            return this;
        }

        public Builder withNonPersonalizedAdsOption() {
            nonPersonalized = true;
            return this;
        }

        public Builder withAdFreeOption() {
            adFree = true;
            return this;
        }

        public ConsentForm build() {
            return new ConsentForm(this);
        }
    }
}
