package unnamed

/** Decoded image data that a DrawableCreator may turn into a drawable. */
interface ImageData
