package unnamed

import com.google.protobuf.Message

/** Own message around one of Tink's protocol-buffer messages, [proto], which does the encoding. */
abstract class ProtoWrapper<T : Message>(@JvmField var proto: T) {
    /** A separate message with the same fields. */
    abstract fun copy(): ProtoWrapper<T>

    /** The bytes that Tink's message encodes for the fields set so far. */
    fun toBytes(): ByteArray = proto.toByteArray()
}
