package app.ads

import android.util.Log
import com.google.android.gms.ads.VideoController

/**
 * Logs the video events of a native ad's media.
 */
class VideoLifecycleListener : VideoController.VideoLifecycleCallbacks() {
    override fun onVideoEnd() {
        super.onVideoEnd()
        Log.d("VideoLifecycleListener", "onVideoEnd")
    }
}
