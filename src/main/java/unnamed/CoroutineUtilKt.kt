/*
 * Coroutine suspension helpers plus renderers for Kotlin names and for mutable or flexible type
 * names. delayMillis rounds its duration up through toDelayNanos and hands it to delay, which
 * schedules the resume on the handler getDelay finds in the context. mapMutableTypeName tries
 * prefix pairs through matchPrefixedType, which uses isNullableVariant, and joinFqName escapes
 * each segment with escapeIdentifier.
 */
package unnamed

val sessionStateType = ComposableLambda(-742016730, false, CameraScreenContent2(8))
	val mutableListType = ComposableLambda(2087784095, false, CameraScreenContent2(9))
	val mutableSetType = ComposableLambda(785870014, false, CameraScreenContent2(10))
	val mutableCollectionType = ComposableLambda(2144991891, false, CameraScreenContent2(11))
	val iterableType = ComposableLambda(681439370, false, CameraScreenContent2(7))
	val mapEntryType = ComposableLambda(-1707305197, false, CameraScreenContent(29))
	val nothingType = ComposableLambda(-693521519, false, ActionButtonContent(0))
fun awaitResume(continuation: ContinuationImpl): CoroutineSingletons? {
	// Reuses the caller's state object when it is re-entering this function
	val state = if (continuation is AwaitResumeContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
		// Clearing the sign bit restores the real label that was marked for re-entry.
		continuation.label = continuation.label - Int.MIN_VALUE
		continuation
	} else {
		AwaitResumeContinuation(continuation)
	}
	val result = state.result
	val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
	val currentLabel = state.label
	// Label 0 is the first run and 1 is a resumption; any other label raises.
	if (currentLabel != 0) {
		if (currentLabel != 1) {
			StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
			return null
		}
		ResultKt.throwOnFailure(result)
	} else {
		ResultKt.throwOnFailure(result)
		state.label = 1
		val cancellable = CancellableContinuationImpl(1, ContinuationIntrinsics.intercepted(state))
		cancellable.initCancellability()
		if (cancellable.getResult() == suspended) {
			return suspended
		}
	}
	// Nothing in this function resumes the cancellable, so both a resumption and a first run that
	// does not suspend reach Assertions2.unreachable.
	Assertions2.unreachable()
	return null
}
fun delay(timeMillis: Long, continuation: Continuation<*>): Any? {
	// A non-positive delay returns Unit at once without suspending.
	if (timeMillis > 0L) {
		val cancellable = CancellableContinuationImpl(1, ContinuationIntrinsics.intercepted(continuation))
		cancellable.initCancellability()
		// Long.MAX_VALUE registers no timed resume.
		if (timeMillis < Long.MAX_VALUE) {
			getDelay(cancellable.context).scheduleResume(timeMillis, cancellable)
		}
		val outcome = cancellable.getResult()
		if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
			return outcome
		}
	}
	return Unit
}
fun delayMillis(duration: Long, continuation: Continuation<*>): Any? {
	val outcome = delay(toDelayNanos(duration), continuation)
	if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
		return outcome
	}
	return Unit
}
fun getDelay(context: CoroutineContext): DelayHandler {
	// A missing element, or one that is not a DelayHandler, falls back to DefaultDelay.INSTANCE.
	val element = context.get(Colors.TYPE_3)
	val delayHandler = element as? DelayHandler
	return delayHandler ?: DefaultDelay.INSTANCE
}
fun escapeIdentifier(name: SimpleName): String {
	val s = name.asString()
	// A non-keyword stays bare only if each char is a letter, digit or underscore and its first
	// code point can start a Java identifier; "class", "1abc" and an empty name all get backticks.
	if (!KotlinKeywords.all.contains(s)) {
		var i = 0
		while (true) {
			if (i >= s.length) {
				if (s.isEmpty() || !Character.isJavaIdentifierStart(s.codePointAt(0))) {
					break
				}
				return s
			}
			val charAt = s[i]
			if (!Character.isLetterOrDigit(charAt) && charAt != '_') {
				break
			}
			i++
		}
	}
	return "`".plus(s).plus("`")
}
fun mapMutableTypeName(first: String, second: String, prefixSource: () -> String, arrayPrefixSource: () -> String, renderArrayPrefix: (String) -> String): String? {
	val prefix = prefixSource.invoke()
	// The first matching pair wins, tried in the order collections, map entries, arrays.
	val collectionMatch = matchPrefixedType(first, Hash.plus(prefix, "Mutable"), second, prefix, Hash.plus(prefix, "(Mutable)"))
	if (collectionMatch != null) {
		return collectionMatch
	}
	// Entry pair example with prefix "kotlin.collections.":
	// "kotlin.collections.MutableMap.MutableEntry<K, V>" and "kotlin.collections.Map.Entry<K, V>"
	// give "kotlin.collections.(Mutable)Map.(Mutable)Entry<K, V>".
	val entryMatch = matchPrefixedType(
		first,
		prefix.plus("MutableMap.MutableEntry"),
		second,
		prefix.plus("Map.Entry"),
		prefix.plus("(Mutable)Map.(Mutable)Entry")
	)
	if (entryMatch != null) {
		return entryMatch
	}
	val arrayPrefix = arrayPrefixSource.invoke()
	val arrayMatch = matchPrefixedType(
		first,
		DebugLog.builderOf(arrayPrefix).append(renderArrayPrefix.invoke("Array<")).toString(),
		second,
		DebugLog.builderOf(arrayPrefix).append(renderArrayPrefix.invoke("Array<out ")).toString(),
		DebugLog.builderOf(arrayPrefix).append(renderArrayPrefix.invoke("Array<(out) ")).toString()
	)
	if (arrayMatch != null) {
		return arrayMatch
	}
	return null
}
fun joinFqName(list: List<SimpleName>): String {
	val builder = StringBuilder()
	for (name in list) {
		// escapeIdentifier never returns an empty string, so every segment after the first gets a
		// dot: ["a", "fun"] gives "a.`fun`".
		if (builder.length > 0) {
			builder.append(".")
		}
		builder.append(escapeIdentifier(name))
	}
	return builder.toString()
}
fun matchPrefixedType(first: String, firstPrefix: String, second: String, secondPrefix: String, replacementPrefix: String): String? {
	if (StringContainsKt.startsWith(first, firstPrefix, false) && StringContainsKt.startsWith(second, secondPrefix, false)) {
		val firstRest = first.substring(firstPrefix.length)
		val secondRest = second.substring(secondPrefix.length)
		val replaced = replacementPrefix.plus(firstRest)
		// Only the first remainder is kept; a remainder that differs only in nullability gets a
		// trailing "!".
		if (firstRest == secondRest) {
			return replaced
		}
		if (isNullableVariant(firstRest, secondRest)) {
			return replaced.plus("!")
		}
	}
	return null
}
fun toDelayNanos(duration: Long): Long {
	val companion = DurationMath.companion
	val sign: Int = if (duration > 0L) 1 else 0
	if (sign == 1) {
		// Adding 999999 ns before converting to milliseconds makes a partial millisecond count as
		// a whole one if the fraction is dropped, so 1.5 ms becomes 2 ms; non-positive durations
		// give 0.
		val rounded = DurationMath.add(duration, DurationFactory.toDuration(999999L, DurationUnit.NANOSECONDS))
		return DurationMath.toMillis(rounded)
	}
	if (sign == 0) {
		return 0L
	}
	ExtractorFactory.noWhenBranchMatched()
	return 0L
}
fun isNullableVariant(rest: String, otherRest: String): Boolean {
	// True when the other remainder equals this one with each "?" removed, equals this one plus
	// "?", or equals this one written as "(…)?"; for example "Int" matches both "Int?" and
	// "(Int)?".
	return rest == StringContainsKt.replace(otherRest, "?", "", false) || StringContainsKt.endsWith(otherRest, "?", false) && rest.plus("?") == otherRest || "(" + rest + ")?" == otherRest
}
