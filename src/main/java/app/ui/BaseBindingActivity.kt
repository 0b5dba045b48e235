/*
 * Base activity whose final onCreate does the setup in a fixed order. It makes the system bars
 * transparent and immersive, then applies the language saved under KEY_LANGUAGE in the default
 * shared preferences. After that it inflates the data-binding layout from getLayoutId and calls
 * initViews, then setupData. onCreate and onWindowFocusChanged are final, so subclasses customise
 * only through those three hooks.
 */
package app.ui

import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import android.view.WindowManager
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import java.util.Locale

abstract class BaseBindingActivity<VB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mBinding: VB
    val binding: VB get() = mBinding
    lateinit var prefs: SharedPreferences
    lateinit var decorView: View

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // decorView must be set before updateSystemUi, which writes to it; reading the lateinit
        // field earlier throws.
        decorView = window.decorView

        updateSystemUi()

        prefs = PreferenceManager.getDefaultSharedPreferences(this)
        val language = prefs.getString("KEY_LANGUAGE", "")
        // A missing key also yields the empty default, so both cases reapply the device's default
        // locale.
        if (language == "") {
            val config = Configuration()
            val locale: Locale = Locale.getDefault()
            Locale.setDefault(locale)
            config.locale = locale
            resources.updateConfiguration(
                config,
                resources.displayMetrics
            )
        } else if (!language.equals("")) {
            val locale: Locale = Locale(language)
            Locale.setDefault(locale)
            val config = Configuration()
            config.locale = locale
            resources.updateConfiguration(
                config,
                resources.displayMetrics
            )
        }

        // The locale is applied before inflation so the layout's string resources resolve in the
        // chosen language.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId())
        // Lets LiveData bound in the layout update the views automatically.
        mBinding.lifecycleOwner = this

        initViews()

        setupData()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Reapplies the bar settings on every focus change, e.g. after a dialog closes.
     */
    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        updateSystemUi()
    }

    fun updateSystemUi() {
        window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        window.setNavigationBarColor(Color.parseColor("#01ffffff"))
        window.setStatusBarColor(Color.TRANSPARENT)
        // Hides the navigation bar and lays content out behind it; the sticky immersive flag lets
        // a swipe show the bars only briefly.
        decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    open fun initViews() {}

    open fun setupData() {}
}
