/*
 * Loads the signed-in user's photocard request history from the worker's HTTP endpoint one page at
 * a time, following the nextBefore cursor from each response. Every page is decoded as
 * HistoryResponse and its requests are added in order to one list, which buildPendingGenerations
 * turns into the result together with the user id.
 */
package com.norvilor.photobooth.data.repository

import io.github.jan.supabase.auth.auth
import java.net.URLEncoder
import kotlinx.serialization.decodeFromString
import okhttp3.Request
import unnamed.ec2

internal class FetchHistoryAction(
    private val repository: PhotocardGenerationRepository
) {
    suspend operator fun invoke(): List<PhotocardGeneration> {
        // A missing user, base URL or access token gives an empty list rather than an error.
        val userId = repository.currentUserId() ?: return emptyList()
        val baseUrl = PhotocardGenerationRepository.getBaseUrl() ?: return emptyList()
        val token = repository.supabase.auth.currentAccessTokenOrNull() ?: return emptyList()
        val allRequests = mutableListOf<RequestItem>()
        var before: String? = null
        repeat(5) { // maksimal 5 halaman
            val path = buildString {
                append("$baseUrl/v1/photocard/requests")
                // The first page has a null cursor and so no query string; later cursors are
                // URL-encoded before being appended.
                if (before != null) append("?before=${URLEncoder.encode(before, "UTF-8")}")
            }
            val httpClient = repository.httpClient
            val requestBuilder = Request.Builder()
            requestBuilder.url(path)
            requestBuilder.header("Authorization", "Bearer $token")
            val history = ec2.g(httpClient, httpClient, requestBuilder.build(), false).use { response ->
                if (!response.isSuccessful) error("Riwayat server belum tersedia")
                repository.json.decodeFromString<HistoryResponse>(response.body.string())
            }
            allRequests += history.requests
            before = history.nextBefore
            // A null cursor means there are no more pages. If five pages still leave a cursor, the
            // loop ends and only what was collected is returned.
            if (before == null) return PhotocardGenerationRepository.buildPendingGenerations(userId, allRequests)
        }
        return PhotocardGenerationRepository.buildPendingGenerations(userId, allRequests)
    }

}
