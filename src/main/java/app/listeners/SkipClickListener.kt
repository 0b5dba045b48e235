package app.listeners

import android.content.Intent
import android.view.View
import app.rating.SharedPrefsWriter
import com.velraria.finder.findbluetooth.headphone.ui.component.main.HomeActivity
import com.velraria.finder.findbluetooth.headphone.ui.component.onboarding.OnBoardingActivity

/**
 * Onboarding's skip (kind 4): marks onboarding done, as the last page does, and opens Home.
 */
class SkipClickListener(private val target: Any, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = target as OnBoardingActivity
        SharedPrefsWriter.savePreference("KEY_FIRST_ON_BOARDING", true, activity.prefs)
        activity.startActivity(Intent(activity, HomeActivity::class.java))
        activity.finish()
    }
}
