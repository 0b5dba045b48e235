/*
 * Cancel listener with two modes. Action 0 casts the dialog to RateAppBottomSheet and calls its
 * onCancel only while submitted is false. Other actions cast it to i0_2 and call cancel.
 */
package app.ui

import android.app.Dialog
import android.content.DialogInterface
import com.facebook.internal.i0_2

class DialogCancelListener(private val dialog: Dialog, private val action: Int) : DialogInterface.OnCancelListener {

        override fun onCancel(di: DialogInterface?) {
            when (action) {
                0 -> {
                    dialog as RateAppBottomSheet
                    if (!dialog.submitted) {
                        dialog.onCancel?.invoke()
                    }
                }
                else -> {
                    (dialog as i0_2).cancel()
                }
            }
        }
    }
