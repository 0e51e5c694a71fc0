/*
 * Holds one immutable snapshot of a frame catalog screen: the loaded items and categories, the
 * selected category, a revision string, paging cursor, three loading flags, the id being saved, a
 * map of saved frame ids, an error message and a cache flag. copy$default produces the next
 * snapshot by merging a bitmask-selected subset of new values into an existing one, so callers
 * change a few fields and keep the rest. equals, hashCode and toString all cover the thirteen
 * fields in constructor order, which keeps equal snapshots interchangeable as keys or for change
 * detection.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class FrameCatalogUiState {
    /**
     * items, categories and savedFrameIds are required non-null. The String fields and booleans
     * carry no constructor check.
     */
    public final List items;
    public final List categories;
    public final String selectedCategory;
    /**
     * Treated as required even though the constructor does not check it: copy$default rejects a
     * null revision, and equals and hashCode dereference it without a null guard.
     */
    public final String revision;
    public final String authToken;
    public final boolean isLoading;
    public final boolean isRefreshing;
    public final boolean isLoadingMore;
    public final String savingCatalogId;
    public final Map savedFrameIds;
    public final String nextCursor;
    public final String error;
    public final boolean fromCache;

    public FrameCatalogUiState(List items, List categories, String selectedCategory, String revision, String authToken, boolean isLoading, boolean isRefreshing, boolean isLoadingMore, String savingCatalogId, Map savedFrameIds, String nextCursor, String error, boolean fromCache) {
        // getClass() serves as the null check, so a null items, categories or savedFrameIds throws
        // NullPointerException before any field is assigned.
        items.getClass();
        categories.getClass();
        savedFrameIds.getClass();
        this.items = items;
        this.categories = categories;
        this.selectedCategory = selectedCategory;
        this.revision = revision;
        this.authToken = authToken;
        this.isLoading = isLoading;
        this.isRefreshing = isRefreshing;
        this.isLoadingMore = isLoadingMore;
        this.savingCatalogId = savingCatalogId;
        this.savedFrameIds = savedFrameIds;
        this.nextCursor = nextCursor;
        this.error = error;
        this.fromCache = fromCache;
    }

    /**
     * Bit (1 << n) of mask stands for the n-th value parameter in constructor order (items is bit
     * 0, fromCache is bit 12). A set bit keeps the old value from state and ignores the argument.
     * Example: to change only isLoading, pass mask 8191 - 32 = 8159; every argument except
     * isLoading is then ignored.
     */
    public static FrameCatalogUiState copy$default(FrameCatalogUiState state, List items, List categories, String selectedCategory, String revision, String authToken, boolean isLoading, boolean isRefreshing, boolean isLoadingMore, String savingCatalogId, Map savedFrameIds, String nextCursor, String error, boolean fromCache, int mask) {
        List newItems = (mask & 1) != 0 ? state.items : items;
        List newCategories = (mask & 2) != 0 ? state.categories : categories;
        String newSelectedCategory = (mask & 4) != 0 ? state.selectedCategory : selectedCategory;
        String newRevision = (mask & 8) != 0 ? state.revision : revision;
        String newAuthToken = (mask & 16) != 0 ? state.authToken : authToken;
        boolean newIsLoading = (mask & 32) != 0 ? state.isLoading : isLoading;
        boolean newIsRefreshing = (mask & 64) != 0 ? state.isRefreshing : isRefreshing;
        boolean newIsLoadingMore = (mask & 128) != 0 ? state.isLoadingMore : isLoadingMore;
        String newSavingCatalogId = (mask & 256) != 0 ? state.savingCatalogId : savingCatalogId;
        Map newSavedFrameIds = (mask & 512) != 0 ? state.savedFrameIds : savedFrameIds;
        String newNextCursor = (mask & 1024) != 0 ? state.nextCursor : nextCursor;
        String newError = (mask & 2048) != 0 ? state.error : error;
        boolean newFromCache = (mask & 4096) != 0 ? state.fromCache : fromCache;
        // The checks run after merging, so they validate the resulting values whichever source
        // each came from, and a null revision from either source throws here.
        state.getClass();
        newItems.getClass();
        newCategories.getClass();
        newRevision.getClass();
        newSavedFrameIds.getClass();
        return new FrameCatalogUiState(newItems, newCategories, newSelectedCategory, newRevision, newAuthToken, newIsLoading, newIsRefreshing, newIsLoadingMore, newSavingCatalogId, newSavedFrameIds, newNextCursor, newError, newFromCache);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FrameCatalogUiState)) {
            return false;
        }
        FrameCatalogUiState other = (FrameCatalogUiState) obj;
        // Fields are compared in declaration order and the check stops at the first difference.
        // revision uses equals directly, the booleans use ==, and the rest use null-tolerant
        // comparison.
        return ObjectsUtil.areEqual(this.items, other.items) && ObjectsUtil.areEqual(this.categories, other.categories) && ObjectsUtil.areEqual(this.selectedCategory, other.selectedCategory) && this.revision.equals(other.revision) && ObjectsUtil.areEqual(this.authToken, other.authToken) && this.isLoading == other.isLoading && this.isRefreshing == other.isRefreshing && this.isLoadingMore == other.isLoadingMore && ObjectsUtil.areEqual(this.savingCatalogId, other.savingCatalogId) && ObjectsUtil.areEqual(this.savedFrameIds, other.savedFrameIds) && ObjectsUtil.areEqual(this.nextCursor, other.nextCursor) && ObjectsUtil.areEqual(this.error, other.error) && this.fromCache == other.fromCache;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order, starting from items and adding fromCache last.
        // Each nullable String contributes 0 when null, and the inline steps multiply the running
        // total by 31 before the next field is added.
        int listHash = CollectionHashing.hashList(this.categories, this.items.hashCode() * 31, 31);
        String str = this.selectedCategory;
        int revisionHash = HashCombiner.hashString((listHash + (str == null ? 0 : str.hashCode())) * 31, 31, this.revision);
        String str2 = this.authToken;
        int flagsHash = DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean(DataClassHelpers.hashBoolean((revisionHash + (str2 == null ? 0 : str2.hashCode())) * 31, 31, this.isLoading), 31, this.isRefreshing), 31, this.isLoadingMore);
        String str3 = this.savingCatalogId;
        int mapHash = HashCombiner.hashMap(this.savedFrameIds, (flagsHash + (str3 == null ? 0 : str3.hashCode())) * 31, 31);
        String str4 = this.nextCursor;
        // nextCursor and error are folded inline rather than through a helper. Their null-to-0
        // rule matches the other nullable strings.
        int hashCode = (mapHash + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.error;
        return Boolean.hashCode(this.fromCache) + ((hashCode + (str5 != null ? str5.hashCode() : 0)) * 31);
    }

    @Override
    public final String toString() {
        // Prints every field as name=value in constructor order, authToken included, and closes
        // with ")".
        StringBuilder sb = new StringBuilder("FrameCatalogUiState(items=");
        sb.append(this.items);
        sb.append(", categories=");
        sb.append(this.categories);
        sb.append(", selectedCategory=");
        sb.append(this.selectedCategory);
        sb.append(", revision=");
        sb.append(this.revision);
        sb.append(", authToken=");
        sb.append(this.authToken);
        sb.append(", isLoading=");
        sb.append(this.isLoading);
        sb.append(", isRefreshing=");
        sb.append(this.isRefreshing);
        sb.append(", isLoadingMore=");
        sb.append(this.isLoadingMore);
        sb.append(", savingCatalogId=");
        sb.append(this.savingCatalogId);
        sb.append(", savedFrameIds=");
        sb.append(this.savedFrameIds);
        sb.append(", nextCursor=");
        sb.append(this.nextCursor);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", fromCache=");
        return StringBuilderHelpers.appendAndFinish(sb, this.fromCache, ")");
    }
}
