/*
 * Handles a click on the settings screen, and the identifier given at construction picks the
 * action. Identifier 0 opens a share chooser with a plain-text recommendation and a Play Store
 * link built from the package name. Any other value starts LanguageActivity.
 */
package app.ui2

import android.content.Intent
import android.view.View
import com.velraria.finder.findbluetooth.headphone.ui.component.language.LanguageActivity
import com.velraria.finder.findbluetooth.headphone.ui.component.setting.SettingActivity

class ShareLanguageClickListener(private val activity: SettingActivity, private val identifier: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (identifier) {
            0 -> {
                try {
                    val sharingIntent = Intent(Intent.ACTION_SEND)
                    sharingIntent.type = "text/plain"
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "\"\"for You.")
                    // For a package name of com.example.app, the text ends with
                    // details?id=com.example.app.
                    val shareBody =
                        "\nLet me recommend you this application.\n. Download now:\n\n" + "https://play.google.com/store/apps/details?id=" + activity.getPackageName()
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody)
                    // The chooser makes the system show an app picker titled "choose one". Any
                    // exception from building or starting the share is caught and dropped, so the
                    // click then does nothing visible.
                    activity.startActivity(Intent.createChooser(sharingIntent, "choose one"))
                } catch (ignored: Exception) {
                }
            }

            else -> {
                // Explicit intent for a class in this app, with no extras.
                activity.startActivity(Intent(activity, LanguageActivity::class.java))
            }
        }
    }
}
