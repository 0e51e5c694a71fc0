package unnamed;

import java.util.ArrayList;
import java.util.regex.Pattern;

public final class TemplateParser
{
    // Matches a "{name}" placeholder and captures the text between the braces.
    public static final Pattern PLACEHOLDER_PATTERN;
    public String template;
    public ArrayList placeholders;
    
    static {
        // In "{a{b}}" only "{b}" matches, and "{}" captures an empty name.
        PLACEHOLDER_PATTERN = Pattern.compile("\\{([^{}]*)\\}");
    }
}
