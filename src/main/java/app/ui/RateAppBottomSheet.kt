/*
 * Rating bottom sheet holding optional submit, cancel and rate-later callbacks, plus the submitted
 * flag and the last rating, which its listeners read and write. Before initViews runs, onPreCreate
 * resets the bar to zero and attaches RatingChangeListener. It also attaches a cancel listener
 * that calls onCancel only while submitted is false.
 */
package app.ui

import android.content.Context
import androidx.annotation.LayoutRes
import app.listeners.ScreenClickListener
import app.binding.RatingBinding
import com.velraria.finder.findbluetooth.headphone.R

class RateAppBottomSheet(
    context: Context,
    internal val onSubmit: (() -> Unit)?,
    internal val onCancel: (() -> Unit)?,
    internal val onRateLater: (() -> Unit)?
) :
    BaseBindingBottomSheet<RatingBinding>(context) {

    companion object {
        const val STATE_DEFAULT = 0

    }

    var submitted: Boolean = false
    var rating: Float = 0.0F

    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.bottom_sheet_rate_app
    }

    override fun onPreCreate() {
        mBinding.submitText.setOnClickListener(ScreenClickListener(this, 4))

        mBinding.ratingBar.progress = 0
        mBinding.ratingBar.onRatingBarChangeListener = RatingChangeListener(this)

        setOnCancelListener(DialogCancelListener(this, 0))
    }

    override fun initViews() {

    }
}
