package com.pelverel.odisha_newspapers

import android.view.ViewGroup
import android.widget.TextView

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The README's start command, not a test: Robolectric, the Android host here, starts MainActivity through its
 * lifecycle, and this prints what the main screen then shows. The selected tab stands in brackets.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenExample {
    @Test
    fun start() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        println("Action bar: " + activity.supportActionBar!!.title)
        val bottomBar = activity.findViewById<ViewGroup>(R.id.bottomBar)!!
        val tabs = (0 until bottomBar.childCount).map { bottomBar.getChildAt(it) as TextView }
        println("Bottom bar: " + tabs.joinToString(" | ") { if (it.isSelected) "[${it.text}]" else "${it.text}" })
        val tab = activity.supportFragmentManager.findFragmentById(R.id.main_fragment)!!.childFragmentManager.primaryNavigationFragment!!
        println("Entries: " + tab.requireView().touchables.joinToString(", ") { (it as TextView).text })
    }
}
