/*
 * Function object that ignores its argument and always returns null.
 */
package com.quararo.userappsettings

private object NullResult : (Any?) -> Nothing? {
    override fun invoke(any: Any?) = null
}
