/*
 * Robolectric tests of the server-list screen and of how its choice comes back to the home screen.
 * No activity is really launched: started() takes the intent that the home screen started for a
 * request code, and open() builds the server screen from it. receiveResult() then hands the
 * screen's result back, as Android would once the screen finishes. Host.reset() runs before each
 * test, and the ApiServer that home() starts is stopped after it.
 */
package com.example.vpn

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.example.vpn.activity.ServerListActivity
import com.example.vpn.adapter.SubServerAdapter
import com.example.vpn.webServices.model.serverList.Server
import com.google.gson.Gson
import com.pixplicity.easyprefs.library.Prefs
import de.blinkt.openvpn.core.OpenVPNService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.ApiServer

@RunWith(RobolectricTestRunner::class)
class ServerScreenTest {

    /**
     * Stays null when a test opens the server screen directly without a server, so end() then
     * stops nothing.
     */
    private var api: ApiServer? = null

    @Before
    fun reset() {
        Host.reset()
    }

    @After
    fun end() {
        api?.stop()
    }

    private fun home(): MainActivity {
        api = Host.server(Host.data())
        return Host.home()
    }

    /** Opens the server screen from the home screen, taps a server and hands the result back. */
    private fun choose(main: MainActivity, group: Int, row: Int): ServerListActivity {
        main.findViewById<View>(R.id.ivSelectCountry).performClick()
        // The test expects the server screen under request 100; open() then builds the screen from
        // that very intent.
        val started = started(main, 100)
        assertTrue(started.intent.hasExtra("servers"))
        val screen = open(started.intent)
        rows(screen, group)[row].performClick()
        shadowOf(main).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(screen).resultIntent)
        Host.idle()
        return screen
    }

    @Test
    fun aChosenServerShowsOnTheHomeScreenAndIsSaved() {
        val main = home()
        val screen = choose(main, 0, 1)
        assertTrue(screen.isFinishing)
        // Group 0, row 1 is Germany's second server in Host.data(), Berlin, with id "2". The label
        // reads server/group, and the preference keeps the chosen Server as JSON.
        assertEquals("Berlin/Germany", main.findViewById<TextView>(R.id.tvSelectCountry).text.toString())
        assertEquals("2", Gson().fromJson(Prefs.getString("selectedServer", ""), Server::class.java).id)
    }

    @Test
    fun whileConnectedItAsksFirstAndYesConnectsToTheNewServer() {
        val main = home()
        main.findViewById<View>(R.id.flStart).performClick()
        consent(main)
        Host.idle { ip(main) == "IP: 127.0.0.1" }
        choose(main, 0, 1)
        // While connected, a choice first raises this confirmation. Yes leads to a second consent
        // request and then to Berlin's remote, 127.0.0.2.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(main.getString(R.string.connection_close_confirm),
            dialog.findViewById<TextView>(android.R.id.message)!!.text.toString())
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.idle()
        consent(main)
        Host.idle { ip(main) == "IP: 127.0.0.2" }
        // Asserted again because Host.idle() returns quietly when its ten seconds run out.
        assertEquals("IP: 127.0.0.2", ip(main))
        assertEquals("CONNECTED", OpenVPNService.getStatus())
        assertEquals("Berlin/Germany", main.findViewById<TextView>(R.id.tvSelectCountry).text.toString())
    }

    @Test
    fun onlyFastServersHaveTheLabelAndTheLastRowHasNoDivider() {
        val screen = open(Intent().putExtra("servers", """[
            {"name": "Germany", "servers": [{"title": "Frankfurt", "fast": false}, {"title": "Berlin", "fast": true}]},
            {"name": "France", "servers": [{"title": "Paris", "fast": false}]}]"""))
        val germany = bindings(screen, 0)
        assertEquals(listOf("Frankfurt", "Berlin"), germany.map { it.tvServerName.text.toString() })
        assertEquals(listOf(View.GONE, View.VISIBLE), germany.map { it.tvFast.visibility })
        // Each group's last row hides its divider, so France's single row shows none.
        assertEquals(listOf(View.VISIBLE, View.GONE), germany.map { it.divider.visibility })
        assertEquals(listOf(View.GONE), bindings(screen, 1).map { it.divider.visibility })
    }

    @Test
    fun theScreenClosesWithoutServersAndOnBack() {
        // A missing intent and an intent without the servers extra both close the screen at once;
        // an empty list keeps it open.
        assertTrue(open(null).isFinishing)
        assertTrue(open(Intent().putExtra("other", "")).isFinishing)
        val screen = open(Intent().putExtra("servers", "[]"))
        assertFalse(screen.isFinishing)
        screen.findViewById<View>(R.id.ivBack).performClick()
        assertTrue(screen.isFinishing)
    }

    private fun open(intent: Intent?): ServerListActivity =
        Robolectric.buildActivity(ServerListActivity::class.java, intent).setup().get().also { Host.idle() }

    private fun rows(screen: Activity, group: Int): List<View> {
        val groups = screen.findViewById<RecyclerView>(R.id.rv_servers)
        // Each group row holds its own RecyclerView of servers. The !! fails when the group's
        // holder is not laid out, and only attached rows are listed.
        val servers = groups.findViewHolderForAdapterPosition(group)!!.itemView.findViewById<RecyclerView>(R.id.rvSubServers)
        return (0 until servers.childCount).map { servers.getChildAt(it) }
    }

    private fun bindings(screen: Activity, group: Int) = rows(screen, group).map {
        ((it.parent as RecyclerView).getChildViewHolder(it) as SubServerAdapter.Holder).binding
    }

    private fun ip(main: MainActivity) = main.findViewById<TextView>(R.id.tvIp).text.toString()

    /** The VPN consent screen (request 1), where the user agrees. */
    private fun consent(main: MainActivity) = shadowOf(main).receiveResult(started(main, 1).intent, Activity.RESULT_OK, null)

    /** The next activity started for the given request; others (the ad screen) are passed over. */
    private fun started(main: MainActivity, request: Int) =
        generateSequence { shadowOf(main).nextStartedActivityForResult }.first { it.requestCode == request }
}
