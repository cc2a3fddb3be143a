package unnamed

import androidx.camera.camera2.compat.quirk.ExtraCroppingQuirk

/** The device quirks that apply to the running device. */
class QuirkRegistry(private val quirks: List<Any>) {
    /** The quirk of type [type], or null when it does not apply. */
    fun <T> find(type: Class<T>): T? = quirks.firstOrNull { type.isInstance(it) }?.let(type::cast)

    companion object {
        /** Loads the quirks for the device as it is now. */
        @JvmStatic
        fun current(): QuirkRegistry =
            QuirkRegistry(listOfNotNull(if (ExtraCroppingQuirk.load()) ExtraCroppingQuirk() else null))
    }
}
