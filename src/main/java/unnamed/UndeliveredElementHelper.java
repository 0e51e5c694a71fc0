/*
 * Runs an undelivered-element handler and folds any failure into one exception. It also provides
 * ASCII-only helpers for changing and testing letter case.
 */
package unnamed;

public abstract class UndeliveredElementHelper {

    /**
     * Only a handler failure changes the result. With no prior exception, or one whose cause is
     * that same throwable, a new exception wrapping it is returned. Otherwise the throwable is
     * added as suppressed and the prior exception is returned.
     */
    public static final NoWhenBranchException invokeUndeliveredHandler(Function1 function1, Object obj, NoWhenBranchException noWhenBranchException) {
        try {
            function1.invoke(obj);
        } catch (Throwable e) {
            if (noWhenBranchException == null || noWhenBranchException.getCause() == e) {
                return new NoWhenBranchException(StringFormatter2.withPrefix(obj, "Exception in undelivered element handler for "), e);
            }
            ExceptionUtils.addSuppressed(noWhenBranchException, e);
        }
        return noWhenBranchException;
    }

    public static final String capitalizeAscii(String string) {
        string.getClass();
        if (string.length() == 0) {
            return string;
        }
        char charAt = string.charAt(0);
        // '{' follows 'z', so only a first character from a to z is upper-cased; other strings
        // come back unchanged.
        if ('a' <= charAt && charAt < '{') {
            int length = string.length();
            StringBuilder sb = new StringBuilder(length);
            sb.append(Character.toUpperCase(charAt));
            sb.append((CharSequence) string, 1, string.length());
            string = sb.toString();
        }
        return string;
    }

    public static final boolean isUpperCaseAt(int index, String string) {
        char charAt = string.charAt(index);
        // '[' follows 'Z', so only A to Z count. charAt throws for an index outside the string.
        if ('A' <= charAt && charAt < '[') {
            return true;
        }
        return false;
    }

    public static final String toLowerCaseAscii(String string) {
        string.getClass();
        StringBuilder sb = new StringBuilder(string.length());
        int length = string.length();
        for (int i = 0; i < length; i++) {
            char charAt = string.charAt(i);
            // Only A to Z change; for example, "ÄbC" becomes "Äbc".
            if ('A' <= charAt && charAt < '[') {
                charAt = Character.toLowerCase(charAt);
            }
            sb.append(charAt);
        }
        return sb.toString();
    }

    public static final void callOnUndelivered(Function1 function1, Object obj, CoroutineContext coroutineContext) {
        // Passing null means any handler failure yields a fresh exception, which goes to the
        // context's coroutine exception handling. If the handler succeeds, nothing happens.
        NoWhenBranchException exception = invokeUndeliveredHandler(function1, obj, null);
        if (exception != null) {
            CoroutineExceptionHandlers.handleCoroutineException(coroutineContext, exception);
        }
    }
}
