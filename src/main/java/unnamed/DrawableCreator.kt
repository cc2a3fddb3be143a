package unnamed

import android.graphics.drawable.Drawable

/** Makes drawables from the images it supports. */
interface DrawableCreator {
    fun supportsImage(image: ImageData): Boolean

    fun createDrawable(image: ImageData): Drawable?
}
