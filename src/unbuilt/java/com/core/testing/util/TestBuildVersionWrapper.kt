/*
 * Test double whose version check returns a flag that tests set; it starts false.
 */
package com.core.testing.util

import com.core.domain.util.BuildVersionWrapper

class TestBuildVersionWrapper : BuildVersionWrapper {
    private var androidTwelveBelow = false

    override fun isAndroidTwelveBelow() =
        androidTwelveBelow

    fun setAndroidTwelveBelow(value: Boolean) {
        androidTwelveBelow = value
    }
}
