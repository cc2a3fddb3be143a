package unnamed

import android.app.Fragment
import java.util.ArrayDeque

/** The permission requests that wait for results, and the fragments that can receive them. */
class FragmentHost {
    @JvmField
    val pendingPermissionRequests = ArrayDeque<PermissionRequest>()

    @JvmField
    val fragmentStore = FragmentStore()

    /** The active fragments by their who id. */
    class FragmentStore {
        @JvmField
        val active = HashMap<String, Fragment>()

        fun findActive(who: String): Fragment? = active[who]
    }
}

/** A permission request made by the fragment [who] with [requestCode]. */
class PermissionRequest(@JvmField val who: String, @JvmField val requestCode: Int)
