package unnamed

/** How ViewHelper.applyCaseMode changes the case of a text. */
enum class TextTransform {
    NONE,
    UPPERCASE,
    LOWERCASE,
    CAPITALIZE
}
