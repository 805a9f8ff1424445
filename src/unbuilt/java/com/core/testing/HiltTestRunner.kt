package com.core.testing

import android.app.Application
import android.content.Context
import androidx.test.runner.AndroidJUnitRunner
import dagger.hilt.android.testing.HiltTestApplication

/**
 * This allows us to provide Hilt dependencies used in tests
 */

class HiltTestRunner: AndroidJUnitRunner() {
    /**
     * Ignores the requested application class so every instrumented test runs in
     * HiltTestApplication, which Hilt test injection needs.
     */
    override fun newApplication(cl: ClassLoader, name: String, context: Context): Application {
        return super.newApplication(cl, HiltTestApplication::class.java.name, context)
    }
}
