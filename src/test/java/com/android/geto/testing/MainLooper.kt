/*
 * Checks condition before each pass, so one already true returns at once; otherwise it idles the
 * main looper every 10 ms and throws IllegalStateException once the deadline passes.
 */
package com.android.geto.testing

import android.os.Looper
import org.robolectric.Shadows.shadowOf

/**
 * Runs the main looper, where view models and the UI do their work, until [condition] holds.
 */
fun runMainLooperUntil(timeoutMillis: Long = 5_000, condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + timeoutMillis
    while (!condition()) {
        check(System.currentTimeMillis() < deadline) { "Condition not met within $timeoutMillis ms" }
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(10)
    }
}
