// Stand-in for androidx.recyclerview.widget.RecyclerView as a shrunk build names it: a ViewGroup
// with the members F(view) (the child's view holder) and t0 (the adapter).
package androidx.recyclerview.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup

open class RecyclerView(context: Context) : ViewGroup(context) {
    /** The adapter. */
    @JvmField
    var t0: Any? = null

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}

    companion object {
        /** The view holder of [view]; this stand-in keeps none. */
        @JvmStatic
        fun F(view: View): Any? = null
    }
}
