/*
 * Click handler whose action code decides what target and data mean. Code 0 restarts the app from
 * the crash screen with the configured restart activity, and any other code passes a language
 * choice to its adapter.
 */
package app.listeners

import android.content.Intent
import android.os.Process
import android.view.View
import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity
import cat.ereza.customactivityoncrash.config.CaocConfig
import language.LanguageAdapter
import language.LanguageItem

class ActionClickListener(
    val action: Int,
    val target: Any,
    val data: Any) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                // These casts throw ClassCastException if target or data does not match the action
                // code.
                val activity = target as DefaultErrorActivity
                val config = data as CaocConfig

                val restartIntent = Intent(activity, config.restartActivityClass)
                // These flags make the restart activity the root of a fresh task.
                restartIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                if (restartIntent.component != null) {
                    restartIntent.action = Intent.ACTION_MAIN
                    restartIntent.addCategory(Intent.CATEGORY_LAUNCHER)
                }
                // The activity is finished and the restart intent started before the process is
                // killed.
                activity.finish()
                activity.startActivity(restartIntent)
                Process.killProcess(Process.myPid())
                System.exit(10)
            }

            else -> {
                val adapter = target as LanguageAdapter
                val item = data as LanguageItem
                adapter.onItemClick(item)
            }
        }
    }
}
