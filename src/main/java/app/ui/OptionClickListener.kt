/*
 * Topic-label click handler for the feedback sheet; both branches pass the clicked view to
 * updateSelection.
 */
package app.ui

import android.view.View

class OptionClickListener(private val owner: FeedbackBottomSheet, private val action: Int) : View.OnClickListener {

        override fun onClick(v: View?) {
            // A null view throws here.
            val view = v!!
            when (action) {
                0 -> {
                    owner.updateSelection(view)
                }
                else -> {
                    owner.updateSelection(view)
                }
            }
        }
    }
