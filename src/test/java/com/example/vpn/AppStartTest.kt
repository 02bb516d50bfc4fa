/*
 * Checks that Robolectric starts the manifest's BaseApplication and that a newly built
 * MainActivity shows its placeholder texts: Please wait... for the country and IP: --- for the
 * address. No ApiServer is started in this test.
 */
package com.example.vpn

import android.widget.TextView
import com.example.vpn.base.BaseApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun theAppStartsOnItsHomeScreen() {
        assertTrue(RuntimeEnvironment.getApplication() is BaseApplication)
        Host.start()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals("Please wait...", main.findViewById<TextView>(R.id.tvSelectCountry).text.toString())
        assertEquals("IP: ---", main.findViewById<TextView>(R.id.tvIp).text.toString())
    }
}
