package callbacks

import ads3.AdManager2
import android.util.Log
import com.adjust.sdk.AdjustEventSuccess
import com.adjust.sdk.OnEventTrackingSucceededListener

/**
 * Logs the Adjust events that were tracked, under the ad manager's tag.
 */
class SuccessListener(private val adManager: AdManager2) : OnEventTrackingSucceededListener {
    override fun onFinishedEventTrackingSucceeded(eventSuccessResponseData: AdjustEventSuccess?) {
        Log.d(adManager.TAG, "Event success callback called!")
        Log.d(adManager.TAG, "Event success data: $eventSuccessResponseData")
    }
}
