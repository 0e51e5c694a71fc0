package unnamed;

import java.util.regex.Pattern;

public final class CssParser {
    public final StringBuilder buffer = new StringBuilder();
    /**
     * Group 1 captures the text between the quotes of a [voice="..."] tag, and that text may be
     * empty.
     */
    public static final Pattern VOICE_TAG_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    /**
     * Matches a whole length such as "1.5em", ".5px" or "12%": group 1 is the number and group 2
     * the unit.
     */
    public static final Pattern LENGTH_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
    public final ByteReader tokenizer = new ByteReader();

    public static String readIdentifier(ByteReader reader, StringBuilder out) {
        // Clears the caller's builder first, so the result holds only this call's characters.
        out.setLength(0);
        int startPos = reader.position;
        int endPos = reader.limit;
        boolean done = false;
        while (startPos < endPos && !done) {
            char c = (char) reader.data[startPos];
            if ((c >= 'A' && c <= 'Z') || ((c >= 'a' && c <= 'z') || ((c >= '0' && c <= '9') || c == '#' || c == '-' || c == '.' || c == '_'))) {
                startPos++;
                out.append(c);
            } else {
                done = true;
            }
        }
        // The reader moves only after the scan. For "h1.title {" the result is "h1.title" and the
        // reader stops on the space.
        reader.skipBytes(startPos - reader.position);
        return out.toString();
    }

    public static String readIdentifierOrChar(ByteReader reader, StringBuilder out) {
        skipWhitespaceAndComments(reader);
        // Returns null only at end of input, after whitespace and comments are gone.
        if (reader.bytesLeft() == 0) {
            return null;
        }
        String identifier = readIdentifier(reader, out);
        if (!identifier.isEmpty()) {
            return identifier;
        }
        // No identifier character is here, so one byte is consumed as a one-character token such
        // as "{" or ":".
        return String.valueOf((char) reader.readUnsignedByte());
    }

    public static void skipWhitespaceAndComments(ByteReader reader) {
        boolean inComment;
        int len;
        inComment = true;
        while (reader.bytesLeft() > 0 && inComment) {
            char peekUnsignedByte = (char) reader.data[reader.position];
            if (peekUnsignedByte == '\t' || peekUnsignedByte == '\n' || peekUnsignedByte == '\f' || peekUnsignedByte == '\r' || peekUnsignedByte == ' ') {
                reader.skipBytes(1);
            } else {
                int pos = reader.position;
                int limit = reader.limit;
                inComment = false;
                if (pos + 2 <= limit && reader.data[pos] == 47 && reader.data[pos + 1] == 42) {
                    // Skip past the closing "*/", or to the end if the comment is unterminated
                    int end = limit;
                    int i = pos + 2;
                    while (i + 1 < end) {
                        if ((char) reader.data[i] == '*' && (char) reader.data[i + 1] == '/') {
                            i += 2;
                            end = i;
                        } else {
                            i++;
                        }
                    }
                    len = end - reader.position;
                    reader.skipBytes(len);
                    inComment = true;
                }
            }
        }
    }
}
