package app.window

import android.view.Window
import app.menu.MenuModel

/** A window's menu delegate. */
interface WindowDelegate {
    val window: Window

    fun closeMenu(menu: MenuModel?)
}
