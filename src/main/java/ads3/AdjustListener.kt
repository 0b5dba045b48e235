/*
 * Receives Adjust attribution changes and session-tracking failures and only writes each one to
 * the debug log under the owning AdManager2's tag. It keeps no state and passes nothing back.
 */
package ads3

import android.util.Log
import com.adjust.sdk.AdjustAttribution
import com.adjust.sdk.AdjustSessionFailure
import com.adjust.sdk.OnAttributionChangedListener
import com.adjust.sdk.OnSessionTrackingFailedListener

class AdjustListener(
    private val adManager: AdManager2
) : OnAttributionChangedListener, OnSessionTrackingFailedListener {

    override fun onAttributionChanged(attribution: AdjustAttribution?) {
        Log.d(adManager.TAG, "Attribution callback called!")
        // The string template logs the attribution through its toString, so a null attribution
        // prints as null rather than throwing.
        Log.d(adManager.TAG, "Attribution: $attribution")
    }

    override fun onFinishedSessionTrackingFailed(sessionFailure: AdjustSessionFailure?) {
        Log.d(adManager.TAG, "Session failure callback called!")
        Log.d(adManager.TAG, "Session failure data: $sessionFailure")
    }
}
