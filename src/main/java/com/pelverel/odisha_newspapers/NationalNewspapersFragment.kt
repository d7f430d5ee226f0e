/*
 * Inflates the national newspapers layout, loads a default banner ad request into its adView, and
 * returns the view for the fragment host to attach.
 */
package com.pelverel.odisha_newspapers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class NationalNewspapersFragment : Fragment(){
 override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
  val view : View = inflater.inflate(R.layout.fragment_national,container,false)
  val adView = view.findViewById<AdView>(R.id.adView)
  val adRequest = AdRequest.Builder().build()
  // loadAd returns at once; the ad arrives asynchronously after the view is shown.
  adView.loadAd(adRequest)
    return view
    }
   }
