package androidx.appcompat.widget

import android.view.MenuItem
import app.menu.MenuItemModel
import app.menu.MenuModel

/** A menu item hover listener: F hover left, Q hover entered. */
interface L0_2 {
    fun F(menu: MenuModel?, item: MenuItem?)

    fun Q(menu: MenuModel?, item: MenuItemModel?)
}
