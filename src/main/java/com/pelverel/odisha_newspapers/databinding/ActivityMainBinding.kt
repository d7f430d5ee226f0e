package com.pelverel.odisha_newspapers.databinding

import android.view.LayoutInflater
import android.view.View

import me.ibrahimsn.lib.SmoothBottomBar

import com.pelverel.odisha_newspapers.R

/** The view binding of layout activity_main, as Android's build would generate it. */
class ActivityMainBinding private constructor(val root: View, val bottomBar: SmoothBottomBar) {
    companion object {
        fun inflate(inflater: LayoutInflater): ActivityMainBinding {
            val root = inflater.inflate(R.layout.activity_main, null, false)
            return ActivityMainBinding(root, root.findViewById(R.id.bottomBar)!!)
        }
    }
}
