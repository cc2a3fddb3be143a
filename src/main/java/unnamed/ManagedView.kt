package unnamed

import com.facebook.react.uimanager.ViewManager

/** A view that knows the manager that made it, or null when it has none. */
interface ManagedView {
    val viewManager: ViewManager<*, *>?
}
