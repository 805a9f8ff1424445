/*
 * Runs as one JUnit test. A system property chooses the launch intent, and Compose's idle wait
 * gates the text dump. The screenshot is drawn from the activity's decor view with native
 * graphics.
 */
package com.android.geto

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import com.android.geto.testing.application
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * Starts Geto under Robolectric, which stands in for the device: launches MainActivity (with the
 * deep link in -Dgeto.uri, if given), prints the texts on screen and writes a screenshot. Not a
 * test: the README's "Start" runs it.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class GetoStart {
    @get:Rule
    val composeTestRule = createEmptyComposeRule()

    @Test
    fun start() {
        // A missing or blank property gives the plain explicit intent; anything else is parsed as
        // a view URI.
        val uri = System.getProperty("geto.uri").orEmpty()
        val scenario = ActivityScenario.launch<MainActivity>(
            if (uri.isBlank()) Intent(application, MainActivity::class.java) else Intent(Intent.ACTION_VIEW, Uri.parse(uri)),
        )
        composeTestRule.waitForIdle()

        // The unmerged tree lists each text node on its own, and a node holding several texts
        // prints each on a separate line.
        composeTestRule.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsProperties.Text), useUnmergedTree = true)
            .fetchSemanticsNodes().flatMap { it.config[SemanticsProperties.Text] }.forEach { println(it.text) }

        // Relative to the directory the test runs in; an existing file is overwritten.
        val screenshot = File("target/geto-start.png").absoluteFile
        scenario.onActivity { activity ->
            val view = activity.window.decorView
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            // PNG is lossless, so the quality 100 has no effect.
            screenshot.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("Screenshot: $screenshot")
    }
}
