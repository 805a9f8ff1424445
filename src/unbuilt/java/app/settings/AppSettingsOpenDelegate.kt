/*
 * Holds one of several unrelated roles in a single object, chosen by kind, with source, count and
 * payload holding different values for each role. The roles are: a required-argument reader (kind
 * 0), a Room open delegate that creates, opens, validates and migrates the settings database (kind
 * 1), a host wrapper (kind 2), a complex color built by parseGradient (kind 4), an HTTP status
 * line (kind 5), a list of contiguous item spans (kind 6), and a key-to-index window over such
 * spans (kind 7). Each method casts the fields to the types its role stores, so calling it on a
 * holder of another kind fails with a ClassCastException. The kind-7 constructor reads its
 * intervals' count, checkIndex and ItemVector of spans in the same way that addSpan fills them for
 * kind 6.
 */
package app.settings

import android.content.res.ColorStateList
import android.content.res.Resources
import android.database.sqlite.SQLiteDatabase
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.Log
import android.util.Xml

import androidx.annotation.ColorInt

import attrs.Styleables

import collection.IntValueMap
import collection.IntValueMaps

import com.android.geto.core.database.AppDatabase
import com.android.geto.core.database.AppDatabase_Impl

import compat.GradientStops
import compat.Host

import dbhelper.OpenHelper

import http.HttpProtocol

import java.io.File
import java.io.IOException
import java.util.ArrayList
import java.util.LinkedHashSet
import java.util.TreeMap

import lazylayout.IndexKey
import lazylayout.IntervalContent
import lazylayout.IntervalEntry
import lazylayout.KeyIndexMap
import lazylayout.Span

import migrations.AppMigration

import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

import query.SimpleQuery

import ranges.IndexRange

import res.ColorListInflater
import res.TypedArrayHelper

import room.DatabaseConfig
import room.MigrationTable

import sqlite.SqlDatabase

import vector.ItemVector

/**
 * Shared holder whose role is selected by [kind]; [source], [count] and [payload]
 * hold different values depending on that role.
 */
class AppSettingsOpenDelegate : KeyIndexMap {

    /**
     * Role selector; the constructors set 0, 1, 2, 4, 5 and 7, and the (kind, b) constructor
     * stores whatever it is given. toString checks only for 5.
     */
    @JvmField
    var kind: Int = 0

    /**
     * By role: ArgumentStore (0), DatabaseConfig (1, nulled at the end of onOpen), Host (2),
     * Shader or null (4), HttpProtocol (5), ItemVector of spans (6), IntValueMap from key to
     * absolute index (7).
     */
    @JvmField
    var source: Any? = null

    /**
     * By role: -1 (0), 7 (1), default color (4), status code (5), total item count across all
     * spans (6), absolute index of the first key in the window (7).
     */
    @JvmField
    var count: Int = 0

    /**
     * By role: argument name read by requireValue (0), OpenHelper (1), ColorStateList (4), status
     * message (5), cached span from the last getSpan (6), key array indexed from count (7).
     */
    @JvmField
    var payload: Any? = null

    /**
     * requireValue reads payload as the argument name, which starts here as an empty string.
     */
    constructor(source: ArgumentStore) {
        this.kind = 0
        this.source = source
        this.payload = ""
        this.count = -1
    }

    /**
     * Only kind 6 gets storage, an ItemVector with room for 16 spans. Every other kind leaves
     * source null and count 0.
     */
    constructor(kind: Int, b: Byte) {
        this.kind = kind
        when (kind) {
            6 -> {
                this.source = ItemVector(arrayOfNulls<Span>(16))
            }

            else -> {
            }
        }
    }

    /**
     * Appends a span that starts at the current total, so spans stay contiguous and sorted by
     * start, as the binary searches in getSpan and the kind-7 constructor need. Example: on an
     * empty list, addSpan(3, a) adds a span at 0..2 and sets count to 3; addSpan(2, b) then adds
     * 3..4 and sets count to 5.
     */
    fun addSpan(size: Int, spanFactory: IntervalEntry) {
        require(size >= 0) { "size should be >=0, but was $size" }
        // A zero size adds nothing, so no empty span ever enters the list and the searches never
        // land on one.
        if (size == 0) return
        val span = Span(count, size, spanFactory)
        this.count = this.count + size
        (this.source as ItemVector).add(span)
    }

    /**
     * Kind 7: maps an item key to the absolute index recorded by the constructor. Keys outside the
     * built window, or never stored, give -1.
     */
    override fun indexOf(item: Any?): Int {
        val map = this.source as IntValueMap
        val keyIndex = map.indexOfKey(item)
        return if (keyIndex >= 0) map.values[keyIndex] else -1
    }

    /**
     * Valid indices run from 0 to count - 1. With count 5, indices 0..4 pass, and -1 or 5 throw.
     */
    fun checkIndex(index: Int) {
        if (index < 0 || index >= this.count) {
            throw IndexOutOfBoundsException("Index $index, size ${this.count}")
        }
    }

    /**
     * Kind 2: wraps a Host and leaves count and payload at their defaults.
     */
    constructor(source: Host) {
        this.kind = 2
        this.source = source
    }

    /**
     * Kind 5: the pieces of an HTTP status line that toString joins.
     */
    constructor(protocol: HttpProtocol, code: Int, message: String) {
        this.kind = 5
        this.source = protocol
        this.count = code
        this.payload = message
    }

    /**
     * Kind 1: the DatabaseConfig supplies the migration table and the destructive-fallback
     * versions for onUpgrade. The OpenHelper gives access to the database instance and to schema
     * validation.
     */
    constructor(config: DatabaseConfig?, helper: OpenHelper) {
        this.kind = 1
        this.count = 7
        this.source = config
        this.payload = helper
    }

    /**
     * Kind 4: at most one of shader and colorStateList is non-null when built by parseGradient.
     * defaultColor is 0 for gradients.
     */
    constructor(shader: Shader?, colorStateList: ColorStateList?, defaultColor: Int) {
        this.kind = 4
        this.source = shader
        this.payload = colorStateList
        this.count = defaultColor
    }

    /**
     * Kind 7: records keys for the indices in nearestRange, clipped to the last item of the
     * intervals. source maps each key to its absolute index, payload holds the keys by position,
     * and count is the window's first index. A negative first throws.
     */
    constructor(nearestRange: IndexRange, content: IntervalContent) {
        this.kind = 7
        val intervals = content.intervals()
        val first = nearestRange.first
        if (first < 0) {
            throw IllegalStateException("negative nearestRange.first")
        }
        val lastIndex = intervals.count - 1
        // Example: with nearestRange 5..20 and 12 items, last becomes 11.
        val last = Math.min(nearestRange.last, lastIndex)
        // If first is past the last item, e.g. first 15 with 12 items, the window is empty:
        // getOrNull always returns null and indexOf always returns -1.
        if (last < first) {
            this.source = IntValueMaps.EMPTY
            this.payload = arrayOfNulls<Any>(0)
            this.count = 0
        } else {
            // Continuing the example, 5..11 gives size 7 and count 5, so keys[0] is the key of
            // item 5.
            val size = last - first + 1
            val keys = arrayOfNulls<Any>(size)
            this.payload = keys
            this.count = first
            val map = IntValueMap(size)
            intervals.checkIndex(first)
            intervals.checkIndex(last)
            if (last < first) {
                throw IllegalArgumentException("toIndex ($last) should be not smaller than fromIndex ($first)")
            }
            val spans = intervals.source as ItemVector
            // Starts from the span that holds first and walks later spans in order. start is kept
            // equal to the current span's startIndex, because spans are contiguous.
            var spanIndex = IntervalContent.binarySearch(first, spans)
            var start = (spans.content[spanIndex] as Span).startIndex
            while (start <= last) {
                val span = spans.content[spanIndex] as Span
                val key = span.value.key
                val spanStart = span.startIndex
                // Clips the span to the window. Example: a span at 10 of size 5 covers 10..14;
                // with a window of 12..20 this yields indices 12..14.
                var index = Math.max(first, spanStart)
                val end = Math.min(last, span.size + spanStart - 1)
                if (index <= end) {
                    while (true) {
                        // Items without their own key fall back to an index-based key.
                        val itemKey = key?.keyAt(index - spanStart) ?: IndexKey(index)
                        map.put(index, itemKey)
                        // The key array is indexed relative to the window start, which is stored
                        // in count.
                        keys[index - this.count] = itemKey
                        if (index == end) {
                            break
                        }
                        index++
                    }
                }
                // Adding the size moves start to the next span's start. The loop stops once that
                // start passes last.
                start += span.size
                spanIndex++
            }
            this.source = map
        }
    }

    /**
     * Kind 0: reads the argument named by payload from the ArgumentStore. A null result throws
     * IllegalStateException with the argument name in the message, so callers never receive null.
     */
    fun requireValue(): Any {
        val obj = (this.source as ArgumentStore).read(this.payload as String)
        if (obj != null) {
            return obj
        }
        val message = "Unexpected null value for non-nullable argument ".plus(this.payload as String)
        throw IllegalStateException(message.toString())
    }

    /**
     * Kind 6: returns the span containing index. An out-of-range index throws from checkIndex
     * before any search. The last span found is cached in payload, so repeated lookups in the same
     * span skip the binary search.
     */
    fun getSpan(index: Int): Span {
        checkIndex(index)
        var span = payload as Span?
        if (span != null) {
            val spanSize = span.size
            val spanStart = span.startIndex
            // Hit test on the half-open range [start, start + size). Example: a cached span at 4
            // with size 3 serves 4..6, while 7 falls through to a new search that replaces the
            // cache.
            if (index < spanStart + spanSize && index >= spanStart) {
                return span
            }
        }
        val spans = source as ItemVector
        val spanIndex = IntervalContent.binarySearch(index, spans)
        span = spans.content[spanIndex] as Span
        payload = span
        return span
    }

    /**
     * Kind 7: turns an absolute index into a position in the key array by subtracting the window
     * start. Example: with count 5 and 7 keys, indices 5..11 return keys, while 4 and 12 return
     * null.
     */
    fun getOrNull(index: Int): Any? {
        val localIndex = index - count
        return if (localIndex < 0 || localIndex > (payload as Array<Any?>).lastIndex) {
            null
        } else {
            (payload as Array<Any?>)[localIndex]
        }
    }

    /**
     * Kind 4: true only when there is no shader and the color state list reports itself stateful.
     * Gradients always give false.
     */
    fun isStateful(): Boolean {
        if ((this.source as Shader?) == null) {
            val constantState = this.payload as ColorStateList?
            if (constantState != null && constantState.isStateful) {
                return true
            }
        }
        return false
    }

    companion object {
        /**
         * Builds a kind-4 holder from an XML resource whose root tag is either gradient, which
         * becomes a Shader, or selector, which becomes a ColorStateList. Any other root tag throws
         * XmlPullParserException.
         */
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun parseGradient(
            resources: Resources,
            resId: Int,
            theme: Resources.Theme?
        ): AppSettingsOpenDelegate {
            var shader: Shader? = null
            var csl: ColorStateList? = null
            var defaultColor = 0

            val parser = resources.getXml(resId)
            val attrs = Xml.asAttributeSet(parser)

            var type: Int
            // Seek parser to start tag.
            while ((parser.next().also { type = it }) != XmlPullParser.START_TAG
                && type != XmlPullParser.END_DOCUMENT
            ) {
                // empty loop
            }

            // The loop stops at the first start tag or at the end of the document. Reaching the
            // end first means the resource has no elements.
            if (type != XmlPullParser.START_TAG) {
                throw XmlPullParserException("No start tag found")
            }

            val name = parser.getName()

            if (name == "gradient") {
                val name = parser.getName()
                if (name != "gradient") {
                    throw XmlPullParserException(
                        parser.positionDescription +
                                ": invalid gradient color tag " + name
                    )
                }

                // Each attribute below is read only if the parser reports it present. Otherwise
                // the value is 0 or 0f, whatever the typed array would return.
                val a = TypedArrayHelper.obtainAttributes(resources, theme, attrs, Styleables.gradientColor)

                // start position of the gradient. If unspecified, the default is '0'
                val startX = if (TypedArrayHelper.hasAttribute(parser, "startX")) {
                    a.getFloat(8, 0f)
                } else 0f
                val startY = if (TypedArrayHelper.hasAttribute(parser, "startY")) {
                    a.getFloat(9, 0f)
                } else 0f

                // end position of the gradient. If unspecified, the default is '0'
                val endX = if (TypedArrayHelper.hasAttribute(parser, "endX")) {
                    a.getFloat(10, 0f)
                } else 0f
                val endY = if (TypedArrayHelper.hasAttribute(parser, "endY")) {
                    a.getFloat(11, 0f)
                } else 0f

                // center position of the gradient. If unspecified, the default is '0'
                val centerX = if (TypedArrayHelper.hasAttribute(parser, "centerX")) {
                    a.getFloat(3, 0f)
                } else 0f
                val centerY = if (TypedArrayHelper.hasAttribute(parser, "centerY")) {
                    a.getFloat(4, 0f)
                } else 0f

                // type of gradient. The default type is linear
                val gradientType = if (TypedArrayHelper.hasAttribute(parser, "type")) {
                    a.getInt(2, 0)
                } else 0 // default is linear gradient

                // normal color to use at the start of the gradient
                val startColor = if (TypedArrayHelper.hasAttribute(parser, "startColor")) {
                    @ColorInt val color = a.getColor(0, Color.TRANSPARENT)
                    color
                } else 0 // default is transparent

                // flag indicating whether the center color (3-stops gradient) is defined.
                val hasCenterColor = TypedArrayHelper.hasAttribute(parser, "centerColor")

                // center color of the gradient
                @ColorInt val centerColor =
                    if (TypedArrayHelper.hasAttribute(parser, "centerColor")) {
                        @ColorInt val color = a.getColor(7, Color.TRANSPARENT)
                        color
                    } else 0

                // normal color to use at the end of the gradient
                val endColor = if (TypedArrayHelper.hasAttribute(parser, "endColor")) {
                    @ColorInt val color = a.getColor(1, Color.TRANSPARENT)
                    color
                } else 0 // default is transparent

                // tile mode to use when outside the gradient bounds
                val tileModeX = if (TypedArrayHelper.hasAttribute(parser, "tileMode")) {
                    a.getInt(6, 0)
                } else 0 // default is clamp

                // radius of the gradient. If unspecified, the default is '0'
                val gradientRadius = if (TypedArrayHelper.hasAttribute(parser, "gradientRadius")) {
                    a.getFloat(5, 0f)
                } else 0f

                // Recycled before the child loop, because the loop obtains its own typed arrays
                // for each item.
                a.recycle()

                // Reads children until the end tag that closes the gradient element, i.e. an
                // END_TAG below innerDepth, or until the end of the document. Only item tags at
                // depth innerDepth or less are used.
                val currentDepth = parser.getDepth()
                var innerDepth = currentDepth + 1
                val items = ArrayList<Float>(20)
                val itemColors = ArrayList<Int>(20)
                var depth: Int
                while ((parser.next().also { type = it } != XmlPullParser.END_DOCUMENT) &&
                    ((parser.getDepth().also { depth = it } >= innerDepth)
                            || (type != XmlPullParser.END_TAG))
                ) {
                    if ((type == XmlPullParser.START_TAG) &&
                        (depth <= innerDepth) &&
                        parser.getName() == "item"
                    ) {
                        val av = TypedArrayHelper.obtainAttributes(resources, theme, attrs, Styleables.gradientColorItem)

                        val hasColor = av.hasValue(0)
                        val hasOffset = av.hasValue(1)

                        // An item must have both a color and an offset, or parsing throws. Colors
                        // and offsets are kept as parallel lists in document order.
                        if (hasColor && hasOffset) {
                            @ColorInt val color = av.getColor(0, Color.TRANSPARENT)
                            val offset = av.getFloat(1, 0f)
                            av.recycle()

                            itemColors.add(color)
                            items.add(offset)

                        } else throw XmlPullParserException(
                            parser.getPositionDescription() +
                                    ": <item> tag requires a 'color' attribute and a 'offset' " +
                                    "attribute!"
                        )
                    }
                }
                // Item children take precedence over the start, center and end attributes.
                // Example: no items plus a centerColor gives three stops: start, center, end.
                var colorStops: GradientStops? = null
                if (itemColors.isNotEmpty()) {
                    colorStops = GradientStops(itemColors, items)
                }
                if (colorStops == null) {
                    colorStops = if (hasCenterColor) {
                        GradientStops(startColor, centerColor, endColor)
                    } else {
                        GradientStops(startColor, endColor)
                    }
                }
                // Type 1 builds a radial gradient and type 2 a sweep gradient. Any other value,
                // including the default 0, builds a linear gradient.
                if (gradientType != 1 && gradientType != 2) {
                    // tileMode 1 maps to REPEAT and 2 to MIRROR; every other value, including the
                    // default 0, maps to CLAMP.
                    val tileMode = when (tileModeX) {
                        1 -> {
                            Shader.TileMode.REPEAT
                        }

                        2 -> {
                            Shader.TileMode.MIRROR
                        }

                        else -> {
                            Shader.TileMode.CLAMP
                        }
                    }

                    shader = LinearGradient(
                        startX,
                        startY,
                        endX,
                        endY,
                        colorStops.colors,
                        colorStops.positions,
                        tileMode
                    )


                } else if (gradientType == 2) {
                    // A sweep gradient uses only the center and the stops; tile mode and radius
                    // are ignored.
                    shader = SweepGradient(centerX, centerY, colorStops.colors, colorStops.positions)

                } else {
                    // A radial gradient needs a positive radius. An absent attribute reads as 0f
                    // and so throws here.
                    if (gradientRadius <= 0) {
                        val s = "<gradient> tag requires 'gradientRadius' " +
                                "attribute with radial type"
                        throw XmlPullParserException(s)
                    }
                    val tileMode = when (tileModeX) {
                        1 -> {
                            Shader.TileMode.REPEAT
                        }

                        2 -> {
                            Shader.TileMode.MIRROR
                        }

                        else -> {
                            Shader.TileMode.CLAMP
                        }
                    }
                    shader = RadialGradient(
                        centerX,
                        centerY,
                        gradientRadius,
                        colorStops.colors,
                        colorStops.positions,
                        tileMode
                    )
                }
            } else if (name == "selector") {
                // For a selector, the parser is handed on at its current position. The shader
                // stays null, and the list's default color is copied into count.
                csl = ColorListInflater.inflate(
                    resources,
                    parser,
                    attrs,
                    theme
                )
                defaultColor = csl.defaultColor
            } else {
                throw XmlPullParserException(
                    parser.positionDescription +
                            ": unsupported complex color tag " + name
                )
            }

            // Every successful path ends here with kind 4.
            return AppSettingsOpenDelegate(shader, csl, defaultColor)
        }

        /**
         * Deletes the given database file unless it is in-memory or blank.
         * A failed deletion is only logged.
         *
         * @param file the database file path.
         */
        @JvmStatic
        fun deleteDatabaseFile(file: String) {
            // ":memory:" in any letter case names an in-memory database, so there is no file to
            // remove.
            if (file.equals(":memory:", ignoreCase = true)) {
                return
            }
            // trim drops every character up to and including a space. A name made only of such
            // characters is skipped, but a name that passes this check is still deleted untrimmed.
            val deleted = file.trim { it <= ' ' }
            if (deleted.isEmpty()) {
                return
            }
            Log.w("SupportSQLite", "deleting the database file: $file")
            try {
                // SQLiteDatabase.deleteDatabase removes the database file along with its journal
                // and related files. Any exception is logged and swallowed, so this method never
                // throws.
                SQLiteDatabase.deleteDatabase(File(file))
            } catch (e: Exception) {
                /* print warning and ignore exception */
                Log.w("SupportSQLite", "delete failed: ", e)
            }
        }
    }

    // Nothing to prepare before migrations run.
    fun onPreMigrate(connection: SqlDatabase) {}

    /**
     * Kind 1, first creation. It counts schema objects other than android_metadata to tell a blank
     * file from a pre-packaged one, then creates the settings table and the master table holding
     * the identity hash in row 42. Only a pre-packaged database is then validated, and an invalid
     * schema throws.
     */
    fun onCreate(connection: SqlDatabase) {
        val hasEmptySchema = connection.rawQuery(
            "SELECT count(*) FROM sqlite_master WHERE name != 'android_metadata'"
        ).use { cursor ->
            if (cursor.moveToFirst()) {
                // A count of 0 means a blank file. A cursor with no row counts as non-empty, so
                // validation runs.
                cursor.getInt(0) == 0
            } else {
                false
            }
        }
        connection.execSQL("CREATE TABLE IF NOT EXISTS `AppSettingEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `enabled` INTEGER NOT NULL, `settingType` TEXT NOT NULL, `packageName` TEXT NOT NULL, `label` TEXT NOT NULL, `key` TEXT NOT NULL, `valueOnLaunch` TEXT NOT NULL, `valueOnRevert` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The hash written here is the one that onOpen and onUpgrade also write, and the first
        // value onOpen accepts.
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '69dea2c00c59fa0a41c2e8336d710fbe')")
        if (!hasEmptySchema) {
            val _info = OpenHelper.validate(connection)
            if (!_info.valid) {
                throw IllegalStateException(
                    "Pre-packaged database has an invalid schema: " + _info.detail
                )
            }
        }
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '69dea2c00c59fa0a41c2e8336d710fbe')")

        // The OpenHelper in payload gives access to the database instance and its callbacks.
        val db = payload as OpenHelper

        val callbacks = (db.database as AppDatabase_Impl).callbacks
        if (callbacks != null) {
            for (callback in callbacks) {
                // Any registered callback fails here.
                throw ClassCastException()
            }
        }
    }

    /**
     * Kind 1, each open. If room_master_table exists, the hash in row 42 must be one of the two
     * accepted values; a missing row reads as null and throws. If the table is absent, the schema
     * is validated and the table and hash are written. The invalidation tracker is then set up
     * once, and the DatabaseConfig is dropped.
     */
    fun onOpen(connection: SqlDatabase) {
        val initInvalidationTracker: Boolean
        val cursor = connection.rawQuery(
            "SELECT 1 FROM sqlite_master WHERE type = 'table' AND name='room_master_table'"
        )
        initInvalidationTracker = cursor.use {
            it.moveToFirst() && it.getInt(0) != 0
        }
        var semIdentityHash: String?
        if (initInvalidationTracker) {
            connection.query(SimpleQuery("SELECT identity_hash FROM room_master_table WHERE id = 42 LIMIT 1")).use { c ->
                semIdentityHash = if (c.moveToFirst()) {
                    c.getString(0)
                } else null
                if ("69dea2c00c59fa0a41c2e8336d710fbe" != semIdentityHash &&
                    "96d049881efea036819289a8fb8ea63d" != semIdentityHash
                ) {
                    throw IllegalStateException(
                        "Room cannot verify the data integrity. Looks like" +
                                " you've changed schema but forgot to update the version number." +
                                " You can simply fix this by increasing the version number. Expected identity" +
                                " hash: " + "69dea2c00c59fa0a41c2e8336d710fbe" + ", found: " + semIdentityHash
                    )
                }
            }
        } else {
            // With no master table the schema has no recorded hash, so it is checked directly
            // before one is written.
            val info = OpenHelper.validate(connection)
            if (!info.valid) {
                throw IllegalStateException(
                    "Pre-packaged database has an invalid schema: " + info.detail
                )
            }
            connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '69dea2c00c59fa0a41c2e8336d710fbe')")
        }
        val db = payload as OpenHelper
        (db.database as AppDatabase_Impl).currentDatabase = connection
        val _db: AppDatabase = (db.database as AppDatabase_Impl)
        val tracker = _db.tracker
        // The tracker lock ensures only one thread sets up the tracker. A second open only logs,
        // leaving the existing temp table and statement in place.
        synchronized(tracker.lock) {
            if (tracker.initialized) {
                Log.e("ROOM", "Invalidation tracker is initialized twice :/.")
            } else {
                // Keeps temp tables such as the modification log in memory and turns on recursive
                // triggers before the log table and triggers are made.
                connection.execSQL("PRAGMA temp_store = MEMORY;")
                connection.execSQL("PRAGMA recursive_triggers='ON';")
                connection.execSQL("CREATE TEMP TABLE room_table_modification_log (table_id INTEGER PRIMARY KEY, invalidated INTEGER NOT NULL DEFAULT 0)")
                tracker.syncTriggers(connection)
                // Compiled once here so the tracker can reuse it to clear invalidated flags.
                tracker.cleanupStatement = connection.compileStatement("UPDATE room_table_modification_log SET invalidated = 0 WHERE invalidated = 1")
                tracker.initialized = true
            }
        }
        val _callbacks = (db.database as AppDatabase_Impl).callbacks
        if (_callbacks != null) {
            for (_callback in _callbacks) {
                // Any registered callback fails here.
                throw ClassCastException()
            }
        }
        // Drops the DatabaseConfig. After this, onUpgrade finds no migrations and no fallback set,
        // and throws.
        source = null
    }

    /**
     * Kind 1, version change. It finds a chain of migrations from startVersion to endVersion and
     * applies each step's SQL, then validates and rewrites the hash. If no chain exists, the
     * settings table is dropped and recreated empty, but only when startVersion is listed in
     * noMigrationFrom; otherwise it throws.
     */
    fun onUpgrade(connection: SqlDatabase, startVersion: Int, endVersion: Int) {
        val dbMigrator: DatabaseConfig? = source as DatabaseConfig?

        val db = payload as OpenHelper
        var computedMigrations: List<AppMigration>? = null

        if (dbMigrator != null) {
            val dbMigratorgroup = (dbMigrator.migrations) as MigrationTable
            // Walks from startVersion towards endVersion, taking the farthest reachable
            // migration each step; null when no complete path exists.
            computedMigrations = run {
                // Equal versions give an empty path, not null. Triggers are still cleared, and
                // validation and the hash write still run.
                if (startVersion == endVersion) {
                    return@run emptyList()
                }
                val upgrade = endVersion > startVersion
                val path = ArrayList<AppMigration>()
                var current = startVersion
                while (if (upgrade) current < endVersion else current > endVersion) {
                    // Versions with no outgoing migrations end the search with null.
                    val targets = dbMigratorgroup.byStartVersion.get(current) as TreeMap<Int, AppMigration>?
                        ?: return@run null
                    var found = false
                    // An upgrade tries the highest target first and a downgrade the lowest, so
                    // each step jumps as far as it can without overshooting. Example: from 1 to 4
                    // with targets {2, 3} at 1 and {4} at 3, the path is 1→3 then 3→4.
                    for (targetVersion in if (upgrade) targets.descendingKeySet() else targets.keys) {
                        val reachable = if (upgrade) {
                            targetVersion in current + 1..endVersion
                        } else {
                            // A downgrade target must lie in [endVersion, current). Example: from
                            // 5 to 2, a migration 5→1 is skipped because it overshoots.
                            targetVersion in endVersion until current
                        }
                        if (reachable) {
                            path.add(targets[targetVersion]!!)
                            current = targetVersion
                            found = true
                            break
                        }
                    }
                    if (!found) {
                        return@run null
                    }
                }
                path
            }
        }

        if (computedMigrations != null) {
            // All trigger names are collected first, and only those with the FTS content-sync
            // prefix are dropped. Every other trigger is kept.
            val migratedTables = buildList<String> {
                connection.rawQuery(
                    "SELECT name FROM sqlite_master WHERE type = 'trigger'"
                ).use { cursor ->
                    while (cursor.moveToNext()) {
                        val triggerName = cursor.getString(0)
                        add(triggerName)
                    }
                }
            }

            migratedTables.forEach { tableName ->
                if (tableName.startsWith("room_fts_content_sync_")) {
                    connection.execSQL("DROP TRIGGER IF EXISTS $tableName")

                }
            }

            // Steps run in path order, each chosen by the migration's step value. Most rebuild a
            // table by creating new_table or a _new_ copy, copying rows, dropping the old table
            // and renaming the copy.
            for (migration in computedMigrations) {
                when (migration.step) {
                    0 -> {
                        connection.execSQL("ALTER TABLE `UserAppSettingsItemEntity` RENAME TO `AppSettingsItemEntity`")
                    }

                    1 -> {
                        connection.execSQL("ALTER TABLE `AppSettingsItemEntity` RENAME TO `AppSettingsEntity`")

                    }

                    2 -> {
                        // Copies every column unchanged into a table whose id is a plain INTEGER
                        // primary key.
                        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_AppSettingsEntity` (`id` INTEGER, `enabled` INTEGER NOT NULL, `settingsType` TEXT NOT NULL, `packageName` TEXT NOT NULL, `label` TEXT NOT NULL, `key` TEXT NOT NULL, `valueOnLaunch` TEXT NOT NULL, `valueOnRevert` TEXT NOT NULL, PRIMARY KEY(`id`))")
                        connection.execSQL("INSERT INTO `_new_AppSettingsEntity` (`id`,`enabled`,`settingsType`,`packageName`,`label`,`key`,`valueOnLaunch`,`valueOnRevert`) SELECT `id`,`enabled`,`settingsType`,`packageName`,`label`,`key`,`valueOnLaunch`,`valueOnRevert` FROM `AppSettingsEntity`")
                        connection.execSQL("DROP TABLE `AppSettingsEntity`")
                        connection.execSQL("ALTER TABLE `_new_AppSettingsEntity` RENAME TO `AppSettingsEntity`")


                    }

                    3 -> {

                        // The copy reads settingsType into settingType, renaming the column, and
                        // the table becomes AppSettingEntity.
                        connection.execSQL("CREATE TABLE IF NOT EXISTS `_new_AppSettingEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `enabled` INTEGER NOT NULL, `settingType` TEXT NOT NULL, `packageName` TEXT NOT NULL, `label` TEXT NOT NULL, `key` TEXT NOT NULL, `valueOnLaunch` TEXT NOT NULL, `valueOnRevert` TEXT NOT NULL)")
                        connection.execSQL("INSERT INTO `_new_AppSettingEntity` (`id`,`enabled`,`settingType`,`packageName`,`label`,`key`,`valueOnLaunch`,`valueOnRevert`) SELECT `id`,`enabled`,`settingsType`,`packageName`,`label`,`key`,`valueOnLaunch`,`valueOnRevert` FROM `AppSettingsEntity`")
                        connection.execSQL("DROP TABLE `AppSettingsEntity`")
                        connection.execSQL("ALTER TABLE `_new_AppSettingEntity` RENAME TO `AppSettingEntity`")

                    }

                    4 -> {
                        connection.execSQL(
                            """CREATE TABLE IF NOT EXISTS new_table (
    enabled INTEGER NOT NULL,
    settingsType TEXT NOT NULL,
    packageName TEXT NOT NULL,
    label TEXT NOT NULL,
    key TEXT NOT NULL,
    valueOnLaunch TEXT NOT NULL,
    valueOnRevert TEXT NOT NULL,
    PRIMARY KEY(key)
)"""
                        )
                        // SELECT * needs UserAppSettingsItemEntity to have exactly these seven
                        // columns, in this order.
                        connection.execSQL("INSERT INTO new_table (enabled, settingsType, packageName, label, key, valueOnLaunch, valueOnRevert) SELECT * FROM UserAppSettingsItemEntity")
                        connection.execSQL("DROP TABLE UserAppSettingsItemEntity")
                        connection.execSQL("ALTER TABLE new_table RENAME TO AppSettingsItemEntity")

                    }

                    5 -> {
                        connection.execSQL("""CREATE TABLE IF NOT EXISTS new_table (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    enabled INTEGER NOT NULL,
    settingsType TEXT NOT NULL,
    packageName TEXT NOT NULL,
    label TEXT NOT NULL,
    key TEXT NOT NULL,
    valueOnLaunch TEXT NOT NULL,
    valueOnRevert TEXT NOT NULL
)""")
                        // The new id column is left out of the insert, so AUTOINCREMENT numbers
                        // the copied rows.
                        connection.execSQL("INSERT INTO new_table (enabled, settingsType, packageName, label, key, valueOnLaunch, valueOnRevert) SELECT * FROM AppSettingsItemEntity")
                        connection.execSQL("DROP TABLE AppSettingsItemEntity")
                        connection.execSQL("ALTER TABLE new_table RENAME TO AppSettingsItemEntity")

                    }

                    6 -> {
                        connection.execSQL("""CREATE TABLE IF NOT EXISTS new_table (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    enabled INTEGER NOT NULL,
    settingsType TEXT NOT NULL,
    packageName TEXT NOT NULL,
    label TEXT NOT NULL,
    key TEXT NOT NULL,
    valueOnLaunch TEXT NOT NULL,
    valueOnRevert TEXT NOT NULL,
    safeToWrite INTEGER NOT NULL DEFAULT 1
)""")
                        // The source's eight columns fill the listed ones, and the added
                        // safeToWrite column takes its default of 1 in every copied row.
                        connection.execSQL("INSERT INTO new_table (id, enabled, settingsType, packageName, label, key, valueOnLaunch, valueOnRevert) SELECT * FROM AppSettingsItemEntity")
                        connection.execSQL("DROP TABLE AppSettingsItemEntity")
                        connection.execSQL("ALTER TABLE new_table RENAME TO AppSettingsItemEntity")
                    }

                    7 -> {
                        connection.execSQL("""CREATE TABLE IF NOT EXISTS new_table (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    enabled INTEGER NOT NULL,
    settingsType TEXT NOT NULL,
    packageName TEXT NOT NULL,
    label TEXT NOT NULL,
    key TEXT NOT NULL,
    valueOnLaunch TEXT NOT NULL,
    valueOnRevert TEXT NOT NULL,
    safeToWrite INTEGER NOT NULL DEFAULT 1
)""")
                        // SELECT * must now supply nine columns to match the list. The rebuilt
                        // table is renamed to AppSettingsEntity.
                        connection.execSQL("INSERT INTO new_table (id, enabled, settingsType, packageName, label, key, valueOnLaunch, valueOnRevert, safeToWrite) SELECT * FROM AppSettingsItemEntity")
                        connection.execSQL("DROP TABLE AppSettingsItemEntity")
                        connection.execSQL("ALTER TABLE new_table RENAME TO AppSettingsEntity")
                    }

                    8 -> {
                        connection.execSQL("""CREATE TABLE IF NOT EXISTS new_table (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    enabled INTEGER NOT NULL,
    settingsType TEXT NOT NULL,
    packageName TEXT NOT NULL,
    label TEXT NOT NULL,
    key TEXT NOT NULL,
    valueOnLaunch TEXT NOT NULL,
    valueOnRevert TEXT NOT NULL
)""")
                        // Lists columns explicitly, so the extra column in the old table is left
                        // behind.
                        connection.execSQL("INSERT INTO new_table (id, enabled, settingsType, packageName, label, key, valueOnLaunch, valueOnRevert) SELECT id, enabled, settingsType, packageName, label, key, valueOnLaunch, valueOnRevert FROM AppSettingsEntity")
                        connection.execSQL("DROP TABLE AppSettingsEntity")
                        connection.execSQL("ALTER TABLE new_table RENAME TO AppSettingsEntity")
                    }

                    else -> {

                        connection.execSQL("""CREATE TABLE IF NOT EXISTS new_table (
    id INTEGER PRIMARY KEY AUTOINCREMENT,
    enabled INTEGER NOT NULL,
    settingType TEXT NOT NULL,
    packageName TEXT NOT NULL,
    label TEXT NOT NULL,
    key TEXT NOT NULL,
    valueOnLaunch TEXT NOT NULL,
    valueOnRevert TEXT NOT NULL
)""")

                        // Same copy as the step above, but settingsType becomes settingType and
                        // the table is renamed to AppSettingEntity.
                        connection.execSQL("INSERT INTO new_table (id, enabled, settingType, packageName, label, key, valueOnLaunch, valueOnRevert) SELECT id, enabled, settingsType, packageName, label, key, valueOnLaunch, valueOnRevert FROM AppSettingsEntity")
                        connection.execSQL("DROP TABLE AppSettingsEntity")
                        connection.execSQL("ALTER TABLE new_table RENAME TO AppSettingEntity")
                    }
                }



            }

            // The final schema is validated once, after all steps, and a mismatch throws with the
            // validation detail.
            val _info = OpenHelper.validate(connection)
            if (!_info.valid) {
                throw IllegalStateException(
                    "Migration didn't properly handle: "  + _info.detail
                )
            }
            connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
            connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '69dea2c00c59fa0a41c2e8336d710fbe')")
            return
        }

        // Without a migration chain, dropping the data is allowed only if the config lists
        // startVersion in noMigrationFrom. A null config always throws.
        if (dbMigrator == null || !(dbMigrator.noMigrationFrom as LinkedHashSet<Int>).contains(startVersion)) {
            throw IllegalStateException(
                "A migration from $startVersion to $endVersion was " +
                        "required but not found. Please provide the " +
                        "necessary Migration path via " +
                        "RoomDatabase.Builder.addMigration(Migration ...) or allow for " +
                        "destructive migrations via one of the " +
                        "RoomDatabase.Builder.fallbackToDestructiveMigration* methods."
            )
        }

        // The fallback drops the settings table; the CREATE below restores an empty one with the
        // current columns.
        connection.execSQL("DROP TABLE IF EXISTS `AppSettingEntity`")

        val _callbacks = (db.database as AppDatabase_Impl).callbacks
        if (_callbacks != null) {
            for (_callback in _callbacks) {
                // Any registered callback fails here.
                throw ClassCastException()

            }
        }
        connection.execSQL("CREATE TABLE IF NOT EXISTS `AppSettingEntity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `enabled` INTEGER NOT NULL, `settingType` TEXT NOT NULL, `packageName` TEXT NOT NULL, `label` TEXT NOT NULL, `key` TEXT NOT NULL, `valueOnLaunch` TEXT NOT NULL, `valueOnRevert` TEXT NOT NULL)")
        connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '69dea2c00c59fa0a41c2e8336d710fbe')")
    }

    /**
     * Kind 5 prints a status line such as "HTTP/1.1 404 Not Found". Any protocol other than
     * HTTP_1_0, null included, prints as HTTP/1.1. Other kinds use the default toString.
     */
    override fun toString(): String {
        return when (kind) {
            5 -> {
                val builder = StringBuilder()
                if ((source as HttpProtocol?) == HttpProtocol.HTTP_1_0) {
                    builder.append("HTTP/1.0")
                } else {
                    builder.append("HTTP/1.1")
                }
                builder.append(' ').append(count).append(' ').append(payload as String?).toString()
            }

            else -> super.toString()
        }
    }
}
