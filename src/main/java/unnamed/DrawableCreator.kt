package unnamed

import android.graphics.drawable.Drawable

/** Makes drawables from the images it supports. */
interface DrawableCreator {
    fun supportsImage(cd: ImageData): Boolean

    fun createDrawable(cd: ImageData): Drawable?
}
