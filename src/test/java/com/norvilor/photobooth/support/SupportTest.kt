/*
 * Checks the support-docs snapshot: SupportSnapshotLoader fetches categories and articles per
 * language, and SupportContentCache keeps each body with its ETag in shared preferences. Both come
 * from the application component, so they share one cache file. The first test fetches, fetches
 * again with the stored ETag, then corrupts the stored body to show that a broken entry is
 * dropped. The second test writes the preferences file directly and checks how languages map onto
 * entries and that a blank body reads as missing.
 */
package com.norvilor.photobooth.support

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.norvilor.photobooth.data.BackendStandIn
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ApplicationComponentImpl
import unnamed.ApplicationComponentSupplier
import unnamed.SupportArticle
import unnamed.SupportCacheEntry
import unnamed.SupportCategoryEntity
import unnamed.SupportContentCache
import unnamed.SupportSnapshotLoader

/** The support docs snapshot kept on the booth, one per language. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupportTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

    init {
        BackendStandIn.start()
    }

    @Test
    fun helpDocsAreFetchedCachedAndRevalidated() = BackendStandIn.foreground(context) {
        // The title is padded with spaces; the loader trims it, as the expected category shows.
        BackendStandIn.call("POST", "/admin/v1/support_categories", """{"id":"camera","slug":"camera","title":" Camera ","order":1}""", service = true)
        // One published and one unpublished article, both with readingMinutes 0.
        for ((id, published) in listOf("usb" to true, "draft" to false)) {
            BackendStandIn.call("POST", "/admin/v1/support_articles", """{"id":"$id","slug":"$id","title":"$id","categoryId":"camera",
                "url":"https://docs.example/$id","published":$published,"readingMinutes":0}""", service = true)
        }
        // provider79 and provider88 give the loader and the cache as the app's graph builds them.
        val c = ApplicationComponentSupplier(context).get() as ApplicationComponentImpl
        val loader = c.provider79.get() as SupportSnapshotLoader

        // The Indonesian docs (legacy "in"): the published article only, at least a minute long.
        val docs = loader.fetchSnapshot("in").snapshot
        assertEquals("id", docs.locale)
        // The two fields that were not posted come back as "" and "help".
        assertEquals(listOf(SupportCategoryEntity("camera", "camera", "Camera", "", "help", 1)), docs.categories)
        // Only the published article is kept, and its 0 reading minutes are raised to 1.
        assertEquals(listOf("usb" to 1), docs.articles.map { (it as SupportArticle).let { a -> a.id to a.readingMinutes } })
        // Asked again with the stored ETag, the stand-in answers 304 and the stored body is read.
        assertEquals(docs, loader.fetchSnapshot("id").snapshot)
        val cache = c.provider88.get() as SupportContentCache
        // A body that is not valid JSON, together with the stored ETag, makes the next fetch throw
        // IOException and removes the entry.
        cache.prefs.edit().putString("id_body", "{").commit()
        assertThrows(IOException::class.java) { runBlocking { loader.fetchSnapshot("id") } }
        assertNull(cache.getCachedEntry("id"))
    }

    @Test
    fun aSnapshotIsKeptPerLanguageAndABlankOneCountsAsMissing() {
        val c = ApplicationComponentSupplier(context).get() as ApplicationComponentImpl
        val cache = c.provider88.get() as SupportContentCache
        // The file as the support loader writes it (SaveCacheEntryAction): body, validators, time.
        context.getSharedPreferences("support_content_cache_v1", Context.MODE_PRIVATE).edit()
            .putString("id_body", """{"schemaVersion":1}""").putString("id_etag", "\"v1\"")
            .putLong("id_cached_at", 1_000L).putString("en_body", "  ").commit()

        // The legacy "in" reads the Indonesian entry; any other language shares the English one.
        assertEquals(SupportCacheEntry(1_000L, """{"schemaVersion":1}""", "\"v1\"", null), cache.getCachedEntry("in"))
        // "fr" reads the English entry, whose body is only spaces, so it counts as missing.
        assertNull(cache.getCachedEntry("fr"))
        // clear removes the Indonesian entry that was read above.
        cache.clear("id")
        assertNull(cache.getCachedEntry("id"))
    }
}
