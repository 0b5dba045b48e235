package app.listeners

import ads2.AdManager
import android.view.View
import app.rating.RatingDialog
import com.velraria.finder.findbluetooth.headphone.ui.component.main.HomeActivity
import com.velraria.finder.findbluetooth.headphone.ui.component.setting.SettingActivity

/**
 * kind 3: Home's search card shows the inter_all_id interstitial; HomeInterAdCallback then opens
 * the device search. Any other kind: the settings feedback row opens the feedback sheet.
 */
class SearchFeedbackClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            3 -> {
                val activity = target as HomeActivity
                AdManager.showInterstitialAd("inter_all_id", activity, activity, HomeActivity.HomeInterAdCallback(activity))
            }

            else -> {
                RatingDialog.showFeedback(target as SettingActivity) {}
            }
        }
    }
}
