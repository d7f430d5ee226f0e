// Stand-in for the SmoothBottomBar library, which no registry here serves: one tab a menu item, showing its
// title. A tap navigates to the item's destination as NavigationUI does for a menu item, and the tab of the
// current destination is marked, however that destination was reached.
package me.ibrahimsn.lib

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.Menu
import android.widget.LinearLayout
import android.widget.TextView

import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI

class SmoothBottomBar(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    fun setupWithNavController(menu: Menu, navController: NavController) {
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            val tab = TextView(context)
            tab.text = item.title
            tab.gravity = Gravity.CENTER
            tab.setPadding(0, 32, 0, 32)
            tab.setOnClickListener { NavigationUI.onNavDestinationSelected(item, navController) }
            addView(tab, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        navController.addOnDestinationChangedListener { _, destination, _ ->
            for (i in 0 until childCount) {
                val tab = getChildAt(i) as TextView
                tab.isSelected = menu.getItem(i).itemId == destination.id
                tab.setTextColor(if (tab.isSelected) Color.WHITE else Color.DKGRAY)
                tab.setBackgroundColor(if (tab.isSelected) Color.rgb(21, 101, 192) else Color.rgb(227, 242, 253))
            }
        }
    }
}
