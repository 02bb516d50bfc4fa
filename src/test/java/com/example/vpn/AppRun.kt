/*
 * Runs the app end to end under Robolectric against an ApiServer fed from stubs/server/data.json.
 * After each step (home, server list, choice, connect, disconnect) it prints a text snapshot of
 * the screen. show prints the visible texts and only the analytics lines logged since the previous
 * snapshot, tracked by the events counter. main runs the class through JUnitCore, prints each
 * failure's trace and exits with 0 on success or 1 otherwise.
 */
package com.example.vpn

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.example.vpn.activity.ServerListActivity
import java.nio.file.Files
import java.nio.file.Paths
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLog
import kotlin.system.exitProcess

/**
 * The app's start (README): BaseApplication and MainActivity come from the manifest under
 * Robolectric, the app's host here, with the API replacement serving stubs/server/data.json.
 * It prints the home screen, the server screen, a choice, a connect and a disconnect, each with
 * the analytics events that it logged.
 */
@RunWith(RobolectricTestRunner::class)
class AppRun {

    @Test
    fun run() {
        Host.start()
        // The server is stopped in finally, so a failing step doesn't leave it running.
        val server = Host.server(String(Files.readAllBytes(Paths.get("stubs/server/data.json"))))
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            // The country label reads Please wait... until the server list arrives, so a change in
            // that text means the home data is in.
            Host.idle { main.findViewById<TextView>(R.id.tvSelectCountry).text.toString() != "Please wait..." }
            show("home", main)
            main.findViewById<View>(R.id.ivSelectCountry).performClick()
            val list = shadowOf(main).nextStartedActivityForResult
            // The list screen is built from the intent that home started for a result, so it
            // receives the same extras.
            val screen = Robolectric.buildActivity(ServerListActivity::class.java, list.intent).setup().get()
            Host.idle { true }
            val groups = screen.findViewById<RecyclerView>(R.id.rv_servers)
            println("== server screen")
            texts(groups).forEach { println("  $it") }
            // Picks the first server of the last group shown.
            val last = groups.getChildAt(groups.childCount - 1).findViewById<RecyclerView>(R.id.rvSubServers)
            last.getChildAt(0).performClick()
            // Feeding the list screen's result intent back to home acts like returning from that
            // screen with this choice.
            shadowOf(main).receiveResult(list.intent, Activity.RESULT_OK, shadowOf(screen).resultIntent)
            Host.idle { true }
            show("chosen", main)
            main.findViewById<View>(R.id.flStart).performClick()
            // The VPN consent screen, where the user agrees.
            shadowOf(main).nextStartedActivityForResult?.let { shadowOf(main).receiveResult(it.intent, Activity.RESULT_OK, null) }
            // The IP label leaves IP: --- once connected. After the disconnect, the wait is for it
            // to return to that text.
            Host.idle { main.findViewById<TextView>(R.id.tvIp).text.toString() != "IP: ---" }
            show("connect", main)
            main.findViewById<View>(R.id.flStart).performClick()
            // The disconnect tap opens a confirmation dialog. Its positive button is pressed next.
            Host.idle { true }
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            Host.idle { main.findViewById<TextView>(R.id.tvIp).text.toString() == "IP: ---" }
            show("disconnect", main)
        } finally {
            server.stop()
        }
    }

    /**
     * Number of analytics lines already printed. It is kept across show calls so each snapshot
     * prints only new ones.
     */
    private var events = 0

    /** Prints the screen's texts and the analytics events logged since the last step. */
    private fun show(title: String, main: Activity) {
        println("== $title")
        texts(main.window.decorView).forEach { println("  $it") }
        val logged = ShadowLog.getLogsForTag("FirebaseAnalytics")
        logged.drop(events).forEach { println("  analytics: ${it.msg}") }
        events = logged.size
    }

    /** The texts that a person sees, in screen order. */
    private fun texts(view: View): List<String> = when {
        // An invisible view hides its whole subtree, so this check comes before the type checks.
        view.visibility != View.VISIBLE -> emptyList()
        // Blank texts are dropped, so an empty TextView adds nothing.
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        // Children are visited in index order, which gives the screen order of the layout.
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}

fun main() {
    // Lets the walk run as a plain program outside a test runner.
    val result = JUnitCore.runClasses(AppRun::class.java)
    result.failures.forEach { println(it.trace) }
    exitProcess(if (result.wasSuccessful()) 0 else 1)
}
