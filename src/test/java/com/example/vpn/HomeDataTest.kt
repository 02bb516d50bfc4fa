/*
 * Robolectric tests of what the home screen does with the version and server-list answers: update
 * dialogs, stored ad ids and disconnect settings, server selection, the cached list, and the
 * offline and failure paths. home starts a new activity on the given data and waits until the list
 * ends with the expected server and the version answer has shown either the banner or an alert. It
 * then stops that server. Data variants come from Host.data parameters or from string replacements
 * in its JSON.
 */
package com.example.vpn

import android.content.ContextWrapper
import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.example.vpn.webServices.model.serverList.Server
import com.example.vpn.webServices.model.serverList.ServerList
import com.example.vpn.webServices.model.serverList.ServerListResponse
import com.google.gson.Gson
import com.pixplicity.easyprefs.library.Prefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class HomeDataTest {

    @Before
    fun reset() {
        Host.reset()
    }

    /** Starts the home screen on the data; waits for the version answer and the list ending in group [last]'s server. */
    private fun home(data: String = Host.data(), last: String = "Toronto"): MainActivity {
        // The server lives only while home runs, so each call serves its own data and the next
        // call can start a new one.
        val server = Host.server(data)
        try {
            val main = start().setup().get()
            Host.idle {
                // Both conditions are needed: the list can arrive before the version answer, which
                // decides between the banner and a dialog.
                main.viewModel().serverList.lastOrNull()?.servers?.firstOrNull()?.title == last &&
                    (main.findViewById<FrameLayout>(R.id.flAdView).childCount > 0 || alert(main) != null)
            }
            return main
        } finally {
            server.stop()
        }
    }

    private fun start(): ActivityController<MainActivity> {
        Host.start()
        return Robolectric.buildActivity(MainActivity::class.java)
    }

    /** The last AlertDialog (not the ProgressDialog) that this activity showed. */
    private fun alert(main: MainActivity) = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>()
        .lastOrNull { d -> generateSequence(d.context) { (it as? ContextWrapper)?.baseContext }.any { it === main } }

    /**
     * Only visible buttons count, because an AlertDialog keeps hidden buttons for roles that have
     * no text.
     */
    private fun AlertDialog.buttons() = listOf(BUTTON_POSITIVE, BUTTON_NEGATIVE).map { getButton(it) }
        .filter { it.visibility == View.VISIBLE }.map { it.text.toString() }

    private fun MainActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * Renders each group as name:titles, for example Germany:Frankfurt,Berlin, so whole lists
     * compare as strings.
     */
    private fun names(groups: List<ServerList>) = groups.map { g -> g.name + ":" + g.servers!!.joinToString(",") { it.title!! } }

    @Test
    fun versionCheckForcesTheUpdateAndStoresTheSettings() {
        // latestWorkingVersion 19 forces the update: only Yes, and the dialog can't be cancelled.
        // The same answer stores the three ad ids and the disconnect pair, and disconnectTime must
        // come back as a long.
        val main = home(Host.data(latestWorkingVersion = 19, disconnect = """, "disconnectStatus": true, "disconnectTime": 1700000000000"""))
        val dialog = alert(main)!!
        assertEquals(listOf("Yes"), dialog.buttons())
        assertFalse(shadowOf(dialog).isCancelable)
        assertEquals(listOf("connect-unit", "close-unit", "banner-unit"),
            listOf("connectAdId", "closeAdId", "bannerAdId").map { Prefs.getString(it, "") })
        assertTrue(Prefs.getBoolean("disconnectStatus", false))
        assertEquals(1700000000000L, Prefs.getLong("disconnectTime", 0))
    }

    @Test
    fun updateThresholdsAre18() {
        // latestVersion 19.0 gives the optional dialog, with Yes and No, that can be cancelled.
        // 18.0 together with 18 gives no dialog, so a version equal to 18 does not trigger an
        // update.
        val soft = alert(home(Host.data(latestVersion = 19.0)))!!
        assertEquals(listOf("Yes", "No"), soft.buttons())
        assertTrue(shadowOf(soft).isCancelable)
        assertNull(alert(home(Host.data(latestVersion = 18.0, latestWorkingVersion = 18))))
    }

    @Test
    fun anUnsuccessfulVersionAnswerShowsTheErrorDialogWhoseExitFinishes() {
        // Renaming the version key makes the answer unsuccessful, which leads to the error dialog
        // with a single Exit button.
        val main = home(Host.data().replace("\"version\"", "\"old\""))
        val dialog = alert(main)!!
        assertEquals(listOf("Exit"), dialog.buttons())
        dialog.getButton(BUTTON_POSITIVE).performClick()
        Host.idle { main.isFinishing }
        assertTrue(main.isFinishing)
    }

    @Test
    fun theFirstRunSelectsTheFirstServerAndCachesTheListWithTheExtraGroupLast() {
        val main = home()
        // With no saved selection, the first server of the first group is chosen, and its country
        // is suggested.
        assertEquals("Frankfurt/Germany", main.text(R.id.tvSelectCountry))
        assertEquals("Suggested server: Germany", main.text(R.id.tvSuggestServer))
        val list = listOf("Germany:Frankfurt,Berlin", "France:Paris", "Canada:Toronto")
        assertEquals(list, names(main.viewModel().serverList))
        assertEquals("extra", main.viewModel().serverList[2].servers!![0].key)
        // The stored cache has the same groups in the same order, extra group included.
        assertEquals(list, names(Gson().fromJson(Prefs.getString("ListServers", ""), ServerListResponse::class.java).serverLists!!))
    }

    @Test
    fun aSavedSelectionIsKeptEvenWhenNoLongerListed() {
        home()
        // A saved selection with only an id and a country is enough to be restored.
        Prefs.putString("selectedServer", """{"id":"3","country":"France"}""")
        // Replacing Toronto with Montreal changes the last title, so home waits for Montreal
        // instead.
        assertEquals("Paris/France", home(Host.data().replace("Toronto", "Montreal"), "Montreal").text(R.id.tvSelectCountry))
        // onOffline restores Paris from the cache; the fresh list lacks it, so it stays and no default replaces it.
        val gone = home(Host.data().replace("\"3\", \"title\": \"Paris\"", "\"4\", \"title\": \"Lyon\""))
        assertEquals("France:Lyon", names(gone.viewModel().serverList)[1])
        assertEquals("Paris/France", gone.text(R.id.tvSelectCountry))
        assertEquals("Suggested server: Germany", gone.text(R.id.tvSuggestServer))
        assertEquals("3", Gson().fromJson(Prefs.getString("selectedServer", ""), Server::class.java).id)
    }

    @Test
    fun offlineTheCachedListAndSelectionAreRestored() {
        // No server is started, so only the cached list and selection can fill the screen.
        Prefs.putString("ListServers", """{"success":true,"data":[{"name":"Spain","image":"","servers":[{"id":"7","title":"Madrid"}]}]}""")
        Prefs.putString("selectedServer", """{"id":"7","country":"Spain"}""")
        val main = start().setup().get()
        Host.idle()
        assertEquals(listOf("Spain:Madrid"), names(main.viewModel().serverList))
        assertEquals("Madrid/Spain", main.text(R.id.tvSelectCountry))
    }

    @Test
    fun anApiFailureShowsTheErrorLayoutAndIsLogged() {
        // Only create runs and no server is started, so both the version and the country requests
        // fail.
        val main = start().create().get()
        val model = main.viewModel()
        // Set by hand so the failure path has to turn it off.
        model.showProgressLayout.set(true)
        val failures = { ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }.filter { it.startsWith("logEvent apiFailed ") } }
        Host.idle { failures().size == 2 }
        assertEquals(true, model.showErrorLayout.get())
        assertEquals(false, model.showProgressLayout.get())
        // One failure event per API, identified by api_name.
        assertEquals(setOf("version", "country"), failures().map { Regex("api_name=(\\w+)").find(it)!!.groupValues[1] }.toSet())
    }
}
