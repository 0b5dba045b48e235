/*
 * Wraps an Activity and lazily fetches the UMP consent information for it on first access.
 */
package app.consent

import android.app.Activity
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

class ConsentInfoHolder(val activity: Activity) {
    private val consentInfo: ConsentInformation by lazy { UserMessagingPlatform.getConsentInformation(activity) }
}
