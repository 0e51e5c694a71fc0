/*
 * Holds a message with six single fields, a repeated field 7 and extensions, parsed from and
 * written to a tagged binary stream. The parser records each optional field's presence as a bit in
 * c, and a(), c() and f() read those bits to decide what to check, count and write. Bytes that n
 * collects for other tags are kept in b and written back last, so a parse followed by a write
 * keeps them. Validity and serialized size are computed once and cached in Q and X.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class sm8 extends us4 {
    public static final xp5 Z = new xp5(27);
    /**
     * Default instance returned by b(). The static block gives it zero scalars, km8.C0 for both
     * nested fields, an empty list and vk8.x0.
     */
    public static final sm8 Y = new sm8();
    /**
     * Memoized result of a(): -1 means not yet checked, 0 invalid, 1 valid.
     */
    public byte Q = -1;
    /**
     * Cached result of c(), -1 until it is first computed.
     */
    public int X = -1;
    public final g01 b;
    public int d;
    public int e;
    public km8 f;
    public int A;
    public km8 B;
    public int H;
    public List L;
    public vk8 M;
    /**
     * Presence bits: 1 for field 1 (d), 2 for field 2 (e), 4 for field 3 (f), 0x10 for field 4
     * (B), 8 for field 5 (A), 0x20 for field 6 (H), 0x40 for field 8 (M); the list L has no bit.
     */
    public int c;

    static {
        Y.d = 0;
        Y.e = 0;
        km8 km = km8.C0;
        Y.f = km;
        Y.A = 0;
        Y.B = km;
        Y.H = 0;
        Y.L = Collections.EMPTY_LIST;
        Y.M = vk8.x0;
    }

    public sm8() {
        b = g01.a;
    }

    public sm8(rm8 builder) {
        super(builder);
        b = builder.a;
    }

    public sm8(gz1 input, lv3 registry) {
        try {
            int done = 0;
            d = 0;
            this.e = 0;
            km8 km = this.f = km8.C0;
            A = 0;
            B = km;
            H = 0;
            L = Collections.EMPTY_LIST;
            M = vk8.x0;
            f01 unknownOutput = new f01();
            sv0 unknownStream = sv0.u(unknownOutput, 1);
            // Records whether L has been replaced by a mutable list during this parse.
            int listBits = 0;
            while (done == 0) {
                try {
                    try {
                        if (false) {
                            throw (gk5) null;
                        }
                        // Each tag combines the field number and the wire type as number times 8
                        // plus type. So 8 is field 1 as a varint, 26 is field 3 (3*8+2) as a
                        // length-delimited message, and 0 means end of input.
                        int tag = input.n();
                        if (tag != 0) {
                            if (tag == 8) {
                                this.c |= 1;
                                d = input.k();
                                continue;
                            }
                            if (tag == 16) {
                                this.c |= 2;
                                this.e = input.k();
                                continue;
                            }
                            tk8 optionsBuilder = null;
                            jm8 boundsBuilder = null;
                            if (tag == 26) {
                                // A repeated occurrence of field 3 merges into the earlier value
                                // instead of replacing it: the old value seeds km8.r, the new one
                                // is merged in with i, and g builds the result. Field 4 works the
                                // same way.
                                if ((this.c & 4) == 4) {
                                    km8 previous = this.f;
                                    previous.getClass();
                                    boundsBuilder = km8.r(previous);
                                }
                                km8 parsed = this.f = (km8) input.g(km8.D0, registry);
                                if (boundsBuilder != null) {
                                    boundsBuilder.i(parsed);
                                    this.f = boundsBuilder.g();
                                }
                                this.c |= 4;
                                continue;
                            }
                            if (tag == 34) {
                                if ((this.c & 0x10) == 16) {
                                    km8 previous = B;
                                    previous.getClass();
                                    boundsBuilder = km8.r(previous);
                                }
                                km8 parsed = B = (km8) input.g(km8.D0, registry);
                                if (boundsBuilder != null) {
                                    boundsBuilder.i(parsed);
                                    B = boundsBuilder.g();
                                }
                                this.c |= 0x10;
                                continue;
                            }
                            if (tag == 40) {
                                this.c |= 8;
                                A = input.k();
                                continue;
                            }
                            if (tag == 48) {
                                this.c |= 0x20;
                                H = input.k();
                                continue;
                            }
                            if (tag == 58) {
                                // The first field-7 entry swaps the shared empty list for an
                                // ArrayList; later entries append to it.
                                if ((listBits & 0x40) != 64) {
                                    L = new ArrayList<>();
                                    listBits = 64;
                                }
                                L.add(input.g(yk8.B, registry));
                                continue;
                            }
                            if (tag == 66) {
                                // Field 8 merges like fields 3 and 4, but through a fresh tk8
                                // builder seeded with h.
                                if ((this.c & 0x40) == 64) {
                                    vk8 previous = M;
                                    previous.getClass();
                                    optionsBuilder = tk8.g();
                                    optionsBuilder.h(previous);
                                }
                                vk8 parsed = M = (vk8) input.g(vk8.y0, registry);
                                if (optionsBuilder != null) {
                                    optionsBuilder.h(parsed);
                                    M = optionsBuilder.f();
                                }
                                this.c |= 0x40;
                                continue;
                            }
                            // Any other tag goes to n, which can write into unknownStream; when n
                            // returns false, the loop ends as if the input were exhausted.
                            if (n(input, unknownStream, registry, tag)) {
                                continue;
                            }
                        }
                        done = 1;
                    } catch (gk5 parseError) {
                        // The partly parsed message is attached to the exception, and an
                        // IOException is wrapped in a gk5 that carries its message.
                        parseError.a = this;
                        throw parseError;
                    } catch (IOException e) {
                        gk5 parseError = new gk5(e.getMessage());
                        parseError.a = this;
                        throw parseError;
                    }
                } catch (Throwable e) {
                    // On failure the same finishing steps run as on success: freeze L, flush the
                    // unknown bytes into b, call m(), then rethrow the error.
                    if ((listBits & 0x40) == 64) {
                        L = Collections.unmodifiableList(L);
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        unknownStream.B();
                    } catch (IOException flushError) {} finally {
                        // The finally block sets b even if flushing fails.
                        b = unknownOutput.u();
                    }
                    m();
                    throw e;
                }
            }
            if ((listBits & 0x40) == 64) {
                L = Collections.unmodifiableList(L);
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                unknownStream.B();
            } catch (IOException e) {} finally {
                b = unknownOutput.u();
            }
            m();
        } catch (Throwable undeclared) {
            // Checked throwables leave the constructor through rethrow without a throws clause.
            throw rethrow(undeclared);
        }
    }

    @Override
    public final boolean a() {
        byte initialized = Q;
        if (initialized == 1) {
            return true;
        }
        if (initialized == 0) {
            return false;
        }
        int bits = this.c;
        // Field 2 is required: without bit 2 the message is invalid whatever else is set. With it,
        // each present nested message, every list entry and i() must also pass.
        if ((bits & 2) == 2) {
            if ((bits & 4) == 4 && !f.a()) {
                Q = 0;
                return false;
            }
            if ((this.c & 0x10) == 16 && !B.a()) {
                Q = 0;
                return false;
            }
            for (int i = 0; i < L.size(); i++) {
                if (!((yk8) L.get(i)).a()) {
                    Q = 0;
                    return false;
                }
            }
            if ((this.c & 0x40) == 64 && !M.a()) {
                Q = 0;
                return false;
            }
            if (!i()) {
                Q = 0;
                return false;
            }
            Q = 1;
            return true;
        }
        Q = 0;
        return false;
    }

    @Override
    public final f2 b() {
        return Y;
    }

    @Override
    public final int c() {
        int cached = X;
        if (cached != -1) {
            return cached;
        }
        // The size adds each present field under its number, then every list entry as field 7,
        // then field 8, the extension size from j() and the unknown bytes. Example: with only
        // field 2 set, to 5, the result is sv0.e(2, 5) + j() + b.size().
        int firstBit = c & 1;
        int index = 0;
        int size;
        if (firstBit == 1) {
            size = sv0.e(1, d);
        } else {
            size = 0;
        }
        if ((c & 2) == 2) {
            size += sv0.e(2, this.e);
        }
        if ((c & 4) == 4) {
            size += sv0.g(3, f);
        }
        if ((c & 0x10) == 16) {
            size += sv0.g(4, B);
        }
        if ((c & 8) == 8) {
            size += sv0.e(5, A);
        }
        if ((c & 0x20) == 32) {
            size += sv0.e(6, H);
        }
        for (; index < L.size(); index++) {
            size += sv0.g(7, (f2) L.get(index));
        }
        int withOptions = (c & 0x40) == 64 ? size + sv0.g(8, M) : size;
        int withExtensions = j() + withOptions;
        return X = b.size() + withExtensions;
    }

    @Override
    public final qs4 d() {
        return rm8.h();
    }

    @Override
    public final qs4 e() {
        // Returns a builder pre-filled from this message, whereas d() returns an empty one.
        rm8 builder = rm8.h();
        builder.i(this);
        return builder;
    }

    @Override
    public final void f(sv0 output) {
        // c() runs first, so X and the sizes of nested values are cached before writing starts.
        c();
        th1 extensionWriter = new th1(this);
        if ((this.c & 1) == 1) {
            output.F(1, d);
        }
        if ((this.c & 2) == 2) {
            output.F(2, e);
        }
        if ((this.c & 4) == 4) {
            output.H(3, f);
        }
        if ((this.c & 0x10) == 16) {
            output.H(4, B);
        }
        // Fields are written in number order from 1 to 8, although field 5 uses bit 8 and field 4
        // uses bit 0x10.
        if ((this.c & 8) == 8) {
            output.F(5, A);
        }
        if ((this.c & 0x20) == 32) {
            output.F(6, H);
        }
        for (int i = 0; i < L.size(); i++) {
            output.H(7, (f2) L.get(i));
        }
        if ((this.c & 0x40) == 64) {
            output.H(8, M);
        }
        // After field 8, extensions go through the th1 writer with bound 200, and the unknown
        // bytes b come last, in the same order that c() counts them.
        extensionWriter.N(200, output);
        output.K(b);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
