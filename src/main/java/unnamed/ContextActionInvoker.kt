/*
 * Runs one fixed action chosen by deviceKey when invoked as a no-argument function. The actions
 * open store or settings pages, recreate an Activity, print a test page, or return a cache
 * directory or another value built from the context. Branches with a result return it, all others
 * return Unit, and unknown keys act like key 7.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.widget.Toast
import com.ourbooth.app.R
import com.norvilor.photobooth.PrintActivity
import com.norvilor.photobooth.data.printer.TestPageGenerator
import java.io.File

class ContextActionInvoker(val context: Context, val deviceKey: Int) : Function0<Any?> {
    override fun invoke(): Any? {
        when (deviceKey) {
            0 -> {
                val applicationId = context.packageName
                // The market scheme opens the store app for this package, and NEW_TASK lets the
                // start work from a context that is not an Activity.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$applicationId"))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    context.startActivity(intent)
                } catch (ignored: Exception) {
                    // If the start fails for any reason, such as no app handling the market
                    // scheme, the web listing for the same id is opened instead.
                    ExternalLinkLauncher.openUrl(context, "https://play.google.com/store/apps/details?id=$applicationId")
                }
            }
            1 -> return w79(context)
            2, 3 -> {
                val config: Bitmap.Config = j.a
                val cacheDir = context.cacheDir
                // Keys 2 and 3 return the cache directory after creating it if absent; a null
                // directory is reported through Preconditions.fail, then null is returned.
                if (cacheDir != null) {
                    cacheDir.mkdirs()
                    return cacheDir
                }
                Preconditions.fail("cacheDir == null")
                return null
            }
            4 -> {
                // Prefers the application context and uses the given context only when that is
                // null.
                val applicationContext = context.getApplicationContext()
                if (applicationContext != null) {
                    return fmb(h5d(applicationContext))
                }
                return fmb(h5d(context))
            }
            5 -> return AppDirectories.create(context)
            6 -> PermissionUi.openAppSettings(context)
            7 -> {
                val it = context as? Activity
                if (it != null) {
                    it.recreate()
                }
            }
            8 -> {
                try {
                    TestPageGenerator.generate(context, null)
                    // The newest file by modification time in cacheDir/test_pages is taken as the
                    // page just generated; a missing or empty directory gives null, so nothing is
                    // printed.
                    val testPagePath = File(context.cacheDir, "test_pages").listFiles()
                        ?.sortedBy { it.lastModified() }?.lastOrNull()
                    if (testPagePath != null) {
                        val printIntent = Intent(context, PrintActivity::class.java).apply {
                            putExtra("IMAGE_PATH", testPagePath.absolutePath)
                        }
                        context.startActivity(printIntent)
                    }
                } catch (e: Exception) {
                    // Any exception from generating or starting the print screen shows a short
                    // toast, with an empty message when the exception has none.
                    Toast.makeText(context, context.getString(R.string.printer_test_print_failed, e.message.orEmpty()), Toast.LENGTH_SHORT).show()
                }
            }
            9 -> {
                context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions?package=com.ourbooth.app")))
            }
            else -> {
                val it = context as? Activity
                if (it != null) {
                    it.recreate()
                }
            }
        }
        return Unit
    }
}
