package org.solvevik.app

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.test.core.app.ActivityScenario
import androidx.work.testing.WorkManagerTestInitHelper
import com.bririria.quartz.nip01Core.core.Event
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.solvevik.standins.HostsStandIn
import org.solvevik.standins.SignerApp

/**
 * The start command (README): runs MainActivity with the relay/Blossom/files stand-in and the
 * signer stand-in, then writes a screenshot. Its name keeps it out of the normal test run.
 *   -Dcompass.events=<file>      signed events, one JSON event per line (default: one sample issue)
 *   -Dcompass.files=<folder>     files to serve, as <folder>/<host>/<path>
 *   -Dcompass.screenshot=<file>  the PNG to write (default target/compass-screen.png)
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class StartApp {
    @get:Rule val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        WorkManagerTestInitHelper.initializeTestWorkManager(context)
        HostsStandIn.start().clear()
        SignerApp().install()
        System.getProperty("compass.files")?.let(::File)?.let { root ->
            root.walk().filter { it.isFile }.forEach { HostsStandIn.addFile("https://" + it.relativeTo(root).invariantSeparatorsPath, it.readBytes()) }
        }
        // Blank lines are skipped, so a trailing newline in the file is harmless.
        val events = System.getProperty("compass.events")?.let { File(it).readLines().filter(String::isNotBlank).map(Event::fromJson) }
            ?: listOf(issueEvent(1, "Compass issue #1", "A sample issue served by the relay stand-in.\n\n## Relays\n\nWhere notes are published."))
        // Events are published before launch, so the first refresh finds them.
        HostsStandIn.publish(*events.toTypedArray())
        val scenario = ActivityScenario.launch<MainActivity>(Intent(context, MainActivity::class.java))
        // The first refresh has ended once the refresh control is back and the store's issues show.
        runCatching {
            compose.waitUntil(30_000) {
                compose.onAllNodes(hasContentDescription("Refresh content")).fetchSemanticsNodes().isNotEmpty() &&
                    compose.onAllNodes(hasText("No issues saved yet", substring = true)).fetchSemanticsNodes().isEmpty()
            }
        }
        // Pending recompositions finish before the view is drawn.
        compose.waitForIdle()
        val out = File(System.getProperty("compass.screenshot") ?: "target/compass-screen.png").absoluteFile
        scenario.onActivity { activity ->
            val view = activity.window.decorView
            // The NATIVE graphics mode makes drawing produce real pixels; the size follows the
            // w400dp-h800dp qualifiers.
            val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
            view.draw(Canvas(bitmap))
            // The default target folder may not exist yet.
            out.parentFile.mkdirs()
            out.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        println("Screenshot written to $out")
        scenario.close()
    }
}
