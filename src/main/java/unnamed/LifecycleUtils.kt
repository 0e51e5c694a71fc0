package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import kotlinx.coroutines.suspendCancellableCoroutine

object LifecycleUtils {

	/**
	 * Suspends until [lifecycle] has reached at least [Lifecycle.State.STARTED].
	 *
	 * If the lifecycle is already at STARTED or beyond, returns immediately
	 * without registering any observer. Otherwise, suspends a
	 * [kotlinx.coroutines.CancellableContinuation] that a [StartObserver]
	 * registered on [lifecycle] resumes.
	 *
	 * The observer is always removed from [lifecycle] in a finally block,
	 * guaranteeing cleanup on normal completion and on coroutine cancellation.
	 */
	suspend fun awaitStarted(lifecycle: Lifecycle) {
		if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) return
		var observer: LifecycleObserver? = null
		try {
			suspendCancellableCoroutine<Unit> { cont ->
				val startObserver = StartObserver(cont)
				// Set before addObserver so the finally block can still remove the observer if the
				// wait is cancelled.
				observer = startObserver
				lifecycle.addObserver(startObserver)
			}
		} finally {
			observer?.let {
				lifecycle.removeObserver(it)
			}
		}
	}

	fun substituteType(
		type: WrappedType,
		replacement: TypeContext?
	): WrappedType? {
		// Delegating wrappers are peeled off first, so every later check sees the innermost type.
		if (type is DelegatingType) {
			return substituteType(type.original(), replacement)
		}

		if (replacement == null) {
			return type
		}

		if (replacement == type) {
			return type
		}

		if (type is AnnotatedType) {
			return WrappedAnnotatedType(type, replacement)
		}

		if (type is FlexibleType) {
			return WrappedFlexibleType(type, replacement)
		}

		// Any other kind of type reaches fail(). Null is returned only if that call returns.
		ExtractorFactory.fail()
		return null
	}

	fun substituteWithReceiver(
		type: WrappedType,
		source: TypeContext
	): WrappedType? {
		// A source that is not delegating gives null, so the type comes back unwrapped but
		// otherwise unchanged.
		val delegatingType = unwrapDelegate(source)
		return substituteType(type, delegatingType)
	}

	fun unwrapDelegate(type: TypeContext): TypeContext? {
		if (type is DelegatingType) {
			return type.attachedType()
		}
		return null
	}

	fun isInlineClassType(type: TypeContext): Boolean {
		val declaration = type.constructor.declaration

		// && binds tighter than ||. A null declaration always falls through to the fallback check
		// and returns false there.
		if (declaration == null ||
			(!declaration.isInlineClass() ||
				!declaration.underlyingIn() ||
				fqNameOf(declaration as NamedDeclaration) == UNDERLYING) &&
			!isInlineClassReceiver(type)
		) {
			val declaration2 = type.constructor.declaration

			val explicitDescriptor = declaration2 as? ClassDescriptor

			if (explicitDescriptor == null || !isInlineClassType(explicitDescriptor.expandClass())) return false
		}

		return true
	}
}
