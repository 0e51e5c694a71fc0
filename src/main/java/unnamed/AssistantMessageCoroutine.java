/*
 * Runs a six-argument transform as a coroutine body that finishes without suspending. transform
 * casts its arguments, stores them in a fresh instance's fields, and calls invokeSuspend at once.
 * invokeSuspend reads the fields back and returns either a ReconnectPolicy or null.
 */
package unnamed;

/**
 * Builds a reply entry when the role is "assistant" and the text is not blank.
 */
public final class AssistantMessageCoroutine extends lma implements CombineTransform {
    public String role;
    public String content;
    public int tokenCount;
    public String text;
    public String id;

    public AssistantMessageCoroutine(Continuation2 $completion) {
        // The arity of six passed to the base class matches the six parameters of transform, the
        // last being the completion.
        super(6, $completion);
    }

    @Override
    public final Object invokeSuspend(Object result2) {
        String role = this.role;
        String content = this.content;
        int tokenCount = this.tokenCount;
        String text = this.text;
        String id = this.id;
        uc2 suspended = uc2.COROUTINE_SUSPENDED;
        zdc.f(result2);
        if (ObjectsUtil.areEqual(role, "assistant") && !bca.R(text)) {
            // The constructor gets the values in a different order from the fields: tokenCount,
            // id, the constant 1, content, then text.
            return new ReconnectPolicy(tokenCount, id, 1, content, text);
        }

        return null;
    }

    @Override
    public final Object transform(Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
        String role = (String) p1;
        String content = (String) p2;
        // Any Number is accepted and narrowed to int, so a long value above the int range would be
        // truncated.
        int tokenCount = ((Number) p3).intValue();
        String text = (String) p4;
        String id = (String) p5;
        Continuation2 completion = (Continuation2) p6;
        AssistantMessageCoroutine coroutine = new AssistantMessageCoroutine(completion);
        coroutine.role = role;
        coroutine.content = content;
        coroutine.tokenCount = tokenCount;
        coroutine.text = text;
        coroutine.id = id;
        // UnitValue is passed as the resume value because the body has nothing to resume from.
        return coroutine.invokeSuspend(UnitValue.INSTANCE);
    }
}
