/*
 * Exercises MainActivity's options menu and back key under Robolectric. Share must start a chooser
 * around a text/plain send of the store link. Rate must ask first and then open the store. Back
 * must ask before finishing. choose fires a toolbar menu item, press taps a dialog button and
 * drains the looper, and dialogWith checks the newest dialog's title and message before handing it
 * to press. nextStartedActivity removes and returns the next recorded start, so each start is read
 * once, and it yields null when nothing was started.
 */
package com.pelverel.odisha_newspapers

import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Looper
import android.view.KeyEvent
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MenuAndDialogsTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun choose(menuItem: Int) {
        // Draining the looper first lets posted menu setup run, so the item exists when it is
        // looked up.
        idle()
        // AppCompat's decor uses the Toolbar with this id as the action bar.
        // performIdentifierAction with no flags runs the item as a tap would.
        activity.findViewById<Toolbar>(androidx.appcompat.R.id.action_bar)!!.menu.performIdentifierAction(menuItem, 0)
    }

    private fun press(button: Int, dialog: AlertDialog) {
        dialog.getButton(button).performClick()
        idle()
    }

    private fun back() {
        // Activity handles back on key up, and only for a key whose down it tracked, so both
        // events are needed to trigger the quit dialog.
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        activity.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
    }

    private fun dialogWith(message: Int): AlertDialog {
        // This is the most recently shown dialog; the cast fails the test if it is not an
        // AlertDialog.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.app_name), dialog.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text)
        assertEquals(activity.getString(message), dialog.findViewById<TextView>(android.R.id.message)!!.text)
        return dialog
    }

    @Test
    fun shareOffersTheStoreLinkInAChooser() {
        choose(R.id.shareId)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Share via", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("text/plain", send.type)
        assertEquals("Odisha Newspapers", send.getStringExtra(Intent.EXTRA_SUBJECT))
        assertEquals("https://play.google.com/store/apps/details?id=com.pelverel.odisha_newspapers", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun rateAsksFirstThenOpensTheStorePage() {
        choose(R.id.rateId)
        press(DialogInterface.BUTTON_NEGATIVE, dialogWith(R.string.rate_app_message))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
        // A negative answer must close the dialog and start nothing.
        assertNull(shadowOf(activity).nextStartedActivity)

        choose(R.id.rateId)
        press(DialogInterface.BUTTON_POSITIVE, dialogWith(R.string.rate_app_message))
        val view = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        assertEquals("market://details?id=com.pelverel.odisha_newspapers", view.dataString)

        // With no store app for market:, the store's web page opens instead.
        shadowOf(activity.application).checkActivities(true)
        // checkActivities(true) makes Robolectric throw for intents that no registered activity
        // resolves. Registering a resolver only for the https page leaves market: unresolvable.
        val web = Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.pelverel.odisha_newspapers"))
        shadowOf(activity.packageManager).addResolveInfoForIntent(web, ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "browser"; name = "Browser" } })
        choose(R.id.rateId)
        press(DialogInterface.BUTTON_POSITIVE, dialogWith(R.string.rate_app_message))
        // Only the data strings are compared, since the started intent is one the activity built.
        assertEquals(web.dataString, shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun backAsksBeforeQuitting() {
        back()
        press(DialogInterface.BUTTON_NEGATIVE, dialogWith(R.string.quitApp))
        // The negative answer leaves the activity running; the positive one must finish it.
        assertFalse(activity.isFinishing)

        back()
        press(DialogInterface.BUTTON_POSITIVE, dialogWith(R.string.quitApp))
        assertTrue(activity.isFinishing)
    }
}
