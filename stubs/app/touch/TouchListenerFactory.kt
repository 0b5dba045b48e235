// Stand-in for the Facebook SDK's view-hierarchy helper that finds a view's touch listener
// (obfuscated as app.touch.TouchListenerFactory): no listener is found.
package app.touch

import android.view.View

object TouchListenerFactory {
    @JvmStatic
    fun getExistingListener(view: View): View.OnTouchListener? = null
}
