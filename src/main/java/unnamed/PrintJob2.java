/*
 * Captures every argument of one PrintJobScreen.show call and replays it each time invoke runs
 * with a composer. The constructor only stores values. invoke casts its first argument to m52,
 * derives two flag values from widthHint and heightHint through Flags.updateFlags, passes
 * everything else through unchanged in the same order, and returns iab.a. Every captured field is
 * final, so each replay uses the same job settings, callbacks and retryCount.
 */
package unnamed;

import com.norvilor.photobooth.domain.printer.PrintInsetPolicy;
import com.norvilor.photobooth.domain.printer.PrintOutputIntent;
import com.norvilor.photobooth.domain.printer.PrinterCapabilities;

public final class PrintJob2 implements op4 {
    /**
     * The yo4 and ap4 fields go to PrintJobScreen.show in the positions they were given; nothing
     * in this class calls them.
     */
    public final yo4 startCallback;
    public final ap4 ticketProvider;
    public final String jobName;
    public final PrintOutputIntent outputIntent;
    public final boolean isDuplex;
    public final String mediaName;
    public final String paperSize;
    public final float scale;
    public final int copies;
    public final int pages;
    public final String colorMode;
    public final PrinterCapabilities capabilities;
    public final String finishing;
    public final PrintInsetPolicy.Applied insetPolicy;
    public final boolean collate;
    public final boolean autoRotate;
    public final PrintPaymentState tray;
    public final String quality;
    public final ap4 successCallback;
    public final yo4 startAction;
    public final yo4 pauseAction;
    public final yo4 resumeAction;
    public final ap4 errorCallback;
    public final yo4 cancelAction;
    public final ap4 progressCallback;
    public final yo4 finishAction;
    /**
     * widthHint and heightHint are not passed directly: they become the two flag arguments of
     * show, and retryCount follows them as the last argument.
     */
    public final int widthHint;
    public final int heightHint;
    public final int retryCount;

    public PrintJob2(yo4 startCallback, ap4 ticketProvider, String jobName, PrintOutputIntent outputIntent, boolean isDuplex, String mediaName, String paperSize, float scale, int copies, int pages, String colorMode, PrinterCapabilities capabilities, String finishing, PrintInsetPolicy.Applied insetPolicy, boolean collate, boolean autoRotate, PrintPaymentState tray, String quality, ap4 successCallback, yo4 startAction, yo4 pauseAction, yo4 resumeAction, ap4 errorCallback, yo4 cancelAction, ap4 progressCallback, yo4 finishAction, int widthHint, int heightHint, int retryCount) {
        this.startCallback = startCallback;
        this.ticketProvider = ticketProvider;
        this.jobName = jobName;
        this.outputIntent = outputIntent;
        this.isDuplex = isDuplex;
        this.mediaName = mediaName;
        this.paperSize = paperSize;
        this.scale = scale;
        this.copies = copies;
        this.pages = pages;
        this.colorMode = colorMode;
        this.capabilities = capabilities;
        this.finishing = finishing;
        this.insetPolicy = insetPolicy;
        this.collate = collate;
        this.autoRotate = autoRotate;
        this.tray = tray;
        this.quality = quality;
        this.successCallback = successCallback;
        this.startAction = startAction;
        this.pauseAction = pauseAction;
        this.resumeAction = resumeAction;
        this.errorCallback = errorCallback;
        this.cancelAction = cancelAction;
        this.progressCallback = progressCallback;
        this.finishAction = finishAction;
        this.widthHint = widthHint;
        this.heightHint = heightHint;
        this.retryCount = retryCount;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        // A first argument that is not an m52 fails here with ClassCastException.
        m52 composer = (m52) composerArg;
        ((Integer) changed).getClass();
        // The lowest bit is forced on before conversion, so a widthHint of 6 goes in as 7 and one
        // of 7 stays 7.
        int changedFlags = Flags.updateFlags(this.widthHint | 1);
        // heightHint goes in as it is, without the forced bit.
        int extraFlags = Flags.updateFlags(this.heightHint);
        // The composer goes between finishAction and the two flag values, matching the parameter
        // order of show.
        PrintJobScreen.show(this.startCallback, this.ticketProvider, this.jobName, this.outputIntent, this.isDuplex, this.mediaName, this.paperSize, this.scale, this.copies, this.pages, this.colorMode, this.capabilities, this.finishing, this.insetPolicy, this.collate, this.autoRotate, this.tray, this.quality, this.successCallback, this.startAction, this.pauseAction, this.resumeAction, this.errorCallback, this.cancelAction, this.progressCallback, this.finishAction, composer, changedFlags, extraFlags, this.retryCount);
        return iab.a;
    }
}
