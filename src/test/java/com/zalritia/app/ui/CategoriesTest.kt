package com.zalritia.app.ui

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.zalritia.app.AppStart
import com.zalritia.app.MainActivity
import com.zalritia.app.R
import com.zalritia.app.testing.ShopServerRule
import com.zalritia.app.ui.categories.CategoriesFragment
import com.zalritia.app.ui.categories.CategoryFragment
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CategoriesTest {
    @get:Rule val shop = ShopServerRule()

    private fun current(activity: MainActivity) =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_container)!!.childFragmentManager.primaryNavigationFragment!!

    private fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

    private fun texts(v: View) = views(v).filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /** Taps the shown text as a user would: the text itself or the nearest row around it that takes clicks. */
    private fun tap(root: View, text: String) {
        var v: View? = views(root).filterIsInstance<TextView>().first { it.isShown && it.text.toString().equals(text, ignoreCase = true) }
        while (v != null && !v.hasOnClickListeners()) v = v.parent as? View
        v!!.performClick()
        AppStart.idle()
    }

    @Test
    fun explore() {
        val activity = AppStart.launch().get()
        activity.binding.bottomNav.selectedItemId = R.id.categories
        AppStart.idle(3000)
        val tab = current(activity) as CategoriesFragment
        println("TEXTS " + texts(tab.requireView()))
        tap(tab.requireView(), "Épicerie")
        println("TEXTS " + texts(tab.requireView()))
        tap(tab.requireView(), "Épicerie salée")
        println("TEXTS " + texts(tab.requireView()))
        tap(tab.requireView(), "Pâtes et riz")
        AppStart.idle(3000)
        val cat = current(activity)
        println("NOW $cat")
        cat as CategoryFragment
        println("TEXTS " + texts(cat.requireView()))
        println("ANC " + cat.viewModel.ancestors.value?.map{it.name})
        val row = views(cat.requireView()).first { it.id == R.id.button_add_to_cart && it.isShown }
        row.performClick(); AppStart.idle()
        println("QTY0 " + views(cat.requireView()).filter { it.id == R.id.quantity_text }.map { (it as TextView).text.toString() + "/" + it.isShown + "/" + System.identityHashCode(it) })
        println("AFTER ADD " + texts(cat.requireView()) + " badge " + activity.binding.bottomNav.getBadge(R.id.cartLink)?.number)
        views(cat.requireView()).first { it.id == R.id.increase_button && it.isShown }.performClick(); AppStart.idle()
        println("QTY " + views(cat.requireView()).filter { it.id == R.id.quantity_text }.map { (it as TextView).text.toString() + "/" + it.isShown + "/" + System.identityHashCode(it) })
        println("AFTER + " + texts(cat.requireView()) + " badge " + activity.binding.bottomNav.getBadge(R.id.cartLink)?.number)
        views(cat.requireView()).first { it.id == R.id.decrease_button && it.isShown }.performClick(); AppStart.idle()
        println("AFTER - " + texts(cat.requireView()) + " badge " + activity.binding.bottomNav.getBadge(R.id.cartLink)?.number)
        tap(cat.requireView(), "Riz basmati")
        println("NOW " + current(activity) + " " + current(activity).arguments)
    }
}
