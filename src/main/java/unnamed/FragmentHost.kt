package unnamed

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
        val active = HashMap<String, Any>()

        fun findActive(who: String): Any? = active[who]
    }
}

/** A permission request made by the fragment [who]. */
class PermissionRequest(@JvmField val who: String)
