/*
 * Helpers around a "notify_mode" Intent extra and the app's first install time, used to decide
 * whether to remove an ad banner. markTopInMode tags an intent on Lollipop and later, and
 * hasTopInMode reads the tag. hideAdIfNotNeeded pauses, destroys and hides the ad when the intent
 * is tagged and isOlderThan30Days is false. isEligibleForTopIn makes the same test against the
 * 90-day limit.
 */
package info.selmevia.android.statusinfo;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;

import java.util.Calendar;

public class NotifyAdHelper {

	/**
	 * Before Lollipop the intent is returned untagged; a null intent passes through as null.
	 */
	public static Intent markTopInMode(Intent i) {
		if (StatusUtils.isLollipopPlus()) {
			if (i != null)
				i.putExtra("notify_mode", "top_in");
		}
		return i;
	}// markTopInMode

	static public void hideAdIfNotNeeded(final Context context, final Intent i, 
			final AdView adView, 
			final RelativeLayout adLayout) {
		try {
			if ((i != null) && (adView != null) && (context != null) && 
					!isOlderThan30Days(context) && NotifyAdHelper.hasTopInMode(i)) {
				try {
					adView.pause();
					adView.destroy();
				} catch (Exception e) {
					e.printStackTrace();
				}

				// The layout is hidden even if pause or destroy threw.
				if (adLayout != null) adLayout.setVisibility(View.GONE);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}// hideAdIfNotNeeded
	
	static public boolean isOlderThan90Days(final Context context) {
		if (context != null) {
			long time = StatusUtils.getFirstInstallTime(context);
			// A time of -1 counts as unknown and gives false, so an unknown install date never
			// blocks hiding the ad.
			if (time != -1) {
				Calendar currentDate = Calendar.getInstance();
				Calendar installDate = Calendar.getInstance();
				installDate.setTimeInMillis(time);
				
				long days = StatusUtils.daysBetween(currentDate.getTime(), installDate.getTime());

				// With StatusUtils.daysBetween returning 89 this gives false; with 90 or more it
				// gives true.
				return (days >= 90);
			}
		}// if context not null
		
		return false;
	}
	
	static public boolean isEligibleForTopIn(final Context context, final Intent i) {
		try {
			return !isOlderThan90Days(context) && 
					(i != null) && 
					NotifyAdHelper.hasTopInMode(i);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}// isEligibleForTopIn
	
	static public boolean isOlderThan30Days(final Context context) {
		if (context != null) {
			long time = StatusUtils.getFirstInstallTime(context);
			if (time != -1) {
				Calendar currentDate = Calendar.getInstance();
				Calendar installDate = Calendar.getInstance();
				installDate.setTimeInMillis(time);
				
				long days = StatusUtils.daysBetween(currentDate.getTime(), installDate.getTime());

				// The same test as isOlderThan90Days with a 30-day limit: 29 gives false, 30 gives
				// true.
				return (days >= 30);
			}
		}// if context not null
		
		return false;
	}
	
	static public boolean hasTopInMode(Intent i) {
		
		if (i != null) {
			String state = i.getStringExtra("notify_mode");
			
			// Any non-empty value then returns true; comparing it with "top_in" does not change
			// the result.
			if ((state == null) || (state.equals(""))) return false;
			else
			{
				if (state.equals("top_in")) return true;
				else return true;
			}
		} else return false;
	}// hasTopInMode
	
	static public Intent newStatusIntent(Context context) {
		return new Intent(context, StatusActivity.class);
	}// newStatusIntent
		
	
}
