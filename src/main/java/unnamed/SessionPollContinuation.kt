package unnamed

	/**
	 * Suspend lambda whose variant chooses one of six auth bodies, each started at label 0 and
	 * resumed at label 1. Variant 0 waits on isDeviceAdmitted with 5000L and may then show the
	 * login prompt. Variant 1 collects authEvents, while variants 2 and 3 collect the token and
	 * signing-out flows with AuthFlowCollector modes 1 and 2. Variant 4 awaits runExclusive and
	 * then sets SignedOutState, and any other value dispatches AuthEvent.LOGOUT. create copies the
	 * variant into a fresh instance, and invoke runs that instance at once.
	 */
	class SessionPollContinuation(
		val owner: AuthViewModel,
		completion: Continuation<*>?,
		val variant: Int,
	) : SuspendLambda(2, completion),
		Outcome {

		override fun create(value: Any?, completion: Continuation<*>?): Continuation<*> {
			// Values 0 to 4 are kept and anything else becomes 5, which invokeSuspend also handles
			// in its else branch, so a copy behaves like the original.
			return when (variant) {
				0 -> SessionPollContinuation(owner, completion, 0)
				1 -> SessionPollContinuation(owner, completion, 1)
				2 -> SessionPollContinuation(owner, completion, 2)
				3 -> SessionPollContinuation(owner, completion, 3)
				4 -> SessionPollContinuation(owner, completion, 4)
				else -> SessionPollContinuation(owner, completion, 5)
			}
		}

		override fun invoke(scope: Any?, completion: Any?): Any? {
			return (create(scope as CoroutineScope, completion as Continuation<*>) as SessionPollContinuation).invokeSuspend(Unit)
		}

		/**
		 * 0 before the first run and 1 after a suspension; any other value makes the body raise.
		 */
		var label: Int = 0

		override fun invokeSuspend(result: Any?): Any? {
			when (variant) {
				0 -> {
					val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
					val currentLabel = this.label
					if (currentLabel != 0) {
						if (currentLabel != 1) {
							StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
							return null
						}
						ResultKt.throwOnFailure(result)
					} else {
						ResultKt.throwOnFailure(result)
						val auth = owner.auth
						this.label = 1
						if (auth.isDeviceAdmitted(5000L, this) == suspended) {
							return suspended
						}
					}
					// All four conditions must hold: login pending, no sync in progress, a current
					// user, and a signed-out UI. For example, while a sync is running the UI is
					// left as it is.
					if (owner.auth.sessionStatus.loginState == LoginState.LOGIN_PENDING &&
						!(owner.syncMonitor.state.inProgress.value as Boolean) &&
						owner.auth.currentUser() != null &&
						owner.uiState.value is SignedOutState
					) {
						val uiState = owner.uiState
						val prompt = LoginPromptState(null)
						uiState.updateState(null, prompt)
						owner.showLoginPrompt(false)
					}
					return Unit
				}

				1 -> {
					val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
					val currentLabel = this.label
					if (currentLabel != 0) {
						if (currentLabel != 1) {
							StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
							return null
						}
						ResultKt.throwOnFailure(result)
					} else {
						ResultKt.throwOnFailure(result)
						val events = owner.auth.authEvents
						val collector = AuthFlowCollector(owner, 0)
						this.label = 1
						if (events.collect(collector, this) == suspended) {
							return suspended
						}
					}
					return Unit
				}

				2 -> {
					val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
					val currentLabel = this.label
					if (currentLabel != 0) {
						if (currentLabel != 1) {
							StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
							return null
						}
						ResultKt.throwOnFailure(result)
					} else {
						ResultKt.throwOnFailure(result)
						val tokenFlow = owner.sessionStore.tokenFlow
						val collector = AuthFlowCollector(owner, 1)
						this.label = 1
						if (tokenFlow.source.collect(collector, this) == suspended) {
							return suspended
						}
					}
					// A return from collect, whether direct or by resume, reaches
					// Assertions2.unreachable, so these bodies normally give only
					// COROUTINE_SUSPENDED or null.
					Assertions2.unreachable()
					return null
				}

				3 -> {
					val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
					val currentLabel = this.label
					if (currentLabel != 0) {
						if (currentLabel != 1) {
							StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
							return null
						}
						ResultKt.throwOnFailure(result)
					} else {
						ResultKt.throwOnFailure(result)
						val signingOutFlow = owner.sessionStore.signingOutFlow
						val collector = AuthFlowCollector(owner, 2)
						this.label = 1
						if (signingOutFlow.source.collect(collector, this) == suspended) {
							return suspended
						}
					}
					Assertions2.unreachable()
					return null
				}

				4 -> {
					val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
					val currentLabel = this.label
					if (currentLabel != 0) {
						if (currentLabel != 1) {
							StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
							return null
						}
						ResultKt.throwOnFailure(result)
					} else {
						ResultKt.throwOnFailure(result)
						val auth = owner.auth
						this.label = 1
						if (auth.runExclusive(this) == suspended) {
							return suspended
						}
					}
					// SignedOutState is set only once runExclusive has finished, either on the
					// first run or on resume.
					val uiState = owner.uiState
					val signedOut = SignedOutState
					uiState.updateState(null, signedOut)
					return Unit
				}

				else -> {
					val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
					val currentLabel = this.label
					// Unlike the other bodies, a bad label does not return early: after raising,
					// outcome becomes null and is returned.
					var outcome = result
					if (currentLabel != 0) {
						if (currentLabel == 1) {
							ResultKt.throwOnFailure(outcome)
						} else {
							StateErrors.raise("call to 'resume' before 'invoke' with coroutine")
							outcome = null
						}
					} else {
						ResultKt.throwOnFailure(outcome)
						val dispatcher = owner.eventDispatcher
						val event = AuthEvent.LOGOUT
						this.label = 1
						outcome = SessionEventDispatcher.dispatch(dispatcher, event, this)
						if (outcome == suspended) {
							outcome = suspended
						}
					}
					// Returns dispatch's outcome as is, whether COROUTINE_SUSPENDED or a value,
					// and on resume returns the resumed result.
					return outcome
				}
			}
		}
	}
