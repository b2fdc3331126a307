/*
 * Decides how ad requests follow the user's consent. addNpaExtras reads the shared
 * TrafficIndicatorActivity.consentStatus and, only when that status is NON_PERSONALIZED, attaches
 * an "npa" extras bundle for the AdMob adapter to the caller's request builder.
 * requestConsentUpdate asks ConsentInformation for a fresh status and leaves the handling of the
 * result, with both callbacks, to ConsentUpdateListener. isConsentUnknown treats a null or UNKNOWN
 * status as unknown, and needsConsentForm builds on that. The static enable flag switches off both
 * the extras and the form check.
 */
package info.selmevia.android.statusinfo;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;

public class AdConsentHelper {
	
	/**
	 * When false, addNpaExtras leaves every builder unchanged and needsConsentForm returns false.
	 */
	public static boolean enable = true;
	
	public static void addNpaExtras(Context context, AdRequest.Builder adRequestBuilder) {
		
		if (context != null && adRequestBuilder != null) {
			// With no status yet, the request goes out exactly as the caller built it.
			if (TrafficIndicatorActivity.consentStatus != null) {
				if (enable) {
            		if (!isConsentUnknown()) {
            			Bundle extras = null;

						// Only NON_PERSONALIZED creates the bundle; PERSONALIZED leaves extras
						// null and takes the "*** PA" branch.
						if (TrafficIndicatorActivity.consentStatus.equals(ConsentStatus.NON_PERSONALIZED)) {
							extras = new Bundle();
							// limit the use of information for ad personalization
							extras.putString("npa", "1");
						}

						if (extras != null) {
						    Log.d("status", "*** NPA");
							adRequestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras);
						} else {
                            Log.d("status", "*** PA");
                        }
            		}
            	}
			}
			
		}
		
	}
	
	public static void requestConsentUpdate(Context context, String privacyPolicyUrl, final Runnable onReady, final Runnable onFail) {
	    if (context != null) {
	        try {
                ConsentInformation consentInformation = ConsentInformation.getInstance(context);
                String[] publisherIds = {"pub-0000000000000000"};
                // If getInstance or the request throws, the exception is printed here and neither
                // onReady nor onFail is run from this method.
                consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentUpdateListener(context, consentInformation, onReady, privacyPolicyUrl, onFail));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
	
	public static boolean isConsentUnknown() {
		boolean isConsentUnknown = true;
		
		try {
			// A null status throws on equals, and the catch below leaves the result at true.
			if (!TrafficIndicatorActivity.consentStatus.equals(ConsentStatus.UNKNOWN)) {
				isConsentUnknown = false;
			}
		} catch (Exception e) {
			// a missing status counts as unknown
			e.printStackTrace();
		}
		
		return isConsentUnknown;
	}

	public static boolean needsConsentForm(Context context) {
		boolean needsConsentForm = false;
		try {
			// Returns true only when StatusUtils.isKitKatPlus() holds, enable is set and the
			// status is unknown; any exception yields false.
			if (StatusUtils.isKitKatPlus()) {
				if (enable) {
					if (isConsentUnknown()) {
						needsConsentForm = true;
					}
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return needsConsentForm;
	}
	
	
}
