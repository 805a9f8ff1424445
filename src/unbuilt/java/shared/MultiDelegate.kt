/*
 * Builds one object whose integer kind records which constructor made it, and whose single target
 * field holds the state that constructor built or was given. Each instance method casts target to
 * the type one constructor stored, so callers must only use methods that match how the instance
 * was built; any other pairing fails with ClassCastException. The repository constructors serve
 * addAppSetting and requestPinShortcut, and the MutableStateFlow target serves getState and
 * updateState. The n.l_2 target carries per-pointer entries from one produceChanges call to the
 * next. The companion holds two stateless helpers: one compares the AppSettingEntity table with an
 * expected schema, and one parses path-data text into nodes, using a MultiDelegate whose target is
 * a FloatArray as a growable argument buffer.
 */
package shared

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ShortcutManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.os.Build
import android.util.Log
import androidx.core.graphics.drawable.IconCompat
import C0.B_2
import C1.C_2
import Q.Q0_2
import com.android.geto.core.model.AddAppSettingResult
import com.android.geto.core.model.AppSetting
import com.android.geto.core.model.GetoShortcutInfoCompat
import com.android.geto.core.model.RequestPinShortcutResult
import java.util.concurrent.LinkedBlockingDeque
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import mapper.toShortcutInfoCompat
import p.J
import p.L_2
import p.O_2
import q.E_2
import q.F_2
import q.H0_2
import q.t_2
import r1.V_2
import r1.X_2
import r1.e0_2
import r1.g0_2
import repository.AppSettingsRepository
import repository.ShortcutRepository
import t1.h_2

/**
 * kind is fixed at construction and decides what target holds. Within this class, target is
 * reassigned only when parsePathData replaces a full argument buffer with a larger copy.
 */
class MultiDelegate(@JvmField val kind: Int, @JvmField var target: Any?) : t_2, H0_2, h_2 {

    /**
     * The flag is ignored and target starts null, so a caller must store a suitable target, such
     * as the FloatArray parsePathData expects, before calling any method that casts it.
     */
    constructor(kind: Int, flag: Boolean) : this(kind, null)

    /**
     * Builds a default target from kind. Kind 9 gets a counter starting at 0, and kind 10 gets a
     * state flow seeded with g0_2.b, a value updateState always replaces. Kind 14 gets an n.l_2
     * created with null. Every other kind gets an empty insertion-ordered set, such as the one
     * removeRoute edits.
     */
    constructor(kind: Int) : this(
        kind,
        when (kind) {
            9 -> AtomicInteger(0)
            10 -> MutableStateFlow<e0_2>(g0_2.b)
            14 -> n.l_2(null)
            else -> LinkedHashSet<Any?>()
        },
    )

    /**
     * Kind 3 stores a J built from O_2.a and the given delegate.
     */
    constructor(delegate: W0.b_2) : this(3, J(O_2.a, delegate))

    /**
     * Kind 17 is the only kind that addAppSetting accepts.
     */
    constructor(appSettingsRepository: AppSettingsRepository) : this(17, appSettingsRepository)

    /**
     * Kind 18 is the only kind that requestPinShortcut accepts.
     */
    constructor(shortcutRepository: ShortcutRepository) : this(18, shortcutRepository)

    /**
     * Kind 5 precomputes a table of q.u entries. There is one row for each of the times.size - 1
     * gaps between consecutive times, and one entry per coordinate pair within a row. Each entry
     * joins the pair in points[i] to the same pair in points[i + 1] over times[i] to times[i + 1],
     * so points must have at least times.size rows.
     */
    constructor(modes: IntArray, times: FloatArray, points: Array<FloatArray>) : this(
        5,
        run {
            // A single time gives zero segments and an empty outer array, while an empty times
            // array gives a negative size and throws.
            val segmentCount = times.size - 1
            val arcs = arrayOfNulls<Array<q.u?>>(segmentCount)
            // lastMode remembers the last 1 or 2 so that mode 3 alternates between them. Starting
            // from the initial 1, the modes 3, 3, 3 produce 2, 1, 2.
            var lastMode = 1
            var mode = 1
            for (i in 0 until segmentCount) {
                // Unknown mode values keep the previous segment's mode.
                when (modes[i]) {
                    // Mode 0 maps to 3 without touching lastMode, so a later 3 still alternates
                    // from the last explicit 1 or 2.
                    0 -> mode = 3
                    1 -> {
                        lastMode = 1
                        mode = 1
                    }
                    2 -> {
                        lastMode = 2
                        mode = 2
                    }
                    3 -> {
                        lastMode = if (lastMode == 1) 2 else 1
                        mode = lastMode
                    }
                    // Modes 4 and 5 pass through unchanged, and any other value keeps the previous
                    // segment's mode.
                    4 -> mode = 4
                    5 -> mode = 5
                }
                val segment = points[i]
                // There is one entry per coordinate pair; for example, a row of 4 coordinates
                // gives 2 entries.
                val size = segment.size / 2 + segment.size % 2
                val segmentArcs = arrayOfNulls<q.u>(size)
                for (j in 0 until size) {
                    val k = j * 2
                    segmentArcs[j] = q.u(
                        mode,
                        times[i],
                        times[i + 1],
                        points[i][k],
                        points[i][k + 1],
                        points[i + 1][k],
                        points[i + 1][k + 1],
                    )
                }
                arcs[i] = segmentArcs
            }
            arcs
        },
    )

    /**
     * Kind 13 keeps the application context rather than the one passed in, so the instance does
     * not hold a shorter-lived context such as an activity.
     */
    constructor(context: Context) : this(13, context.applicationContext)

    /**
     * Kind 0 owns a pool with no core threads and no fixed limit. The SynchronousQueue hands each
     * task straight to a free or new thread, and idle threads end after 60 seconds.
     */
    constructor(threadFactory: k4.a_2) : this(
        0,
        ThreadPoolExecutor(0, Int.MAX_VALUE, 60L, TimeUnit.SECONDS, SynchronousQueue<Runnable>(), threadFactory),
    )

    /**
     * Kind 8 wraps either a Q0_2 or, when no vector is given, a kind-6 MultiDelegate inside a C_2
     * built with 5. That C_2 is what c, d, e and g call.
     */
    constructor(first: Float, second: Float, vector: q.s_2?) : this(
        8,
        C_2(5, if (vector != null) Q0_2(first, second, vector) else MultiDelegate(first, second)),
    )

    /**
     * Kind 6 stores an F_2 built from the two floats and 0.01f, and get returns it for every
     * index.
     */
    constructor(first: Float, second: Float) : this(6, F_2(first, second, 0.01f))

    override fun a(): Boolean {
        return false
    }

    /**
     * c, d, e and g forward their arguments unchanged to the C_2 target, so they work only on a
     * kind-8 instance.
     */
    override fun c(timeNanos: Long, start: q.s_2, end: q.s_2, velocity: q.s_2): q.s_2 {
        return (target as C_2).c(timeNanos, start, end, velocity)
    }

    override fun d(timeNanos: Long, start: q.s_2, end: q.s_2, velocity: q.s_2): q.s_2 {
        return (target as C_2).d(timeNanos, start, end, velocity)
    }

    override fun e(start: q.s_2, end: q.s_2, velocity: q.s_2): Long {
        return (target as C_2).e(start, end, velocity)
    }

    /**
     * Runs the work off the calling thread on a pool capped at one thread named through t1.a_2.
     * Core-thread timeout lets that thread end after 15 idle seconds, so the pool leaves nothing
     * running. The task receives this instance, the callback and the executor.
     */
    override fun f(callback: L_2) {
        val threadFactory = t1.a_2("EmojiCompatInitializer")
        val executor = ThreadPoolExecutor(0, 1, 15L, TimeUnit.SECONDS, LinkedBlockingDeque<Runnable>(), threadFactory)
        executor.allowCoreThreadTimeOut(true)
        executor.execute(t1.j_2(this, callback, executor))
    }

    override fun g(start: q.s_2, end: q.s_2, velocity: q.s_2): q.s_2 {
        return (target as C_2).g(start, end, velocity)
    }

    /**
     * The index is ignored, so every index returns the same object. Kind 6 returns its F_2, and
     * any other kind casts target to E_2.
     */
    override fun get(index: Int): E_2 {
        return when (kind) {
            6 -> target as F_2
            else -> target as E_2
        }
    }

    /**
     * Synchronized on this instance, so concurrent calls remove one at a time. Target must be the
     * LinkedHashSet from the one-argument constructor. Removing a route that is absent leaves the
     * set unchanged.
     */
    @Synchronized
    fun removeRoute(route: j4.v_2) {
        @Suppress("UNCHECKED_CAST")
        (target as LinkedHashSet<Any?>).remove(route)
    }

    /**
     * Reads the current value of the kind-10 flow without suspending, and casts it to e0_2.
     */
    fun getState(): e0_2 {
        return (target as MutableStateFlow<*>).value as e0_2
    }

    /**
     * Takes only the first emission of the package's settings and rejects a key already in it;
     * only when the key is absent does it upsert. For example, with keys a and b stored for a
     * package, adding b returns FAILED and writes nothing, while adding c upserts and returns
     * SUCCESS.
     */
    suspend fun addAppSetting(appSetting: AppSetting): AddAppSettingResult {
        val appSettings = (target as AppSettingsRepository)
            .getAppSettingsByPackageName(appSetting.packageName)
            .first()
        if (appSettings.map { it.key }.contains(appSetting.key)) {
            return AddAppSettingResult.FAILED
        }
        (target as AppSettingsRepository).upsertAppSetting(appSetting)
        return AddAppSettingResult.SUCCESS
    }

    /**
     * Returns UnsupportedLauncher when e1.g.R is false for the application. When a shortcut with
     * the same id is already pinned, it returns one of the three update results. Otherwise it
     * requests a new pin and maps the outcome to SupportedLauncher or UnsupportedLauncher.
     */
    suspend fun requestPinShortcut(
        packageName: String,
        appName: String,
        getoShortcutInfoCompat: GetoShortcutInfoCompat,
    ): RequestPinShortcutResult {
        val shortcutRepository = target as ShortcutRepository
        if (!e1.g.R(shortcutRepository.shortcutManagerCompatWrapper.application)) {
            return RequestPinShortcutResult.UnsupportedLauncher
        }
        // An already pinned id is updated rather than pinned again. An IllegalArgumentException
        // from the update becomes UpdateImmutableShortcuts instead of reaching the caller.
        val pinnedShortcut = shortcutRepository.getPinnedShortcut(getoShortcutInfoCompat.id)
        if (pinnedShortcut != null) {
            return try {
                if (shortcutRepository.updateRequestPinShortcut(packageName, appName, L_2.i(getoShortcutInfoCompat))) {
                    RequestPinShortcutResult.UpdateSuccess
                } else {
                    RequestPinShortcutResult.UpdateFailure
                }
            } catch (e: IllegalArgumentException) {
                RequestPinShortcutResult.UpdateImmutableShortcuts
            }
        }
        // From here a new pin is requested; requested stays true unless a branch below reports
        // failure.
        val application = shortcutRepository.shortcutManagerCompatWrapper.application
        val shortcutInfo = getoShortcutInfoCompat.toShortcutInfoCompat(application, packageName, appName)
        var requested = true
        // On API 26 and later the request goes through the platform ShortcutManager, via e0.a_2.n
        // with shortcutInfo.b(), and its Boolean becomes the outcome.
        if (Build.VERSION.SDK_INT >= 26) {
            requested = e0.a_2.n(application.getSystemService(ShortcutManager::class.java), shortcutInfo.b())
        } else if (!e1.g.R(application)) {
            requested = false
        } else {
            // Legacy launchers are asked to pin through the install-shortcut broadcast.
            val intent = Intent("com.android.launcher.action.INSTALL_SHORTCUT")
            // The last element of shortcutInfo.c is what the broadcast carries as the shortcut
            // intent, so c must not be empty.
            val intents = shortcutInfo.c
            intent.putExtra("android.intent.extra.shortcut.INTENT", intents[intents.size - 1])
                .putExtra("android.intent.extra.shortcut.NAME", shortcutInfo.e.toString())
            // The icon is optional. When present, a resource icon first has its stored id
            // refreshed, and then the icon is encoded by type.
            val icon = shortcutInfo.h
            if (icon != null) {
                val shortcutContext = shortcutInfo.a
                val resourceObject = icon.mObj1
                // A type 2 icon keeps a full resource name in mObj1, which is looked up again by
                // name. For example, "pkg:drawable/ic" splits into package pkg, type drawable and
                // name ic. A name without ':' is skipped, and mInt1 keeps its old id.
                if (icon.mType == 2 && resourceObject != null) {
                    val fullResName = resourceObject as String
                    if (fullResName.contains(":")) {
                        val typeAndName = fullResName.split(":")[1]
                        val resType = typeAndName.split("/")[0]
                        val resName = typeAndName.split("/")[1]
                        val resPackage = fullResName.split(":")[0]
                        // A resource name equal to this marker string is only logged, and its
                        // stored id is kept.
                        if ("0_resource_name_obfuscated" == resName) {
                            Log.i("IconCompat", "Found obfuscated resource, not trying to update resource id for it")
                        } else {
                            val appPackage = icon.resPackage
                            val resources: Resources?
                            if ("android" == appPackage) {
                                resources = Resources.getSystem()
                            } else {
                                val packageManager = shortcutContext.packageManager
                                resources = try {
                                    val applicationInfo = packageManager.getApplicationInfo(appPackage, 8192)
                                    if (applicationInfo != null) {
                                        packageManager.getResourcesForApplication(applicationInfo)
                                    } else {
                                        null
                                    }
                                } catch (e: PackageManager.NameNotFoundException) {
                                    Log.e("IconCompat", "Unable to find pkg=$appPackage for icon", e)
                                    null
                                }
                            }
                            val identifier = resources!!.getIdentifier(resName, resType, resPackage)
                            // Only a changed id is logged and written back into the icon, so the
                            // resource extra below uses the current id.
                            if (icon.mInt1 != identifier) {
                                Log.i("IconCompat", "Id has changed for $appPackage $fullResName")
                                icon.mInt1 = identifier
                            }
                        }
                    }
                }
                // Types 1 and 5 hold a Bitmap in mObj1, and type 5 is converted by
                // createLegacyIconFromAdaptiveIcon before sending. Type 2 is sent as a resource
                // reference resolved in a context for resPackage. Any other type throws
                // IllegalArgumentException.
                when (icon.mType) {
                    1 -> intent.putExtra("android.intent.extra.shortcut.ICON", icon.mObj1 as Bitmap)
                    2 -> try {
                        intent.putExtra(
                            "android.intent.extra.shortcut.ICON_RESOURCE",
                            Intent.ShortcutIconResource.fromContext(
                                shortcutContext.createPackageContext(icon.resPackage, 0),
                                icon.mInt1,
                            ),
                        )
                    } catch (e: PackageManager.NameNotFoundException) {
                        throw IllegalArgumentException("Can't find package " + icon.mObj1, e)
                    }
                    5 -> intent.putExtra(
                        "android.intent.extra.shortcut.ICON",
                        IconCompat.createLegacyIconFromAdaptiveIcon(icon.mObj1 as Bitmap, true),
                    )
                    else -> throw IllegalArgumentException("Icon type not supported for intent shortcuts")
                }
            }
            // The broadcast returns no answer, so this branch leaves requested true after sending.
            application.sendBroadcast(intent)
        }
        // requested is false only when the API 26 request returned false, or when e1.g.R failed
        // below API 26.
        return if (requested) RequestPinShortcutResult.SupportedLauncher else RequestPinShortcutResult.UnsupportedLauncher
    }

    /**
     * Pairs each pointer in the event with the entry the previous call stored under the same id in
     * the n.l_2 target (kind 14), and collects the results into a new n.l_2 sized to the pointer
     * count. Each entry is kept only while pointer.e is true and is removed otherwise, so on the
     * next call a pointer with no stored entry is handled as new.
     */
    fun produceChanges(event: F.v_2, positionCalculator: B_2): F.v_2 {
        val pointers = event.e as ArrayList<*>
        val changes = n.l_2(pointers.size)
        val pointerCount = pointers.size
        for (i in 0 until pointerCount) {
            val pointer = pointers[i] as v0.s_2
            val previousPointers = target as n.l_2
            // A non-negative slot from o.a_2.b is read from previousPointers.f. If that slot holds
            // the n.m_2.a marker, it is treated as having no entry.
            val slot = o.a_2.b(previousPointers.e, previousPointers.g, pointer.a)
            var entry: Any? = null
            if (slot >= 0) {
                entry = previousPointers.f[slot]
                if (entry === n.m_2.a) {
                    entry = null
                }
            }
            val previous = entry as v0.r_2?
            val previousTime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // A pointer with no earlier entry uses its own current time and position as the
            // previous ones, with previousDown false. Its change therefore shows no movement.
            if (previous == null) {
                previousTime = pointer.b
                previousPosition = pointer.d
                previousDown = false
            } else {
                // A stored position is passed through positionCalculator.I before it is used as
                // the previous position.
                previousPosition = positionCalculator.I(previous.b)
                previousTime = previous.a
                previousDown = previous.c
            }
            changes.e(
                pointer.a,
                v0.q_2(
                    pointer.a,
                    pointer.b,
                    pointer.d,
                    pointer.e,
                    pointer.f,
                    previousTime,
                    previousPosition,
                    previousDown,
                    pointer.g,
                    pointer.i,
                    pointer.j,
                    pointer.k,
                ),
            )
            // The store step runs after the change is built, so the change for this call still
            // sees the entry from the previous call.
            if (pointer.e) {
                previousPointers.e(pointer.a, v0.r_2(pointer.b, pointer.c, pointer.e))
            } else {
                previousPointers.f(pointer.a)
            }
        }
        return F.v_2(changes, 28, event)
    }

    /**
     * Reads the flow's value, picks the replacement, and retries compareAndSet until no other
     * thread has changed the value in between. An X_2 or the initial g0_2.b is always replaced. An
     * r1.d_2 yields only to a state with a larger a: against a current a of 3, a new a of 3 keeps
     * the current state and a new a of 4 replaces it.
     */
    fun updateState(newState: e0_2) {
        do {
            @Suppress("UNCHECKED_CAST")
            val state = target as MutableStateFlow<e0_2>
            val current = state.value
            val updated = when {
                current is X_2 || current == g0_2.b -> newState
                current is r1.d_2 -> if (newState.a <= current.a) current else newState
                // A V_2 is never replaced, and any other current type throws.
                current is V_2 -> current
                else -> throw NoWhenBranchMatchedException()
            }
        } while (!state.compareAndSet(current, updated))
    }

    companion object {
        @JvmStatic
        fun validateAppSettingEntity(db: L1.c_2): G1.s_2 {
            val columns = HashMap<String, I1.a_2>(8)
            // Only id is a nullable primary key at position 1. The other seven columns are
            // required and are not part of the key, and no column has a default.
            columns["id"] = I1.a_2("id", "INTEGER", false, 1, null, 1)
            columns["enabled"] = I1.a_2("enabled", "INTEGER", true, 0, null, 1)
            columns["settingType"] = I1.a_2("settingType", "TEXT", true, 0, null, 1)
            columns["packageName"] = I1.a_2("packageName", "TEXT", true, 0, null, 1)
            columns["label"] = I1.a_2("label", "TEXT", true, 0, null, 1)
            columns["key"] = I1.a_2("key", "TEXT", true, 0, null, 1)
            columns["valueOnLaunch"] = I1.a_2("valueOnLaunch", "TEXT", true, 0, null, 1)
            columns["valueOnRevert"] = I1.a_2("valueOnRevert", "TEXT", true, 0, null, 1)
            // The expected table has no foreign keys and no indices, so finding any in the
            // database makes the comparison fail.
            val foreignKeys = HashSet<I1.b_2>(0)
            val indices = HashSet<I1.d_2>(0)
            val expected = I1.e_2(columns, foreignKeys, indices)

            // A result with no columns becomes an empty map, which never equals the eight expected
            // columns.
            val existingColumns: Map<String, I1.a_2> = db.m("PRAGMA table_info(`AppSettingEntity`)").use { cursor ->
                if (cursor.columnCount <= 0) {
                    emptyMap()
                } else {
                    val nameIndex = cursor.getColumnIndex("name")
                    val typeIndex = cursor.getColumnIndex("type")
                    val notNullIndex = cursor.getColumnIndex("notnull")
                    val primaryKeyIndex = cursor.getColumnIndex("pk")
                    val defaultValueIndex = cursor.getColumnIndex("dflt_value")
                    buildMap {
                        while (cursor.moveToNext()) {
                            val name = cursor.getString(nameIndex)
                            val type = cursor.getString(typeIndex)
                            val notNull = cursor.getInt(notNullIndex) != 0
                            val primaryKeyPosition = cursor.getInt(primaryKeyIndex)
                            val defaultValue = cursor.getString(defaultValueIndex)
                            put(name, I1.a_2(name, type, notNull, primaryKeyPosition, defaultValue, 2))
                        }
                    }
                }
            }

            // All rows of one foreign key share an id, and only its seq 0 row creates an entry.
            // That entry's from and to column lists are gathered from the J2.a_2.L results
            // carrying the same id.
            val existingForeignKeys: Set<I1.b_2> = db.m("PRAGMA foreign_key_list(`AppSettingEntity`)").use { cursor ->
                val idIndex = cursor.getColumnIndex("id")
                val sequenceIndex = cursor.getColumnIndex("seq")
                val tableIndex = cursor.getColumnIndex("table")
                val onDeleteIndex = cursor.getColumnIndex("on_delete")
                val onUpdateIndex = cursor.getColumnIndex("on_update")
                val fieldMappings = J2.a_2.L(cursor)
                // Rewinds to before the first row, so the loop starts at the top whatever position
                // J2.a_2.L left the cursor in.
                cursor.moveToPosition(-1)
                buildSet {
                    while (cursor.moveToNext()) {
                        if (cursor.getInt(sequenceIndex) != 0) {
                            continue
                        }
                        val id = cursor.getInt(idIndex)
                        val fromColumns = ArrayList<String>()
                        val toColumns = ArrayList<String>()
                        val mappings = fieldMappings.filter { it.d == id }
                        for (mapping in mappings) {
                            fromColumns.add(mapping.f)
                            toColumns.add(mapping.g)
                        }
                        add(
                            I1.b_2(
                                cursor.getString(tableIndex),
                                cursor.getString(onDeleteIndex),
                                cursor.getString(onUpdateIndex),
                                fromColumns,
                                toColumns,
                            ),
                        )
                    }
                }
            }

            // Null when the index list cannot be read completely.
            val existingIndices: Set<I1.d_2>? = db.m("PRAGMA index_list(`AppSettingEntity`)").use { cursor ->
                val nameIndex = cursor.getColumnIndex("name")
                val originIndex = cursor.getColumnIndex("origin")
                val uniqueIndex = cursor.getColumnIndex("unique")
                if (nameIndex == -1 || originIndex == -1 || uniqueIndex == -1) {
                    return@use null
                }
                buildSet {
                    while (cursor.moveToNext()) {
                        // Only indices whose origin is "c" are compared, skipping those that
                        // SQLite creates itself for UNIQUE or PRIMARY KEY constraints.
                        if ("c" != cursor.getString(originIndex)) {
                            continue
                        }
                        val name = cursor.getString(nameIndex)
                        val unique = cursor.getInt(uniqueIndex) == 1
                        // A single index whose details cannot be read turns the whole set to null.
                        val index = J2.a_2.M(db, name, unique) ?: return@use null
                        add(index)
                    }
                }
            }

            val existing = I1.e_2(existingColumns, existingForeignKeys, existingIndices)
            // Equality covers columns, foreign keys and indices together, so a difference in any
            // one of them returns false.
            if (expected != existing) {
                val message = "AppSettingEntity(com.android.geto.core.database.model.AppSettingEntity).\n Expected:\n" +
                    expected + "\n Found:\n" + existing
                return G1.s_2(message, false)
            }
            return G1.s_2(null, true)
        }

        @JvmStatic
        fun parsePathData(parser: MultiDelegate, pathData: String): ArrayList<Any> {
            val nodes = ArrayList<Any>()
            var end = pathData.length
            var index = 0
            // Any character at or below a space counts as whitespace and is trimmed from both
            // ends.
            while (index < end && pathData[index] <= ' ') index++
            while (end > index && pathData[end - 1] <= ' ') end--
            var count = 0
            while (index < end) {
                var next = 0
                var command = '\u0000'
                // Find the next command letter; 'e' belongs to number exponents.
                while (true) {
                    next = index + 1
                    command = pathData[index]
                    // OR-ing with 0x20 maps ASCII capitals to lowercase, and the product is zero
                    // or below only for 'a' through 'z'. So 'M' passes, while '3', '.' and ',' do
                    // not.
                    val lower = command.code or 0x20
                    if ((lower - 'z'.code) * (lower - 'a'.code) <= 0 && lower != 'e'.code) {
                        break
                    }
                    // If the text ends with no letter, command becomes NUL and the outer loop
                    // ends.
                    if (next >= end) {
                        command = '\u0000'
                        break
                    }
                    index = next
                }
                if (command != '\u0000') {
                    // z and Z take no numbers. Every other command resets count and reads numbers
                    // until the text ends or something that is not a number appears.
                    if ((command.code or 0x20) != 'z'.code) {
                        count = 0
                        while (true) {
                            while (next < end && pathData[next] <= ' ') next++
                            val start = next
                            // High 32 bits: index after the number; low 32 bits: the float's bits (NaN if none).
                            val result: Long = run parse@{
                                // An empty remainder, a lone '-', or a '-' followed by neither a
                                // digit nor '.' yields NaN, which ends the argument loop.
                                if (start == end) {
                                    return@parse (start.toLong() shl 32) or
                                        (Float.NaN.toRawBits().toLong() and 0xFFFFFFFFL)
                                }
                                var ch = pathData[start]
                                val negative = ch == '-'
                                var digitsStart = start
                                if (negative) {
                                    digitsStart = start + 1
                                    if (digitsStart == end) {
                                        return@parse (digitsStart.toLong() shl 32) or
                                            (Float.NaN.toRawBits().toLong() and 0xFFFFFFFFL)
                                    }
                                    ch = pathData[digitsStart]
                                    if ((ch - '0').toChar() >= '\n' && ch != '.') {
                                        return@parse (digitsStart.toLong() shl 32) or
                                            (Float.NaN.toRawBits().toLong() and 0xFFFFFFFFL)
                                    }
                                }
                                val textLength = pathData.length
                                var signBit = 0L
                                var position = digitsStart
                                var significand = 0L
                                // Accumulates the integer digits; for "12.5" this reads 12 and
                                // stops at '.'.
                                while (position != end) {
                                    val digit = ch - '0'
                                    if (digit.toChar() >= '\n') {
                                        break
                                    }
                                    significand = significand * 10L + digit
                                    ch = if (++position < textLength) pathData[position] else '\u0000'
                                }
                                val integerEnd = position
                                var digitCount = integerEnd - digitsStart
                                val fractionStart: Int
                                var fractionEnd: Int
                                var exponent: Int
                                // Continuing "12.5": the fraction digit makes the significand 125
                                // and the exponent -1. digitCount grows from 2 to 3.
                                if (integerEnd != end && ch == '.') {
                                    fractionStart = integerEnd + 1
                                    fractionEnd = fractionStart
                                    // Reads four ASCII digits at once while possible.
                                    while (end - fractionEnd >= 4) {
                                        val chunk = pathData[fractionEnd].code.toLong() or
                                            (pathData[fractionEnd + 1].code.toLong() shl 16) or
                                            (pathData[fractionEnd + 2].code.toLong() shl 32) or
                                            (pathData[fractionEnd + 3].code.toLong() shl 48)
                                        val shifted = chunk - 13511005043687472L
                                        val fourDigits =
                                            if ((((chunk + 19703549022044230L) or shifted) and 0x7f007f007f007fL.inv()) != 0L) {
                                                -1
                                            } else {
                                                ((shifted * 281475406208040961L) ushr 48).toInt()
                                            }
                                        // A group of four that is not all digits stops the fast
                                        // loop and leaves the remaining digits to the loop below.
                                        if (fourDigits < 0) {
                                            break
                                        }
                                        significand = significand * 10000L + fourDigits
                                        fractionEnd += 4
                                    }
                                    var fractionChar = if (fractionEnd < textLength) pathData[fractionEnd] else '\u0000'
                                    while (fractionEnd != end) {
                                        val digit = fractionChar - '0'
                                        if (digit.toChar() >= '\n') {
                                            break
                                        }
                                        significand = significand * 10L + digit
                                        fractionChar = if (++fractionEnd < textLength) pathData[fractionEnd] else '\u0000'
                                    }
                                    exponent = fractionStart - fractionEnd
                                    digitCount -= exponent
                                    ch = fractionChar
                                } else {
                                    fractionStart = integerEnd
                                    fractionEnd = fractionStart
                                    exponent = 0
                                }
                                // Text with no digits at all, such as "." or "-.", yields NaN.
                                if (digitCount == 0) {
                                    return@parse (fractionEnd.toLong() shl 32) or
                                        (Float.NaN.toRawBits().toLong() and 0xFFFFFFFFL)
                                }
                                var exponentEnd: Int
                                var explicitExponent: Int
                                // An 'e' or 'E', with an optional sign, adds its value to the
                                // decimal exponent; for example, "1.5e3" gives significand 15 and
                                // exponent -1 + 3 = 2. Accumulation stops growing after 1024, so a
                                // very long exponent cannot overflow the Int.
                                if ((ch.code or 0x20) == 'e'.code) {
                                    exponentEnd = fractionEnd + 1
                                    val signChar = if (exponentEnd < textLength) pathData[exponentEnd] else '\u0000'
                                    val negativeExponent = signChar == '-'
                                    if (negativeExponent || signChar == '+') {
                                        exponentEnd = fractionEnd + 2
                                    }
                                    var exponentChar = if (exponentEnd < textLength) pathData[exponentEnd].code else 0
                                    explicitExponent = 0
                                    while (exponentEnd != end) {
                                        exponentChar -= '0'.code
                                        if (exponentChar.toChar() >= '\n') {
                                            break
                                        }
                                        if (explicitExponent < 1024) {
                                            explicitExponent = explicitExponent * 10 + exponentChar
                                        }
                                        exponentChar = if (++exponentEnd < textLength) pathData[exponentEnd].code else 0
                                    }
                                    if (negativeExponent) {
                                        explicitExponent = -explicitExponent
                                    }
                                    exponent += explicitExponent
                                } else {
                                    exponentEnd = fractionEnd
                                    explicitExponent = 0
                                }
                                var tooManyDigits = false
                                // More than 19 digits may not fit the Long significand. Leading
                                // zeros and dots are first taken off the count. If more than 19
                                // digits still remain, the digits are read again only until the
                                // significand reaches 10^18, the exponent is recomputed from where
                                // reading stopped, and tooManyDigits is set.
                                if (digitCount > 19) {
                                    var leadingChar = pathData[digitsStart]
                                    var leadingIndex = digitsStart
                                    while (exponentEnd != end && (leadingChar == '0' || leadingChar == '.')) {
                                        if (leadingChar == '0') {
                                            digitCount--
                                        }
                                        leadingChar = if (++leadingIndex < textLength) pathData[leadingIndex] else '\u0000'
                                    }
                                    if (digitCount > 19) {
                                        var digitChar = pathData[digitsStart]
                                        var digitIndex = digitsStart
                                        significand = 0L
                                        while (digitIndex != integerEnd &&
                                            significand.toULong() < 1000000000000000000UL
                                        ) {
                                            significand = significand * 10L + (digitChar - '0')
                                            digitChar = if (++digitIndex < textLength) pathData[digitIndex] else '\u0000'
                                        }
                                        if (significand.toULong() >= 1000000000000000000UL) {
                                            exponent = integerEnd - digitIndex + explicitExponent
                                        } else {
                                            var fractionDigit = pathData[fractionStart]
                                            var fractionIndex = fractionStart
                                            while (fractionIndex != fractionEnd &&
                                                significand.toULong() < 1000000000000000000UL
                                            ) {
                                                significand = significand * 10L + (fractionDigit - '0')
                                                fractionDigit =
                                                    if (++fractionIndex < textLength) pathData[fractionIndex] else '\u0000'
                                            }
                                            exponent = fractionStart - fractionIndex + explicitExponent
                                        }
                                        tooManyDigits = true
                                    }
                                }
                                // A significand up to 2^24 is exact in a float. With an exponent
                                // from -10 to 10, the result is one multiply or divide by the
                                // p0.b_2.a entry at the exponent's magnitude, dividing for
                                // negative exponents; for example, 125 with exponent -1 is divided
                                // by entry 1.
                                if (-10 <= exponent && exponent < 11 && !tooManyDigits &&
                                    significand.toULong() <= 16777216UL
                                ) {
                                    var value = significand.toFloat()
                                    val powersOfTen = p0.b_2.a
                                    value = if (exponent < 0) {
                                        value / powersOfTen[-exponent]
                                    } else {
                                        value * powersOfTen[exponent]
                                    }
                                    if (negative) {
                                        value = -value
                                    }
                                    (exponentEnd.toLong() shl 32) or (value.toRawBits().toLong() and 0xFFFFFFFFL)
                                } else if (significand != 0L) {
                                    // Only a nonzero significand reaches this branch; zero with a
                                    // large exponent goes straight to a signed zero. Exponents
                                    // outside -126 to 127 are parsed from the original text by
                                    // String.toFloat.
                                    if (-126 <= exponent && exponent < 128) {
                                        // 128-bit product of the normalized significand and the power-of-ten factor.
                                        val factor = p0.b_2.b[exponent + 325]
                                        val leadingZeros = java.lang.Long.numberOfLeadingZeros(significand)
                                        val normalized = significand shl leadingZeros
                                        val lowSignificand = normalized and 0xFFFFFFFFL
                                        val highSignificand = normalized ushr 32
                                        val lowFactor = factor and 0xFFFFFFFFL
                                        val highFactor = factor ushr 32
                                        val middle = highFactor * lowSignificand
                                        val product = highSignificand * highFactor +
                                            ((highSignificand * lowFactor + ((lowSignificand * lowFactor) ushr 32) +
                                                (middle and 0xFFFFFFFFL)) ushr 32) +
                                            (middle ushr 32)
                                        val upperBit = (product ushr 63).toInt()
                                        val mantissa = product ushr (upperBit + 9)
                                        var shift = leadingZeros + (upperBit xor 1)
                                        val lowBits = product and 0x1ffL
                                        // When the rounding cannot be decided from these bits,
                                        // meaning low bits all ones, or all zero with the mantissa
                                        // ending in binary 01, the number is parsed from the
                                        // original text instead.
                                        if (lowBits != 511L && (lowBits != 0L || (mantissa and 3L) != 1L)) {
                                            var rounded = (mantissa + 1L) ushr 1
                                            // A rounded value that reaches 2^53 is reset to 2^52
                                            // and the shift is lowered by one, so the fraction
                                            // stays at 52 bits.
                                            if (rounded >= 9007199254740992L) {
                                                shift--
                                                rounded = 4503599627370496L
                                            }
                                            val fraction = rounded and 0x10000000000000L.inv()
                                            val biasedExponent = ((exponent * 217706L) shr 16) + 1024 + 63 - shift
                                            // An exponent outside the normal double range falls
                                            // back to parsing the text.
                                            if (biasedExponent >= 1L && biasedExponent <= 2046L) {
                                                val bits = (biasedExponent shl 52) or fraction
                                                if (negative) {
                                                    signBit = Long.MIN_VALUE
                                                }
                                                // The value is assembled as a double and then
                                                // narrowed to a float.
                                                val value = Double.fromBits(bits or signBit).toFloat()
                                                (exponentEnd.toLong() shl 32) or (value.toRawBits().toLong() and 0xFFFFFFFFL)
                                            } else {
                                                val value = pathData.substring(start, exponentEnd).toFloat()
                                                (exponentEnd.toLong() shl 32) or (value.toRawBits().toLong() and 0xFFFFFFFFL)
                                            }
                                        } else {
                                            val value = pathData.substring(start, exponentEnd).toFloat()
                                            (exponentEnd.toLong() shl 32) or (value.toRawBits().toLong() and 0xFFFFFFFFL)
                                        }
                                    } else {
                                        val value = pathData.substring(start, exponentEnd).toFloat()
                                        (exponentEnd.toLong() shl 32) or (value.toRawBits().toLong() and 0xFFFFFFFFL)
                                    }
                                } else {
                                    (exponentEnd.toLong() shl 32) or
                                        ((if (negative) -0.0f else 0.0f).toRawBits().toLong() and 0xFFFFFFFFL)
                                }
                            }
                            // The high half gives where scanning resumes, and the low half holds
                            // the float's bits.
                            next = (result ushr 32).toInt()
                            val value = Float.fromBits((result and 0xFFFFFFFFL).toInt())
                            // A NaN means no number was found here, so nothing is stored.
                            // Otherwise the buffer grows as soon as it is full, so the next write
                            // always has room; for example, a 2-slot buffer filled to count 2 is
                            // replaced by a 4-slot copy.
                            if (!value.isNaN()) {
                                val args = parser.target as FloatArray
                                args[count++] = value
                                if (count >= args.size) {
                                    val grown = FloatArray(count * 2)
                                    parser.target = grown
                                    System.arraycopy(args, 0, grown, 0, args.size)
                                }
                            }
                            // Commas after a number are skipped here, and spaces are skipped at
                            // the top of the loop.
                            while (next < end && pathData[next] == ',') next++
                            if (next >= end || value.isNaN()) {
                                break
                            }
                        }
                    }
                    // Scanning resumes right after the last number read, or where the failed
                    // number stopped.
                    index = next
                    val args = parser.target as FloatArray
                    // Each command takes its numbers in groups of a fixed size and drops any
                    // incomplete trailing group; for example, 'L' with 5 numbers makes 2 nodes and
                    // ignores the fifth. With no numbers, the ranges are empty and no node is
                    // added.
                    when (command) {
                        'z', 'Z' -> nodes.add(p0.j_2.c)
                        'm' -> {
                            // For 'm' and 'M' the first pair becomes one node kind and each
                            // further pair becomes another. 'M' uses p0.n_2 and then p0.m_2, the
                            // same kind 'L' makes, so "M 0 0 10 10" gives an n_2 node followed by
                            // an m_2 node.
                            val last = count - 2
                            if (last >= 0) {
                                nodes.add(p0.v_2(args[0], args[1]))
                                for (j in 2..last step 2) {
                                    nodes.add(p0.u(args[j], args[j + 1]))
                                }
                            }
                        }
                        'M' -> {
                            val last = count - 2
                            if (last >= 0) {
                                nodes.add(p0.n_2(args[0], args[1]))
                                for (j in 2..last step 2) {
                                    nodes.add(p0.m_2(args[j], args[j + 1]))
                                }
                            }
                        }
                        'l' -> for (j in 0..count - 2 step 2) {
                            nodes.add(p0.u(args[j], args[j + 1]))
                        }
                        'L' -> for (j in 0..count - 2 step 2) {
                            nodes.add(p0.m_2(args[j], args[j + 1]))
                        }
                        'h' -> for (j in 0..count - 1) {
                            nodes.add(p0.t_2(args[j]))
                        }
                        'H' -> for (j in 0..count - 1) {
                            nodes.add(p0.l_2(args[j]))
                        }
                        'v' -> for (j in 0..count - 1) {
                            nodes.add(p0.z_2(args[j]))
                        }
                        'V' -> for (j in 0..count - 1) {
                            nodes.add(p0.A_2(args[j]))
                        }
                        'c' -> for (j in 0..count - 6 step 6) {
                            nodes.add(p0.s_2(args[j], args[j + 1], args[j + 2], args[j + 3], args[j + 4], args[j + 5]))
                        }
                        'C' -> for (j in 0..count - 6 step 6) {
                            nodes.add(p0.k_2(args[j], args[j + 1], args[j + 2], args[j + 3], args[j + 4], args[j + 5]))
                        }
                        's' -> for (j in 0..count - 4 step 4) {
                            nodes.add(p0.x_2(args[j], args[j + 1], args[j + 2], args[j + 3]))
                        }
                        'S' -> for (j in 0..count - 4 step 4) {
                            nodes.add(p0.p_2(args[j], args[j + 1], args[j + 2], args[j + 3]))
                        }
                        'q' -> for (j in 0..count - 4 step 4) {
                            nodes.add(p0.w_2(args[j], args[j + 1], args[j + 2], args[j + 3]))
                        }
                        'Q' -> for (j in 0..count - 4 step 4) {
                            nodes.add(p0.o_2(args[j], args[j + 1], args[j + 2], args[j + 3]))
                        }
                        't' -> for (j in 0..count - 2 step 2) {
                            nodes.add(p0.y_2(args[j], args[j + 1]))
                        }
                        'T' -> for (j in 0..count - 2 step 2) {
                            nodes.add(p0.q_2(args[j], args[j + 1]))
                        }
                        'a' -> for (j in 0..count - 7 step 7) {
                            nodes.add(
                                p0.r_2(
                                    args[j],
                                    args[j + 1],
                                    args[j + 2],
                                    args[j + 3].compareTo(0.0f) != 0,
                                    args[j + 4].compareTo(0.0f) != 0,
                                    args[j + 5],
                                    args[j + 6],
                                ),
                            )
                        }
                        'A' -> for (j in 0..count - 7 step 7) {
                            nodes.add(
                                p0.i_2(
                                    args[j],
                                    args[j + 1],
                                    args[j + 2],
                                    args[j + 3].compareTo(0.0f) != 0,
                                    args[j + 4].compareTo(0.0f) != 0,
                                    args[j + 5],
                                    args[j + 6],
                                ),
                            )
                        }
                        else -> throw IllegalArgumentException("Unknown command for: $command")
                    }
                } else {
                    // With no command found, next is already past the end, so the outer loop
                    // exits.
                    index = next
                }
            }
            return nodes
        }
    }
}
