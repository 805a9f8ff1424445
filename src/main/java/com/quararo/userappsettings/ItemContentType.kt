/*
 * Looks up the item at a given index and returns the content type computed for that item.
 */
package com.quararo.userappsettings

private class ItemContentType(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
