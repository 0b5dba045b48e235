/*
 * Feedback-sheet click handler: action 0 runs onCancel if set and dismisses the sheet, and any
 * other action selects the clicked view.
 */
package app.ui

import android.view.View

class CancelClickListener(private val owner: FeedbackBottomSheet, private val action: Int) : View.OnClickListener {

        override fun onClick(v: View?) {
            when (action) {
                0 -> {
                    owner.onCancel?.invoke()
                    owner.dismiss()
                }
                else -> {
                    owner.updateSelection(v!!)
                }
            }
        }
    }
