/*
 * Click handler that dispatches on an action code. Code 0 closes the crash screen and ends the
 * process, and 1 passes a language choice to its adapter. Code 2 runs a wrapped listener and
 * dismisses a snackbar, and any other code passes target, data and the view to ph.b.
 */
package app.listeners

import android.os.Process
import android.view.View
import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity
import com.google.android.material.snackbar.Snackbar
import com.ironsource.ph
import language.LanguageAdapter
import language.LanguageItem

class MultiActionClickListener(val action: Int, val target: Any, val data: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // Unlike ActionClickListener, nothing is restarted here; the process simply ends.
                val activity = target as DefaultErrorActivity
                activity.finish()
                Process.killProcess(Process.myPid())
                System.exit(10)
            }
            1 -> {
                val adapter = target as LanguageAdapter
                val item = data as LanguageItem
                adapter.onItemClick(item)
            }
            2->{
                val baseSnackBar = target as Snackbar
                val listener = data as View.OnClickListener
                // The wrapped listener runs before the snackbar is dismissed.
                listener.onClick(v)
                baseSnackBar.dismiss()
            }
            else -> {
                // Each cast throws if target or data does not match the code.
                val dialog = target as ph
                val buttons = data as ph.b_2
                ph.b(dialog, buttons, v)
            }
        }
    }
}
