package com.quararo.userappsettings

private class ItemKey(
    private val key: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    /**
     * Returns the key of the item at [index].
     */
    override fun invoke(index: Int): Any? {
        // An index outside items throws IndexOutOfBoundsException from the list.
        return key(items[index])
    }
}
