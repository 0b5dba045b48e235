/*
 * Attaches touch handling that, on a finger lift, runs a TouchAction against two weakly held
 * views, then passes the event to the listener the second view already had.
 */
package app.sensor

import android.view.MotionEvent
import android.view.View
import java.lang.ref.WeakReference
import app.touch.TouchAction
import app.touch.TouchListenerFactory

object ViewTouchGuard {
    class WeakTouchListener(
        private val touchAction: TouchAction,
        view: View,
        view2: View
    ) : View.OnTouchListener {
        private val secondViewRef = WeakReference(view2)
        private val firstViewRef = WeakReference(view)
        /**
         * Looked up once at construction, so a listener set on the second view later is not
         * chained.
         */
        private val delegate: View.OnTouchListener? = TouchListenerFactory.getExistingListener(view2)
        private val enabled: Boolean = true

        override fun onTouch(v: View, event: MotionEvent): Boolean {
            val firstView = firstViewRef.get()
            val secondView = secondViewRef.get()
            // If either view has been collected, the action is skipped but the event is still
            // forwarded.
            if (firstView != null && secondView != null && event.action == MotionEvent.ACTION_UP) {
                TouchHandler.perform(touchAction, firstView, secondView)
            }
            // Pass the event on to the listener the view already had
            return delegate?.onTouch(v, event) ?: false
        }
    }

    const val INITIAL = 0x0
}
