/*
 * Robolectric tests that boot the app as a launcher tap would and check which screen follows the
 * splash. start() asserts the Application is GlobalApp and the package's launch intent targets
 * SplashActivity, then creates the splash through setup(). It then steps the main looper until an
 * activity start is recorded or 10 s of wall time pass, and returns that activity's class name.
 * The first test leaves preferences empty and expects LanguageActivity; the second stores the
 * onboarding flag first and expects HomeActivity.
 */
package com.velraria.finder.findbluetooth.headphone

import android.os.Looper
import android.preference.PreferenceManager
import com.velraria.finder.findbluetooth.headphone.app.GlobalApp
import com.velraria.finder.findbluetooth.headphone.ui.component.language.LanguageActivity
import com.velraria.finder.findbluetooth.headphone.ui.component.main.HomeActivity
import com.velraria.finder.findbluetooth.headphone.ui.component.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts the app as Android does: the Application from the manifest, then the launcher. */
@RunWith(RobolectricTestRunner::class)
class StartAppTest {

    private fun start(): String {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is GlobalApp)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(SplashActivity::class.java.name, launch.component!!.className)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        assertNotNull(splash.findViewById(R.id.img_splash))
        // Start-up (remote config, ads SDKs, billing check with its 5 s store timeout) goes on
        // off and on the main looper.
        val deadline = System.currentTimeMillis() + 10000
        var started = shadowOf(app).nextStartedActivity
        while (started == null && System.currentTimeMillis() < deadline) {
            // idleFor moves the paused main looper's clock 200 ms and runs tasks due by then; the
            // real sleep lets background threads post their results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            Thread.sleep(50)
            started = shadowOf(app).nextStartedActivity
        }
        // If nothing started before the deadline, the splash's own class name comes back, so the
        // assertion fails by naming SplashActivity rather than null.
        val next = started?.component?.className ?: splash.javaClass.name
        println("In front: " + next.substringAfterLast('.'))
        return next
    }

    @Test
    fun firstRunOpensLanguage() {
        assertEquals(LanguageActivity::class.java.name, start())
    }

    @Test
    fun laterRunOpensHome() {
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
            .putBoolean("KEY_FIRST_ON_BOARDING", true).apply()
        assertEquals(HomeActivity::class.java.name, start())
    }
}
