/*
 * Turns a raw support-docs JSON payload into SupportDocsContent. It decodes leniently, rejects any
 * schema version other than 1, and picks a language. It then keeps the published categories and
 * the published articles whose category survived, each sorted deterministically. A separate check
 * accepts only HTTPS URLs that have a host.
 */
package unnamed

import com.norvilor.photobooth.data.support.SupportDocsPayload
import java.util.Locale
import kotlinx.serialization.json.Json
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

object SupportDocsParser {
    /**
     * Unknown keys are skipped, and missing keys for nullable properties decode as null.
     */
    private val json = Json {
        ignoreUnknownKeys = true
        explicitNulls = false
    }

    fun parseSupportDocs(rawJson: String, fallbackLanguage: String): SupportDocsContent {
        val payload = json.decodeFromString<SupportDocsPayload>(rawJson)
        require(payload.schemaVersion == 1) {
            "Unsupported support schema version: ${payload.schemaVersion}"
        }

        // Indonesian ("id" or the legacy "in") is kept, everything else falls back to English.
        val localeTag = payload.locale.takeIf { it.isNotBlank() } ?: fallbackLanguage
        // For example, a locale of "IN" lowercases to "in" and yields "id". A blank locale with a
        // fallback of "fr" yields "en".
        val language = if (localeTag.lowercase(Locale.ROOT) in setOf("id", "in")) "id" else "en"
        // Blank ids are dropped after mapping, so articles that point at them fall out at the
        // categoryId check below.
        val categories = payload.categories.asSequence()
            .filter { category -> category.isPublished }
            .map { category -> category.toDocsCategory() }
            .filter { category -> category.id.isNotBlank() }
            .sortedWith(
                compareBy<DocsCategory> { category -> category.order }
                    .thenBy { category -> category.id },
            )
            .toList()
        val categoryIds = categories.mapTo(HashSet()) { category -> category.id }

        // Articles whose category is unpublished, blank or absent are dropped. Ties in order are
        // broken by id, so the result does not depend on payload order.
        val articles = payload.articles.asSequence()
            .filter { article -> article.isPublished }
            .map { article -> article.toDocsArticle() }
            .filter { article -> article.categoryId in categoryIds }
            .sortedWith(
                compareBy<DocsArticle> { article -> article.categoryId }
                    .thenBy { article -> article.order }
                    .thenBy { article -> article.id },
            )
            .toList()

        return SupportDocsContent(
            language,
            payload.contentUpdatedAt,
            categories,
            articles,
        )
    }

    fun isValidUrl(value: String): Boolean {
        val url = value.toHttpUrlOrNull()
        // Plain http URLs and unparseable strings both return false.
        return url != null && url.isHttps && !url.host.isBlank()
    }
}
