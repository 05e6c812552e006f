package jp.ne.zaltaria.www.travelko.jhotel

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import jp.ne.zaltaria.www.travelko.jhotel.jhotel.webapi.setActiveNetwork
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * Starts the app as a user does (launcher intent → TravelkoApp → the launcher activity, on a
 * device with a working network) inside Robolectric, saves a picture of the screen as target/screen.png and prints the texts it shows.
 * Not a test: run it with the README's start command.
 */
@RunWith(AppTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppLauncher {

    /**
     * This runs as a JUnit test so that the Robolectric runner builds the sandbox. main() drives
     * it through JUnitCore.
     */
    @Test
    fun launch() {
        val app = ApplicationProvider.getApplicationContext<TravelkoApp>()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // The class is taken from the manifest's launcher entry, so the screen is whatever the
        // launcher would start.
        val activityClass = Class.forName(intent.component!!.className).asSubclass(android.app.Activity::class.java)
        // This is set before the activity is built, so its creation already sees a validated
        // network.
        setActiveNetwork(validated = true)
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        // A few seconds for what the screen loads from the (local) servers.
        repeat(30) {
            Thread.sleep(100)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val root = activity.window.decorView
        // The decor view has a size only after setup() has laid it out. createBitmap throws for a
        // width or height of 0.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/screen.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen of ${activity.javaClass.simpleName} saved to ${file.absolutePath}")
        println("Texts shown:")
        printTexts(root)
    }

    private fun printTexts(view: View) {
        // isShown is false when the view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown) return
        if (view is TextView && view.text.isNotBlank()) println("  " + view.text.toString().replace('\n', ' '))
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }

    companion object {
        @JvmStatic
        fun main(args: Array<String>) {
            // The exit code is 0 only for a successful run. Failure traces are printed before
            // exiting.
            val result = JUnitCore.runClasses(AppLauncher::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}
