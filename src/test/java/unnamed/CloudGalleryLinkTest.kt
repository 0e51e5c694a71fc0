/*
 * Drives ExportToastCollector under Robolectric and reads its effects from the shadow
 * application's queue of started activities and from the latest toast. Built with 1, the collector
 * takes link strings; built with 0, it takes export results.
 */
package unnamed

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.test.core.app.ApplicationProvider
import com.ourbooth.app.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CloudGalleryLinkTest {
    private val app: Application = ApplicationProvider.getApplicationContext()

    /** The cloud gallery's link opens in a browser tab; a link that isn't https opens nothing and says so. */
    @Test
    fun theCloudGalleryLinkOpensAndABadLinkShowsTheError() = runBlocking {
        val links = ExportToastCollector(app, 1)
        links.emit("https://gallery.example/e/42")
        // nextStartedActivity also removes the intent from the queue, so the later null check sees
        // only what the http link started.
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("https://gallery.example/e/42"), opened.data)
        assertNull(ShadowToast.getTextOfLatestToast())

        links.emit("http://gallery.example/e/42")
        // The http link differs from the good one only in its scheme, and it starts nothing.
        assertNull(shadowOf(app).nextStartedActivity)
        assertEquals(app.getString(R.string.overview_cloud_gallery_error), ShadowToast.getTextOfLatestToast())
    }

    /** The end of a ZIP export is told in a toast: files and size, or the reason it failed. */
    @Test
    fun anExportEndsInAToast() = runBlocking {
        val results = ExportToastCollector(app, 0)
        results.emit(ExportSuccess(3, 1536L))
        // 1536 bytes is 1.5 KB, shown as 1KB: the fraction is dropped.
        assertEquals("✅ Exported 3 files (1KB)", ShadowToast.getTextOfLatestToast())
        results.emit(ExportFailure("disk full"))
        assertEquals("❌ Export failed: disk full", ShadowToast.getTextOfLatestToast())
    }
}
