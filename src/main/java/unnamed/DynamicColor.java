/*
 * Computes a tone on a 0 to 100 scale for a named color role in a given scheme, and caches the
 * resulting color per scheme. computeTone either resolves a pair of roles that must stay a set
 * distance apart, or raises the role's fallback tone until it meets its contrast curve's target
 * ratio against one or two background roles, calling computeTone on those backgrounds recursively.
 * solveTone picks a lighter or darker tone that reaches a target ratio against a given tone.
 * getTone wraps computeTone with a small per-scheme cache and returns the color as an int.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.function.Function;

public final class DynamicColor {
    public final Function background;
    /**
     * Per-scheme cache of computed tones; it holds at most five entries because it is cleared
     * before adding a sixth.
     */
    public final HashMap cache = new HashMap();
    public final PointVector contrastCurve;
    public final boolean isExtended;
    public final String name;
    public final Function secondBackground;
    public final Function tone;
    public final Function toneDeltaPair;
    public final Function toneFallback;

    public DynamicColor(String str, Function function, Function function2, boolean z, Function function3, Function function4, PointVector pointVector, Function function5) {
        this.name = str;
        this.tone = function;
        this.toneFallback = function2;
        this.isExtended = z;
        this.background = function3;
        this.secondBackground = function4;
        this.contrastCurve = pointVector;
        this.toneDeltaPair = function5;
    }

    /**
     * Builds one lighter and one darker candidate and picks between them by the contrast each
     * reaches against the given tone. A negative lighter result becomes 100 and the darker result
     * is floored at 0. For example, with a target of 4.5, tone 40, a lighter ratio of 3.0 and a
     * darker ratio of 4.6, the lighter misses the target, the darker does better, and the two
     * differ by more than 0.1, so the darker tone is returned.
     */
    public static double solveTone(double tone, double ratio) {
        double lighterTone = ContrastMath.lighterTone(tone, ratio);
        if (lighterTone < 0.0d) {
            lighterTone = 100.0d;
        }
        double darkerTone = Math.max(0.0d, ContrastMath.darkerTone(tone, ratio));
        double contrastRatio = ContrastMath.contrastRatio(lighterTone, tone);
        double contrastRatio2 = ContrastMath.contrastRatio(darkerTone, tone);
        // Tones below 60 prefer a lighter foreground
        if (Math.round(tone) < 60) {
            // Both candidates missing the target by nearly the same ratio (within 0.1) keeps the
            // lighter choice for these dark tones.
            boolean z = Math.abs(contrastRatio - contrastRatio2) < 0.1d && contrastRatio < ratio && contrastRatio2 < ratio;
            if (contrastRatio < ratio && contrastRatio < contrastRatio2 && !z) {
                return darkerTone;
            }
        } else if (contrastRatio2 >= ratio || contrastRatio2 >= contrastRatio) {
            return darkerTone;
        }
        return lighterTone;
    }

    public final int getTone(DynamicScheme dynamicScheme) {
        HashMap hashMap = this.cache;
        CachedTone cachedTone = (CachedTone) hashMap.get(dynamicScheme);
        if (cachedTone == null) {
            double computeTone = computeTone(dynamicScheme);
            ToneInputs toneInputs = (ToneInputs) this.tone.apply(dynamicScheme);
            cachedTone = CachedTone.create(toneInputs.first, toneInputs.second, computeTone);
            // With five cached schemes a sixth lookup clears the map, leaving only the new entry.
            if (hashMap.size() > 4) {
                hashMap.clear();
            }
            hashMap.put(dynamicScheme, cachedTone);
        }
        return cachedTone.argb;
    }

    public final double computeTone(DynamicScheme dynamicScheme) {
        Object obj;
        Object obj2;
        // Throws NullPointerException at once for a null scheme.
        dynamicScheme.getClass();
        boolean z = dynamicScheme.isDark;
        Function function = this.background;
        if (this.toneDeltaPair != null) {
            DeltaPairSpec deltaPairSpec = (DeltaPairSpec) this.toneDeltaPair.apply(dynamicScheme);
            DynamicColor dynamicColor = deltaPairSpec.roleA;
            DynamicColor dynamicColor2 = deltaPairSpec.roleB;
            ContrastDirection contrastDirection = deltaPairSpec.direction;
            boolean z2 = deltaPairSpec.stayTogether;
            DynamicColor dynamicColor3 = (DynamicColor) function.apply(dynamicScheme);
            double computeTone = dynamicColor3.computeTone(dynamicScheme);
            // Resolves which role of the pair comes first: roleA for NEARER, LIGHTER in a light
            // scheme or DARKER in a dark scheme, and roleB otherwise. The next statement always
            // picks the other role, so the two are never the same.
            if (contrastDirection != ContrastDirection.NEARER && (contrastDirection != ContrastDirection.LIGHTER || z) && (contrastDirection != ContrastDirection.DARKER || !z)) {
                obj = dynamicColor2;
            } else {
                obj = dynamicColor;
            }
            if (contrastDirection == ContrastDirection.NEARER || (contrastDirection == ContrastDirection.LIGHTER && !z) || (contrastDirection == ContrastDirection.DARKER && z)) {
                obj2 = dynamicColor2;
            } else {
                obj2 = dynamicColor;
            }
            boolean equals = this.name.equals(((DynamicColor) obj).name);
            // d is +1 in a dark scheme and -1 in a light one, so the second tone is pushed lighter
            // in dark schemes and darker in light ones.
            double d = z ? 1.0d : -1.0d;
            PointVector pointVector = ((DynamicColor) obj).contrastCurve;
            Double valueOf = Double.valueOf(pointVector.toVector3());
            double doubleValue = valueOf.doubleValue();
            PointVector pointVector2 = ((DynamicColor) obj2).contrastCurve;
            double doubleValue2 = Double.valueOf(pointVector2.toVector3()).doubleValue();
            double doubleValue3 = ((Double) ((DynamicColor) obj).toneFallback.apply(dynamicScheme)).doubleValue();
            // Each role's fallback tone is replaced by solveTone only when it falls short of that
            // role's own target ratio against the shared background tone.
            if (ContrastMath.contrastRatio(computeTone, doubleValue3) < doubleValue) {
                doubleValue3 = solveTone(computeTone, doubleValue);
            }
            double doubleValue4 = ((Double) ((DynamicColor) obj2).toneFallback.apply(dynamicScheme)).doubleValue();
            if (ContrastMath.contrastRatio(computeTone, doubleValue4) < doubleValue2) {
                doubleValue4 = solveTone(computeTone, doubleValue2);
            }
            // Keep at least a delta of 10 between the two tones
            if ((doubleValue4 - doubleValue3) * d < 10.0d) {
                // First moves the second tone to 10 past the first, clamped to 0..100. If clamping
                // still leaves the gap short, moves the first tone back instead. In a dark scheme,
                // 80 and 85 become 80 and 90. 95 and 97 become 95 and 100, which is still short,
                // so the first tone becomes 90.
                double d2 = doubleValue3 + (10.0d * d);
                if (d2 < 0.0d) {
                    doubleValue4 = 0.0d;
                } else if (d2 > 100.0d) {
                    doubleValue4 = 100.0d;
                } else {
                    doubleValue4 = d2;
                }
                if ((doubleValue4 - doubleValue3) * d < 10.0d) {
                    double d3 = doubleValue4 - (10.0d * d);
                    if (d3 < 0.0d) {
                        doubleValue3 = 0.0d;
                    } else if (d3 > 100.0d) {
                        doubleValue3 = 100.0d;
                    } else {
                        doubleValue3 = d3;
                    }
                }
            }
            // Move tones out of the 50-59 range
            if (50.0d > doubleValue3 || doubleValue3 >= 60.0d) {
                if (50.0d <= doubleValue4 && doubleValue4 < 60.0d) {
                    if (!z2) {
                        if (d > 0.0d) {
                            doubleValue4 = 60.0d;
                        } else {
                            doubleValue4 = 49.0d;
                        }
                    } else if (d > 0.0d) {
                        doubleValue3 = 60.0d;
                        doubleValue4 = Math.max(doubleValue4, (d * 10.0d) + 60.0d);
                    } else {
                        doubleValue4 = Math.min(doubleValue4, (d * 10.0d) + 49.0d);
                        doubleValue3 = 49.0d;
                    }
                }
            } else if (d > 0.0d) {
                doubleValue4 = Math.max(doubleValue4, (d * 10.0d) + 60.0d);
                doubleValue3 = 60.0d;
            } else {
                doubleValue4 = Math.min(doubleValue4, (d * 10.0d) + 49.0d);
                doubleValue3 = 49.0d;
            }
            // The role is matched by name, so this color gets the first tone only when its name
            // equals that role's name.
            if (equals) {
                return doubleValue3;
            }
            return doubleValue4;
        }
        double doubleValue5 = ((Double) this.toneFallback.apply(dynamicScheme)).doubleValue();
        if (function == null) {
            return doubleValue5;
        }
        double computeTone2 = ((DynamicColor) function.apply(dynamicScheme)).computeTone(dynamicScheme);
        double doubleValue6 = Double.valueOf(this.contrastCurve.toVector3()).doubleValue();
        if (ContrastMath.contrastRatio(computeTone2, doubleValue5) < doubleValue6) {
            doubleValue5 = solveTone(computeTone2, doubleValue6);
        }
        // Extended colors avoid 50..59 by taking 49 when 49 still meets the ratio against the
        // background, otherwise 60.
        if (this.isExtended && 50.0d <= doubleValue5 && doubleValue5 < 60.0d) {
            if (ContrastMath.contrastRatio(49.0d, computeTone2) >= doubleValue6) {
                doubleValue5 = 49.0d;
            } else {
                doubleValue5 = 60.0d;
            }
        }
        Function function2 = this.secondBackground;
        if (function2 == null) {
            return doubleValue5;
        }
        double computeTone3 = ((DynamicColor) function.apply(dynamicScheme)).computeTone(dynamicScheme);
        double computeTone4 = ((DynamicColor) function2.apply(dynamicScheme)).computeTone(dynamicScheme);
        double max = Math.max(computeTone3, computeTone4);
        double min = Math.min(computeTone3, computeTone4);
        // The current tone is kept only if it meets the ratio against both the lighter and the
        // darker of the two background tones.
        if (ContrastMath.contrastRatio(max, doubleValue5) >= doubleValue6 && ContrastMath.contrastRatio(min, doubleValue5) >= doubleValue6) {
            return doubleValue5;
        }
        // Candidates are a tone lighter than the lighter background and a tone darker than the
        // darker one; a result of -1 means that side cannot be reached and is left out.
        double lighterTone = ContrastMath.lighterTone(max, doubleValue6);
        double darkerTone = ContrastMath.darkerTone(min, doubleValue6);
        ArrayList arrayList = new ArrayList();
        if (lighterTone != -1.0d) {
            arrayList.add(Double.valueOf(lighterTone));
        }
        if (darkerTone != -1.0d) {
            arrayList.add(Double.valueOf(darkerTone));
        }
        // When both backgrounds round to 60 or more, a lone candidate is returned whichever side
        // it is on. With two candidates the darker is returned, and with none the result is 0.
        if (Math.round(computeTone3) >= 60 && Math.round(computeTone4) >= 60) {
            if (arrayList.size() == 1) {
                return ((Double) arrayList.get(0)).doubleValue();
            }
            if (darkerTone != -1.0d) {
                return darkerTone;
            }
            return 0.0d;
        }
        // Otherwise the lighter candidate is preferred, and 100 is used when no lighter tone
        // reaches the ratio.
        if (lighterTone == -1.0d) {
            return 100.0d;
        }
        return lighterTone;
    }
}
