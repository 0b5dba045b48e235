/*
 * Records each rating change on the sheet and relabels the submit button: exactly 5.0 shows the
 * Google Play rating text, and anything lower, e.g. 4.5, shows the other label.
 */
package app.ui

import android.widget.RatingBar
import com.velraria.finder.findbluetooth.headphone.R

class RatingChangeListener(private val owner: RateAppBottomSheet) : RatingBar.OnRatingBarChangeListener {

        override fun onRatingChanged(ratingBar: RatingBar, rating: Float, fromUser: Boolean) {
            owner.rating = rating
            if (rating == 5.0F) {
                owner.mBinding.submitText.text = owner.context.getString(R.string.rate_on_google_play)
            } else {
                owner.mBinding.submitText.text = owner.context.getString(R.string.rating_for_me)
            }
        }
    }
