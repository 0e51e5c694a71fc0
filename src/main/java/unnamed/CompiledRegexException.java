/*
 * Passes index, reason and pattern unchanged to RegexSyntaxException.
 */
package unnamed;

public final class CompiledRegexException extends RegexSyntaxException {
    public CompiledRegexException(int index, String reason, CharSequence pattern) {
        super(index, reason, pattern);
    }
}
