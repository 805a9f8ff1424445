/*
 * Checks usage access through app ops and turns the usage events of a time window into foreground
 * and background changes per package.
 */
package com.android.geto.framework.usagestatsmanager

import android.app.AppOpsManager
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Build
import android.os.Process
import com.android.geto.core.domain.framework.UsageStatsManagerWrapper
import com.android.geto.core.domain.model.GetoUsageEvent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class AndroidUsageStatsManagerWrapper @Inject constructor(
    private val context: Context,
    private val defaultDispatcher: CoroutineDispatcher,
) : UsageStatsManagerWrapper {
    private val appOpsManager = context.getSystemService(AppOpsManager::class.java)

    private val usageStatsManager = context.getSystemService(UsageStatsManager::class.java)

    override fun isUsageStatsPermissionGranted(): Boolean {
        // Without an AppOpsManager the mode stays null, which counts as denied.
        val mode = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // From Android 10 the unsafe variant replaces the deprecated checkOpNoThrow; only
            // MODE_ALLOWED passes, so MODE_DEFAULT and MODE_IGNORED both count as not granted.
            appOpsManager?.unsafeCheckOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        } else {
            @Suppress("DEPRECATION")
            appOpsManager?.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.packageName)
        }

        return mode == AppOpsManager.MODE_ALLOWED
    }

    override suspend fun getUsageEvents(beginTime: Long, endTime: Long): List<GetoUsageEvent> =
        withContext(defaultDispatcher) {
            // Without a UsageStatsManager the window yields an empty list.
            val usageEvents = usageStatsManager?.queryEvents(beginTime, endTime) ?: return@withContext emptyList()
            // One Event is refilled by each getNextEvent, so its fields are copied into a new
            // GetoUsageEvent before the next step.
            val event = UsageEvents.Event()

            buildList {
                while (usageEvents.hasNextEvent()) {
                    usageEvents.getNextEvent(event)

                    // Other event types are dropped and the queried order is kept, e.g. A resumed,
                    // A paused, B resumed gives A true, A false, B true.
                    when (event.eventType) {
                        UsageEvents.Event.ACTIVITY_RESUMED -> add(GetoUsageEvent(event.packageName, foreground = true))
                        UsageEvents.Event.ACTIVITY_PAUSED -> add(GetoUsageEvent(event.packageName, foreground = false))
                    }
                }
            }
        }
}
