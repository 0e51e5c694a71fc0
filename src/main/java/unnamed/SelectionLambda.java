/*
 * Composer callback for a selection held by mh9. Kinds 0 and 1 hand manager and content to v6e.a
 * or xx0.a with the fixed mask a9c.f(49). The default kind, which the two-argument constructor
 * selects, renders content and then calls hrd.b once per selection end, but only when manager.j()
 * and manager.H hold and vj5.g(a, b) is false for the current selection. Each handle's observer,
 * position source and pointer handler come from R and are replaced via p0 when R yields l52.a or
 * the matching h or i check is true.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.util.Collection;
import java.util.List;

public final class SelectionLambda implements op4
{
    public final int kind;
    public final mh9 manager;
    public final b32 content;
    
    public SelectionLambda(final mh9 manager, final b32 content, final int n, final int kind) {
        this.kind = kind;
        this.manager = manager;
        this.content = content;
    }
    
    /**
     * Kind 2 is not matched by any case, so it selects the default branch.
     */
    public SelectionLambda(final b32 content, final mh9 manager) {
        this.kind = 2;
        this.content = content;
        this.manager = manager;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        final iab unit = iab.a;
        final mh9 manager = this.manager;
        final b32 content = this.content;
        switch (kind) {
            default: {
                final int changed = (Integer)o2;
                final es4 composer = (es4)o;
                // With changed = 2 the second W argument is false; changed = 3 or 0 makes it true.
                if (composer.W(changed & 0x1, (changed & 0x3) != 0x2)) {
                    content.invoke(composer, Integer.valueOf(0));
                    if (manager.j() && (Boolean)manager.H.getValue()) {
                        final kg9 current = manager.i();
                        // A null selection, or one for which vj5.g(a, b) is true, skips the
                        // handles and takes the -1374590254 pair below.
                        if (current == null ? false : !vj5.g(current.a, current.b)) {
                            composer.f0(1202520707);
                            // The selection is read again here and null-checked again; a null
                            // result runs only the empty -1376563746 pair.
                            final kg9 selection = manager.i();
                            if (selection == null) {
                                composer.f0(-1376563746);
                                composer.r(false);
                            }
                            else {
                                // Each f0 in this branch is closed by an r(false): -1376563745 and
                                // 1202522235 by the two calls after the loop, and 1202520707 just
                                // before the early return.
                                composer.f0(-1376563745);
                                composer.f0(1202522235);
                                final List handles = pz1.k(new Boolean[] { Boolean.TRUE, Boolean.FALSE });
                                final int size = ((Collection)handles).size();
                                // One handle for the start of the selection, one for its end.
                                for (int i = 0; i < size; ++i) {
                                    // For TRUE the handle uses kh9(true, manager), mg9(manager,
                                    // 0), selection.a.a and the start jg9; for FALSE it uses
                                    // kh9(false, manager), mg9(manager, 1), selection.b.a and the
                                    // end jg9.
                                    final boolean isStart = (Boolean)handles.get(i);
                                    final boolean changedObserver = composer.h(isStart);
                                    Object rememberedObserver = composer.R();
                                    final tf3 empty = l52.a;
                                    if (changedObserver || rememberedObserver == empty) {
                                        rememberedObserver = new kh9(isStart, manager);
                                        composer.p0(rememberedObserver);
                                    }
                                    final zra observer = (zra)rememberedObserver;
                                    final boolean changedPosition = composer.h(isStart);
                                    Object rememberedPosition = composer.R();
                                    if (changedPosition || rememberedPosition == empty) {
                                        rememberedPosition = isStart ? new mg9(manager, 0) : new mg9(manager, 1);
                                        composer.p0(rememberedPosition);
                                    }
                                    final yo4 position = (yo4)rememberedPosition;
                                    final s09 anchor = isStart ? selection.a.a : selection.b.a;
                                    // height stays 0 unless manager.i(), manager.f for that end
                                    // and the pwa from selectable.c are all non-null; then vjd.e
                                    // measures it at that end's offset b.
                                    float height = 0.0f;
                                    if (isStart) {
                                        final kg9 latest = manager.i();
                                        if (latest != null) {
                                            final jg9 start = latest.a;
                                            final zu6 selectable = manager.f(start);
                                            if (selectable != null) {
                                                final int offset = start.b;
                                                final pwa layout = (pwa)selectable.c.invoke();
                                                if (layout != null) {
                                                    height = vjd.e(layout, offset);
                                                }
                                            }
                                        }
                                    }
                                    else {
                                        final kg9 latest = manager.i();
                                        if (latest != null) {
                                            final jg9 end = latest.b;
                                            final zu6 selectable = manager.f(end);
                                            if (selectable != null) {
                                                final int offset = end.b;
                                                final pwa layout = (pwa)selectable.c.invoke();
                                                if (layout != null) {
                                                    height = vjd.e(layout, offset);
                                                }
                                            }
                                        }
                                    }
                                    final rg9 handlePosition = new rg9(position);
                                    final boolean crossed = selection.c;
                                    // The handler wraps the current observer, so it is replaced
                                    // whenever composer.i(observer) is true, keeping both in step.
                                    final boolean changedHandler = composer.i(observer);
                                    Object rememberedHandler = composer.R();
                                    if (changedHandler || rememberedHandler == empty) {
                                        rememberedHandler = new qg9(observer, 0);
                                        composer.p0(rememberedHandler);
                                    }
                                    final PointerInputEventHandler handler = (PointerInputEventHandler)rememberedHandler;
                                    // The same observer goes to pma.a together with the handler,
                                    // and hrd.b also receives the rg9 position, the crossed flag
                                    // c, 0L and the flags 0 and 16.
                                    hrd.b(handlePosition, isStart, anchor, crossed, 0L, height, pma.a(mr6.a, observer, handler), composer, 0, 16);
                                }
                                composer.r(false);
                                composer.r(false);
                            }
                            composer.r(false);
                            // Returning here skips the -1374590254 pair, so exactly one of the two
                            // outer f0 keys runs per pass.
                            return unit;
                        }
                    }
                    composer.f0(-1374590254);
                    composer.r(false);
                }
                else {
                    composer.Z();
                }
                return unit;
            }
            case 1: {
                ((Integer)o2).getClass();
                // The mask is always 49 here, whatever Integer arrives; the cast only checks its
                // type.
                xx0.a(manager, content, (m52)o, a9c.f(49));
                return unit;
            }
            case 0: {
                ((Integer)o2).getClass();
                v6e.a(manager, content, (m52)o, a9c.f(49));
                return unit;
            }
        }
    }
}
