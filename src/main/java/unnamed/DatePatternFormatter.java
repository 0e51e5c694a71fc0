/*
 * Formatter that replaces the placeholder inherited from BaseFormatter with a timestamp rendered
 * by the SimpleDateFormat that formatterProvider supplies for the configured pattern. Construction
 * formats the current time once, so a pattern that SimpleDateFormat cannot use surfaces as
 * IllegalArgumentException before the object is ever used.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;

public final class DatePatternFormatter extends BaseFormatter {
    public final String pattern;
    public final FormatterProvider formatterProvider = new FormatterProvider(this);

    public DatePatternFormatter(String value, String pattern) {
        super(value);
        this.pattern = pattern;
        // Fail early if the pattern cannot be used to format a date
        try {
            ((SimpleDateFormat) this.formatterProvider.get()).format(new Date());
        } catch (Exception e) {
            throw new IllegalArgumentException("Bad date pattern: ".concat(this.pattern), e);
        }
    }

    @Override
    public final String format2(String template, int priority, String tag, String message, long timeMillis) {
        // String.replace substitutes every occurrence of the placeholder and uses timeMillis
        // rather than the current time; priority, tag and message do not affect the output.
        return template.replace(this.placeholder, ((SimpleDateFormat) this.formatterProvider.get()).format(new Date(timeMillis)));
    }
}
