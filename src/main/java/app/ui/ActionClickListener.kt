/*
 * Feedback-sheet click handler: action 0 submits, or shows a toast if the text box is empty, and
 * any other action selects the clicked view as the topic.
 */
package app.ui

import android.view.View
import android.widget.Toast
import com.velraria.finder.findbluetooth.headphone.R

class ActionClickListener(private val owner: FeedbackBottomSheet, private val action: Int) : View.OnClickListener {

        override fun onClick(v: View?) {
            when (action) {
                0 -> {
                    // Only an exactly empty string is rejected; text made only of spaces still
                    // submits.
                    if (owner.mBinding.editText.text.toString() == "") {
                        Toast.makeText(owner.context, R.string.please_enter_content, Toast.LENGTH_SHORT)
                            .show()
                    } else {
                        owner.onSubmit?.invoke()
                        owner.dismiss()
                    }
                }
                else -> {
                    owner.updateSelection(v!!)
                }
            }
        }
    }
