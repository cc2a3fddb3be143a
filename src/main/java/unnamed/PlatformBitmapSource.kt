package unnamed

/** The platform's bitmap source, given to the image form of ViewHelper. */
interface PlatformBitmapSource
