/*
 * Decodes a UTF-8 byte range into UTF-16 chars, and lazily builds one vector icon that is kept in
 * a static field. decodeUtf8 walks the range once, sorting each lead byte into an ASCII run or a
 * two-, three- or four-byte sequence, writes chars into a scratch array and passes the filled
 * prefix to IntParser.l. getBadgeIcon adds five filled paths to an ImageVectorBuilder and stores
 * the built object in cachedBadge, which later calls return without rebuilding.
 */
package unnamed;

import java.util.ArrayList;

public abstract class BadgeIcons {
    public static bc5 cachedBadge;
    public static bc5 cachedIcon;

    // Decodes the UTF-8 bytes in [beginIndex, endIndex); malformed sequences become U+FFFD.
    public static final String decodeUtf8(byte[] bytes, int beginIndex, int endIndex) {
        // Rejects a negative start, an end past the array, or an end before the start; an empty
        // range passes this check and skips the loop with length 0.
        if (beginIndex < 0 || endIndex > bytes.length || beginIndex > endIndex) {
            StringBuilder builder = new StringBuilder("size=");
            StringBuilderFactory.u(bytes.length, beginIndex, " beginIndex=", " endIndex=", builder);
            ThrowHelper.throwIndexOutOfBounds(endIndex, builder);
            return null;
        }
        // Each input byte yields at most one char and a four-byte sequence yields only two, so one
        // slot per byte always suffices and length never passes the array size.
        char[] chars = new char[endIndex - beginIndex];
        int length = 0;
        while (beginIndex < endIndex) {
            byte b0 = bytes[beginIndex];
            if (b0 >= 0) {
                // run of ASCII bytes
                int next = length + 1;
                chars[length] = (char) b0;
                beginIndex++;
                // Copies the rest of the ASCII run here without going back through the lead-byte
                // dispatch; the first negative byte ends the run and is handled by the outer loop.
                while (beginIndex < endIndex) {
                    byte b1 = bytes[beginIndex];
                    if (b1 < 0) {
                        break;
                    }
                    beginIndex++;
                    chars[next] = (char) b1;
                    next++;
                }
                length = next;
            } else if ((b0 >> 5) == -2) {
                // two-byte sequence
                int consumed;
                // Reached when b0 >> 5 == -2, which holds only for lead bytes 0xC0–0xDF (e.g. 0xC3
                // is -61, and -61 >> 5 is -2).
                int second = beginIndex + 1;
                if (endIndex <= second) {
                    chars[length] = '\uFFFD';
                    length++;
                    consumed = 1;
                } else {
                    byte b1 = bytes[second];
                    // The second byte must match 10xxxxxx; if it does not, only the lead byte is
                    // consumed, so the second byte is examined again as a lead byte.
                    if ((b1 & 0xc0) != 128) {
                        chars[length] = '\uFFFD';
                        length++;
                        consumed = 1;
                    } else {
                        // The shifts and XOR strip the marker bits and the sign extension: for C3
                        // A9, -61 << 6 is 0xFFFFF0C0, A9 ^ 0xF80 is 0xFFFFF029, and their XOR is
                        // 0xE9, giving U+00E9.
                        int codePoint = (b0 << 6) ^ (b1 ^ 0xf80);
                        // Values below 128 fit in one byte, so this overlong form (e.g. C0 80,
                        // which computes to 0) is replaced instead of accepted.
                        if (codePoint < 128) {
                            chars[length] = '\uFFFD';
                            length++;
                        } else {
                            chars[length] = (char) codePoint;
                            length++;
                        }
                        consumed = 2;
                    }
                }
                beginIndex += consumed;
            } else if ((b0 >> 4) == -2) {
                // three-byte sequence
                int consumed;
                int third = beginIndex + 2;
                // Lead bytes 0xE0–0xEF (b0 >> 4 == -2) land in this branch; if the range ends
                // early, one U+FFFD stands for the whole truncated prefix, consuming the lead byte
                // plus the second byte only when that byte is a continuation.
                if (endIndex <= third) {
                    chars[length] = '\uFFFD';
                    length++;
                    int second = beginIndex + 1;
                    if (endIndex > second && (bytes[second] & 0xc0) == 128) {
                        consumed = 2;
                    } else {
                        consumed = 1;
                    }
                } else {
                    byte b1 = bytes[beginIndex + 1];
                    if ((b1 & 0xc0) != 128) {
                        chars[length] = '\uFFFD';
                        length++;
                        consumed = 1;
                    } else {
                        byte b2 = bytes[third];
                        // A bad third byte still consumes the two good bytes, so one replacement
                        // covers both and decoding resumes at the third.
                        if ((b2 & 0xc0) != 128) {
                            chars[length] = '\uFFFD';
                            length++;
                            consumed = 2;
                        } else {
                            int codePoint = (b0 << 12) ^ (b2 ^ 0xfffe1f80 ^ (b1 << 6));
                            // Results below 2048 are overlong, and 55296–57343 (0xD800–0xDFFF) are
                            // surrogate values that UTF-8 may not encode; both become U+FFFD.
                            if (codePoint < 2048) {
                                chars[length] = '\uFFFD';
                                length++;
                            } else if (55296 <= codePoint && codePoint < 57344) {
                                chars[length] = '\uFFFD';
                                length++;
                            } else {
                                chars[length] = (char) codePoint;
                                length++;
                            }
                            consumed = 3;
                        }
                    }
                }
                beginIndex += consumed;
            } else if ((b0 >> 3) == -2) {
                // four-byte sequence
                int consumed;
                int fourth = beginIndex + 3;
                // Lead bytes 0xF0–0xF7 (b0 >> 3 == -2) land here; a truncated sequence emits one
                // U+FFFD and consumes the lead byte plus each continuation byte directly after it,
                // up to three.
                if (endIndex <= fourth) {
                    chars[length] = '\uFFFD';
                    length++;
                    int second = beginIndex + 1;
                    if (endIndex <= second || (bytes[second] & 0xc0) != 128) {
                        consumed = 1;
                    } else {
                        int third = beginIndex + 2;
                        if (endIndex <= third || (bytes[third] & 0xc0) != 128) {
                            consumed = 2;
                        } else {
                            consumed = 3;
                        }
                    }
                } else {
                    byte b1 = bytes[beginIndex + 1];
                    if ((b1 & 0xc0) != 128) {
                        chars[length] = '\uFFFD';
                        length++;
                        consumed = 1;
                    } else {
                        byte b2 = bytes[beginIndex + 2];
                        if ((b2 & 0xc0) != 128) {
                            chars[length] = '\uFFFD';
                            length++;
                            consumed = 2;
                        } else {
                            byte b3 = bytes[fourth];
                            if ((b3 & 0xc0) == 128) {
                                int codePoint = (b0 << 18) ^ (b3 ^ 0x381f80 ^ (b2 << 6) ^ (b1 << 12));
                                // Values above 1114111 (U+10FFFF), surrogate values, and values
                                // below 65536 that three bytes could have encoded are all
                                // rejected.
                                if (codePoint > 1114111) {
                                    chars[length] = '\uFFFD';
                                    length++;
                                } else if (55296 <= codePoint && codePoint < 57344) {
                                    chars[length] = '\uFFFD';
                                    length++;
                                } else if (codePoint < 65536) {
                                    chars[length] = '\uFFFD';
                                    length++;
                                } else if (codePoint != 65533) {
                                    // surrogate pair
                                    int low = length + 1;
                                    // Splits the code point into a UTF-16 pair: for U+1F600,
                                    // 0x1F600 >>> 10 is 125 and 125 + 55232 gives 0xD83D, while
                                    // 0x1F600 & 0x3FF is 512 and 512 + 56320 gives 0xDE00.
                                    chars[length] = (char) ((codePoint >>> 10) + 55232);
                                    length += 2;
                                    chars[low] = (char) ((codePoint & 0x3ff) + 56320);
                                } else {
                                    chars[length] = '\uFFFD';
                                    length++;
                                }
                                consumed = 4;
                            } else {
                                // A bad fourth byte consumes the three valid bytes before it, so
                                // decoding resumes at the fourth.
                                chars[length] = '\uFFFD';
                                length++;
                                consumed = 3;
                            }
                        }
                    }
                }
                beginIndex += consumed;
            } else {
                // Any other byte, a stray continuation byte 0x80–0xBF or one of 0xF8–0xFF, is
                // replaced one byte at a time.
                chars[length] = '\uFFFD';
                length++;
                beginIndex++;
            }
        }
        return IntParser.l(chars, 0, length);
    }

    public static final bc5 getBadgeIcon() {
        bc5 badgeIcon = cachedBadge;
        if (badgeIcon != null) {
            return badgeIcon;
        }
        ImageVectorBuilder imageVectorBuilder = new ImageVectorBuilder("Outlined.Badge", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
        int defaultFillType = VectorDefaults.a;
        SolidColor solidColor = new SolidColor(ColorValues.b);
        // Each of the five paths gets a fresh command list sized for 32 entries and its own
        // SolidColor from ColorValues.b, and all five pass the same 0 to ImageVectorBuilder.a.
        ArrayList arrayList = new ArrayList(32);
        arrayList.add(new MoveTo(14.0f, 12.0f));
        arrayList.add(new HorizontalLineTo(4.0f));
        arrayList.add(new VerticalLineTo(1.5f));
        arrayList.add(new HorizontalLineTo(-4.0f));
        arrayList.add(ClosePath.c);
        ImageVectorBuilder.a(imageVectorBuilder, arrayList, 0, solidColor);
        SolidColor solidColor2 = new SolidColor(ColorValues.b);
        ArrayList arrayList2 = new ArrayList(32);
        arrayList2.add(new MoveTo(14.0f, 15.0f));
        arrayList2.add(new HorizontalLineTo(4.0f));
        arrayList2.add(new VerticalLineTo(1.5f));
        arrayList2.add(new HorizontalLineTo(-4.0f));
        arrayList2.add(ClosePath.c);
        ImageVectorBuilder.a(imageVectorBuilder, arrayList2, 0, solidColor2);
        SolidColor solidColor3 = new SolidColor(ColorValues.b);
        // The third path is built with PathBuilder3 calls rather than a literal list; its three
        // groups of calls begin with j at (20, 7), (11, 7) and (20, 20) and each ends with c().
        PathBuilder3 pathBuilder3 = new PathBuilder3(1, (byte) 0);
        pathBuilder3.j(20.0f, 7.0f);
        pathBuilder3.g(-5.0f);
        pathBuilder3.n(4.0f);
        pathBuilder3.e(0.0f, -1.1f, -0.9f, -2.0f, -2.0f, -2.0f);
        pathBuilder3.g(-2.0f);
        pathBuilder3.d(9.9f, 2.0f, 9.0f, 2.9f, 9.0f, 4.0f);
        pathBuilder3.o(3.0f);
        pathBuilder3.f(4.0f);
        pathBuilder3.d(2.9f, 7.0f, 2.0f, 7.9f, 2.0f, 9.0f);
        pathBuilder3.o(11.0f);
        pathBuilder3.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder3.g(16.0f);
        pathBuilder3.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder3.n(9.0f);
        pathBuilder3.d(22.0f, 7.9f, 21.1f, 7.0f, 20.0f, 7.0f);
        pathBuilder3.c();
        pathBuilder3.j(11.0f, 7.0f);
        pathBuilder3.n(4.0f);
        pathBuilder3.g(2.0f);
        pathBuilder3.o(3.0f);
        pathBuilder3.o(2.0f);
        pathBuilder3.g(-2.0f);
        pathBuilder3.n(7.0f);
        pathBuilder3.c();
        pathBuilder3.j(20.0f, 20.0f);
        pathBuilder3.f(4.0f);
        pathBuilder3.n(9.0f);
        pathBuilder3.g(5.0f);
        pathBuilder3.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f);
        pathBuilder3.g(2.0f);
        pathBuilder3.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f);
        pathBuilder3.g(5.0f);
        pathBuilder3.n(20.0f);
        pathBuilder3.c();
        ImageVectorBuilder.a(imageVectorBuilder, pathBuilder3.b, 0, solidColor3);
        SolidColor solidColor4 = new SolidColor(ColorValues.b);
        ArrayList arrayList3 = new ArrayList(32);
        // Starts 1.5 left of (9, 13.5) and adds two arc segments of radius 1.5 with end offsets +3
        // and -3, which bring the figure back to its start; unlike the first two lists it has no
        // ClosePath.
        arrayList3.add(new MoveTo(9.0f, 13.5f));
        arrayList3.add(new RelativeMoveTo(-1.5f, 0.0f));
        arrayList3.add(new RelativeArcToSegment(1.5f, 1.5f, 0.0f, true, true, 3.0f, 0.0f));
        arrayList3.add(new RelativeArcToSegment(1.5f, 1.5f, 0.0f, true, true, -3.0f, 0.0f));
        ImageVectorBuilder.a(imageVectorBuilder, arrayList3, 0, solidColor4);
        SolidColor solidColor5 = new SolidColor(ColorValues.b);
        PathBuilder3 pathBuilder = StringFormatter2.e(11.08f, 16.18f);
        pathBuilder.d(10.44f, 15.9f, 9.74f, 15.75f, 9.0f, 15.75f);
        pathBuilder.m(-1.44f, 0.15f, -2.08f, 0.43f);
        pathBuilder.d(6.36f, 16.42f, 6.0f, 16.96f, 6.0f, 17.57f);
        pathBuilder.n(18.0f);
        pathBuilder.g(6.0f);
        pathBuilder.o(-0.43f);
        pathBuilder.d(12.0f, 16.96f, 11.64f, 16.42f, 11.08f, 16.18f);
        pathBuilder.c();
        ImageVectorBuilder.a(imageVectorBuilder, pathBuilder.b, 0, solidColor5);
        bc5 icon = imageVectorBuilder.b();
        cachedBadge = icon;
        return icon;
    }
}
