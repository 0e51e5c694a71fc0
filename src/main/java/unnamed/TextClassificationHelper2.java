/*
 * Builds text context-menu entries from a cached TextClassification, and remembers the
 * classification helper across recompositions. applyTextClassification reads the helper's cached
 * result under a non-blocking mutex and arranges classification items around the default items. It
 * then lets ClassificationMenu add entries for the text and range. rememberTextClassificationState
 * recreates the helper whenever the context, the classifier context or the key changes.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.textclassifier.TextClassification;

import java.util.ArrayList;
import java.util.List;

public abstract class TextClassificationHelper2 {
   public static final CacheEntry cache;
   public static final PrintStateLambda pool;

   static {
      DefaultValueProvider2 defaultProvider = new DefaultValueProvider2(16);
      // rememberTextClassificationState consumes cache as a composition local to obtain the
      // ClassifierContext.
      cache = new CacheEntry(1, defaultProvider);
      pool = new PrintStateLambda(10);
   }

   public static final void applyTextClassification(ClassifierSink sink, Context context, boolean enabled, CharSequence text, CameraStatus2 range, TextClassificationHelper helper, Function1 addDefaultItems) {
      // Classification items need text, range and helper all present. Otherwise only the default
      // items are added, followed by the menu entries when text and range exist.
      if (text != null && range != null && helper != null) {
         long packedRange = range.packed;
         Object lock = helper.lock;
         ClassificationResult result = null;
         // Only reuse the cached classification when it matches the current text and range
         if (helper.mutex.tryAcquire(null)) {
            ClassificationResult cached = (ClassificationResult)helper.cachedResult.getValue();
            // The cached result is used only when its range and text match the current ones. After
            // the selection moves, a stale result is ignored.
            result = cached == null || !CameraStatus2.sameRange(packedRange, cached.range) || !ObjectsUtil.equalText(text, cached.text) ? null : cached;
            helper.mutex.release(null);
         }

         if (result == null) {
            addDefaultItems.invoke(sink);
         } else {
            ArrayList icons = result.icons;
            TextClassification classification = result.classification;
            boolean noActions = classification.getActions().isEmpty();
            int index = 0;
            // When actions exist, action 0 becomes the first item. Otherwise an item with index -1
            // is added only if there is an icon or a label and also an intent or a click listener.
            if (!noActions) {
               Drawable icon = (Drawable)icons.get(0);
               TextContextMenuTextClassificationItem item = new TextContextMenuTextClassificationItem(lock, classification, 0, icon);
               sink.items.add(item);
            } else if ((classification.getIcon() != null || !TextUtils.isEmpty(classification.getLabel()))
                    && (classification.getIntent() != null || classification.getOnClickListener() != null)) {
               Drawable icon = classification.getIcon();
               TextContextMenuTextClassificationItem item = new TextContextMenuTextClassificationItem(lock, classification, -1, icon);
               sink.items.add(item);
            }

            // The defaults go between the first item and the remaining actions, giving the order:
            // first item, defaults, other actions.
            addDefaultItems.invoke(sink);
            List<RemoteAction> actions = classification.getActions();
            int size = actions.size();

            for (; index < size; index++) {
               RemoteAction action = actions.get(index);
               // Index 0 was already added above. icons is read at the same index as actions.
               if (index > 0) {
                  Drawable icon = (Drawable)icons.get(index);
                  TextContextMenuTextClassificationItem item = new TextContextMenuTextClassificationItem(lock, classification, index, icon);
                  sink.items.add(item);
               }
            }
         }

         // Both paths finish by passing the packed range to ClassificationMenu.
         ClassificationMenu.populate(sink, context, enabled, text, range.packed);
         return;
      }

      addDefaultItems.invoke(sink);
      if (text != null && range != null) {
         ClassificationMenu.populate(sink, context, enabled, text, range.packed);
      }
   }

   public static final TextClassificationHelper rememberTextClassificationState(ClassifierConfig config, ClassifierKey key, Composer composer, int changed) {
      ComposerImpl composerImpl = (ComposerImpl)composer;
      // A group is opened here and closed by endToggleGroup below.
      composerImpl.startGroup(430530635);
      Context context = (Context)composerImpl.consume(AndroidCompositionLocals.LocalContext);
      ClassifierContext classifierContext = (ClassifierContext)composerImpl.consume(cache);
      // The non-short-circuit | makes both changed calls run, so the composer records both values
      // every time.
      boolean inputsChanged = composerImpl.changed(classifierContext) | composerImpl.changed(context);
      // The key counts as changed when changed&48 is 32, or when (changed&112)^48 exceeds 32 and
      // composer.changed(key) reports a change. For example, bits 0 give 48 and consult the
      // composer, while 16 gives 32 and treats the key as unchanged.
      boolean invalid = ((changed & 112 ^ 48) > 32 && composerImpl.changed(key) || (changed & 48) == 32) | inputsChanged;
      Object remembered = composerImpl.rememberedValue();
      // EMPTY means nothing has been remembered yet for this slot, which happens on the first
      // composition.
      if (invalid || remembered == ComposerEmpty.EMPTY) {
         pool.getClass();
         remembered = new TextClassificationHelper(classifierContext, context, config, key);
         composerImpl.updateRememberedValue(remembered);
      }

      TextClassificationHelper helper = (TextClassificationHelper)remembered;
      composerImpl.endToggleGroup(false);
      return helper;
   }
}
