/*
 * Gives each sign-in test one helper. Building it starts a stub server, makes an AuthRepository on
 * the test Application, listens to the stub's log for OTP texts, sets the active network online or
 * offline and clears any stored user. start then builds MainActivity and can navigate to a given
 * screen. Each action helper runs the main looper afterwards, so the UI's reaction is in place
 * when it returns. stop must be called to shut the server and drop the log handler.
 */
package com.ixvinia.ixvinia.ui.login

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import app.auth.AuthViewModel
import app.data.AuthRepository
import com.ixvinia.ixvinia.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Collections
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger
import stub.ShopServer

/** MainActivity against a fresh stub server, with what the sign-in tests do on its screens. */
class SignInScreen(online: Boolean = true) {
    val server: ShopServer = ShopServer.start()
    val repository = AuthRepository(RuntimeEnvironment.getApplication())
    lateinit var activity: MainActivity
    /**
     * The list is synchronized because the stub may log from its own threads while the test thread
     * reads otp.
     */
    private val sms = Collections.synchronizedList(mutableListOf<String>())
    private val smsGateway = object : Handler() {
        override fun publish(record: LogRecord) { sms += record.message }
        override fun flush() {}
        override fun close() {}
    }

    init {
        // The stub "sends" its OTP text to its log.
        Logger.getLogger("stub.ShopServer").addHandler(smsGateway)
        // Robolectric's default network has no internet capability: add it unless offline.
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        // Edits, in place, the capabilities object the ConnectivityManager already holds for the
        // active network, rather than installing a new object.
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork)!!
        if (online) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        else shadowOf(capabilities).removeCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Clears any user the previous test left in the stored file, since that file outlives the
        // test.
        runBlocking { repository.clearUser() }
    }

    fun start(destination: Int? = null): SignInScreen {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        if (destination != null) activity.navController.navigate(destination)
        idle()
        return this
    }

    val viewModel: AuthViewModel get() = ViewModelProvider(activity)[AuthViewModel::class.java]
    val destination: Int get() = activity.navController.currentDestination!!.id

    fun <T : View> view(id: Int): T = activity.findViewById(id)
    fun type(id: Int, text: String) = view<EditText>(id).setText(text).also { idle() }
    fun click(id: Int) = view<View>(id).performClick().also { idle() }
    fun done(id: Int) = view<EditText>(id).onEditorAction(EditorInfo.IME_ACTION_DONE).also { idle() }
    fun visible(id: Int) = view<View>(id).visibility == View.VISIBLE
    fun string(id: Int): String = activity.getString(id)
    val toast: String? get() = ShadowToast.getTextOfLatestToast()?.toString()

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until the server's reply has been handled. */
    fun waitUntil(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            idle()
            // The condition is checked after each idle and before the deadline, so a condition
            // that is already met returns at once.
            if (condition()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
            Thread.sleep(10)
        }
    }

    /** The code in the last OTP text the stub sent. */
    val otp: String? get() = synchronized(sms) { sms.mapNotNull { Regex("OTP for .* is (\\d+)").find(it)?.groupValues?.get(1) }.lastOrNull() }

    fun stop() {
        // The logger is process-wide. Without this removal, every earlier test's handler would
        // keep collecting messages.
        Logger.getLogger("stub.ShopServer").removeHandler(smsGateway)
        server.stop()
    }
}
