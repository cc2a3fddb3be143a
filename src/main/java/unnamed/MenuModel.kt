package unnamed

/** A menu given to MenuCallback. */
interface MenuModel
