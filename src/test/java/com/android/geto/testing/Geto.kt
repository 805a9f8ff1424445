/*
 * Helpers shared by the tests: they reach the app's Hilt component through Robolectric's
 * application, build view model components from it, put launchable apps into Robolectric's package
 * manager and build AppSetting values whose launch and revert values are fixed.
 */
package com.android.geto.testing

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.android.geto.DaggerGetoApplication_HiltComponents_SingletonC.ActivityRetainedCImpl
import com.android.geto.DaggerGetoApplication_HiltComponents_SingletonC.SingletonCImpl
import com.android.geto.DaggerGetoApplication_HiltComponents_SingletonC.ViewModelCImpl
import com.android.geto.GetoApplication
import com.android.geto.core.domain.model.AppSetting
import com.android.geto.core.domain.model.SettingType
import org.robolectric.Shadows.shadowOf

/**
 * The getter's cast holds only when Robolectric runs with GetoApplication as the application
 * class; otherwise it throws ClassCastException.
 */
val application: GetoApplication
    get() = ApplicationProvider.getApplicationContext()

/**
 * The app's own dependency graph, as GetoApplication builds it.
 */
val singletonComponent: SingletonCImpl
    get() = application.generatedComponent() as SingletonCImpl

/**
 * A view-model component, as Hilt's factory builds one for a screen with [savedStateHandle].
 */
fun viewModelComponent(savedStateHandle: SavedStateHandle = SavedStateHandle()): ViewModelCImpl =
    ViewModelCImpl(singletonComponent, ActivityRetainedCImpl(singletonComponent, null), savedStateHandle, null)

/**
 * Installs a user app with a launcher activity.
 */
fun installApp(packageName: String, label: String) {
    val packageManager = shadowOf(application.packageManager)
    packageManager.installPackage(
        PackageInfo().apply {
            this.packageName = packageName
            applicationInfo = ApplicationInfo().apply {
                this.packageName = packageName
                // ApplicationInfo.loadLabel returns nonLocalizedLabel when it is set, so the app's
                // label needs no resources.
                nonLocalizedLabel = label
            }
        },
    )
    // The activity is named after the package, for example com.a.MainActivity, and the MAIN and
    // LAUNCHER filter makes queries for launcher activities find it.
    val activity = ComponentName(packageName, "$packageName.MainActivity")
    packageManager.addActivityIfNotPresent(activity)
    packageManager.addIntentFilterForActivity(
        activity,
        IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) },
    )
}

/**
 * Only package and key vary by default; the label comes from the key, so appSetting("a", "x") is
 * labelled "Label x", and launch and revert values are always "1" and "0".
 */
fun appSetting(
    packageName: String,
    key: String,
    enabled: Boolean = true,
    settingType: SettingType = SettingType.SECURE,
) = AppSetting(
    enabled = enabled,
    settingType = settingType,
    packageName = packageName,
    label = "Label $key",
    key = key,
    valueOnLaunch = "1",
    valueOnRevert = "0",
)
