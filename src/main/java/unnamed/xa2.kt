package unnamed

import android.content.Context

object xa2 {
    /** PackageManager.PERMISSION_GRANTED when this app holds [permission], else PERMISSION_DENIED. */
    @JvmStatic
    fun g(context: Context, permission: String): Int = context.checkSelfPermission(permission)
}
