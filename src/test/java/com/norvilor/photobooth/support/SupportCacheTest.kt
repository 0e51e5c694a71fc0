package com.norvilor.photobooth.support

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import unnamed.ApplicationComponentImpl
import unnamed.ApplicationComponentSupplier
import unnamed.SupportCacheEntry
import unnamed.SupportContentCache

/** Job 77 (get help): the support docs snapshot kept on the booth, one per language. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SupportCacheTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()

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
        assertNull(cache.getCachedEntry("fr"))
        cache.clear("id")
        assertNull(cache.getCachedEntry("id"))
    }
}
