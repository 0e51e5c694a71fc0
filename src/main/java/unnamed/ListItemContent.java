/*
 * Supplies the per-item content for a lazy list or grid, and mode picks one of three renderings:
 * mode 0 draws a frame catalog card, mode 1 a photographer group card, and every other mode an
 * upload queue row. Each branch casts the four generic arguments to scope, index, composer and
 * change flags, and builds dirty bits from them. It then either skips to the group end or fetches
 * the element of items at the index and calls that row's composable. Click callbacks are kept as
 * remembered values, so a card gets the same callback instance until its handler or item changes.
 * The type of extra and state depends on mode, and each is cast where it is used.
 */
package unnamed;

import com.norvilor.photobooth.data.database.PhotographerGroupRow;
import com.norvilor.photobooth.data.model.FrameCatalogItem;

import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ListItemContent implements ComposableContent {

    /**
     * 0 selects the frame card branch and 1 the group card branch; any other value, including the
     * 2 set by the second constructor, falls to the upload queue row.
     */
    public final int mode;
    public final State state;
    /**
     * Holds the preview handler in mode 0, the secondary action handler in mode 1 and the set of
     * selected session ids otherwise; a value that does not fit the mode fails at the cast in
     * invoke.
     */
    public final Object extra;
    public final ItemHandler onSelect;
    public final List items;

    /**
     * onPreview is stored as extra, and the default branch casts extra to Set, so with this
     * constructor mode must be 0 or 1.
     */
    public ListItemContent(final List items, final ItemHandler onSelect, final ItemHandler onPreview, final State state, final int mode) {
        this.mode = mode;
        this.items = items;
        this.onSelect = onSelect;
        this.extra = onPreview;
        this.state = state;
    }

    /**
     * Always takes the upload queue branch: selectedGroups is tested for each row's sessionUuid,
     * and expandedGroups is captured by the expand callback.
     */
    public ListItemContent(List items, Set selectedGroups, ItemHandler onToggle, MutableState expandedGroups) {
        this.mode = 2;
        this.items = items;
        this.extra = selectedGroups;
        this.onSelect = onToggle;
        this.state = expandedGroups;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        final int mode = this.mode;
        final ItemHandler onSelect = this.onSelect;
        final UnitValue unit = UnitValue.INSTANCE;
        final State state = this.state;
        final Object extra = this.extra;
        final List items = this.items;
        // Each argument has its own change bits: 4 for the scope (32 for the index) means changed,
        // and 2 (16) means same.
        final int changedBit = 4;
        final EmptyMarker empty = ComposerEmpty.EMPTY;
        switch (mode) {
            default: {
                final ListItemScope itemScope = (ListItemScope) scope;
                final int itemIndex = ((Number) index).intValue();
                final Composer itemComposer = (Composer) composer;
                final int changedFlags = ((Number) changed).intValue();
                int dirty;
                // Bits 0x6 belong to the scope argument, and the composer is asked only when the
                // caller left them clear, so a verdict the caller already supplied is kept.
                if ((changedFlags & 0x6) == 0x0) {
                    dirty = changedFlags | (!((ComposerImpl) itemComposer).changed(itemScope) ? 2 : changedBit);
                }
                else {
                    dirty = changedFlags;
                }
                // The same rule applies to the index in bits 0x30: 32 when it changed, 16 when it
                // is equal.
                if ((changedFlags & 0x30) == 0x0) {
                    dirty |= ((ComposerImpl) itemComposer).changed(itemIndex) ? 32 : 16;
                }
                // Composing is needed unless the masked bits equal 0x92, meaning scope same (2),
                // index same (16), bit 0x80 set by the caller and bit 0 clear. For example, a
                // changed scope leaves 4 instead of 2, the masked value becomes 0x90, and the item
                // is composed.
                final boolean shouldCompose = (dirty & 0x93) != 0x92;
                final int skipFlag = dirty & 0x1;
                final ComposerImpl composerImpl = (ComposerImpl) itemComposer;
                if (composerImpl.W(skipFlag, shouldCompose)) {
                    // The index comes from the lazy layout and must lie within items; the element
                    // is cast to this branch's row type.
                    final UploadQueueItem uploadQueueItem = (UploadQueueItem) items.get(itemIndex);
                    composerImpl.startReplaceGroup(-1994313434);
                    // The row counts as selected when its session id is in the set held in extra.
                    final boolean contains = ((Set) extra).contains(uploadQueueItem.sessionUuid);
                    // The toggle callback is rebuilt only when onSelect or the item instance
                    // changes, or on first composition while the slot still holds the empty
                    // marker; otherwise the stored instance is reused.
                    boolean inputsChanged = composerImpl.changed(onSelect) | composerImpl.changedInstance(uploadQueueItem);
                    Object remembered = composerImpl.rememberedValue();
                    if (inputsChanged || remembered == empty) {
                        remembered = new QueueItemCallback(onSelect, 1, uploadQueueItem);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    final Function0 onToggle = (Function0) remembered;
                    final boolean itemChanged = composerImpl.changedInstance(uploadQueueItem);
                    // Remembered values are read in slot order, so this second read returns the
                    // expand callback, and the two remember steps must keep this order.
                    Object rememberedExpand = composerImpl.rememberedValue();
                    if (itemChanged || rememberedExpand == empty) {
                        // Keyed only on the item instance; the state object is captured when the
                        // callback is created and is not compared.
                        rememberedExpand = new QueueItemCallback(uploadQueueItem, 2, (MutableState) state);
                        composerImpl.updateRememberedValue(rememberedExpand);
                    }
                    UploadQueueUi.UploadQueueRow(uploadQueueItem, contains, onToggle, (Function0) rememberedExpand, composerImpl, 0);
                    composerImpl.end(false);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 0: {
                final GridItemScope gridScope = (GridItemScope) scope;
                final int itemIndex = ((Number) index).intValue();
                final Composer itemComposer = (Composer) composer;
                final int changedFlags = ((Number) changed).intValue();
                // In this branch extra is the preview handler and state holds a
                // FrameCatalogUiState, read three times below.
                final ItemHandler onPreview = (ItemHandler) extra;
                final State uiState = (MutableState) state;
                int dirty;
                if ((changedFlags & 0x6) == 0x0) {
                    dirty = changedFlags | (!((ComposerImpl) itemComposer).changed(gridScope) ? 2 : changedBit);
                }
                else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 0x30) == 0x0) {
                    dirty |= ((ComposerImpl) itemComposer).changed(itemIndex) ? 32 : 16;
                }
                final boolean shouldCompose = (dirty & 0x93) != 0x92;
                final int skipFlag = dirty & 0x1;
                final ComposerImpl composerImpl = (ComposerImpl) itemComposer;
                if (composerImpl.W(skipFlag, shouldCompose)) {
                    final FrameCatalogItem frameCatalogItem = (FrameCatalogItem) items.get(itemIndex);
                    composerImpl.startReplaceGroup(-1171905961);
                    final String authToken = ((FrameCatalogUiState) uiState.getValue()).authToken;
                    // Progress is keyed by id and version joined with a colon, so id 7 at version
                    // 2 looks up "7:2"; a missing entry gives null.
                    final Integer progress = (Integer) ((FrameCatalogUiState) uiState.getValue()).progressByKey
                            .get(frameCatalogItem.getId() + ":" + frameCatalogItem.getVersion());
                    // The card is active when the UI state's active frame id matches this item's
                    // id.
                    final boolean isActive = ObjectsUtil.areEqual(((FrameCatalogUiState) uiState.getValue()).activeFrameId, frameCatalogItem.getId());
                    // Only the click handler is remembered; onSelect goes to the card as it is.
                    final boolean inputsChanged = composerImpl.changed(onPreview) | composerImpl.changedInstance(frameCatalogItem);
                    Object remembered = composerImpl.rememberedValue();
                    if (inputsChanged || remembered == empty) {
                        remembered = new BoundCallback(onPreview, frameCatalogItem, false, 10);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    final Function0 onClick = (Function0) remembered;
                    final MergeableVisitor fullWidth = BorderColors.fillMaxWidth(Companion.INSTANCE, 1.0f);
                    FrameCards.FrameCard(frameCatalogItem, authToken, progress, isActive, this.onSelect, onClick, fullWidth, true, composerImpl, 14155776);
                    composerImpl.end(false);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                final ListItemScope itemScope = (ListItemScope) scope;
                final int itemIndex = ((Number) index).intValue();
                final Composer itemComposer = (Composer) composer;
                final int changedFlags = ((Number) changed).intValue();
                final ItemHandler onSecondaryAction = (ItemHandler) extra;
                int dirty;
                if ((changedFlags & 0x6) == 0x0) {
                    dirty = changedFlags | (!((ComposerImpl) itemComposer).changed(itemScope) ? 2 : changedBit);
                }
                else {
                    dirty = changedFlags;
                }
                if ((changedFlags & 0x30) == 0x0) {
                    dirty |= ((ComposerImpl) itemComposer).changed(itemIndex) ? 32 : 16;
                }
                final boolean shouldCompose = (dirty & 0x93) != 0x92;
                final int skipFlag = dirty & 0x1;
                final ComposerImpl composerImpl = (ComposerImpl) itemComposer;
                if (composerImpl.W(skipFlag, shouldCompose)) {
                    final PhotographerGroupRow photographerGroupRow = (PhotographerGroupRow) items.get(itemIndex);
                    composerImpl.startReplaceGroup(1105661653);
                    // Entries are looked up in the map held by state under the row's label; a
                    // label with no entry gets the shared empty list instead of null.
                    final List groupEntries = (List) ((Map) state.getValue()).get(photographerGroupRow.getLabel());
                    final List entries = groupEntries == null ? EmptyListHolder.EMPTY : groupEntries;
                    // Unlike the other branches, the row is compared with changed rather than
                    // changedInstance.
                    final boolean selectChanged = composerImpl.changed(onSelect) | composerImpl.changed(photographerGroupRow);
                    Object rememberedSelect = composerImpl.rememberedValue();
                    if (selectChanged || rememberedSelect == empty) {
                        rememberedSelect = new GroupRowCallback(onSelect, photographerGroupRow, 0);
                        composerImpl.updateRememberedValue(rememberedSelect);
                    }
                    final Function0 onRowSelect = (Function0) rememberedSelect;
                    final boolean secondaryChanged = composerImpl.changed(onSecondaryAction) | composerImpl.changed(photographerGroupRow);
                    Object rememberedSecondary = composerImpl.rememberedValue();
                    if (secondaryChanged || rememberedSecondary == empty) {
                        // Built like the select callback, differing only in its handler and the
                        // final argument 1 instead of 0.
                        rememberedSecondary = new GroupRowCallback(onSecondaryAction, photographerGroupRow, 1);
                        composerImpl.updateRememberedValue(rememberedSecondary);
                    }
                    PhotographerGroupCards.GroupCard(photographerGroupRow, entries, onRowSelect, (Function0) rememberedSecondary, composerImpl, 0);
                    composerImpl.end(false);
                }
                else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
