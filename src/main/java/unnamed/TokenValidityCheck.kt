/*
 * Waits for the validator's validity check, then returns Unit for action 0 or 1 and true for any
 * other code.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class TokenValidityCheck(
  private val validator: TokenValidator,
  private val action: Int,
) : suspend (CoroutineScope) -> Any? {

  override suspend fun invoke(scope: CoroutineScope): Any? = when (action) {
    0, 1 -> {
      validator.awaitValidity()
      Unit
    }
    else -> {
      validator.awaitValidity()
      true
    }
  }
}
