package unnamed

/**
 * The sequence is lazy, and ids come in the same order as the callback sees them.
 */
internal fun tokenIdSequence(tokenMask: l4a): Sequence<Long> = sequence {
    forEachBitmaskTokenId(tokenMask) { tokenId -> yield(tokenId) }
}

// Ids from the array first, then each set bit of b offset by c, then each set bit of a offset by c + 64.
private inline fun forEachBitmaskTokenId(
    tokenMask: l4a,
    onTokenId: (Long) -> Unit,
) {
    tokenMask.d?.forEach(onTokenId)
    if (tokenMask.b != 0L) {
        for (tokenIdOffset in 0 until 64) {
            if (((1L shl tokenIdOffset) and tokenMask.b) != 0L) {
                // Bit i of b yields c + i. For example, c = 100 and b = 0b101 give 100 and 102.
                onTokenId(tokenIdOffset + tokenMask.c)
            }
        }
    }
    if (tokenMask.a != 0L) {
        for (tokenIdOffset in 0 until 64) {
            if (((1L shl tokenIdOffset) and tokenMask.a) != 0L) {
                onTokenId(tokenIdOffset + tokenMask.c + 64L)
            }
        }
    }
}
