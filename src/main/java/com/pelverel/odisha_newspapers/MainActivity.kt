/*
 * Hosts the navigation graph, action bar and bottom bar, shows a banner ad, and opens news sites
 * in the WebViewsNews activity. onCreate inflates the binding and sets the content view first,
 * then finds the nav controller and wires the action bar and bottom bar to it, so the view must
 * exist before the lookup and the controller must be assigned before the bottom bar setup reads
 * it. The options menu offers sharing a store link and a rating dialog, and back presses open a
 * quit confirmation. Each public handler that takes a View starts WebViewsNews with one URL in the
 * NewsLink extra.
 */
package com.pelverel.odisha_newspapers

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.PopupMenu

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.setupActionBarWithNavController

import com.pelverel.odisha_newspapers.databinding.ActivityMainBinding
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory

class MainActivity : AppCompatActivity() {

    /**
     * Generated view binding for the activity layout, set in onCreate; reading it before that
     * assignment throws UninitializedPropertyAccessException, as with any lateinit property.
     */
    private lateinit var binding: ActivityMainBinding
    /**
     * Assigned in onCreate and read later by the bottom bar setup and onSupportNavigateUp, both of
     * which run only after that assignment.
     */
    private lateinit var navController: NavController
    private lateinit var reviewManager: ReviewManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The nav host with id main_fragment has to be in the view hierarchy already, which is why
        // this lookup follows setContentView; without it findNavController throws.
        navController = findNavController(R.id.main_fragment)
        setupActionBarWithNavController(navController)
        // Must come after navController is assigned, because the setup hands that controller to
        // the bottom bar.
        setupSmoothBottomMenu()

        reviewManager = ReviewManagerFactory.create(this)
        // Looks up the ad view through the activity, so it also depends on setContentView having
        // run.
        AdsLoad()
    }

    /**
     * Returning true lets the inflated another_menu items be displayed; returning false would hide
     * the menu.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        val inflater = menuInflater
        inflater.inflate(R.menu.another_menu, menu )
        return true
    }

   /**
    * Builds a default ad request with no extra options and loads it into the activity's adView;
    * loadAd returns at once and the banner fills in asynchronously.
    */
   private fun AdsLoad(){
        val adView = findViewById<AdView>(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        adView.loadAd(adRequest)
    }

    /**
     * Share and rate each start their own UI and then fall through, so every item, handled or not,
     * reaches the superclass call, whose result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when(item.itemId){
            R.id.shareId -> {
                ShareButton()

            }
            R.id.rateId -> {
                    RateAlert()
            }


        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Replaces the default back handling: super is not called, so back never pops the navigation
     * stack and always asks first; Yes calls finish, while No has a null listener and only
     * dismisses the dialog.
     */
    override fun onBackPressed() {
        val title =getString(R.string.app_name)
        AlertDialog.Builder(this)
            .setIcon(android.R.drawable.ic_dialog_alert)
            .setTitle(title)
            .setMessage(getString(R.string.quitApp))
            .setPositiveButton("Yes"){_,_ ->finish()}
            .setNegativeButton("No",null)
            .show()
    }

    /**
     * Sends a plain-text share whose subject is the app name and whose body is this app's store
     * listing URL.
     */
    fun ShareButton() {
        val alert =getString(R.string.app_name)
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        // packageName is appended after id=, so the link always names the package this build is
        // installed under; a package com.pelverel.odisha_newspapers yields that app's own listing.
        val body = "https://play.google.com/store/apps/details?id=" + packageName
        intent.putExtra(Intent.EXTRA_SUBJECT, alert )
        intent.putExtra(Intent.EXTRA_TEXT, body)
        // Wrapping the intent in a chooser shows the app picker every time, even when the user has
        // set a default share target.
        startActivity(Intent.createChooser(intent, "Share via"))
    }

     /**
      * Asks for confirmation before leaving for the store; Cancel has a null listener and only
      * closes the dialog.
      */
     fun RateAlert(){
        val alert =getString(R.string.app_name)
         AlertDialog.Builder(this)
            .setIcon(android.R.drawable.ic_dialog_alert)
            .setTitle(alert)
            .setMessage(getString(R.string.rate_app_message))
            .setPositiveButton("Rate It") { _, _ ->
                val intent = Intent(Intent.ACTION_VIEW)
                // The market scheme resolves only to an installed store app; if none handles it,
                // the store's web page opens instead.
                intent.data = Uri.parse("market://details?id=" + packageName)
                try {
                    startActivity(intent)
                } catch (e: ActivityNotFoundException) {
                    // The fallback builds the same listing from packageName over https, so either
                    // path shows this app's page.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)))
                }
            }
            .setNegativeButton("Cancel", null)
            .show()
    }

    /**
     * The PopupMenu is never shown; it serves only to inflate menu_bottom into a Menu object, so
     * its null anchor is never used, and that menu plus the nav controller are then passed to
     * bottomBar.
     */
    private fun setupSmoothBottomMenu() {
        val popupMenu = PopupMenu(this, null)
        popupMenu.inflate(R.menu.menu_bottom)
        val menu = popupMenu.menu
        binding.bottomBar.setupWithNavController(menu,navController)
    }

    /**
     * navigateUp returns false at the start destination, and only then is the superclass
     * consulted, because the || stops at the first true.
     */
    override fun onSupportNavigateUp(): Boolean {
        return (navController.navigateUp() || super.onSupportNavigateUp())
    }
    /**
     * Every handler from here on is public, returns Unit and takes one unused View, the shape
     * android:onClick needs when a layout names a method, so renaming one breaks any layout
     * attribute that refers to it. Each builds an explicit intent for WebViewsNews with its URL
     * under the NewsLink key, so changing that key means changing every handler and whatever reads
     * it.
     */
    fun anupambharatonline(view  : View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://www.anupambharatonline.com/")
        startActivity(intent)
    }
    fun dharitri(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.dharitri.com/")
        startActivity(intent)
    }
    fun dinalipi(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.dinalipi.com/")
        startActivity(intent)
    }
    fun eodishasamachar(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://eodishasamachar.com/")
        startActivity(intent)
    }
    fun incredibleorissa(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://incredibleorissa.com/")
        startActivity(intent)
    }
    fun o123orissa(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://www.123orissa.com/")
        startActivity(intent)
    }
    fun sambadenglish(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://sambadenglish.com/")
        startActivity(intent)
    }
    fun orissatodaynews(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://orissatodaynews.in/")
        startActivity(intent)
    }
    fun orissatourism(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://odisha.gov.in/")
        startActivity(intent)
    }
    fun odishabhaskar(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://odishabhaskar.com/")
        startActivity(intent)
    }
    fun orissadiary(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://orissadiary.com/")
        startActivity(intent)
    }
    fun orissapost(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.orissapost.com/")
        startActivity(intent)
    }
   fun e2india(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://e2india.com/")
        startActivity(intent)
    }
   fun pragativadi(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://pragativadi.com/")
        startActivity(intent)
    }
    /**
     * This link is a path below a site root rather than the root itself; the whole string, path
     * included, goes into the extra.
     */
    fun nijuktikhabar(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://e2india.com/nijuktikhabar/")
        startActivity(intent)
    }
    fun prameyanews(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.prameyanews.com/")
        startActivity(intent)
    }
    fun thesamaja(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.thesamaja.in/")
        startActivity(intent)
    }
    fun odisha(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://www.odisha.com/")
        startActivity(intent)
    }
    fun odishasamaya(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://odishasamaya.com/")
        startActivity(intent)
    }
    fun odishareporter(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://odishareporter.in/")
        startActivity(intent)
    }
    fun sarbasadharana(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://sarbasadharana.com/")
        startActivity(intent)
    }
    fun enewsodia(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://enewsodia.com/")
        startActivity(intent)
    }
    fun odiapua(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://odiapua.com/")
        startActivity(intent)
    }
    fun odishatv(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://odishatv.in/")
        startActivity(intent)
    }
    fun odishabytes(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://odishabytes.com/")
        startActivity(intent)
    }

    fun ommcomnews(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://ommcomnews.com/")
        startActivity(intent)
    }
    fun knewsodisha(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://knewsodisha.com/")
        startActivity(intent)
    }
    fun updateodisha(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://updateodisha.com/")
        startActivity(intent)
    }
    /**
     * Like the handler above with a path, this URL carries a section path that WebViewsNews
     * receives exactly as written.
     */
    fun etvbharat(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://react.etvbharat.com/oriya/odisha")
        startActivity(intent)
    }
    fun kalingatv(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://kalingatv.com/")
        startActivity(intent)
    }
    fun argusnews(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://argusnews.in/")
        startActivity(intent)
    }
    fun d3ts7t3(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","")
        startActivity(intent)
    }
    fun d33ts7t3(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","")
        startActivity(intent)
    }
    fun d3ts72t3(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","")
        startActivity(intent)
    }
    fun week(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.theweek.in/")
        startActivity(intent)
    }
    fun rashtradeepika(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.rashtradeepika.com/")
        startActivity(intent)
    }
    fun tribuneindia(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.tribuneindia.com/")
        startActivity(intent)
    }
    fun telegraphindia(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.telegraphindia.com/")
        startActivity(intent)
    }
    fun dailyindia(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://www.dailyindia.com/")
        startActivity(intent)
    }
    fun dailypioneer(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.dailypioneer.com/")
        startActivity(intent)
    }
    fun deccanherald(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.deccanherald.com/")
        startActivity(intent)
    }
    fun asianage(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.asianage.com/")
        startActivity(intent)
    }
    fun dnaindia(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.dnaindia.com/")
        startActivity(intent)
    }

    fun starofmysore(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://starofmysore.com/")
        startActivity(intent)
    }
    fun bangaloremirror(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://bangaloremirror.indiatimes.com/")
        startActivity(intent)
    }
    fun deccanchronicle(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.deccanchronicle.com/")
        startActivity(intent)
    }
    fun thehansindia(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.thehansindia.com/")
        startActivity(intent)
    }
    fun newindianexpress(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.newindianexpress.com/")
        startActivity(intent)
    }
    fun outlookindia(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.outlookindia.com/")
        startActivity(intent)
    }
    fun reuters(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        // The query string is part of the extra value and is passed to WebViewsNews unchanged.
        intent.putExtra("NewsLink","https://www.reuters.com/?edition-redirect=in")
        startActivity(intent)
    }
    fun thestatesman(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.thestatesman.com/")
        startActivity(intent)
    }
    fun tehelka(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://tehelka.com/")
        startActivity(intent)
    }
    fun thehindu(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.thehindu.com/")
        startActivity(intent)
    }

    fun thejasnews(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.thejasnews.com/")
        startActivity(intent)
    }
    fun timesofindia(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","http://timesofindia.indiatimes.com/ ")
        startActivity(intent)
    }
    fun news18(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://odia.news18.com/")
        startActivity(intent)
    }
    fun indiatimes(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.indiatimes.com/")
        startActivity(intent)
    }
    fun indiatoday(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.indiatoday.in/")
        startActivity(intent)
    }
    fun thebridgechronicle(view: View){
        val intent = Intent(this,WebViewsNews::class.java)
        intent.putExtra("NewsLink","https://www.thebridgechronicle.com/")
        startActivity(intent)
    }
    fun hindustantimes(view: View){
        // A new handler has to follow this same shape and be named by the layout that uses it.
        val intent = Intent(this, WebViewsNews::class.java)
        intent.putExtra("NewsLink", "https://www.hindustantimes.com/")
        startActivity(intent)
    }

}
