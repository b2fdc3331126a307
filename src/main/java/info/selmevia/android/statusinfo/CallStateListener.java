/*
 * Telephony listener that copies the call state into the shared static flag
 * TrafficMonitorService.isInCall: ringing and off-hook both set it true, and idle clears it.
 */
package info.selmevia.android.statusinfo;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

public class CallStateListener extends PhoneStateListener
{
	private Context context;
	
	public CallStateListener(Context c)
	{
		context = c;
	}

	@Override public void onCallStateChanged(int state, String incomingNumber)
	{
		// Any other state value falls to the default branch and leaves the flag at its last value;
		// incomingNumber is never read.
		switch (state)
		{
		case TelephonyManager.CALL_STATE_IDLE:
			TrafficMonitorService.isInCall = false;			
			break;
		
		case TelephonyManager.CALL_STATE_OFFHOOK:	// call pick up
			TrafficMonitorService.isInCall = true;
			break;
            
		case TelephonyManager.CALL_STATE_RINGING: // incoming call
			TrafficMonitorService.isInCall = true;
			break;
		default:
			break;
		}
	}
}
