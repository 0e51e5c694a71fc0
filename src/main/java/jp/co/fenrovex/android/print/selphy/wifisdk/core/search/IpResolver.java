/*
 * addTarget and addModule return this, so a resolver is set up in one chain and resolve is then
 * called. Each search gets its own latch and result slot. The first matching report, or the
 * search's own completion, releases the wait, and the search is stopped before the next one
 * starts.
 */
package jp.co.fenrovex.android.print.selphy.wifisdk.core.search;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import jp.co.fenrovex.android.print.selphy.wifisdk.core.commonprinter.Printer;
import jp.co.fenrovex.android.print.selphy.wifisdk.core.commonprinter.SearchPrinter;

/**
 * Finds the current address of a printer known by its MAC address, by running the added searches
 * one after another until one of them reports a printer with that MAC.
 */
public class IpResolver {
    /**
     * The longest wait per search: a search that never completes costs the full 10 s before the
     * next module runs.
     */
    private static final long SEARCH_WAIT_MS = 10_000L;

    private String mTargetMac;
    private final List<SearchPrinter> mModules = new ArrayList<>();

    public IpResolver addTarget(String macAddress) {
        mTargetMac = macAddress;
        return this;
    }

    public IpResolver addModule(SearchPrinter module) {
        mModules.add(module);
        return this;
    }

    /** Blocks until the printer is found or every search has ended; null when it was not found. */
    public Printer resolve() {
        if (mTargetMac == null) {
            return null;
        }
        for (final SearchPrinter module : mModules) {
            final Printer[] found = new Printer[1];
            final CountDownLatch done = new CountDownLatch(1);
            int started = module.startSearch(new SearchPrinter.Callback() {
                @Override
                public void onSearchResult(Printer printer) {
                    // The MAC match ignores case, and only the first match is kept.
                    if (found[0] == null && mTargetMac.equalsIgnoreCase(printer.getMacAddress())) {
                        found[0] = printer;
                        done.countDown();
                    }
                }

                @Override
                public void onSearchComplete(int result) {
                    done.countDown();
                }
            });
            // A search that cannot start is skipped without waiting.
            if (started == -1) {
                continue;
            }
            try {
                done.await(SEARCH_WAIT_MS, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                // With the interrupt flag restored, every later await throws at once, so the
                // remaining searches are started and stopped without waiting.
                Thread.currentThread().interrupt();
            }
            module.stopSearch();
            if (found[0] != null) {
                return found[0];
            }
        }
        return null;
    }
}
