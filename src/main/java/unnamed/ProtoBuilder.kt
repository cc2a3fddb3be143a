package unnamed

/** Builds one wrapped [message]; callers call [ensureMutable] before each write to it. */
class ProtoBuilder(@JvmField var message: ProtoWrapper<*>) {
    private var built = false

    /** After [build], swaps in a copy so that the built message keeps its fields. */
    fun ensureMutable() {
        if (built) {
            message = message.copy()
            built = false
        }
    }

    fun build(): ProtoWrapper<*> {
        built = true
        return message
    }
}
