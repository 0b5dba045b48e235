/*
 * Single click handler shared by several screens: the action code decides what target is cast to
 * and what happens. The cases range from a crash-details dialog and a rating sheet to moves
 * between the onboarding, home, help, how-to and success screens. A target that does not match its
 * code throws ClassCastException. Codes 1 and 2, and any code outside 0 to 10, pass target and the
 * view to static helpers.
 */
package app.listeners

import ads2.AdManager
import ads2.AdsRemoteConfig
import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.billing2.BillingManager
import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity
import com.applovin.impl.mediation.debugger.ui.testmode.a_2
import com.applovin.mediation.nativeAds.MaxNativeAd
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.velraria.finder.findbluetooth.headphone.R
import com.velraria.finder.findbluetooth.headphone.ui.component.device_info.DeviceInfoActivity
import com.velraria.finder.findbluetooth.headphone.ui.component.help.HelpActivity
import com.velraria.finder.findbluetooth.headphone.ui.component.how_to_use.HowToUseActivity
import com.velraria.finder.findbluetooth.headphone.ui.component.main.HomeActivity
import com.velraria.finder.findbluetooth.headphone.ui.component.onboarding.OnBoardingActivity
import com.velraria.finder.findbluetooth.headphone.ui.component.success.SuccessActivity
import com.facebook.internal.i0_2
import com.vungle.ads.b1_2
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import app.rating.SharedPrefsWriter
import app.ui.FeedbackBottomSheet
import app.ui.RateAppBottomSheet

class ScreenClickListener(val target: Any, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val activity = target as DefaultErrorActivity
                // Shows the crash details in an alert with a close button and a copy button backed
                // by ErrorCopyListener.
                val builder = AlertDialog.Builder(activity)
                builder.setTitle(activity.getText(R.string.customactivityoncrash_error_activity_error_details_title))
                val details = CustomActivityOnCrash.getAllErrorDetailsFromIntent(activity, activity.intent)
                builder.setMessage(details)
                builder.setPositiveButton(activity
                    .getText(R.string.customactivityoncrash_error_activity_error_details_close), null)
                builder.setNeutralButton(activity
                    .getText(R.string.customactivityoncrash_error_activity_error_details_copy), ErrorCopyListener(activity))
                val dialog = builder.create()
                dialog.show()
                // The message view exists only once the dialog is shown, so it is looked up after
                // show() and null-checked.
                val textView = dialog.findViewById<TextView>(android.R.id.message)
                if (textView != null) {
                    // Unit 0 is TypedValue.COMPLEX_UNIT_PX, which matches getDimension, since that
                    // returns pixels.
                    textView.setTextSize(
                        0,
                        activity.resources.getDimension(R.dimen.customactivityoncrash_error_activity_error_details_text_size)
                    )
                }
            }

            1 -> {
                a_2.a(target as a_2, v)
            }

            2 -> {
                MaxNativeAdView.b(target as MaxNativeAd, v)
            }

            // The non-null assertion below throws if the click arrives without a view.
            3 -> {
                (target as FeedbackBottomSheet).updateSelection(v!!)
            }

            4 -> {
                val sheet = target as RateAppBottomSheet
                // A rating of exactly -1 is ignored, and 0 or less shows a toast. Above 0 up to 4
                // takes the rate-later path, and above 4 submits; for example, 3.5 calls
                // onRateLater and 5 calls onSubmit.
                val rating = sheet.rating
                if (rating != -1F) {
                    if (rating <= 0) {
                        Toast.makeText(sheet.getContext(), R.string.please_select_a_rating, Toast.LENGTH_SHORT).show()
                    } else if (rating <= 4) {
                        // submitted is set before cancel(), so it is already true when the sheet
                        // closes.
                        sheet.submitted = true
                        sheet.onRateLater?.invoke()
                        sheet.cancel()
                    } else {
                        sheet.submitted = true
                        sheet.onSubmit?.invoke()
                        sheet.cancel()
                    }
                }
            }

            5 -> {
                val activity_info = target as DeviceInfoActivity
                activity_info.startActivity(Intent(activity_info, HelpActivity::class.java));
            }

            6 -> {
                val activity_how_to = target as HowToUseActivity
                // The completion lambda is empty, so nothing else runs after this call.
                AdManager.showInterstitialThenFinish(activity_how_to, activity_how_to) { }

            }

            7 -> {
                val activity_home = target as HomeActivity
                // The flag is set before the how-to screen is started.
                activity_home.openedFromHome = true
                activity_home.startActivity(Intent(activity_home, HowToUseActivity::class.java))
            }

            8 -> {
                val activity_on_boarding = target as OnBoardingActivity
                // Index of the last page; extra full-screen pages are added for non-subscribers
                val pages = run {
                        // With exactly one full-screen page enabled the value is 4 for
                        // non-subscribers, with both enabled it is 5, and otherwise it is 3. For
                        // example, both enabled and unsubscribed gives 5.
                        if (AdsRemoteConfig.isOnboardingFullScreen1Enabled() && !AdsRemoteConfig.isOnboardingFullScreen2Enabled()) {
                            if(!BillingManager.subscribed){
                                4
                            }else{
                                3
                            }
                        } else if (!AdsRemoteConfig.isOnboardingFullScreen1Enabled() && AdsRemoteConfig.isOnboardingFullScreen2Enabled()) {
                            if(!BillingManager.subscribed){
                                4
                            }else{
                                3
                            }
                        } else if (AdsRemoteConfig.isOnboardingFullScreen1Enabled() && AdsRemoteConfig.isOnboardingFullScreen2Enabled()) {
                            if(!BillingManager.subscribed){
                                5
                            }else{
                                3
                            }
                        } else {
                            3
                        }
                    }
                // On the last page the onboarding-done preference is saved, home is opened and
                // this activity finishes. In every case the page index is then advanced and shown
                // in the activity and the pager.
                if (activity_on_boarding.currentPage == pages) {
                    val prefs = activity_on_boarding.prefs
                    SharedPrefsWriter.savePreference("KEY_FIRST_ON_BOARDING", true, prefs)
                    activity_on_boarding.startActivity(Intent(activity_on_boarding, HomeActivity::class.java))
                    activity_on_boarding.finish()
                }
                activity_on_boarding.currentPage = activity_on_boarding.currentPage + 1
                activity_on_boarding.showPage(activity_on_boarding.currentPage)
                activity_on_boarding.binding.pager.setCurrentItem(activity_on_boarding.currentPage)
            }

            9 -> {
                val activity_success = target as SuccessActivity
                // Opens home without finishing the success screen.
                activity_success.startActivity(Intent(activity_success, HomeActivity::class.java))
            }

            10 -> {
                val dialog = target as i0_2
                dialog.cancel()
            }

            else -> {
                // Any code outside 0 to 10 reaches this branch.
                b1_2.d(target as b1_2, v)
            }
        }
    }
}
