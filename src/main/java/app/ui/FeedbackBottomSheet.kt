/*
 * Feedback bottom sheet that takes optional submit and cancel callbacks and wires its views in
 * initViews to listeners keyed by an action number. Action 0 on the send and cancel views submits
 * or cancels. Four of the topic labels reach updateSelection through this package's listeners with
 * other actions.
 */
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

    override fun initViews() {
        // The same listener class does different work depending on its number, e.g.
        // ActionClickListener(this, 0) submits while ActionClickListener(this, 1) selects a topic.
        mBinding.sendText.setOnClickListener(ActionClickListener(this, 0))

        mBinding.cancelText.setOnClickListener(CancelClickListener(this, 0))

        mBinding.performanceText.setOnClickListener(OptionClickListener(this, 0))

        mBinding.userExperienceText.setOnClickListener(ScreenClickListener(this, 3))

        mBinding.overallText.setOnClickListener(ActionClickListener(this, 1))

        mBinding.serviceQualityText.setOnClickListener(CancelClickListener(this, 1))

        mBinding.supportText.setOnClickListener(OptionClickListener(this, 1))
    }

    /**
     * Every label is reset to grey before the given view is highlighted, so after each call with a
     * label at most one label shows the primary background.
     */
    fun updateSelection(view: View) {
        mBinding.performanceText.setBackgroundResource(R.drawable.bg_gradient_grey)
        mBinding.userExperienceText.setBackgroundResource(R.drawable.bg_gradient_grey)
        mBinding.overallText.setBackgroundResource(R.drawable.bg_gradient_grey)
        mBinding.serviceQualityText.setBackgroundResource(R.drawable.bg_gradient_grey)
        mBinding.supportText.setBackgroundResource(R.drawable.bg_gradient_grey)
        view.setBackgroundResource(R.drawable.bg_gradient_primary)
        when (view) {
            mBinding.performanceText -> context.getString(R.string.performance)
            mBinding.userExperienceText -> context.getString(R.string.user_experience)
            mBinding.overallText -> context.getString(R.string.overall_product)
            mBinding.serviceQualityText -> context.getString(R.string.service_quality)
            mBinding.supportText -> context.getString(R.string.support)
            else -> {
            }
        }
    }
}
