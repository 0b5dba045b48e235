/*
 * Action that reports to the given callback that showing failed, with code 1999.
 */
package ads.banner

import com.google.android.gms.ads.AdError
import v3.AdCallback

val UnsupportedShowAction: (AdCallback) -> Unit = { cb ->
    cb.onAdFailedToShow(
        AdError(
            1999, "Ad not support", "",
        ),
    )
}
