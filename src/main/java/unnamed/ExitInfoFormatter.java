/*
 * Turns one ApplicationExitInfo into a single readable line. The line holds a leading dash, the
 * timestamp in the supplied date format, the numeric reason with its name, and the exit status
 * with a signal name when one applies. It ends with the importance and a level name, PSS and RSS
 * in kB, and a quoted description when that has text. The argument to invoke must be an
 * ApplicationExitInfo, or the cast fails.
 */
package unnamed;

import android.app.ApplicationExitInfo;

import java.text.SimpleDateFormat;
import java.util.Date;
import kotlin.jvm.functions.Function1;

public final class ExitInfoFormatter implements Function1 {
    public final SimpleDateFormat formatter;

    public ExitInfoFormatter(SimpleDateFormat simpleDateFormat) {
        this.formatter = simpleDateFormat;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        String reasonName;
        String signalName;
        ApplicationExitInfo applicationExitInfo = (ApplicationExitInfo) obj;
        StringBuilder sb = new StringBuilder("- " + this.formatter.format(new Date(applicationExitInfo.getTimestamp())) + " ");
        int reason = applicationExitInfo.getReason();
        // The codes match the ApplicationExitInfo reason constants. Any code not listed, such as 1
        // or 10, prints OTHER; for example, 6 gives reason=6(ANR).
        reasonName = reason != 2 ? reason != 3 ? reason != 4 ? reason != 5 ? reason != 6 ? reason != 9 ? "OTHER" : "EXCESSIVE_RESOURCE" : "ANR" : "CRASH_NATIVE" : "CRASH_JAVA" : "LOW_MEMORY" : "SIGNALED";
        sb.append("reason=" + applicationExitInfo.getReason() + "(" + reasonName + ") ");
        sb.append("status=" + applicationExitInfo.getStatus());
        int reasonCode = applicationExitInfo.getReason();
        int status = applicationExitInfo.getStatus();
        if (reasonCode == 5 || reasonCode == 2) {
            // Only crashes and signals carry a signal number in the status
            switch (status) {
                case 4:
                    signalName = "SIGILL";
                    break;
                case 6:
                    signalName = "SIGABRT";
                    break;
                case 7:
                    signalName = "SIGBUS";
                    break;
                case 8:
                    signalName = "SIGFPE";
                    break;
                case 9:
                    signalName = "SIGKILL";
                    break;
                case 11:
                    signalName = "SIGSEGV";
                    break;
                default:
                    signalName = null;
                    break;
            }
            if (signalName != null) {
                // The signal name is appended straight after the status digits with no space, as
                // in status=11(SIGSEGV). A status number not listed adds nothing.
                sb.append("(" + signalName + ")");
            }
        }
        int importance = applicationExitInfo.getImportance();
        int importanceLevel = applicationExitInfo.getImportance();
        // Each name covers every value up to its bound. So 150 prints VISIBLE, 230 prints
        // PERCEPTIBLE, and anything above 400 prints GONE.
        sb.append(" importance=" + importance + "(" + (importanceLevel <= 100 ? "FOREGROUND" : importanceLevel <= 125 ? "FG_SERVICE" : importanceLevel <= 200 ? "VISIBLE" : importanceLevel <= 230 ? "PERCEPTIBLE" : importanceLevel <= 300 ? "SERVICE" : importanceLevel <= 400 ? "CACHED" : "GONE") + ") ");
        sb.append(new StringBuilder("pss=").append(applicationExitInfo.getPss()).append("kB rss=").append(applicationExitInfo.getRss()).append("kB").toString());
        String description = applicationExitInfo.getDescription();
        if (description != null) {
            // A blank description is treated like null, so desc= appears only when there is
            // non-blank text.
            if (StringUtils.isBlank(description)) {
                description = null;
            }
            String shownDescription = description;
            if (shownDescription != null) {
                sb.append(" desc=\"" + shownDescription + "\"");
            }
        }
        return sb.toString();
    }
}
