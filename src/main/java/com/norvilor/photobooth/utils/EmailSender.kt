package com.norvilor.photobooth.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.EmailSendResult

/**
 * Asks the booth API to email [recipient] the gallery link of session [sessionUuid], signed in
 * with [accessToken]; EmailShareCoroutine validates, sends and maps the reply, on the IO
 * dispatcher.
 */
@Suppress("UNCHECKED_CAST")
suspend fun requestSessionEmail(sessionUuid: String, recipient: String, accessToken: String): EmailSendResult =
    withContext(
        Dispatchers.IO,
        EmailShareCoroutine(recipient, sessionUuid, accessToken, null) as suspend CoroutineScope.() -> EmailSendResult,
    )
