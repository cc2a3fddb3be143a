package unnamed

import android.view.accessibility.AccessibilityNodeProvider

/** The platform node provider for releases before API 26; it holds the [hub] that serves it. */
open class NodeProviderLegacy(@JvmField val hub: ComponentHub) : AccessibilityNodeProvider()

/** The platform node provider from API 26. */
class NodeProviderModern(hub: ComponentHub) : NodeProviderLegacy(hub)
