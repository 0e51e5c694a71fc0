/*
 * Erased function types as aliases, so any Function1 or Function2 fits them.
 */
package unnamed

/** Function types as compiled code holds them (erased): a one- and a two-argument lambda. */
typealias LambdaFunction1 = Function1<Any?, Any?>

typealias LambdaFunction2 = Function2<Any?, Any?, Any?>
