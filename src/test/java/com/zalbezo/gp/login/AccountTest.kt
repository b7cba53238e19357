/*
 * Checks the failure paths of RegisterController.getRegisterForEyou. register() turns every
 * listener callback into a string and waits until dismissLoading arrives, so a test reads the
 * whole sequence after the request ends. One test registers a name twice, and the other stops the
 * server before registering.
 */
package com.zalbezo.gp.login

import com.zalbezo.gp.googlepay.awaitMain
import android.app.Activity
import com.zalbezo.eyousdklib.R
import com.zalbezo.gp.login.register.callback.OnRequestRegisterListener
import com.zalbezo.gp.login.register.controller.RegisterController
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import publisher.PublisherServer

/** RegisterController's error paths, against the stand-in server (register and login succeed in LoginDialogsTest). */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private val server = PublisherServer.start()
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @After
    fun stop() = server.stop()

    /** Registers through RegisterController; returns what its listener heard, once it heard the end. */
    private fun register(username: String, password: String): List<String> {
        val heard = mutableListOf<String>()
        // The fourth argument is passed empty.
        RegisterController().getRegisterForEyou(activity, username, password, "", object : OnRequestRegisterListener {
            override fun showLoading() { heard += "loading" }
            override fun dismissLoading() { heard += "dismissed" }
            override fun onRegisterError(errorMessage: String) { heard += "error: $errorMessage" }
            override fun onRegisterSuccess(userId: String) { heard += "success: $userId" }
        })
        // Waiting for "dismissed" rather than for a result covers both the server's reply and a
        // network failure.
        awaitMain { heard.any { it == "dismissed" } }
        return heard
    }

    @Test
    fun takenUsernameIsRefusedWithItsMessage() {
        register("alice", "secret1")
        // On a taken name the last callback is onRegisterError with the resource's message.
        assertEquals("error: " + activity.getString(R.string.username_already_exists_text), register("alice", "other").last())
    }

    @Test
    fun networkFailureReachesTheErrorPath() {
        server.stop()
        // Once the server is stopped, the listener hears only loading and dismissed, with no
        // onRegisterError.
        assertEquals(listOf("loading", "dismissed"), register("dave", "secret4"))
        // A network failure is shown as a toast instead.
        assertEquals(activity.getString(R.string.network_error_text), ShadowToast.getTextOfLatestToast())
    }
}
