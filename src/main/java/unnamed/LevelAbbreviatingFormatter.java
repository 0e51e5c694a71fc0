/*
 * Formats a log message by replacing the inherited placeholder with a level name, written in full
 * or as one letter depending on verbose.
 */
package unnamed;

public final class LevelAbbreviatingFormatter extends PlaceholderFormatter {
    public final boolean verbose;

    public LevelAbbreviatingFormatter(String prefix, boolean z) {
        super(prefix);
        this.verbose = z;
    }

    @Override
    public final String format(final String message, int level, String str, String str2, long time) {
        final String levelName;
        // levels below 2 and above 6 are written relative to VERBOSE and ERROR
        if (this.verbose) {
            // Example: level 0 gives VERBOSE-2 (2 - 0) and level 8 gives ERROR+2 (8 - 6); the
            // short form gives V-2 and E+2.
            levelName = level != 2
                    ? level != 3
                    ? level != 4 ? level != 5 ? level != 6 ? level < 2 ? "VERBOSE-" + (2 - level) : "ERROR+" + (level - 6) : "ERROR" : "WARN"
                    : "INFO" : "DEBUG" : "VERBOSE";
        } else {
            levelName = level != 2
                    ? level != 3 ? level != 4 ? level != 5 ? level != 6 ? level < 2 ? "V-" + (2 - level) : "E+" + (level - 6) : "E" : "W" : "I" : "D"
                    : "V";
        }
        final String replace = message.replace(this.placeholder, levelName);
        return replace;
    }
}
