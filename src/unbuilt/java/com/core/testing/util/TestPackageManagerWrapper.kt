/*
 * Fake package manager with fixed answers: one installed application, a plain ColorDrawable icon,
 * a non-null empty Intent for any package name, and the label "Application" for every app.
 */
package com.core.testing.util

import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.core.domain.util.PackageManagerWrapper

class TestPackageManagerWrapper : PackageManagerWrapper {
    override fun getInstalledApplications(): List<ApplicationInfo> =
        listOf(
            ApplicationInfo().apply {
                packageName = ""
                // Zero flags means no flag bits are set, so FLAG_SYSTEM is unset for this
                // application.
                flags = 0
            }
        )

    override fun getApplicationIcon(applicationInfo: ApplicationInfo): Drawable =
        ColorDrawable()

    override fun getLaunchIntentForPackage(packageName: String): Intent? =
        Intent()

    override fun getApplicationLabel(applicationInfo: ApplicationInfo): String =
        "Application"
}
