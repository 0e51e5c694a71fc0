/*
 * UI code for a capture overlay card and the header that reveals it, plus helpers that query focus
 * on ac4 nodes. renderMingleHeader passes state != null to wrd.c together with a v77 content
 * lambda; renderMingleHero builds a box tagged mingle_capture_overlay that holds a column with the
 * card and, depending on state, one of two buttons or nothing. Both build a dirty bit set from
 * changed and per-argument checks, run their body only when composerImpl.W returns true (otherwise
 * calling Z), and finish by storing their arguments in scope.d.
 */
package unnamed;

public abstract class MingleHeroCards {
    public static final int NO_FLAGS = 0;

    public static final void renderMingleHero(CaptureState state, boolean isActive, yo4 onAction, yo4 onDelayedAction, m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(701107125);
        // Each argument adds one of two bit values from a composer check: state ordinal 4 or 2,
        // isActive 32 or 16, onAction 256 or 128, onDelayedAction 2048 or 1024, and a constant
        // true 16384 or 8192, all ORed over the caller's changed.
        int dirty = changed | (composerImpl.e(state.ordinal()) ? 4 : 2) | (composerImpl.h(isActive) ? 32 : 16)
                | (composerImpl.i(onAction) ? 256 : 128) | (composerImpl.i(onDelayedAction) ? 2048 : 1024)
                | (composerImpl.h(true) ? 16384 : 8192);
        // 0x2493 keeps bit 0 and the lower bit of each argument pair (bits 1, 4, 7, 10, 13); 9362
        // is exactly those five lower bits. With changed = 0 and every check choosing its lower
        // value, dirty is 9362 and W gets false; any check choosing its higher value makes it
        // true.
        if (composerImpl.W(dirty & 1, (dirty & 0x2493) != 9362)) {
            p7a colorSpec = bqd.x(composerImpl).d();
            p7a contentSpec = bqd.x(composerImpl).b();
            boolean saved = state == CaptureState.SAVED;
            boolean delayed = state == CaptureState.DELAYED;
            b02 colors = bqd.w(composerImpl);
            // delayed selects palette colors y and z, saved selects c and d, any other state uses
            // G and a; delayed is tested first.
            q9a heroColor = oz9.a(delayed ? colors.y : saved ? colors.c : colors.G, bqd.x(composerImpl).d(), "mingleHeroColor", composerImpl, 384, 8);
            q9a heroContentColor = oz9.a(delayed ? colors.z : saved ? colors.d : colors.a, bqd.x(composerImpl).d(), "mingleHeroContentColor", composerImpl, 384, 8);
            // The check-mark target is 1.0 in the saved state and 0.64 in every other state.
            float checkScale = saved ? 1.0F : 0.64F;
            q9a savedCheckScale = oo.b(checkScale, bqd.x(composerImpl).f(), "mingleSavedCheckScale", composerImpl, 3072, 20);
            // Three holders are read in fixed order: the visible and clicked flags, each created
            // as k7d.c(false) when the value read equals the l52.a sentinel, and an n91 built from
            // the visible flag, which is handed to r4d.e with iab.a.
            Object actionVisibleSlot = composerImpl.R();
            tf3 empty = l52.a;
            if (actionVisibleSlot == empty) {
                actionVisibleSlot = k7d.c(Boolean.FALSE);
                composerImpl.p0(actionVisibleSlot);
            }
            tw6 actionVisible = (tw6) actionVisibleSlot;
            Object actionClickedSlot = composerImpl.R();
            if (actionClickedSlot == empty) {
                actionClickedSlot = k7d.c(Boolean.FALSE);
                composerImpl.p0(actionClickedSlot);
            }
            tw6 actionClicked = (tw6) actionClickedSlot;
            Object effectSlot = composerImpl.R();
            if (effectSlot == empty) {
                effectSlot = new n91(actionVisible, null, 4);
                composerImpl.p0(effectSlot);
            }
            r4d.e(composerImpl, (op4) effectSlot, iab.a);
            pr6 overlayModifier = zkd.v(qm7.b(b0a.c, sz1.b(0.52F, colors.C), zhd.a), "mingle_capture_overlay");
            zi6 boxPolicy = lv0.c(fu6.f, false);
            int boxHash = Long.hashCode(composerImpl.T);
            nr7 boxLocals = composerImpl.m();
            pr6 boxModifier = v7e.c(composerImpl, overlayModifier);
            f52.u.getClass();
            composerImpl.j0();
            boolean inserting = composerImpl.S;
            do5 nodeFactory = vx5.b1;
            if (inserting) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.s0();
            }
            g42 setMeasurePolicy = r9e.A;
            vnd.d(composerImpl, setMeasurePolicy, boxPolicy);
            g42 setLocals = r9e.f;
            vnd.d(composerImpl, setLocals, boxLocals);
            Integer boxHashValue = boxHash;
            g42 setHash = r9e.B;
            vnd.d(composerImpl, setHash, boxHashValue);
            vnd.c(composerImpl);
            g42 setModifier = r9e.e;
            vnd.d(composerImpl, setModifier, boxModifier);
            pm0 horizontalAlignment = fu6.Z;
            q9a actionVisibleState = actionVisible;
            l02 columnPolicy = j02.a(new r10(20.0F, true, new vg(26)), horizontalAlignment, composerImpl, 54);
            int columnHash = Long.hashCode(composerImpl.T);
            nr7 columnLocals = composerImpl.m();
            mr6 emptyModifier = mr6.a;
            pr6 columnModifier = v7e.c(composerImpl, emptyModifier);
            composerImpl.j0();
            if (composerImpl.S) {
                composerImpl.l(nodeFactory);
            } else {
                composerImpl.s0();
            }
            vnd.d(composerImpl, setMeasurePolicy, columnPolicy);
            vnd.d(composerImpl, setLocals, columnLocals);
            SharedOutlines.setCompositeHash(columnHash, composerImpl, setHash, composerImpl);
            vnd.d(composerImpl, setModifier, columnModifier);
            composerImpl.f0(1046074371);
            ula.a(b0a.s(tfd.j(emptyModifier, 24.0F, 0.0F, 2), 260.0F, 380.0F), c89.b(32.0F), sz1.b(0.94F, colors.G), colors.q, 6.0F, 0.0F,
                    gyd.a(1.0F, sz1.b(0.4F, colors.B)),
                    n7e.h(1950313703, new xp6(state, colorSpec, contentSpec, heroColor, heroContentColor, saved, savedCheckScale, colors, isActive), composerImpl),
                    composerImpl, 12607494, 32);
            composerImpl.r(false);
            // Button choice in priority order: a delayed state with a non-null onDelayedAction
            // gets that callback's button; otherwise a non-null onAction gets one when the visible
            // flag is true and the state is not saved; otherwise an empty group is opened and
            // closed. Each branch has its own f0 key and ends with r(false).
            if (delayed && onDelayedAction != null) {
                composerImpl.f0(588118313);
                hzd.b(onDelayedAction, null, false, null, null, null, null, null, null, oic.a, composerImpl, dirty >> 9 & 0xe | 0x30000000, 510);
                composerImpl.r(false);
            } else if (onAction != null && (Boolean) actionVisibleState.getValue() && !saved) {
                composerImpl.f0(588125049);
                // 0x380 covers bits 7 to 9, and the test is true only when bit 8 alone is set,
                // that is the onAction check gave 256 and changed added neither bit 7 nor bit 9.
                // In that case, or when the slot holds the sentinel, a new jl1 wrapping onAction
                // and the clicked flag replaces the stored handler.
                boolean actionChanged = (dirty & 0x380) == 256;
                Object clickSlot = composerImpl.R();
                if (actionChanged || clickSlot == empty) {
                    clickSlot = new jl1(onAction, actionClicked, 17);
                    composerImpl.p0(clickSlot);
                }
                yo4 onClick = (yo4) clickSlot;
                // The button is enabled only while the clicked flag reads false.
                boolean enabled = !(Boolean) actionClicked.getValue();
                mf7 buttonDefaults = gz0.a;
                hzd.b(onClick, null, enabled, null, gz0.b(colors.w, colors.x, 0L, 0L, composerImpl, 12), null, null, null, null,
                        n7e.h(430529666, new yf0(actionClicked, 11), composerImpl), composerImpl, 805306368, 490);
                composerImpl.r(false);
            } else {
                composerImpl.f0(1053074481);
                composerImpl.r(false);
            }
            // One r(true) per node block opened above: the inner column first, then the outer box.
            composerImpl.r(true);
            composerImpl.r(true);
        } else {
            composerImpl.Z();
        }
        // On both paths a non-null scope from v gets a u45 holding the four arguments and the
        // caller's original changed, not dirty.
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new u45(state, isActive, onAction, onDelayedAction, changed, 13);
        }
    }

    public static final void renderMingleHeader(CaptureState state, boolean isActive, pr6 modifier, yo4 onAction, yo4 onDelayedAction, m52 composer, int changed) {
        es4 composerImpl = (es4) composer;
        composerImpl.h0(73693123);
        // A null state is checked as ordinal -1. modifier has no check, so bits 7 to 9 come only
        // from changed.
        int dirty = changed | (composerImpl.e(state == null ? -1 : state.ordinal()) ? 4 : 2) | (composerImpl.h(isActive) ? 32 : 16)
                | (composerImpl.i(onAction) ? 2048 : 1024) | (composerImpl.i(onDelayedAction) ? 16384 : 8192);
        // 74898 is 0x12492: bits 1, 4, 7, 10, 13 and 16. No check sets bit 7 or bit 16, so unless
        // changed supplies both, W always receives true.
        if (composerImpl.W(dirty & 1, (0x12493 & dirty) != 74898)) {
            boolean visible = state != null;
            fe3 motionLocal = ki6.a;
            wrd.c(visible, modifier,
                    pj3.f(((ii6) composerImpl.k(motionLocal)).d.b(), 2).a(pj3.h(((ii6) composerImpl.k(motionLocal)).d.c(), 0.96F, 0L, 4)),
                    pj3.g(((ii6) composerImpl.k(motionLocal)).d.d(), 2).a(pj3.i(((ii6) composerImpl.k(motionLocal)).d.f(), 0.98F, 0L, 4)), null,
                    n7e.h(1992732139, new v77(state, isActive, onAction, onDelayedAction, 5), composerImpl), composerImpl, 196656, 16);
        } else {
            composerImpl.Z();
        }
        cu8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new c84(state, isActive, modifier, onAction, onDelayedAction, changed, 13);
        }
    }

    /**
     * Returns the focus owner's g() result only when it is non-null and its Y flag is true;
     * otherwise null.
     */
    public static final ac4 findFocusedNode(ac4 node) {
        ac4 focused = ((gb4) ((zh) tbc.i(node)).getFocusOwner()).g();
        if (focused != null && focused.Y) {
            return focused;
        }
        return null;
    }

    /**
     * Bounds come from node.k1 only when node.Y is true, the coordinator B exists and
     * esd.d(coordinator).p() is true; every other case returns the ou8.e fallback.
     */
    public static final ou8 getFocusBounds(ac4 node) {
        if (node.Y) {
            p37 coordinator = node.B;
            if (coordinator != null) {
                dx5 coordinates = esd.d(coordinator);
                if (!coordinates.p()) {
                    coordinates = null;
                }
                if (coordinates != null) {
                    return node.k1(coordinates);
                }
            }
        }
        return ou8.e;
    }

    public static final ac4 findActiveChild(ac4 node) {
        boolean attached = node.a.Y;
        if (attached) {
            if (!attached) {
                uf5.c("visitChildren called on an unattached node");
            }
            // Iterative depth-first search with an explicit stack of 16 initial slots. It starts
            // from the root's child f, or pushes the root's children through tbc.a when f is null,
            // then pops the last entry each turn and returns null once the stack is empty.
            yw6 stack = new yw6(0, new or6[16]);
            or6 root = node.a;
            or6 child = root.f;
            if (child == null) {
                tbc.a(stack, root);
            } else {
                stack.c(child);
            }
            while (true) {
                int size = stack.c;
                if (size == 0) {
                    return null;
                }
                size--;
                or6 current = (or6) stack.l(size);
                // 0x400 marks focus target nodes
                if ((current.d & 0x400) == 0) {
                    tbc.a(stack, current);
                    continue;
                }
                // Walks the f chain from the popped node to the first link whose own c has 0x400;
                // only that link is examined, then the break returns to the outer stack, so
                // nothing beneath it is pushed.
                for (; current != null; current = current.f) {
                    if ((current.c & 0x400) != 0) {
                        yw6 branches = null;
                        while (current != null) {
                            if (current instanceof ac4) {
                                ac4 target = (ac4) current;
                                if (target.a.Y) {
                                    vb4 focusState = target.m1();
                                    // Active, ActiveParent and Captured return the node at once;
                                    // Inactive keeps searching; any other state calls na3.a and
                                    // returns null.
                                    switch (focusState) {
                                        case Active:
                                        case ActiveParent:
                                        case Captured:
                                            return target;
                                        case Inactive:
                                            break;
                                        default:
                                            na3.a();
                                            return null;
                                    }
                                }
                            } else if ((current.c & 0x400) != 0 && current instanceof wv2) {
                                // For a wv2, the x0 delegate chain is scanned: with exactly one
                                // 0x400 delegate the loop continues directly on it; with two or
                                // more, every matching delegate is pushed onto a separate branches
                                // stack.
                                or6 delegate = ((wv2) current).x0;
                                int count = 0;
                                for (; delegate != null; delegate = delegate.f) {
                                    if ((delegate.c & 0x400) != 0) {
                                        if (++count == 1) {
                                            current = delegate;
                                        } else {
                                            if (branches == null) {
                                                branches = new yw6(0, new or6[16]);
                                            }
                                            if (current != null) {
                                                branches.c(current);
                                                current = null;
                                            }
                                            branches.c(delegate);
                                        }
                                    }
                                }
                                if (count == 1) {
                                    continue;
                                }
                            }
                            // An inactive or unattached target, a wv2 with zero or several
                            // matches, or any other node moves on to tbc.c(branches); the inner
                            // loop ends when that yields null.
                            current = tbc.c(branches);
                        }
                        break;
                    }
                }
            }
        }
        return null;
    }

    /**
     * True only when B exists and its C0 layout node passes both J() and I(); B and C0 are read
     * again before the second check.
     */
    public static final boolean isFocusVisible(ac4 node) {
        p37 coordinator = node.B;
        if (coordinator != null) {
            vx5 layoutNode = coordinator.C0;
            if (layoutNode != null && layoutNode.J()) {
                p37 coordinator1 = node.B;
                if (coordinator1 != null) {
                    vx5 layoutNode1 = coordinator1.C0;
                    if (layoutNode1 != null && layoutNode1.I()) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
