// Stand-in for the native bridge host's HybridView base class, a HybridObject shown as a view.
package com.jalderix.nitro.views

import com.jalderix.nitro.core.HybridObject

/** Base of every hybrid object that the host shows as a view. */
abstract class HybridView : HybridObject()
