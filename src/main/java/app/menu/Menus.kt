package app.menu

import android.os.Handler
import androidx.appcompat.view.menu.MenuBuilder
import androidx.appcompat.view.menu.MenuItemImpl

typealias MenuModel = MenuBuilder

typealias MenuItemModel = MenuItemImpl

/** A menu presenter's callback: a menu closed, or a menu opens in the window. */
interface MenuCallback {
    fun dispatchMenuState(menu: MenuModel?, closeAll: Boolean)

    fun dispatchWindowsEvent(menu: MenuModel): Boolean
}

/** A menu on screen. */
class ShownMenu(@JvmField val menu: MenuModel?)

/** A cascading popup: its hover handler and the menus it shows. */
class CascadingPopup(@JvmField val hoverHandler: Handler) {
    @JvmField val showingMenus = ArrayList<ShownMenu>()
}
