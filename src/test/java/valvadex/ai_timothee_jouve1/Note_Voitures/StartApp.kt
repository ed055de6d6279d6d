/*
 * Boots the app under Robolectric from the package's launch intent, lets it settle, prints the
 * texts of its Compose semantics tree and saves the window as a PNG. The empty Compose rule sets
 * no content of its own; it reads whatever the launched activity composes.
 */
package valvadex.ai_timothee_jouve1.Note_Voitures

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onRoot
import androidx.test.core.app.ActivityScenario
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as Android does, through the launcher activity that the manifest's MAIN/LAUNCHER
 * filter names, then prints the texts on screen and saves target/start-screen.png.
 * Run: `mvn -B -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val context = RuntimeEnvironment.getApplication()
        // Fails at once if no launcher activity is declared.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        println("Launcher activity: ${launch.component!!.className}")
        ActivityScenario.launch<Activity>(launch).use { scenario ->
            repeat(100) {
                // A hundred rounds of looper draining and Compose idling, 20 ms apart, let work
                // that posts more work finish before the screen is read.
                shadowOf(Looper.getMainLooper()).idle()
                compose.waitForIdle()
                Thread.sleep(20)
            }
            // Unmerged, so each node keeps its own text.
            texts(compose.onRoot(useUnmergedTree = true).fetchSemanticsNode()).forEach { println("  $it") }
            val file = File("target/start-screen.png")
            scenario.onActivity { activity ->
                val view = activity.window.decorView
                // createBitmap throws if the view has not been laid out to a nonzero size.
                val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
                view.draw(Canvas(bitmap))
                file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
            println("Screenshot: ${file.absolutePath}")
        }
    }

    /**
     * Depth-first, parent before children: a node with Text ["OK"] and description ["Back"] yields
     * "OK", "[Back]", then its children's lines.
     */
    private fun texts(node: SemanticsNode): List<String> =
        listOfNotNull(node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" "),
            node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")?.let { "[$it]" }) +
            node.children.flatMap { texts(it) }
}
