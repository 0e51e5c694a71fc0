/*
 * A checked exception that keeps its message and, in the constructor, parses an int code out of
 * that message.
 */
package unnamed;

import java.util.regex.Matcher;

public final class ParsedErrorException extends Exception {

   /**
    * Group 1 captures the digits inside a literal pair of parentheses. For "failed (42) (7)" the
    * code becomes 42.
    */
   public static final CompiledPattern PATTERN = new CompiledPattern("\\((\\d+)\\)");

   public final int code;

   public ParsedErrorException(String message) {
      super(message);
      // the first parenthesized number in the message, 1 when there is none
      RegexMatch match = getMatchAt(message);
      int parsed = 1;
      if (match != null) {
         String group = (String) ListUtils2.getOrNull(1, match.groups());
         // A null group or text the parser rejects leaves parsed at 1.
         if (group != null) {
            Integer value = IntParser.parse(group);
            if (value != null) {
               parsed = value;
            }
         }
      }
      code = parsed;
   }

   private static RegexMatch getMatchAt(String str) {
      Matcher m = PATTERN.pattern.matcher(str);
      return RegexUtil.find(m, 0, str);
   }

}
