package ads2

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import app.binding.RetryMessageBinding
import com.velraria.finder.findbluetooth.headphone.R

/**
 * The no-network prompt of the ad loads that need a connection.
 */
object CheckNetworkUtil {
    /**
     * Runs onConnected at once when a network is up. Otherwise shows the no-network dialog, which
     * cannot be cancelled: its retry runs onConnected once a network is back.
     */
    fun checkAndAskInternet(activity: Activity, onConnected: () -> Unit) {
        if (AdManager.isNetworkAvailable(activity)) {
            AdManager.retryPending = false
            onConnected()
            return
        }
        val binding = RetryMessageBinding(null, LayoutInflater.from(activity).inflate(R.layout.dialog_no_network, null))
        val dialog = Dialog(activity)
        dialog.setContentView(binding.root)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding.messageText.setOnClickListener {
            if (AdManager.isNetworkAvailable(activity)) {
                dialog.dismiss()
                AdManager.retryPending = false
                onConnected()
            }
        }
        dialog.show()
    }
}
