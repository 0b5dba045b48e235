/*
 * On click, reads the error details carried by the crash activity's launching intent, copies them
 * as plain text in a labelled clip, then shows a short toast.
 */
package app.listeners

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.widget.Toast
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import cat.ereza.customactivityoncrash.activity.DefaultErrorActivity
import com.velraria.finder.findbluetooth.headphone.R

/**
 * The crash screen's copy button: puts the error details on the clipboard.
 */
class ErrorCopyListener(private val activity: DefaultErrorActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        val details = CustomActivityOnCrash.getAllErrorDetailsFromIntent(activity, activity.intent)
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Replaces whatever the primary clip held before.
        clipboard.setPrimaryClip(
            ClipData.newPlainText(activity.getString(R.string.customactivityoncrash_error_activity_error_details_clipboard_label), details)
        )
        // Confirms the copy, since nothing else on screen changes.
        Toast.makeText(activity, R.string.customactivityoncrash_error_activity_error_details_copied, Toast.LENGTH_SHORT).show()
    }
}
