/*
 * Composes a character picker in English or Indonesian. It shows a title, a two-column grid of
 * theme cards with one marked selected, a confirm sheet, and a decoration-density control with a
 * hint. Alongside it are pure static helpers that scan a UTF-8 byte range and report whether it
 * ends complete, malformed, or partway through a sequence. partialUtf8State does the scan and
 * hands any cut-off tail to partialStateAt, which in turn uses partialState for a lead plus one
 * byte.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public abstract class CharacterPickerScreens {

  public static final void CharacterPicker(
      ExposureSettings spec,
      Function1 onConfirm,
      String selectedThemeId,
      Function1 onItemSelected,
      String selectedDensity,
      Function1 onDensityChange,
      String languageCode,
      Composer composer,
      int i) {
    ComposeActionLambda setModifier = ComposeNodeSetters.e;
    ComposeActionLambda setCompositeKeyHash = ComposeNodeSetters.B;
    ComposeActionLambda setLocalMap = ComposeNodeSetters.f;
    ComposeActionLambda setMeasurePolicy = ComposeNodeSetters.A;
    ModifierRef startAlignment = ComposeDefaults.VERTICAL_BIAS_START;
    // Each parameter is dereferenced up front, so a null argument fails before any composer group
    // is opened.
    spec.getClass();
    onConfirm.getClass();
    selectedThemeId.getClass();
    onItemSelected.getClass();
    selectedDensity.getClass();
    onDensityChange.getClass();
    languageCode.getClass();
    ComposerImpl composerImpl = (ComposerImpl) composer;
    composerImpl.h0(1485023961);
    // Record which parameters changed since the last composition.
    int changed;
    // Each parameter owns a 3-bit slot in changed. When the caller left a slot at 0, the composer
    // is asked and sets the higher value for changed and the lower for unchanged; for example, a
    // changed onConfirm ORs in 32 and an unchanged one 16.
    if ((i & 6) == 0) {
      changed = (composerImpl.g(spec) ? 4 : 2) | i;
    } else {
      changed = i;
    }
    if ((i & 0x30) == 0) {
      changed |= composerImpl.i(onConfirm) ? 32 : 16;
    }
    if ((i & 0x180) == 0) {
      changed |= composerImpl.g(selectedThemeId) ? 256 : 128;
    }
    if ((i & 0xc00) == 0) {
      changed |= composerImpl.i(onItemSelected) ? 2048 : 1024;
    }
    if ((i & 0x6000) == 0) {
      changed |= composerImpl.g(selectedDensity) ? 16384 : 8192;
    }
    if ((0x30000 & i) == 0) {
      changed |= composerImpl.i(onDensityChange) ? 131072 : 65536;
    }
    if ((0x180000 & i) == 0) {
      changed |= composerImpl.g(languageCode) ? 1048576 : 524288;
    }
    // Mask 0x92493 keeps bit 0 plus the lower flag of all seven slots. Those flags (2, 16, 128,
    // 1024, 8192, 65536, 524288) sum to 599186, so the second argument is false only when bit 0 is
    // clear and every slot reads unchanged.
    if (composerImpl.W(changed & 1, (0x92493 & changed) != 599186)) {
      // "id" is the Indonesian language code.
      boolean isIndonesian = languageCode.equals("id");
      // Finds the catalog entry whose id equals the resolved selectedThemeId; resolveThemeId is
      // called again on every iteration.
      Iterator iterator = ((Iterable) ThemeCatalog2.THEMES).iterator();
      CharacterOption selected;
      do {
        if (!iterator.hasNext()) {
          // If no entry matches, noSuchElement is called and the method returns before any layout
          // is emitted or a restart scope is set.
          CollectionErrors.noSuchElement("Collection contains no element matching the predicate.");
          return;
        }
        selected = (CharacterOption) iterator.next();
      } while (!selected.id.equals(ThemeCatalog2.resolveThemeId(selectedThemeId)));
      MergedLayout columnMeasurePolicy = RowLayouts.a(
          new ButtonDefaultsParams(20.0F, true, new ColorParams(26)), startAlignment, composerImpl, 6);
      int keyHash = Long.hashCode(composerImpl.T);
      nr7 localMap = composerImpl.m();
      ModifierCompanion modifierCompanion = ModifierCompanion.a;
      MergeableVisitor materialized = LayoutHelper.c(composerImpl, modifierCompanion);
      CompositionLocals.u.getClass();
      composerImpl.j0();
      boolean inserting = composerImpl.S;
      do5 nodeFactory = LayoutNodes.b1;
      // When inserting, a new node is created from nodeFactory; otherwise s0 is called. In both
      // cases the setters below apply policy, locals, key hash and modifier.
      if (inserting) {
        composerImpl.l(nodeFactory);
      } else {
        composerImpl.s0();
      }
      ComposeNodeSetters2.d(composerImpl, setMeasurePolicy, columnMeasurePolicy);
      ComposeNodeSetters2.d(composerImpl, setLocalMap, localMap);
      ComposeNodeSetters2.d(composerImpl, setCompositeKeyHash, keyHash);
      ComposeNodeSetters2.c(composerImpl);
      ComposeNodeSetters2.d(composerImpl, setModifier, materialized);
      // This and every later text picks the Indonesian or English string from isIndonesian.
      String title = isIndonesian ? "01  Pilih karakter" : "01  Choose a character";
      lxa titleStyle = ((SettingsHolder) composerImpl.k(ki6.a)).b.h;
      TextComposables.b(title, null, 0L, 0L, qd4.L, null, 0L, null, null, 0L, 0, false, 0, 0, titleStyle,
          composerImpl, 1572864, 0, 131006);
      composerImpl.f0(-1991356802);
      // Character cards are laid out in rows of two.
      int rowIndex = 0;
      // rowIndex counts rows from 0 and feeds the color cycle below together with columnIndex.
      for (Object rowObject : ListUtils2.y((Iterable) ThemeCatalog2.THEMES, 2)) {
        int nextRowIndex = rowIndex + 1;
        // A negative counter means the int wrapped; throwIndexOverflow is called and null is
        // thrown so the loop cannot continue.
        if (rowIndex < 0) {
          CollectionUtilsKt.throwIndexOverflow();
          throw null;
        }
        List row = (List) rowObject;
        DialogState rowMeasurePolicy = l89.a(
            new ButtonDefaultsParams(10.0F, true, new ColorParams(26)), ComposeDefaults.HORIZONTAL_BIAS_START,
            composerImpl, 6);
        int rowKeyHash = Long.hashCode(composerImpl.T);
        nr7 rowLocalMap = composerImpl.m();
        MergeableVisitor rowModifier = LayoutHelper.c(composerImpl, modifierCompanion);
        CompositionLocals.u.getClass();
        composerImpl.j0();
        if (composerImpl.S) {
          composerImpl.l(nodeFactory);
        } else {
          composerImpl.s0();
        }
        ComposeNodeSetters2.d(composerImpl, setMeasurePolicy, rowMeasurePolicy);
        ComposeNodeSetters2.d(composerImpl, setLocalMap, rowLocalMap);
        ComposeNodeSetters2.d(composerImpl, setCompositeKeyHash, rowKeyHash);
        ComposeNodeSetters2.c(composerImpl);
        ComposeNodeSetters2.d(composerImpl, setModifier, rowModifier);
        composerImpl.f0(-332534553);
        int columnIndex = 0;
        for (Object item : row) {
          int nextColumnIndex = columnIndex + 1;
          if (columnIndex < 0) {
            CollectionUtilsKt.throwIndexOverflow();
            throw null;
          }
          CharacterOption option = (CharacterOption) item;
          boolean isSelected = selected.id.equals(option.id);
          b02 colors = ((SettingsHolder) composerImpl.k(ki6.a)).a;
          // Cycle through three accent colors across the grid.
          int colorSlot = (rowIndex * 2 + columnIndex) % 3;
          long containerColor;
          // For example, row 1, column 1 gives (2 + 1) % 3 = 0 and colors.c; slot 1 takes colors.h
          // and slot 2 colors.l.
          if (colorSlot != 0) {
            if (colorSlot != 1) {
              containerColor = colors.l;
            } else {
              containerColor = colors.h;
            }
          } else {
            containerColor = colors.c;
          }
          // Masking with 0x1c00 and comparing to 2048 checks whether onItemSelected's slot reads
          // changed. That test, or a changed option, forces the remembered click callback to be
          // rebuilt.
          boolean clickChanged = (changed & 0x1c00) == 2048 | composerImpl.i(option);
          // R reads the value remembered at this position. The ComposerEmpty sentinel means
          // nothing is stored yet, so a new callback is created and saved with p0.
          Object onClick = composerImpl.R();
          tf3 empty = ComposerEmpty.a;
          if (clickChanged || onClick == empty) {
            onClick = new ProcessingCallbacks(onItemSelected, 4, option);
            composerImpl.p0(onClick);
          }
          Function0 clickAction = (Function0) onClick;
          LayoutDataElement weight = new LayoutDataElement(1.0F, true);
          // The same remember pattern applies here, keyed on isSelected, for the semantics
          // configuration passed to the card modifier.
          boolean selectionChanged = composerImpl.h(isSelected);
          Object semantics = composerImpl.R();
          if (selectionChanged || semantics == empty) {
            semantics = new ConfigUpdater(isSelected, 0);
            composerImpl.p0(semantics);
          }
          MergeableVisitor cardModifier = di9.b(weight, false, (Function1) semantics);
          // Selected cards use 8 instead of 24 in the third padding position.
          a89 cardPadding = c89.c(24.0F, 24.0F, isSelected ? 8.0F : 24.0F, 24.0F);
          // Unselected cards replace the cycled accent with colors.p, so only the selected card
          // shows its grid color.
          if (!isSelected) {
            containerColor = colors.p;
          }
          // The border is 2 wide in colors.a when selected, otherwise 1 wide in colors.B.
          SurfaceCard.d(clickAction, cardModifier, false, cardPadding, containerColor, 0L, 0.0F, 0.0F,
              gyd.a(isSelected ? 2.0F : 1.0F, isSelected ? colors.a : colors.B),
              null, LambdaCache.h(249606863, new StudioComposableLambda(option, languageCode, colors, isSelected),
                  composerImpl),
              composerImpl, 0, 740);
          columnIndex = nextColumnIndex;
        }
        // Closes the group opened before the card loop, then the row node.
        composerImpl.r(false);
        composerImpl.r(true);
        rowIndex = nextRowIndex;
      }
      // Closes the group opened before the row loop.
      composerImpl.r(false);
      a89 sheetPadding = ButtonComponents.buttonShape;
      CacheEntry themeLocal = ki6.a;
      // The confirm sheet's content captures spec, onConfirm, the resolved selected option and
      // languageCode.
      SurfaceCard.a(null, sheetPadding, ((SettingsHolder) composerImpl.k(themeLocal)).a.p, 0L, 0.0F, 0.0F, null,
          LambdaCache.h(1366960554, new ComposeContentLambda(isIndonesian, spec, onConfirm, selected, languageCode),
              composerImpl),
          composerImpl, 12582960, 121);
      // The density column follows the same node sequence as the outer column, with 8-unit
      // spacing.
      MergedLayout densityMeasurePolicy = RowLayouts.a(
          new ButtonDefaultsParams(8.0F, true, new ColorParams(26)), startAlignment, composerImpl, 6);
      int densityKeyHash = Long.hashCode(composerImpl.T);
      nr7 densityLocalMap = composerImpl.m();
      MergeableVisitor densityModifier = LayoutHelper.c(composerImpl, modifierCompanion);
      CompositionLocals.u.getClass();
      composerImpl.j0();
      if (composerImpl.S) {
        composerImpl.l(nodeFactory);
      } else {
        composerImpl.s0();
      }
      ComposeNodeSetters2.d(composerImpl, setMeasurePolicy, densityMeasurePolicy);
      ComposeNodeSetters2.d(composerImpl, setLocalMap, densityLocalMap);
      ComposeNodeSetters2.d(composerImpl, setCompositeKeyHash, densityKeyHash);
      ComposeNodeSetters2.c(composerImpl);
      ComposeNodeSetters2.d(composerImpl, setModifier, densityModifier);
      TextComposables.b(isIndonesian ? "Ruang untuk dekorasi" : "Decoration density", null, 0L, 0L, null, null, 0L,
          null, null, 0L, 0, false, 0, 0, ((SettingsHolder) composerImpl.k(themeLocal)).b.i, composerImpl, 0, 0,
          131070);
      // The density selector fills the full width, and its content receives selectedDensity and
      // onDensityChange.
      prc.c(b0a.e(modifierCompanion, 1.0F), 0.0F,
          LambdaCache.h(-1975636774, new SwitchedComposableLambda(isIndonesian, selectedDensity, onDensityChange, 2),
              composerImpl),
          composerImpl, 390);
      String hint = isIndonesian ? "Mengatur banyaknya ornamen, bukan ukuran foto."
          : "Changes the amount of decoration, not the photo size.";
      lxa hintStyle = ((SettingsHolder) composerImpl.k(themeLocal)).b.l;
      TextComposables.b(hint, null, ((SettingsHolder) composerImpl.k(themeLocal)).a.s, 0L, null, null, 0L, null,
          null, 0L, 0, false, 0, 0, hintStyle, composerImpl, 0, 0, 131066);
      // Closes the density column node, then the outer column node.
      composerImpl.r(true);
      composerImpl.r(true);
    } else {
      // With the second argument to W false, Z is called instead of emitting any children.
      composerImpl.Z();
    }
    // v returns null when no restart scope exists. Otherwise the scope gets a callback that
    // recomposes the picker with the same arguments and the original flags i.
    cu8 restartScope = composerImpl.v();
    if (restartScope != null) {
      restartScope.d = new CharacterPickerRestart(
          spec, onConfirm, selectedThemeId, onItemSelected, selectedDensity, onDensityChange, languageCode, i);
    }
  }

  /** Packs a lead byte and one continuation byte into a partial UTF-8 state, or -1 if malformed. */
  public static int partialState(int first, int second) {
    // Bytes are signed: first <= -12 accepts leads up to 0xF4, and second <= -65 requires a
    // continuation byte in 0x80..0xBF.
    if (first <= -12 && second <= -65) {
      // The sign-extended high bits cancel in the XOR, so a valid result is non-negative and never
      // collides with -1.
      return first ^ second << 8;
    }
    return -1;
  }

  /** Packs the bytes of an unfinished UTF-8 sequence ending at {@code limit}, or -1 if malformed. */
  public static int partialStateAt(byte[] bytes, int index, int limit) {
    // index points just past the lead byte, so remaining counts the trailing bytes before limit.
    byte lead = bytes[index - 1];
    int remaining = limit - index;
    if (remaining != 0) {
      if (remaining != 1) {
        if (remaining != 2) {
          // Only 0, 1 or 2 trailing bytes are expected; any other count raises an AssertionError.
          throw new AssertionError();
        }
        byte second = bytes[index];
        byte third = bytes[index + 1];
        if (lead <= -12 && second <= -65 && third <= -65) {
          // Same packing as partialState, extended with the third byte at bit 16 and up.
          return third << 16 ^ (second << 8 ^ lead);
        }
        return -1;
      }
      return partialState(lead, bytes[index]);
    }
    // With no trailing bytes the lead alone is the state, returned as its negative value; leads
    // above 0xF4, including 0xFF (-1), are malformed.
    if (lead > -12) {
      return -1;
    }
    return lead;
  }

  /**
   * Checks UTF-8 bytes in {@code [index, limit)}: 0 if complete and valid, -1 if malformed, else the
   * packed state of the unfinished trailing sequence.
   */
  public static int partialUtf8State(byte[] bytes, int index, int limit) {
    // Skip the leading ASCII run.
    for (; index < limit && bytes[index] >= 0; index++) {}
    // A range that is entirely ASCII is complete.
    if (index >= limit) {
      return 0;
    }
    while (index < limit) {
      int next = index + 1;
      byte lead = bytes[index];
      if (lead < 0) {
        // As signed bytes, lead < -32 covers 0x80..0xDF.
        if (lead < -32) {
          // Two-byte sequence.
          if (next >= limit) {
            // The range ends right after this lead, so the lead itself is the partial state.
            return lead;
          }
          // Only leads 0xC2..0xDF advance past both bytes, and the loop continues only if the
          // second is a continuation; 0xC0, 0xC1 and stray continuations fall through to -1.
          if (lead >= -62) {
            index += 2;
            if (bytes[next] <= -65) {
              continue;
            }
          }
        } else if (lead < -16) {
          // Three-byte sequence.
          if (next >= limit - 1) {
            // Fewer than three bytes remain; for example, limit = index + 2 makes next = limit -
            // 1.
            return partialStateAt(bytes, next, limit);
          }
          int thirdIndex = index + 2;
          byte second = bytes[next];
          // After 0xE0 the second byte must be at least 0xA0, ruling out overlong forms; after
          // 0xED it must be below 0xA0, excluding surrogates.
          if (second <= -65 && (lead != -32 || second >= -96) && (lead != -19 || second < -96)) {
            index += 3;
            if (bytes[thirdIndex] <= -65) {
              continue;
            }
          }
        } else {
          // Four-byte sequence.
          if (next >= limit - 2) {
            // Fewer than four bytes remain, so the one to three bytes present are packed as the
            // partial state.
            return partialStateAt(bytes, next, limit);
          }
          int thirdIndex = index + 2;
          int second = bytes[next];
          if (second <= -65) {
            // Adding 112 and the lead's low nibble shifted to the top leaves bits 30-31 clear only
            // for code points U+10000..U+10FFFF. For example, 0xF0 0x8F gives -1 and 0xF4 0x90
            // gives 1, so both fail.
            second += 112;
            if (second + (lead << 28) >> 30 == 0) {
              int fourthIndex = index + 3;
              if (bytes[thirdIndex] <= -65) {
                index += 4;
                if (bytes[fourthIndex] <= -65) {
                  continue;
                }
              }
            }
          }
        }
        // Every failed check in the branches above reaches this -1.
        return -1;
      }
      // An ASCII byte inside the loop advances the index by one.
      index = next;
    }
    return 0;
  }

  public abstract String asText();
}
