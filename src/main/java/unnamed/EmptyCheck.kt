package unnamed

/** Whether a holder has content, how much, and the content itself. */
interface EmptyCheck {
    fun isEmpty(): Boolean

    fun getCount(): Int

    fun requireContent(): ContentModel
}
