/*
 * Shared static constants built once from the "\n" and "\r\n" separators.
 */
package unnamed;

public abstract class LineSeparators {
    public static final dg7 NEWLINE_SPLITTER = dg7.z("\n");
    public static final dg7 CRLF_SPLITTER = dg7.z("\r\n");
    public static final k6 NEWLINE_PATTERN = new k6("\n");
}
