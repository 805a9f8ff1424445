/*
 * Marks the application as the root of the Hilt graph; its base class Hilt_GetoApplication holds
 * the singleton component.
 */
package com.android.geto

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class GetoApplication : Hilt_GetoApplication()
