/*
 * One lambda class serves five behaviours, picked by caseIndex, and payload is cast to a different
 * type in each case. Cases 0, 1, 3 and 4 emit composable content: a frame thumbnail loaded from a
 * file, a 4:3 row with a style's label and sample text, a padded tinted icon, and a centered icon
 * box. Case 2 plays a navigation sound for a key event. Any other index resumes a continuation
 * with success or failure.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.view.SoundEffectConstants;

import com.norvilor.photobooth.data.database.FrameEntity;

import java.io.File;

public final class PrintScreenLambda implements BinaryLambda {
  public final int caseIndex;
  public final Object payload;

  public PrintScreenLambda(Object payload, int caseIndex) {
    this.caseIndex = caseIndex;
    this.payload = payload;
  }

  @Override
  public final Object invoke(Object receiver, Object value) {
    ServiceLocatorSupplier nodeFactory;
    ModifierCompanion modifier;
    Object payload;
    UnitValue unitValue;
    int caseIndex = this.caseIndex;
    // The node factory, the modifier companion and Unit are read once here because several cases
    // share them.
    nodeFactory = LayoutNodes.nodeFactory;
    modifier = ModifierCompanion.INSTANCE;

    payload = this.payload;
    unitValue = UnitValue.INSTANCE;

    switch (caseIndex) {

      case 0: {
        Composer composer = (Composer) receiver;
        int changed = ((Number) value).intValue();

        FrameEntity entity = (FrameEntity) payload;
        // shouldRun is false only when the low two bits of changed equal 2 (changed 6 gives 2, so
        // false) and true for 0, 1 or 3. Only bit 0 goes to shouldRecompose along with it.
        boolean shouldRun = (changed & 3) != 2;
        changed &= 1;
        ComposerImpl comp = (ComposerImpl) composer;
        if (comp.shouldRecompose(changed, shouldRun)) {
          // The image request needs a Context, taken from the composition local, and its data is
          // the file at the entity's image path.
          ImageRequestBuilder builder = new ImageRequestBuilder((Context) comp.consume(AndroidCompositionLocals.LocalSecondProvider));
          builder.data = new File(entity.getImagePath());
          builder.setCrossfade(true);
          builder.size(600, 600);
          // Using the path as the memory key ties each cached 600 by 600 image to its frame's
          // file, so the same frame maps to the same key on every recomposition.
          builder.setMemoryKey(entity.getImagePath());
          PhotoBoothScreenKt.LoadAsyncImage(builder.build(), null, BorderColors.DEFAULT, null, ContentScale.Crop, null, 0, comp, 1573296, 4024);
        } else {
          // When no recomposition is needed, the whole group is skipped and nothing new is
          // emitted.
          comp.skipCurrentGroup();
        }

        return unitValue;
      }
      case 1: {
        Composer composer = (Composer) receiver;
        int changed = ((Number) value).intValue();
        boolean shouldRun = (changed & 3) != 2;
        changed &= 1;
        ComposerImpl comp = (ComposerImpl) composer;
        if (comp.shouldRecompose(changed, shouldRun)) {
          Modifier rowModifier = PaddingKt.aspectRatio(BorderColors.DEFAULT, 4.0F, 3.0F);
          ModifierRef verticalAlignment = ComposeDefaults.VERTICAL_BIAS_CENTER;
          StyleItem item = (StyleItem) payload;
          RowMeasurePolicy measurePolicy = RowLayouts.rememberPainter(PainterDefaults.DEFAULT, verticalAlignment, comp, 54);
          int compositionKey = Long.hashCode(comp.compositionKey);
          CompositionRef compositionRef = comp.compositionRef();
          Modifier materialized = LayoutHelper.materialize(comp, rowModifier);
          CompositionLocals.INSTANCE.getClass();

          // A node is created only while the composer is inserting and reused otherwise. The
          // setters that follow then refresh its measure policy, composition ref, key and
          // modifier. endNode must close every node started here, or the group structure breaks.
          comp.startRestartGroup();
          if (comp.inserting) {
            comp.createNode(nodeFactory);
          } else {
            comp.useNode();
          }
          ComposeNodeSetters2.set(comp, ComposeNodeSetters.SetMeasurePolicy, measurePolicy);
          ComposeNodeSetters2.set(comp, ComposeNodeSetters.SetCompositionRef, compositionRef);
          Integer boxedKey = compositionKey;
          ComposeNodeSetters2.set(comp, ComposeNodeSetters.SetCompositionKey, boxedKey);
          ComposeNodeSetters2.commitSettings(comp);
          ComposeNodeSetters2.set(comp, ComposeNodeSetters.SetModifier, materialized);
          String label = item.label;
          CacheEntry styleLocal = LocalContentColor.INSTANCE;
          // The label uses the typography's title style with font variations resolved from the
          // item's font family. The text below it uses the body style unchanged.
          TextComposables.Text(label, null, 0L, 0L, null, null, 0L, null, null, 0L, 0, false, 1, 0,
                  TextStyle2.createTextStyle(((SettingsHolder) comp.consume(styleLocal)).typography.titleStyle, 0L, 0L, null, null,
                  FontCatalog.resolveVariations(item.fontFamily, 400.0F, 100.0F, 0.0F, 0.0F, 0.0F, 0.0F), 0L, null, 0L, null, 16777183), comp,
                  0, 24576, 114686);
          TextComposables.Text(item.text, null, 0L, 0L, null, null, 0L, null, null, 0L, 2, false, 1, 0, ((SettingsHolder) comp.consume(styleLocal)).typography.bodyStyle,
                  comp, 0, 24960, 110590);
          comp.endNode(true);
        } else {
          comp.skipCurrentGroup();
        }

        return unitValue;
      }
      case 2: {
        int keyCode = ((KeyEventInfo) receiver).keyCode;
        boolean focused = (Boolean) value;

        // Key codes that do not map to a direction give null, and then no sound plays.
        Integer direction = SoundEffectMapper.toConstant(keyCode);
        if (direction != null) {
          int directionValue = direction;
          // From API 31 the sound also depends on the focus flag, through the helper. Older
          // versions use only the direction with the platform constant lookup.
          int soundEffect = Build.VERSION.SDK_INT >= 31 ? SoundEffectHelper.INSTANCE.mapDirection(directionValue, focused) : SoundEffectConstants.getContantForFocusDirection(directionValue);
          ((SoundHost) payload).playSoundEffect(soundEffect);
        }

        return unitValue;
      }
      case 3: {
        Composer composer = (Composer) receiver;
        int changed = ((Number) value).intValue();
        boolean shouldRun = (changed & 3) != 2;
        changed &= 1;
        ComposerImpl comp = (ComposerImpl) composer;
        if (comp.shouldRecompose(changed, shouldRun)) {
          ImageVector icon = IconResources.getIcon();
          // The tint comes from the payload's DrawContext, and padding 5 is applied to the shared
          // modifier.
          long tint = ((DrawContext) payload).tintColor;
          IconKt.Icon(icon, null, PaddingKt.padding(modifier, 5.0F), tint, comp, 432, 0);
        } else {
          comp.skipCurrentGroup();
        }

        return unitValue;
      }
      case 4: {
        Composer composer = (Composer) receiver;
        int changed = ((Number) value).intValue();
        boolean shouldRun = (changed & 3) != 2;
        changed &= 1;
        ComposerImpl comp = (ComposerImpl) composer;
        if (comp.shouldRecompose(changed, shouldRun)) {
          BiasAlignment alignment = ComposeDefaults.ALIGN_CENTER;
          IconOption option = (IconOption) payload;
          // The box centers its child, and the icon inside gets padding 20 and no explicit tint.
          MeasurePolicy measurePolicy = ProvidedValue.boxMeasurePolicy(alignment, false);
          int compositionKey = Long.hashCode(comp.compositionKey);
          CompositionRef compositionRef = comp.compositionRef();
          Modifier materialized = LayoutHelper.materialize(comp, modifier);
          CompositionLocals.INSTANCE.getClass();

          comp.startRestartGroup();
          if (comp.inserting) {
            comp.createNode(nodeFactory);
          } else {
            comp.useNode();
          }
          ComposeNodeSetters2.set(comp, ComposeNodeSetters.SetMeasurePolicy, measurePolicy);
          ComposeNodeSetters2.set(comp, ComposeNodeSetters.SetCompositionRef, compositionRef);
          Integer boxedKey = compositionKey;
          ComposeNodeSetters2.set(comp, ComposeNodeSetters.SetCompositionKey, boxedKey);
          ComposeNodeSetters2.commitSettings(comp);
          ComposeNodeSetters2.set(comp, ComposeNodeSetters.SetModifier, materialized);
          IconKt.Icon(option.imageVector, option.contentDescription, BorderColors.padding(modifier, 20.0F), 0L, comp, 384, 8);
          comp.endNode(true);
        } else {
          comp.skipCurrentGroup();
        }

        return unitValue;
      }
      default: {
        UnitValue resumedValue = (UnitValue) receiver;
        Throwable error = (Throwable) value;
        SuspendLambdaBase2 continuation = (SuspendLambdaBase2) payload;
        // A null error resumes the continuation with Unit. Any error is wrapped in Failure2, so
        // resumeWith receives a failed result instead.
        if (error == null) {
          continuation.resumeWith(unitValue);
        } else {
          continuation.resumeWith(new Failure2(error));
        }

        return unitValue;
      }
    }
  }
}
