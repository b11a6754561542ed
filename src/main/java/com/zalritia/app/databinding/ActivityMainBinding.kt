package com.zalritia.app.databinding

import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zalritia.app.R

/** Binding of activity_main: the NavHost container and the bottom navigation. */
class ActivityMainBinding(private val rootView: View, @JvmField val bottomNav: BottomNavigationView) : ViewBinding {

    /** The bottom navigation under its compiled name. */
    val q: View get() = bottomNav

    override fun getRoot(): View = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityMainBinding {
            val root = inflater.inflate(R.layout.activity_main, null, false)
            return ActivityMainBinding(root, root.findViewById(R.id.bottomNav))
        }
    }
}
