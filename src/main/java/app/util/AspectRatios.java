/*
 * Holds common aspect ratios, a tolerance check for whether a width and height fit a ratio, and a
 * comparator that orders ratios by closeness to a target.
 */
package app.util;

import android.util.Rational;


import java.util.Comparator;

public final class AspectRatios {

    public static final Rational RATIO_4_3 = new Rational(4, 3);
    public static final Rational RATIO_3_4 = new Rational(3, 4);
    public static final Rational RATIO_16_9 = new Rational(16, 9);
    public static final Rational RATIO_9_16 = new Rational(9, 16);

    public static boolean isSizeMatchingRatio(int w, int h, Rational ratio) {
        // h must be a multiple of 16, otherwise an IllegalArgumentException is thrown.
        com.google.common.base.Preconditions.checkArgument(h % 16 == 0);
        double res = (double) (w * ratio.getNumerator()) / ratio.getDenominator();
        // The height derived from w must lie strictly within 16 of h, with the lower bound floored
        // at 0; e.g. w=1280 and 9/16 give 720, which matches h=720.
        return res > Math.max(0, h - 16) && res < (h + 16);
    }

    public static final class RatioDistanceComparator implements Comparator<Rational> {

        public final Rational ratio;

        public RatioDistanceComparator(Rational ratio) {
            this.ratio = ratio;
        }

        @Override
        public int compare(Rational lhs, Rational rhs) {
            if (lhs.equals(rhs)) {
                return 0;
            }
            Float d1 = Math.abs(lhs.floatValue() - ratio.floatValue());
            Float d2 = Math.abs(rhs.floatValue() - ratio.floatValue());
            // Ratios closer to the target sort first; distinct ratios at equal distance compare as
            // 0.
            return (int) Math.signum(d1 - d2);
        }
    }
}
