package app.listeners

import android.content.Intent
import android.view.View
import app.rating.RatingDialog
import com.velraria.finder.findbluetooth.headphone.ui.component.main.HomeActivity
import com.velraria.finder.findbluetooth.headphone.ui.component.setting.SettingActivity

/**
 * kind 3: Home's settings icon opens SettingActivity. Any other kind: the settings rate row opens
 * the rate sheet, shown even when the app is already rated.
 */
class SettingsRateClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            3 -> {
                val activity = target as HomeActivity
                activity.startActivity(Intent(activity, SettingActivity::class.java))
            }

            else -> {
                val activity = target as SettingActivity
                RatingDialog.showRatingDialog(activity, force = true, finishApp = false, {}, {}, {})
            }
        }
    }
}
