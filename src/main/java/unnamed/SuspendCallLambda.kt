/*
 * Forwards a ka8 to a, either as is or wrapped in la8 or ja8.
 */
package unnamed

suspend fun qv6.emitEvent(event: ka8) {
    a(event)
}

suspend fun qv6.emitCompletion(event: ka8) {
    a(la8(event))
}

suspend fun qv6.emitAbort(event: ka8) {
    a(ja8(event))
}
