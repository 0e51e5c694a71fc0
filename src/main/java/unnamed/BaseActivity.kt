/*
 * Gives PrintActivity its settings store and image resolver before ComponentActivity's onCreate
 * runs; any other subclass gets neither.
 */
package unnamed

import android.os.Bundle
import androidx.activity.ComponentActivity
import com.norvilor.photobooth.PrintActivity
import com.norvilor.photobooth.data.printer.PrintableImageResolver

/**
 * Base of [PrintActivity], as Hilt's generated activity base is: before the activity is created it
 * hands the activity the settings store and the image resolver that its fields wait for.
 */
abstract class BaseActivity : ComponentActivity() {
    /**
     * Both objects are built on applicationContext, and built anew on every onCreate, including
     * after the activity is recreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        (this as? PrintActivity)?.let { activity ->
            activity.settingsManager = AppSettingsStore(applicationContext)
            activity.imageResolver = PrintableImageResolver(applicationContext)
        }
        super.onCreate(savedInstanceState)
    }
}
