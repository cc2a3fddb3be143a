// Stand-in for CameraX's androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk (not served as
// a plain jar here): the class and its load() check only.
package androidx.camera.camera2.compat.quirk

import android.os.Build

/** The quirk of Samsung devices whose camera crops more than the stream size asks for. */
class ExtraCroppingQuirk {
    companion object {
        private val MODELS = setOf("SM-T580", "SM-J710MN", "SM-A320FL", "SM-G570M", "SM-G610F", "SM-G610M")

        /** Whether the quirk applies to the running device. */
        @JvmStatic
        fun load(): Boolean =
            Build.BRAND.equals("samsung", ignoreCase = true) && Build.MODEL.uppercase() in MODELS
    }
}
