package com.velraria.finder.findbluetooth.headphone

import android.content.Intent
import android.os.Looper
import com.velraria.finder.findbluetooth.headphone.app.GlobalApp
import com.velraria.finder.findbluetooth.headphone.ui.component.splash.SplashActivity
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the app as Android does: the Application from the manifest, then the launcher. */
@RunWith(RobolectricTestRunner::class)
class StartAppTest {

    @Test
    fun startsFromLauncher() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is GlobalApp)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertTrue(launch.component!!.className == SplashActivity::class.java.name)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        assertNotNull(splash.findViewById(R.id.img_splash))
        shadowOf(Looper.getMainLooper()).idle()
        val next: Intent? = shadowOf(app).nextStartedActivity
        println("In front: " + (next?.component?.shortClassName ?: splash.javaClass.simpleName))
    }
}
