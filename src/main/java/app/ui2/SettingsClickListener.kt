/*
 * Handles a click on a settings view; the identifier given at construction picks the action.
 * Identifier 0 passes the activity, twice, and SettingToggleCallback to
 * AdManager.showInterstitialThenFinish. Any other value opens a fixed policy page in a browser.
 */
package app.ui2

import ads2.AdManager
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast
import com.velraria.finder.findbluetooth.headphone.ui.component.setting.SettingActivity

class SettingsClickListener(private val activity: SettingActivity, private val identifier: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (identifier) {
            0 -> {
                AdManager.showInterstitialThenFinish(activity, activity, SettingActivity.SettingToggleCallback)
            }

            else -> {
                try {
                    val intent = Intent(Intent.ACTION_VIEW)
                    // replace is case-sensitive, so this lowercase URL passes through unchanged.
                    intent.setData(
                        Uri.parse("https://policy.example/home".replace("HTTPS", "https"))
                    )
                    activity.startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    Toast.makeText(activity, "No browser!", Toast.LENGTH_SHORT).show()
                }
            }
        }
    }
}
