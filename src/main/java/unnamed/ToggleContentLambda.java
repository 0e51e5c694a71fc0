/*
 * Two-variant composable lambda chosen by index. Both branches build a full-width component from
 * the same modifier, padding and button parameters. Its content is a remembered LazyGridContent
 * that is rebuilt when items, enabled, timestamp or onClick change. The branches differ only in
 * the variant number, 0 or 1, given to LazyGridContent.
 */
package unnamed;

import java.util.List;

public final class ToggleContentLambda implements BinaryLambda {
    public final List items;
    public final boolean enabled;
    public final Long timestamp;
    public final ap4 onClick;
    public final int index;

    public ToggleContentLambda(List items, boolean enabled, Long timestamp, ap4 onClick, int index) {
        // Index 0 selects the first branch; any other value takes the default branch, which gives
        // variant 1.
        this.index = index;
        this.items = items;
        this.enabled = enabled;
        this.timestamp = timestamp;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int mode = this.index;
        UnitValue result;
        switch (mode) {
            case 0 -> {
                es4 composer = (es4) composerArg;
                int changed = (Integer) changedArg;
                // The low bits of changed let the composer skip this body; when skipped, Z() is
                // called instead.
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    MergeableVisitor modifier = BorderColors.fillWidth(ModifierCompanion.INSTANCE, 1.0f);
                    mf7 padding = tfd.a(
                            2.0F,
                            0.0F,
                            2
                    );
                    ButtonDefaultsParams params = new ButtonDefaultsParams(8.0F, true, new ColorParams(26));
                    List items = this.items;
                    // The comparisons are ORed so that a change in any one of the four captured
                    // values forces new content.
                    boolean invalid = composer.i(items);
                    boolean enabled = this.enabled;
                    invalid |= composer.h(enabled);
                    Long timestamp = this.timestamp;
                    invalid |= composer.g(timestamp);
                    ap4 onClick = this.onClick;
                    invalid |= composer.g(onClick);
                    // R() returns the remembered slot value, which is EMPTY on first composition.
                    Object content = composer.R();
                    if (invalid || content == ComposerEmpty.EMPTY) {
                        content = new LazyGridContent(items, enabled, timestamp, onClick, 0);
                        // p0 stores the new content so later compositions reuse it until an input
                        // changes.
                        composer.p0(content);
                    }

                    rsd.c(modifier, null, padding, params, null, null, false, null, (ap4) content, composer, 24966, 490);
                } else {
                    composer.Z();
                }

                result = UnitValue.INSTANCE;
            }
            default -> {
                es4 composer = (es4) composerArg;
                int changed = (Integer) changedArg;
                if (composer.W(changed & 1, (changed & 3) != 2)) {
                    MergeableVisitor modifier = BorderColors.fillWidth(ModifierCompanion.INSTANCE, 1.0f);
                    mf7 padding = tfd.a(
                            2.0F,
                            0.0F,
                            2
                    );
                    ButtonDefaultsParams params = new ButtonDefaultsParams(8.0F, true, new ColorParams(26));
                    List items = this.items;
                    boolean invalid = composer.i(items);
                    boolean enabled = this.enabled;
                    invalid |= composer.h(enabled);
                    Long timestamp = this.timestamp;
                    invalid |= composer.g(timestamp);
                    ap4 onClick = this.onClick;
                    invalid |= composer.g(onClick);
                    Object content = composer.R();
                    if (invalid || content == ComposerEmpty.EMPTY) {
                        // Variant 1 is the only difference from the case-0 branch.
                        content = new LazyGridContent(items, enabled, timestamp, onClick, 1);
                        composer.p0(content);
                    }

                    rsd.c(modifier, null, padding, params, null, null, false, null, (ap4) content, composer, 24966, 490);
                } else {
                    composer.Z();
                }

                result = UnitValue.INSTANCE;
            }
        }
        return result;
    }
}
