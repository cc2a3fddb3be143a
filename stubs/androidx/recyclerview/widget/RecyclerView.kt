// Stand-in for androidx.recyclerview.widget.RecyclerView as a shrunk build names it: a ViewGroup
// with the static member F(view) (the child's view holder).
package androidx.recyclerview.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup

open class RecyclerView(context: Context) : ViewGroup(context) {
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}

    companion object {
        /** The view holder of [view]; this stand-in keeps none. */
        @JvmStatic
        fun F(view: View): Any? = null
    }
}
