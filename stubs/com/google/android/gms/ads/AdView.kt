// Stand-in for the ad SDK's AdView (ad services are not rebuilt here): loadAd shows a plain placeholder
// banner, one solid shape with the word "Ad", and calls no network.
package com.google.android.gms.ads

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView

class AdView(context: Context, attrs: AttributeSet?) : TextView(context, attrs) {
    fun loadAd(request: AdRequest) {
        text = "Ad"
        gravity = Gravity.CENTER
        setTextColor(Color.BLACK)
        setBackgroundColor(Color.rgb(255, 213, 79))
    }
}
