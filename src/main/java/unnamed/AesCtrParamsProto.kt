/*
 * Wraps Tink AES-CTR params; setIvSize rebuilds the proto with the new IV size and stores it,
 * leaving any copy taken earlier unchanged.
 */
package unnamed

import com.google.crypto.tink.proto.AesCtrParams

/** AES-CTR parameters: the IV size. */
class AesCtrParamsProto(proto: AesCtrParams) : ProtoWrapper<AesCtrParams>(proto) {
    override fun copy() = AesCtrParamsProto(proto)

    companion object {
        @JvmStatic
        fun newBuilder() = ProtoBuilder(AesCtrParamsProto(AesCtrParams.getDefaultInstance()))

        @JvmStatic
        fun setIvSize(message: AesCtrParamsProto, value: Int) {
            message.proto = message.proto.toBuilder().setIvSize(value).build()
        }
    }
}
