/*
 * JUnit rule that points Dispatchers.Main at a test dispatcher before each test and restores it
 * afterwards, so code launched on Main runs under test control.
 */
package com.core.testing.util

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.test.TestDispatcher
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain
import org.junit.rules.TestWatcher
import org.junit.runner.Description

class MainDispatcherRule(
    private val testDispatcher: TestDispatcher = UnconfinedTestDispatcher(),
) : TestWatcher() {
    override fun starting(description: Description) {
        Dispatchers.setMain(testDispatcher)
    }

    override fun finished(description: Description) {
        // finished runs after a test passes or fails, so later tests never inherit this
        // dispatcher.
        Dispatchers.resetMain()
    }
}
