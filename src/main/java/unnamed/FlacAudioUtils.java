/*
 * Gathers unrelated static helpers. The main path validates a FLAC frame header. isValidFlacFrame
 * reads the header fields from data and checks each against streamMetadata, taking the block size
 * from frameBlockSizeFor. It then verifies the header checksum and the first subframe type, and
 * records the sample number in the caller's holder. The name lookups chain: findMimeTypeName and
 * findPrimitiveArrayAlias both start from findPrimitiveAlias and then consult lookup tables. The
 * remaining methods add modifier elements or search a type's supertypes for one matching a given
 * constructor.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Objects;

public abstract class FlacAudioUtils {
    public static c59 sharedFlacCache;

    /**
     * isBlockSizeVariable comes from the low bit of syncCode, which must equal frameStartMarker,
     * so the marker passed in selects how the sample number is treated below.
     */
    public static boolean isValidFlacFrame(gi7 data, d64 streamMetadata, int frameStartMarker, c30 sampleNumberHolder) {
        int frameStartPosition = data.b;
        long frameHeaderBytes = data.B();
        // The bits above 16 must equal frameStartMarker. The lower 16 bits hold four-bit keys for
        // block size, sample rate and channel assignment, a three-bit sample-size key and a final
        // reserved bit.
        long syncCode = frameHeaderBytes >>> 16;
        if (syncCode == frameStartMarker) {
            boolean isBlockSizeVariable = (syncCode & 1L) == 1L;
            int blockSizeKey = (int) (frameHeaderBytes >> 12 & 0xfL);
            int sampleRateKey = (int) (frameHeaderBytes >> 8 & 0xfL);
            int channelAssignmentKey = (int) (frameHeaderBytes >> 4 & 0xfL);
            int bitsPerSampleKey = (int) (frameHeaderBytes >> 1 & 7L);
            boolean reservedBit = (frameHeaderBytes & 1L) == 1L;
            // Channel keys 0–7 must equal streamMetadata.g minus 1, so key 1 passes when g is 2.
            // Keys 8–10 pass only when g is 2, and keys above 10 fail. The sample-size key passes
            // when 0 or equal to streamMetadata.i, and the reserved bit must be clear.
            if ((channelAssignmentKey <= 7 ? channelAssignmentKey == streamMetadata.g - 1 : channelAssignmentKey <= 10 && streamMetadata.g == 2)
                    && (bitsPerSampleKey == 0 || bitsPerSampleKey == streamMetadata.i) && !reservedBit) {
                long sampleNumber;
                try {
                    // A NumberFormatException from H rejects the frame instead of propagating.
                    sampleNumber = data.H();
                } catch (NumberFormatException e) {
                    return false;
                }
                // Only with the low marker bit clear is the value scaled by streamMetadata.b; for
                // example 3 with b = 4096 gives 12288.
                if (!isBlockSizeVariable) {
                    sampleNumber *= (long) streamMetadata.b;
                }
                long totalSamples = streamMetadata.j;
                // A j of 0 disables this bound. sampleNumberHolder.a is written before the
                // block-size, sample-rate and checksum checks, so it can hold a value even when
                // the method returns false.
                if (totalSamples == 0L || sampleNumber <= totalSamples) {
                    sampleNumberHolder.a = sampleNumber;
                    // Called here, after H, because keys 6 and 7 read the block size from the
                    // bytes that follow.
                    int blockSize = frameBlockSizeFor(blockSizeKey, data);
                    // Example with j = 1000: a frame at 900 with block size 100 reaches 1000,
                    // which is not below j, so streamMetadata.a is not enforced; at 800 it is. The
                    // upper bound streamMetadata.b always applies.
                    long currentTotalSamples = streamMetadata.j;
                    // The minimum block size only applies to frames that are not the last one.
                    if (blockSize != -1
                            && (!(currentTotalSamples != 0L && sampleNumber + blockSize < currentTotalSamples) || blockSize >= streamMetadata.a)
                            && blockSize <= streamMetadata.b) {
                        int sampleRate = streamMetadata.e;
                        // Key 0 accepts without reading, and keys 1–11 must equal
                        // streamMetadata.f. Key 12 reads one value through z and multiplies it by
                        // 1000, so 44 becomes 44000 and is compared with e. Key 13 takes the G
                        // value as is, key 14 takes it times 10, and key 15 fails.
                        if (sampleRateKey != 0) {
                            if (sampleRateKey <= 11) {
                                if (sampleRateKey != streamMetadata.f) {
                                    return false;
                                }
                            } else if (sampleRateKey == 12) {
                                if (data.z() * 1000 != sampleRate) {
                                    return false;
                                }
                            } else {
                                if (sampleRateKey > 14) {
                                    return false;
                                }
                                int headerSampleRate = data.G();
                                if ((sampleRateKey == 14 ? headerSampleRate * 10 : headerSampleRate) != sampleRate) {
                                    return false;
                                }
                            }
                        }
                        // The expected checksum is read last, so the loop covers every byte from
                        // frameStartPosition up to, but not including, the checksum byte at
                        // crcEndPosition - 1. Each step indexes the phb.i table with the running
                        // value XOR the byte.
                        int expectedCrc = data.z();
                        int crcEndPosition = data.b;
                        byte[] bytes = data.a;
                        int lastPosition = crcEndPosition - 1;
                        int crc = 0;
                        for (int position = frameStartPosition; position < lastPosition; position++) {
                            crc = phb.i[crc ^ bytes[position] & 0xff];
                        }
                        String ignored = phb.a;
                        if (expectedCrc == crc) {
                            // When data.a() is zero no further byte is examined and the frame is
                            // accepted.
                            if (data.a() != 0) {
                                int subframeHeader = data.j();
                                if ((subframeHeader & 0x80) != 0) {
                                    return false;
                                }
                                // A set top bit has already failed the frame. The type is bits 1–6
                                // of the byte: 0x10 gives 8 and passes, while 0x06 gives 3 and
                                // fails.
                                int subframeType = (subframeHeader & 0x7e) >> 1;
                                if (subframeType >= 2 && subframeType <= 7 || subframeType >= 13 && subframeType <= 31) {
                                    lcd.f("FlacFrameReader",
                                            "Ignoring frame where first subframe has a reserved type: " + subframeType);
                                    return false;
                                }
                            }
                            return true;
                        }
                    }
                }
            }
        }
        return false;
    }

    /**
     * Returns a name string only when tv5.z holds and an alias is found. jk8 originals go through
     * xz2.b with am.y0 and then the bz0.a table keyed by xz2.g. oy9 originals go through their
     * bzd.b signature and the y6a.i table. Any miss gives null.
     */
    public static final String findMimeTypeName(gq4 descriptor) {
        v11 alias;
        if (tv5.z(descriptor)) {
            alias = findPrimitiveAlias(descriptor);
        } else {
            alias = null;
        }
        if (alias != null) {
            v11 original = xz2.i(alias);
            if (original instanceof jk8) {
                tv5.z(original);
                v11 overridden = xz2.b(xz2.i(original), am.y0);
                if (overridden != null) {
                    ly6 name = (ly6) bz0.a.get(xz2.g(overridden));
                    if (name != null) {
                        return name.b();
                    }
                }
            } else if (original instanceof oy9) {
                int ignored = zy0.l;
                oy9 function = (oy9) original;
                LinkedHashMap signatureToName = y6a.i;
                String signature = bzd.b(function);
                ly6 name;
                if (signature == null) {
                    name = null;
                } else {
                    name = (ly6) signatureToName.get(signature);
                }
                if (name != null) {
                    return name.b();
                }
            }
        }
        return null;
    }

    /**
     * The descriptor qualifies if its own name is in y6a.j or the name of xz2.i(descriptor) is in
     * bz0.d. jk8 and hk8 then go through xz2.b with cw8.B0 and oy9 with cw8.C0; other kinds give
     * null.
     */
    public static final v11 findPrimitiveAlias(v11 descriptor) {
        if (y6a.j.contains(descriptor.getName()) || bz0.d.contains(xz2.i(descriptor).getName())) {
            if ((descriptor instanceof jk8) || (descriptor instanceof hk8)) {
                return xz2.b(descriptor, cw8.B0);
            }
            if (descriptor instanceof oy9) {
                return xz2.b(descriptor, cw8.C0);
            }
        }
        return null;
    }

    /**
     * Tries findPrimitiveAlias first, then accepts names found in y6a.e via cw8.D0.
     */
    public static final v11 findPrimitiveArrayAlias(v11 descriptor) {
        v11 primitiveAlias = findPrimitiveAlias(descriptor);
        if (primitiveAlias != null) {
            return primitiveAlias;
        }
        int ignored = az0.l;
        ly6 name = descriptor.getName();
        if (!y6a.e.contains(name)) {
            return null;
        }
        return xz2.b(descriptor, cw8.D0);
    }

    /**
     * Wraps callback in a bq0 and joins it to modifier through B.
     */
    public static final pr6 withPointerCallback(pr6 modifier, ap4 callback) {
        return modifier.B(new bq0(callback));
    }

    /**
     * Each set bit in changed replaces one argument with its default: 1 sets scaleX to 1, 2 sets
     * scaleY to 1, 4 sets alpha to 1, 32 sets translationX to 0, 256 sets translationY to 0, 2048
     * sets shape to zhd.a, 4096 sets clip to false. changed = 5 keeps scaleY but sets scaleX and
     * alpha to 1. Transform origin, both shadow colors and render effect are always fixed.
     */
    public static pr6 graphicsLayer(pr6 other, float scaleX, float scaleY, float alpha, float translationX, float translationY, cu9 shape, boolean clip, int changed) {
        float scaleXValue = (changed & 1) != 0 ? 1.0f : scaleX;
        float scaleYValue = (changed & 2) != 0 ? 1.0f : scaleY;
        float alphaValue = (changed & 4) != 0 ? 1.0f : alpha;
        float translationXValue = (changed & 32) != 0 ? 0.0f : translationX;
        float translationYValue = (changed & 256) != 0 ? 0.0f : translationY;
        long transformOrigin = v2b.b;
        cu9 shapeValue = (changed & 2048) != 0 ? zhd.a : shape;
        boolean clipValue = (changed & 4096) != 0 ? false : clip;
        long shadowColor = rw4.a;
        zw5 renderEffect = zw5.a;
        return other.B(new ow4(scaleXValue, scaleYValue, alphaValue, translationXValue, translationYValue, transformOrigin, shapeValue, clipValue, shadowColor, shadowColor, renderEffect));
    }

    /**
     * Walks the chain produced by repeated vz2.i calls starting from subtype, skipping a06
     * entries. For each entry it searches that entry's type for a supertype sharing the
     * constructor of the supertype container's type. The first entry with a match decides the
     * result as !tv5.z(current), without looking further. No match anywhere gives false.
     */
    public static final boolean isSubtypeOf(wr6 subtype, v11 supertype) {
        gp2 container = supertype.i_2();
        iw5 supertypeType = ((wr6) container).O();
        for (wr6 current = vz2.i(subtype); current != null; current = vz2.i(current)) {
            if (!(current instanceof a06)) {
                sy9 currentType = current.O();
                // A null type throws IllegalArgumentException with the message built below.
                if (currentType == null) {
                    String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null",
                            "subtype", "kotlin/reflect/jvm/internal/impl/types/checker/TypeCheckingProcedure",
                            "findCorrespondingSupertype");
                    throw new IllegalArgumentException(message);
                }
                // Breadth-first search through the supertypes for one with the same constructor.
                ArrayDeque deque = new ArrayDeque<>();
                kbb correspondingSupertype = null;
                // Each dia node keeps its type and the node it came from, so the path back to the
                // start can be replayed.
                deque.add(new dia(currentType, null));
                r6b supertypeConstructor = supertypeType.f0();
                while (!deque.isEmpty()) {
                    dia node = (dia) deque.poll();
                    iw5 type = node.a;
                    r6b constructor = type.f0();
                    // gmd.a is called with a code, then throw null raises NullPointerException.
                    if (constructor == null) {
                        gmd.a(3);
                        throw null;
                    }
                    if (supertypeConstructor == null) {
                        gmd.a(4);
                        throw null;
                    }
                    if (!constructor.equals(supertypeConstructor)) {
                        for (iw5 immediateSupertype : (Collection<iw5>) constructor.b()) {
                            deque.add(new dia(Objects.requireNonNull(immediateSupertype), node));
                        }
                        continue;
                    }
                    // Nullability is ORed over the matched type and every type on the path back.
                    boolean isNullable = type.g0();
                    // Substitute the found type back along the path to the starting type.
                    for (dia parent = node.b; parent != null; parent = parent.b) {
                        iw5 parentType = parent.a;
                        Iterable arguments = (Iterable) parentType.d0();
                        boolean isCollection = arguments instanceof Collection;
                        a67 substitutionFactory = t6b.b;
                        boolean hasNonInvariantArgument = false;
                        // hasNonInvariantArgument is true if any argument of the parent type has a
                        // variance other than INVARIANT. That case routes the substitution through
                        // d2e.c and keeps b of the c2e.a result.
                        if (!isCollection || !((Collection) arguments).isEmpty()) {
                            for (Object argument : arguments) {
                                if (((v7b) argument).a() != wib.INVARIANT) {
                                    hasNonInvariantArgument = true;
                                    break;
                                }
                            }
                        }
                        if (hasNonInvariantArgument) {
                            z7b substitutor = d2e.c(substitutionFactory.a(parentType.f0(), parentType.d0()));
                            type = (iw5) c2e.a(new d8b(substitutor).f(type, wib.INVARIANT)).b;
                        } else {
                            z7b substitutor = substitutionFactory.a(parentType.f0(), parentType.d0());
                            type = new d8b(substitutor).f(type, wib.INVARIANT);
                        }
                        isNullable = isNullable || parentType.g0();
                    }
                    r6b substitutedConstructor = type.f0();
                    if (substitutedConstructor == null) {
                        gmd.a(3);
                        throw null;
                    }
                    // Substitution along the path must keep the matched constructor; otherwise
                    // AssertionError is thrown.
                    if (!substitutedConstructor.equals(supertypeConstructor)) {
                        throw new AssertionError("Type constructors should be equals!\nsubstitutedSuperType: "
                                + rpd.b(substitutedConstructor) + ", \n\nsupertype: " + rpd.b(supertypeConstructor) + " \n"
                                + substitutedConstructor.equals(supertypeConstructor));
                    }
                    correspondingSupertype = i8b.h(type, isNullable);
                    break;
                }
                if (correspondingSupertype != null) {
                    return !tv5.z(current);
                }
            }
        }
        return false;
    }

    /**
     * Maps a four-bit key to a block size. 1 gives 192. 2–5 give 576 shifted by key-2 (2 → 576, 5
     * → 4608). 8–15 give 256 shifted by key-8 (8 → 256, 15 → 32768). 6 and 7 read one more value
     * through z or G and add 1. 0 and other keys give -1, which the caller rejects.
     */
    public static int frameBlockSizeFor(int blockSizeKey, gi7 data) {
        switch (blockSizeKey) {
            case 1:
                return 192;
            case 2:
            case 3:
            case 4:
            case 5:
                return 576 << (blockSizeKey - 2);
            case 6:
                return data.z() + 1;
            case 7:
                return data.G() + 1;
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return 256 << (blockSizeKey - 8);
            default:
                return -1;
        }
    }
}
