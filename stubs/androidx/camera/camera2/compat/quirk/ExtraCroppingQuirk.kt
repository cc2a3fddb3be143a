// Stand-in for CameraX's androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk (CameraX is not
// served as a plain jar here). Its list of affected devices is not rebuilt: load() finds that the
// quirk applies to no device.
package androidx.camera.camera2.compat.quirk

/** The quirk of devices whose camera crops more than the stream size asks for. */
class ExtraCroppingQuirk {
    companion object {
        /** Whether the quirk applies to the running device; this stand-in knows no affected device. */
        @JvmStatic
        fun load(): Boolean = false
    }
}
