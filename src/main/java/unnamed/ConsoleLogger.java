/*
 * Line printer chosen once at class load: INSTANCE is an AndroidConsoleLogger when the
 * android.os.Build class can be loaded, and a plain ConsoleLogger otherwise.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public class ConsoleLogger {

    public void printLine(String line) {
        System.out.println(line);
    }

    public String getLineSeparator() {
        return System.lineSeparator();
    }

    public void printError(String line) {
        System.out.println(line);
    }

    public Map getValues() {
        // Returns the shared immutable empty map from Collections.
        return Collections.EMPTY_MAP;
    }

    static {
        ConsoleLogger logger;
        try {
            // Used only as a probe: a ClassNotFoundException here selects the plain logger.
            Class.forName("android.os.Build");
            logger = new AndroidConsoleLogger();
        } catch (ClassNotFoundException e) {
            logger = new ConsoleLogger();
        }

        INSTANCE = logger;
    }

    public static final ConsoleLogger INSTANCE;
}
