package com.zalritia.app

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Not a test (surefire skips it): AppMain runs it. Stores a session of the property shop.email /
 * shop.password (default Camille's), starts MainActivity against shop.url and writes the screen to
 * the PNG named by app.png (default target/app.png).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LiveAppRun {
    @Test
    fun run() {
        AppStart.storeSession(
            System.getProperty("shop.email", "camille.martin@example.com"),
            System.getProperty("shop.password", "Camille2024!")
        )
        val activity = AppStart.launch().get()
        AppStart.idle()
        val view = activity.window.decorView
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        val file = File(System.getProperty("app.png", "target/app.png"))
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen of " + activity.navController.currentDestination?.label + " written to " + file.absolutePath)
    }
}
