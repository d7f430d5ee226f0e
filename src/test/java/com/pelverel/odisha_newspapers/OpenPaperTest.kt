/*
 * Checks that every entry in the four bottom-bar tabs starts WebViewsNews with a link, and that
 * WebViewsNews loads the link it is given. The first test taps each tab, clicks every touchable
 * view of the shown fragment, and collects each NewsLink extra. It then calls, by reflection, each
 * MainActivity method taking a single View. The non-empty links from those calls must equal the
 * collected ones.
 */
package com.pelverel.odisha_newspapers

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OpenPaperTest {
    @Test
    fun eachEntryInTheFourTabsOpensItsOwnPaper() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val bottomBar = activity.findViewById<ViewGroup>(R.id.bottomBar)!!
        val opened = mutableListOf<String>()
        // Tabs 0 to 3 must all exist in the bottom bar, or getChildAt returns null and the click
        // fails.
        for (tab in 0 until 4) {
            bottomBar.getChildAt(tab).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val navHost = activity.supportFragmentManager.findFragmentById(R.id.main_fragment)!!
            // getTouchables lists the visible clickable views, so every clickable view in a tab is
            // treated as an entry.
            for (entry in navHost.childFragmentManager.primaryNavigationFragment!!.requireView().touchables) {
                entry.performClick()
                // If a click started nothing, this is null and the test fails at component.
                val started = shadowOf(activity).nextStartedActivity
                assertEquals(WebViewsNews::class.java.name, started.component!!.className)
                opened += started.getStringExtra("NewsLink")!!
            }
        }
        // The links of MainActivity's handlers, each once, but for the three whose link is empty.
        val links = MainActivity::class.java.declaredMethods.filter { it.parameterTypes.contentEquals(arrayOf(View::class.java)) }
            .map { it.invoke(activity, View(activity)); shadowOf(activity).nextStartedActivity.getStringExtra("NewsLink")!! }
        // Sorting makes the order of declaredMethods irrelevant, while counts still matter: a link
        // opened twice but handled once makes the lists differ.
        assertEquals(links.filter { it.isNotEmpty() }.sorted(), opened.sorted())
        assertEquals(57, opened.size)
    }

    @Test
    fun webViewsNewsLoadsTheLinkItIsGiven() {
        val intent = Intent().putExtra("NewsLink", "https://www.dharitri.com/")
        val activity = Robolectric.buildActivity(WebViewsNews::class.java, intent).setup().get()
        // WebViewsNews sets its WebView as the whole content, so it is the first child of
        // android.R.id.content.
        val webView = activity.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as WebView
        // lastLoadedUrl records what loadUrl was given, without any network access.
        assertEquals("https://www.dharitri.com/", shadowOf(webView).lastLoadedUrl)
    }
}
