package unnamed

/** Told when a menu closes or a submenu opens. */
interface MenuCallback {
    fun onMenuClosed(menu: MenuModel, z: Boolean)

    fun onSubMenuOpened(menu: MenuModel): Boolean
}
