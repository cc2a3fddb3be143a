package unnamed

/** Parameters of an AEAD key, without the key material. */
abstract class AeadKeyParams {
    /** What prefix the key's ciphertexts carry. */
    enum class Variant {
        TINK,
        CRUNCHY,
        NO_PREFIX
    }
}
