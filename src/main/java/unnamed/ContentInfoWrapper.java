/*
 * Wraps one Object whose type depends on kind. Kind 0 holds a ContentInfo.Builder, which the
 * setters and build use, and kind 1 holds a ContentInfo, which the getters and toString read. Kind
 * 3 holds a remembered false state, and any other kind starts with the empty LogSessionId that
 * setLogSessionId replaces. Calling a method meant for another kind fails with ClassCastException.
 * build turns a builder into a new kind 1 wrapper inside a ValueWrapper2, while
 * offerScrollCaptureTarget separately picks a scroll candidate and reports it as a
 * ScrollCaptureTarget.
 */
package unnamed;

import android.content.ClipData;
import android.graphics.Point;
import android.graphics.Rect;
import android.media.metrics.LogSessionId;
import android.net.Uri;
import android.os.Bundle;
import android.view.ContentInfo;
import android.view.ScrollCaptureTarget;

import java.util.Arrays;
import java.util.function.Consumer;

public final class ContentInfoWrapper implements ContentInfoBuilder, ContentInfoView {

   public final int kind;
   public Object value;

   public ContentInfoWrapper(ClipData clip, int source) {
	   this.kind = 0;
	   this.value = ContentInfoHelper.create(clip, source); 
   }

   public ContentInfoWrapper(ContentInfo contentInfo) {
	   this.kind = 1;
	   // Fails fast with NullPointerException on a null ContentInfo.
	   contentInfo.getClass();
      this.value = contentInfo; 
   }
   
   public ContentInfoWrapper(int kind) {
	   this.kind = kind;
	      switch (kind) {
	         case 3:
	            this.value = RememberedState.of(Boolean.FALSE);
	            break;
	         default:
	            this.value = ThrowHelper.emptyLogSessionId();
	      }
   }

   @Override
   public void setLinkUri2(Uri linkUri) {
	   ((ContentInfo.Builder)this.value).setLinkUri(linkUri);
   }

   @Override
   public int getSource2() {
	   return ((ContentInfo)this.value).getSource();
   }

   @Override
   public ValueWrapper2 build() {
	   return new ValueWrapper2(new ContentInfoWrapper(((ContentInfo.Builder)this.value).build()));
   }

   @Override
   public void setFlags2(int flags) {
	   ((ContentInfo.Builder)this.value).setFlags(flags); 
   }

   public void offerScrollCaptureTarget(ScrollTargetView view, AutofillTreeUpdater updater, ic2 context, final Consumer callback) {
      yw6 candidates = new yw6(0, new tc9[16]);
      // Each node visited in the new session is wired through the method reference to add on
      // candidates.
      CollectionHelper.visit(updater.createSession(), 0, new MethodRefAdapter(1, candidates, yw6.class, "add", "add(Ljava/lang/Object;)Z", 8, 1));
      SortComparator comparator = j7e.a(new IndexedReader(14), new IndexedReader(15));
      // Only the first c slots of candidates.a are sorted, so unused trailing slots never reach
      // the comparator.
      Arrays.sort(candidates.a, 0, candidates.c, comparator);
      int idx = candidates.c;
      // The last candidate after sorting is the one offered for capture
      tc9 match = (tc9)(idx == 0 ? null : candidates.a[idx - 1]);
      // With no candidates the callback is never called.
      if (match == null) {
         return;
      } else {
         ScrollRange range = match.c;
         CaptureContext ctx = FlowHelper.contextOf(context);
         ScrollCaptureCallbackImpl captureCallback = new ScrollCaptureCallbackImpl(match.a, range, ctx, this, view);
         p37 nodeCoord = match.d;
         FloatBounds bounds = CoordinatorLookup.find(nodeCoord).L(nodeCoord, true);
         Rect rect = DarkModeIconHolder.toRect(RectConverter.round(bounds));
         long topLeft = range.topLeft();
         // topLeft packs x in the high 32 bits and y in the low 32; for (5L << 32) | 7 this yields
         // Point(5, 7).
         Point position = new Point((int)(topLeft >> 32), (int)(topLeft & -1L));
         ScrollCaptureTarget target = new ScrollCaptureTarget(view, rect, position, captureCallback);
         target.setScrollBounds(DarkModeIconHolder.toRect(range));
         callback.accept(target);
      }
   }

   public void setLogSessionId(LogSessionId logSessionId) {
	   // The current value is compared with the empty LogSessionId, and that result goes to b8e.n
	   // before the new id is stored.
	   b8e.n(((LogSessionId)this.value).equals(ThrowHelper.emptyLogSessionId()));
	   this.value = logSessionId;
   }

   @Override
   public int getFlags2() {
	   return ((ContentInfo)this.value).getFlags();
   }

   @Override
   public ClipData getClip2() {
	   return ((ContentInfo)this.value).getClip();
   }

   @Override
   public ContentInfo getContentInfo() {
	   return (ContentInfo)this.value;
   }

   @Override
   public void setExtras(Bundle extras) {
	   ((ContentInfo.Builder)this.value).setExtras(extras);
   }

   @Override
   public String toString() {
      String result;
      switch (this.kind) {
      case 1:
         String infoText = String.valueOf(this.getContentInfo());
         // Capacity covers the 19 characters of prefix and closing brace plus the text, so a
         // 30-character text gives capacity 50 and a 49-character result.
         int capacity = 20 + infoText.length();
         StringBuilder builder = new StringBuilder(capacity);
         builder.append("ContentInfoCompat{");
         builder.append(infoText);
         builder.append("}");
         result = builder.toString();
         break;
      default:
         result = super.toString();
      }

      return result;
   }
}
