/*
 * Background task that, on Lollipop and later, polls NLService.isNotificationAccessGranted every
 * 800 ms until it returns true or 181 checks have failed. Then, on the UI thread, it sets
 * NLService.accessGranted and brings TrafficIndicatorActivity to the front. Below Lollipop both
 * steps do nothing.
 */
package info.selmevia.android.statusinfo;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

final class NotifyAccessWaiter extends AsyncTask<Integer, Integer, Void> 
{
	final Context context;
	/**
	 * Written on the background thread and read in onPostExecute; AsyncTask makes those writes
	 * visible to the UI thread.
	 */
	public boolean granted = false;
	public int attempts = 0;

	NotifyAccessWaiter(Context context) 
	{
		this.context = context;
	}

	@Override
	protected Void doInBackground(Integer... ignored) 
	{
		try 
		{
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
			{
				boolean loop = true;
				
				while (loop)
				{
					granted = NLService.isNotificationAccessGranted(context);
					
					if (granted)
					{
						loop = false; // stop the loop
					}
					else
					{
						// Interrupting the task, for example through cancel(true), throws
						// InterruptedException here; the outer catch ends the loop with granted
						// still false.
						Thread.sleep(800);

						attempts++;
						
						// stop waiting after more than 180 attempts (~2.4 mins)
						if (attempts > 180)
						{
							loop = false;
						}
					}

				} // end while
				
			} // if Lollipop or up version		
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	@Override
	protected void onPostExecute(Void ignored) 
	{
		super.onPostExecute(ignored);
		
		try 
		{
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
			{
				if (granted)
				{
					NLService.accessGranted = true;
					
					if (context != null) {
						Intent x = new Intent();
						x.setClass(context, TrafficIndicatorActivity.class);
						
						// NEW_TASK is required because the context may not be an activity;
						// CLEAR_TOP reuses an existing instance and removes activities above it.
						x.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
						
						context.startActivity(x);
					}

					System.gc();
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			Log.d("status", "***** Cannot show MainActivity (i)... " + e.getMessage());
		}
	}
}
