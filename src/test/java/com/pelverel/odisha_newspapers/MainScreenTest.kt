/*
 * Drives MainActivity under Robolectric and checks the main screen at start, after a tab tap, and
 * after Up. JUnit makes a new instance for each test, so each test gets its own set-up activity
 * from the field initializers. tap drains the main looper after the click, so navigation has
 * finished before currentTab reads the shown fragment.
 */
package com.pelverel.odisha_newspapers

import android.os.Looper
import android.view.ViewGroup

import androidx.appcompat.app.ActionBar
import androidx.fragment.app.Fragment

import com.google.android.gms.ads.AdView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private val bottomBar = activity.findViewById<ViewGroup>(R.id.bottomBar)!!

    /**
     * The nav host keeps the tabs in its child manager, and its primary navigation fragment is the
     * one now shown.
     */
    private fun currentTab(): Fragment =
        activity.supportFragmentManager.findFragmentById(R.id.main_fragment)!!.childFragmentManager.primaryNavigationFragment!!

    private fun tap(tab: Int) {
        bottomBar.getChildAt(tab).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Infix and binds tighter than !=, so this is true when the DISPLAY_HOME_AS_UP bit is set,
     * meaning the Up arrow shows.
     */
    private fun upShown() = activity.supportActionBar!!.displayOptions and ActionBar.DISPLAY_HOME_AS_UP != 0

    @Test
    fun startShowsTheStartTabWithItsTitleAndBanners() {
        assertTrue(currentTab() is LocalNewspapersFragment)
        assertEquals("Odia", activity.supportActionBar!!.title)
        assertEquals(false, upShown())
        assertTrue(bottomBar.getChildAt(0).isSelected)
        // The stub AdView gets the text Ad only in loadAd, so these two lines check that both the
        // activity's banner and the tab's banner were loaded.
        assertEquals("Ad", activity.findViewById<AdView>(R.id.adView)!!.text)
        assertEquals("Ad", currentTab().requireView().findViewById<AdView>(R.id.adView)!!.text)
    }

    @Test
    fun aTapOnABottomBarTabShowsItsFragmentWithABanner() {
        tap(1)
        assertTrue(currentTab() is NationalNewspapersFragment)
        assertEquals("National", activity.supportActionBar!!.title)
        assertTrue(bottomBar.getChildAt(1).isSelected)
        assertEquals(false, bottomBar.getChildAt(0).isSelected)
        assertEquals("Ad", currentTab().requireView().findViewById<AdView>(R.id.adView)!!.text)
    }

    @Test
    fun upFromAnotherTabReturnsToTheStartTab() {
        tap(1)
        assertTrue(upShown())
        // Up reaches the activity as a click on the android.R.id.home menu item.
        shadowOf(activity).clickMenuItem(android.R.id.home)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(currentTab() is LocalNewspapersFragment)
        assertTrue(bottomBar.getChildAt(0).isSelected)
    }
}
