package unnamed

/** Told when a menu closes or a submenu opens. */
interface MenuCallback {
    fun onMenuClosed(menu: MenuModel, allMenusAreClosing: Boolean)

    fun onSubMenuOpened(menu: MenuModel): Boolean
}
