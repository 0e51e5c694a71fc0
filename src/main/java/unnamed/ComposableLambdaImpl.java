/*
 * Wraps a composable block of fixed arity so it can be called through generic invoke overloads
 * that take zero to five real arguments plus a Composer and a changed mask. Each overload unboxes
 * the last two arguments and forwards to the matching invokeXArgs method. That method opens a
 * group under key, records the current recompose scope, adds this instance's own change state to
 * the mask, checks the block's arity and calls it. After the block returns, any scope from
 * updateScope gets a restart lambda that repeats the call with the original arguments and the
 * caller's changed value. recordScope keeps the scopes that read this lambda in recomposeScope and
 * scopeQueue.
 */
package unnamed;

import java.util.ArrayList;

public final class ComposableLambdaImpl implements BinaryLambda, TernaryLambda, ComposableFunction4, ComposableFunction5, ComposableFunction6, ComposableContent, ComposableFunction7, ComposableFunction8, ComposableFunction9, ComposableFunction10, ComposableFunction11, ComposableFunction12, ComposableFunction13, ExtraOptionsMarker, ComposableFunction14, ComposableFunction15, ComposableFunction16, ComposableFunction17, ComposableFunction18 {
    /**
     * Holds the extra scopes beyond recomposeScope; entries that become invalid are overwritten in
     * place rather than removed.
     */
    public ArrayList scopeQueue;
    /**
     * When false, recordScope does nothing, so no scopes are remembered.
     */
    public final boolean shouldTrack;
    /**
     * Takes the argument count plus two parameters; each invokeXArgs casts it to the matching
     * lambda type after Checks.checkArity.
     */
    public ComposableBlock block;
    /**
     * Passed to startGroup on every invocation.
     */
    public final int key;
    /**
     * Holds the first scope recorded; it is replaced whenever it is null, invalid, the current
     * scope or shares the current scope's anchor.
     */
    public RecomposeScope recomposeScope;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The second and third generic arguments are the composer and a boxed changed mask;
        // anything else in those positions throws ClassCastException.
        return invokeOneArg(obj, (Composer) obj2, ((Number) obj3).intValue());
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        return invokeTwoArgs(obj, obj2, (Composer) obj3, ((Number) obj4).intValue());
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
        return invokeThreeArgs(obj, obj2, obj3, (Composer) obj4, ((Number) obj5).intValue());
    }

    public ComposableLambdaImpl(int i, boolean z, ComposableBlock composableBlock) {
        this.key = i;
        this.shouldTrack = z;
        this.block = composableBlock;
    }

    public final Object invokeNoArgs(Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(this.key);
        recordScope(composerImpl);
        // encodeChanged(2, 0) is chosen when the composer reports this instance as changed,
        // otherwise encodeChanged(1, 0). Its second argument is always the argument count of the
        // enclosing method.
        int changedFlags = changed | (composerImpl.changed(this) ? LambdaCache.encodeChanged(2, 0) : LambdaCache.encodeChanged(1, 0));
        ComposableBlock function = this.block;
        // The arity is the argument count plus two, for the composer and the mask, which gives 2
        // here.
        Checks.checkArity(2, function);
        Object result = ((BinaryLambda) function).invoke(composerImpl, changedFlags);
        RecomposeScope recomposeScopeEndRestartGroup = composerImpl.updateScope();
        if (recomposeScopeEndRestartGroup != null) {
            // The restart block is a reference back to the two-argument invoke, so recomposing
            // this scope re-runs invokeNoArgs through invoke(Object, Object).
            recomposeScopeEndRestartGroup.block = new InvokeReference(2, this, ComposableLambdaImpl.class, "invoke",
                    "invoke(Landroidx/compose/runtime/Composer;I)Ljava/lang/Object;", 8, 0);
        }
        return result;
    }

    public final Object invokeOneArg(Object obj, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(this.key);
        recordScope(composerImpl);
        int changedFlags = (composerImpl.changed(this) ? LambdaCache.encodeChanged(2, 1) : LambdaCache.encodeChanged(1, 1)) | changed;
        ComposableBlock function = this.block;
        Checks.checkArity(3, function);
        Object result = ((TernaryLambda) function).invoke(obj, composerImpl, changedFlags);
        RecomposeScope recomposeScopeEndRestartGroup = composerImpl.updateScope();
        if (recomposeScopeEndRestartGroup != null) {
            // The restart lambda captures obj and the caller's changed value, not changedFlags.
            recomposeScopeEndRestartGroup.block = new OneArgRestartLambda(this, obj, changed, 3);
        }
        return result;
    }

    public final Object invokeFiveArgs(Object obj, Boolean flag, Object obj2, Object obj3, Object obj4, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(this.key);
        recordScope(composerImpl);
        int changedFlags = changed | (composerImpl.changed(this) ? LambdaCache.encodeChanged(2, 5) : LambdaCache.encodeChanged(1, 5));
        ComposableBlock function = this.block;
        Checks.checkArity(7, function);
        // Seven parameters: five values, then the composer and the mask.
        Object result = ((ComposableFunction7) function).invokeSeven(obj, flag, obj2, obj3, obj4, composerImpl, changedFlags);
        RecomposeScope recomposeScopeEndRestartGroup = composerImpl.updateScope();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.block = new FiveArgRestartLambda(this, obj, flag, obj2, obj3, obj4, changed);
        }
        return result;
    }

    public final Object invokeTwoArgs(Object obj, Object obj2, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(this.key);
        recordScope(composerImpl);
        int changedFlags = (composerImpl.changed(this) ? LambdaCache.encodeChanged(2, 2) : LambdaCache.encodeChanged(1, 2)) | changed;
        ComposableBlock function = this.block;
        Checks.checkArity(4, function);
        Object result = ((ComposableFunction4) function).invoke(obj, obj2, composerImpl, changedFlags);
        RecomposeScope recomposeScopeEndRestartGroup = composerImpl.updateScope();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.block = new TwoArgRestartLambda(this, obj, obj2, changed, 4);
        }
        return result;
    }

    @Override
    public final Object invokeSeven(Object obj, Boolean flag, Object obj2, Object obj3, Object obj4, ComposerImpl composerImpl, Integer changed) {
        // changed is unboxed from Integer, so a null changed throws NullPointerException.
        return invokeFiveArgs(obj, flag, obj2, obj3, obj4, composerImpl, changed.intValue());
    }

    public final Object invokeThreeArgs(Object obj, Object obj2, Object obj3, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(this.key);
        recordScope(composerImpl);
        int changedFlags = (composerImpl.changed(this) ? LambdaCache.encodeChanged(2, 3) : LambdaCache.encodeChanged(1, 3)) | changed;
        ComposableBlock function = this.block;
        Checks.checkArity(5, function);
        Object result = ((ComposableFunction5) function).invoke(obj, obj2, obj3, composerImpl, changedFlags);
        RecomposeScope recomposeScopeEndRestartGroup = composerImpl.updateScope();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.block = new ThreeArgRestartLambda(this, obj, obj2, obj3, changed);
        }
        return result;
    }

    @Override
    public final Object invokeSix(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        // The fifth and sixth arguments are the composer and the boxed mask.
        return invokeFourArgs(obj, obj2, obj3, obj4, (Composer) obj5, ((Number) obj6).intValue());
    }

    public final Object invokeFourArgs(Object obj, Object obj2, Object obj3, Object obj4, Composer composer, int changed) {
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.startGroup(this.key);
        recordScope(composerImpl);
        int changedFlags = changed | (composerImpl.changed(this) ? LambdaCache.encodeChanged(2, 4) : LambdaCache.encodeChanged(1, 4));
        ComposableBlock function = this.block;
        Checks.checkArity(6, function);
        Object result = ((ComposableFunction6) function).invokeSix(obj, obj2, obj3, obj4, composerImpl, changedFlags);
        RecomposeScope recomposeScopeEndRestartGroup = composerImpl.updateScope();
        if (recomposeScopeEndRestartGroup != null) {
            recomposeScopeEndRestartGroup.block = new FourArgRestartLambda(this, obj, obj2, obj3, obj4, changed, 4);
        }
        return result;
    }

    public final void recordScope(Composer composer) {
        // The current scope is flagged with bit 1 before any bookkeeping, even when it is already
        // recorded.
        if (this.shouldTrack) {
            RecomposeScope recomposeScopeCurrentScope = ((ComposerImpl) composer).currentScope();
            if (recomposeScopeCurrentScope != null) {
                recomposeScopeCurrentScope.flags |= 1;
                RecomposeScope recomposeScope = this.recomposeScope;
                // A second scope is queued only when the primary one is still valid and is a
                // different scope with a different anchor; otherwise the primary is simply
                // replaced.
                if (recomposeScope != null && recomposeScope.isValid() && recomposeScope != recomposeScopeCurrentScope && !ObjectsUtil.equal(recomposeScope.anchor, recomposeScopeCurrentScope.anchor)) {
                    ArrayList arrayList = this.scopeQueue;
                    if (arrayList == null) {
                        arrayList = new ArrayList();
                        // A new list starts with the current scope and returns at once, so no
                        // search is needed.
                        arrayList.add(recomposeScopeCurrentScope);
                        this.scopeQueue = arrayList;
                        return;
                    }
                    int size = arrayList.size();
                    for (int i = 0; i < size; i++) {
                        RecomposeScope recomposeScope3 = (RecomposeScope) arrayList.get(i);
                        // Reuse a slot whose scope is gone, invalid or equivalent to the current one
                        if (recomposeScope3 == null || !recomposeScope3.isValid() || recomposeScope3 == recomposeScopeCurrentScope || ObjectsUtil.equal(recomposeScope3.anchor, recomposeScopeCurrentScope.anchor)) {
                            arrayList.set(i, recomposeScopeCurrentScope);
                            return;
                        }
                    }
                    // No reusable entry was found, so the list grows by one.
                    arrayList.add(recomposeScopeCurrentScope);
                    return;
                }
                this.recomposeScope = recomposeScopeCurrentScope;
            }
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return invokeNoArgs((Composer) obj, ((Number) obj2).intValue());
    }
}
