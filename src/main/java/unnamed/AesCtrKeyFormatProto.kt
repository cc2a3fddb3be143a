/*
 * Wraps a Tink AES-CTR key format. setParams and setKeySize each rebuild the proto with one field
 * changed and store it back in the message. copy shares the current proto, so later sets on either
 * wrapper stay apart.
 */
package unnamed

import com.google.crypto.tink.proto.AesCtrKeyFormat

/** AES-CTR key format: the parameters and the key size. */
class AesCtrKeyFormatProto(proto: AesCtrKeyFormat) : ProtoWrapper<AesCtrKeyFormat>(proto) {
    override fun copy() = AesCtrKeyFormatProto(proto)

    companion object {
        @JvmStatic
        fun newBuilder() = ProtoBuilder(AesCtrKeyFormatProto(AesCtrKeyFormat.getDefaultInstance()))

        @JvmStatic
        fun setParams(message: AesCtrKeyFormatProto, value: AesCtrParamsProto) {
            message.proto = message.proto.toBuilder().setParams(value.proto).build()
        }

        @JvmStatic
        fun setKeySize(message: AesCtrKeyFormatProto, value: Int) {
            message.proto = message.proto.toBuilder().setKeySize(value).build()
        }
    }
}
