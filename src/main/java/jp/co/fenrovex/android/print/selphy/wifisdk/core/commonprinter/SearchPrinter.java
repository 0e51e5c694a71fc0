/*
 * A caller passes one Callback to startSearch, gets onSearchResult for each printer and then
 * onSearchComplete, and may call stopSearch to end the search early.
 */
package jp.co.fenrovex.android.print.selphy.wifisdk.core.commonprinter;

/**
 * A printer search. startSearch reports each printer found and then the end of the search (result
 * 0 when it ran to its end); it returns -1 when the search could not start. stopSearch returns 0
 * when it stopped a running search.
 */
public interface SearchPrinter {
    interface Callback {
        void onSearchResult(Printer printer);

        void onSearchComplete(int result);
    }

    int startSearch(Callback callback);

    int stopSearch();
}
