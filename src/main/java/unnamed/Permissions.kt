package unnamed

import android.content.Context

object Permissions {
    /** PackageManager.PERMISSION_GRANTED when this app holds [permission], else PERMISSION_DENIED. */
    @JvmStatic
    fun check(context: Context, permission: String): Int = context.checkSelfPermission(permission)
}
