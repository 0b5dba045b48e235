package app.ui

import android.app.Activity
import android.view.View
import androidx.annotation.LayoutRes
import app.listeners.ScreenClickListener
import app.binding.EditDialogBinding
import com.velraria.finder.findbluetooth.headphone.R

class FeedbackBottomSheet(
    context: Activity,
    internal val onSubmit: (() -> Unit)?,
    internal val onCancel: (() -> Unit)?
) :
    BaseBindingBottomSheet<EditDialogBinding>(context) {

    companion object {
        const val STATE_NONE = 0

    }

    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.bottom_sheet_feedback
    }

    /**
     * The second argument picks the listener's branch: 0 gives submit or cancel behaviour where
     * the listener has one, 1 makes the view a selectable option.
     */
    override fun initViews() {
        mBinding.subtitleText.setOnClickListener(ActionClickListener(this, 0))

        mBinding.titleText.setOnClickListener(CancelClickListener(this, 0))

        mBinding.cancelText.setOnClickListener(OptionClickListener(this, 0))

        mBinding.supportText.setOnClickListener(ScreenClickListener(this, 3))

        mBinding.helperText.setOnClickListener(ActionClickListener(this, 1))

        mBinding.createText.setOnClickListener(CancelClickListener(this, 1))

        mBinding.hintText.setOnClickListener(OptionClickListener(this, 1))
    }

    /**
     * Every option is reset to grey before the clicked view is highlighted, so only one looks
     * selected at a time.
     */
    fun updateSelection(view: View) {
        mBinding.cancelText.setBackgroundResource(R.drawable.bg_gradient_grey)
        mBinding.supportText.setBackgroundResource(R.drawable.bg_gradient_grey)
        mBinding.helperText.setBackgroundResource(R.drawable.bg_gradient_grey)
        mBinding.createText.setBackgroundResource(R.drawable.bg_gradient_grey)
        mBinding.hintText.setBackgroundResource(R.drawable.bg_gradient_grey)
        // Any view passed in is highlighted, even one that matches no branch below.
        view.setBackgroundResource(R.drawable.bg_gradient_primary)
        when (view) {
            mBinding.cancelText -> context.getString(R.string.performance)
            mBinding.supportText -> context.getString(R.string.user_experience)
            mBinding.helperText -> context.getString(R.string.overall_product)
            mBinding.createText -> context.getString(R.string.service_quality)
            mBinding.hintText -> context.getString(R.string.support)
            else -> {
            }
        }
    }
}
