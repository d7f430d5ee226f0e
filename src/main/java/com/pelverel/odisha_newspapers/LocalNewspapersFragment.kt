/*
 * Inflates the local newspapers layout and requests a banner ad for its adView before handing the
 * view back to the fragment host.
 */
package com.pelverel.odisha_newspapers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class LocalNewspapersFragment : Fragment(){
 override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
     val view: View = inflater.inflate(R.layout.fragment_local_newspapers,container,false)
  // The layout must contain an adView id, or this lookup yields null and loadAd throws.
  val adView = view.findViewById<AdView>(R.id.adView)
  val adRequest = AdRequest.Builder().build()
  adView.loadAd(adRequest)
    return view
    }

}
