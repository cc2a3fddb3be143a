package unnamed

import com.google.crypto.tink.proto.HashType

/** An AES-CTR key with an HMAC key: key sizes, IV size, HMAC tag size and hash, all in bytes. */
class AesCtrHmacParameters(
    @JvmField val aesKeySize: Int,
    @JvmField val hmacKeySize: Int,
    @JvmField val ivSize: Int,
    @JvmField val tagSize: Int,
    @JvmField val hashType: HashType,
    @JvmField val variant: Variant
) : AeadKeyParams()
