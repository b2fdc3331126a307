/*
 * Broadcast receiver with an empty onReceive, so any broadcast delivered to it is ignored.
 */
package info.selmevia.android.statusinfo;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class networkStateChangeReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
	}
	
	public networkStateChangeReceiver()
	{
		
	}

}
