/*
 * Turns support payloads into the category and article models the support page lists. isPublished
 * filters the payloads, and the to-functions convert those that remain. Ids, slugs, titles and
 * texts are trimmed, while an article's categoryId and updatedAt pass through untouched. An
 * article needs contentType exactly "article", so "Article" is dropped. Its thumbnail is kept only
 * when SupportDocsParser.isValidUrl accepts it, and a readingMinutes of 0 or -3 becomes 1.
 */
package unnamed

import com.norvilor.photobooth.data.support.SupportArticlePayload
import com.norvilor.photobooth.data.support.SupportCategoryPayload

typealias SupportDocsContent = SupportContent
typealias DocsCategory = SupportCategoryEntity
typealias DocsArticle = SupportArticle

/** A help category as the support page lists it (text trimmed, icon "help" when blank). */
data class SupportCategoryEntity(
    val id: String,
    val slug: String,
    val title: String,
    val description: String,
    val icon: String,
    val order: Int,
)

/** A help article as the support page lists it; [categoryId] is null when its category is unknown. */
data class SupportArticle(
    val id: String,
    val slug: String,
    val title: String,
    val summary: String,
    val categoryId: String?,
    val categorySlug: String?,
    val categoryTitle: String?,
    val thumbnailUrl: String?,
    val url: String,
    val order: Int,
    val featured: Boolean,
    val readingMinutes: Int,
    val updatedAt: String,
)

/** A category is shown only with an id, slug and title. */
val SupportCategoryPayload.isPublished: Boolean
    get() = !bca.R(id) && !bca.R(slug) && !bca.R(title)

/** An article is shown when published, of type "article", with id, slug, title and an https url. */
val SupportArticlePayload.isPublished: Boolean
    get() = published && contentType == "article" && !bca.R(id) && !bca.R(slug) && !bca.R(title) &&
        SupportDocsParser.isValidUrl(url)

/**
 * order is copied unchanged.
 */
fun SupportCategoryPayload.toDocsCategory(): SupportCategoryEntity {
    // The icon is trimmed before the check, so " star " becomes "star".
    val trimmedIcon = icon.trim()
    return SupportCategoryEntity(id.trim(), slug.trim(), title.trim(), description.trim(),
        if (bca.R(trimmedIcon)) "help" else trimmedIcon, order)
}

/** Optional texts become null when blank; reading time is at least one minute. */
fun SupportArticlePayload.toDocsArticle(): SupportArticle = SupportArticle(
    id.trim(), slug.trim(), title.trim(), summary.trim(), categoryId,
    categorySlug?.trim()?.takeUnless { bca.R(it) }, categoryTitle?.trim()?.takeUnless { bca.R(it) },
    thumbnailUrl?.trim()?.takeIf { SupportDocsParser.isValidUrl(it) }, url.trim(), order, featured,
    readingMinutes.coerceAtLeast(1), updatedAt,
)
