// Stand-in for the Facebook SDK's codeless event logger (obfuscated as app.sensor.TouchHandler):
// accepts the event and logs nothing.
package app.sensor

import android.view.View
import app.touch.TouchAction

object TouchHandler {
    @JvmStatic
    fun perform(touchAction: TouchAction, rootView: View, hostView: View) {
    }
}
