/*
 * Turns a decimal number in a slice of a string into a float. The number is an optional sign, then
 * digits with at most one point, then an optional e/E exponent. parseFloat packs as many
 * significant digits as fit into a long and tracks how many places of ten separate that long from
 * the real value. It folds in the exponent, then scales the long by one entry of POSITIVE_POWERS
 * or NEGATIVE_POWERS. The public field pos is rewritten by every call and ends where parsing
 * stopped, so "12abc" returns 12 with pos on the 'a'. Bad syntax and decimal magnitudes outside
 * the accepted range return NaN.
 */
package numeric;

/** Float Parser.
 *
 * <p> Parses float values from a range of a string, collecting the digits
 * with integer arithmetic and scaling the result with tables of 10^x.
 * </p>
 *
 * <p> Malformed input and numbers whose decimal exponent is out of range
 * give NaN instead of an infinity.
 * </p>
 */
public final class FloatParser {
  /**
   * Index where parsing stopped
   */
  public int pos;
  /**
   * List of 10^x where x is used as index
   */
  public static final float[] POSITIVE_POWERS = {
                                           1f,
                                           1e1f,
                                           1e2f,
                                           1e3f,
                                           1e4f,
                                           1e5f,
                                           1e6f,
                                           1e7f,
                                           1e8f,
                                           1e9f,
                                           1e10f,
                                           1e11f,
                                           1e12f,
                                           1e13f,
                                           1e14f,
                                           1e15f,
                                           1e16f,
                                           1e17f,
                                           1e18f,
                                           1e19f,
                                           1e20f,
                                           1e21f,
                                           1e22f,
                                           1e23f,
                                           1e24f,
                                           1e25f,
                                           1e26f,
                                           1e27f,
                                           1e28f,
                                           1e29f,
                                           1e30f,
                                           1e31f,
                                           1e32f,
                                           1e33f,
                                           1e34f,
                                           1e35f,
                                           1e36f,
                                           1e37f,
                                           1e38f,
                                         };
 /**
   * List of 10^x where x*-1 is used as index
   */
  public static final float[] NEGATIVE_POWERS = {
                                          1f,
                                          1e-1f,
                                          1e-2f,
                                          1e-3f,
                                          1e-4f,
                                          1e-5f,
                                          1e-6f,
                                          1e-7f,
                                          1e-8f,
                                          1e-9f,
                                          1e-10f,
                                          1e-11f,
                                          1e-12f,
                                          1e-13f,
                                          1e-14f,
                                          1e-15f,
                                          1e-16f,
                                          1e-17f,
                                          1e-18f,
                                          1e-19f,
                                          1e-20f,
                                          1e-21f,
                                          1e-22f,
                                          1e-23f,
                                          1e-24f,
                                          1e-25f,
                                          1e-26f,
                                          1e-27f,
                                          1e-28f,
                                          1e-29f,
                                          1e-30f,
                                          1e-31f,
                                          1e-32f,
                                          1e-33f,
                                          1e-34f,
                                          1e-35f,
                                          1e-36f,
                                          1e-37f,
                                          1e-38f,
                                        };

  /**
   * Parse a float
   *
   * @param begin where the string begins
   * @param end index after the last character
   * @param d the sequence of characters from src
   * @return float value of d[begin ... end]
   */
  public final float parseFloat(final int begin, final int end, final String d) {
    // pos starts at begin, so an empty range (begin >= end) reports that nothing was consumed.
    int _pos = this.pos = begin;
    if (_pos >= end) {
      return Float.NaN;
    }

    boolean negate;

    // A sign is consumed here; any other character is left for the digit loop.
    switch(d.charAt(_pos)) {
    case '+':
      negate = false;
      _pos++;
      break;
    case '-':
      negate = true;
      _pos++;
      break;
    default:
      negate = false;
      break;
    }

    // pos now points past any sign, so a lone "+" or "-" returns NaN with pos after the sign.
    this.pos = _pos;

    // decimalSeperatorIndex is measured from this start of the digits, not from begin.
    final int _begin = _pos;

    // long_value holds the significant digits with the point removed, for example 125 for "12.5".
    long long_value = 0;

    // sfDigits counts the digits stored in long_value, interior zeros included;
    // decimalPlacesFromZerosAfterPoint first counts zeros or dropped digits not yet multiplied in,
    // and later becomes the power of ten applied to long_value.
    int sfDigits = 0;
    int decimalPlacesFromZerosAfterPoint = 0;

    int decimalSeperatorIndex = 0;
    // exp counts only the zeros before the first nonzero digit, which never enter long_value.
    int exp = 0;
    boolean pointseen = false;
    // pos moves along with _pos so that it marks where parsing stopped
    for (int ch; _pos < end; this.pos = ++_pos) {
      ch = d.charAt(_pos);

      if (ch >= '1' && ch <= '9') {
        // A digit that no longer fits in the long only moves the scale, like a held-back zero.
        if (!fits(long_value, decimalPlacesFromZerosAfterPoint, ch - '0')) {
          decimalPlacesFromZerosAfterPoint++;
          continue;
        }
        // Held-back zeros are multiplied in only when a later nonzero digit arrives: for "105",
        // the '5' finds one pending zero, so long_value goes 1 to 10 to 105 and sfDigits becomes
        // 3.
        int deltaplaces = decimalPlacesFromZerosAfterPoint + (++sfDigits);
        int j = decimalPlacesFromZerosAfterPoint;
        decimalPlacesFromZerosAfterPoint = 0;
        while (j-- > 0) {
          if (long_value > MAX_SAFE_MIXED) return Float.NaN;
          long_value *= 10;
        }
        if (long_value <= MAX_SAFE_MIXED) {
          long_value = 10 * long_value + (ch - '0');
          sfDigits = deltaplaces;
        }
        else return Float.NaN;
        if (long_value < 0) return Float.NaN;
      } else if (ch == '0') {
        // Because zeros after a digit are only counted, "1200" ends the loop with long_value 12
        // and two pending places.
        if (sfDigits == 0) {
          exp++;
        } else {
          decimalPlacesFromZerosAfterPoint++;
        }
        continue;
      } else if (ch == '.' && !pointseen) {
        // The index counts the leading zeros and digits before the point.
        decimalSeperatorIndex = (_pos - _begin);
        pointseen = true;
      } else {
        // Any other character, a second point or an e/E included, ends the mantissa; break skips
        // the loop update, so pos stays on that character.
        break;
      }
    }

    // A point that is the last character consumed has no digits after it, so "1." and "." give
    // NaN.
    if ((pointseen && (_pos - _begin) == (decimalSeperatorIndex + 1))) {
      return Float.NaN;
    }

    // Zeros alone, as in "000", parse as zero with one digit; input with no digits at all gives
    // NaN.
    if (sfDigits == 0) {
      if (0 == exp) {
        return Float.NaN;
      }
      sfDigits = 1;//zero
    }

    // With a point, the scale is the point position minus leading zeros minus stored digits, which
    // replaces the pending count from the loop: "12.5" gives 2 - 0 - 3 = -1, so 125 × 1e-1, and
    // "0.05" gives 1 - 2 - 1 = -2, so 5 × 1e-2.
    if (pointseen) {
      decimalPlacesFromZerosAfterPoint = decimalSeperatorIndex - exp -
                                         sfDigits;
    }


    //If we looking at an e/E the parse the exponent for real
    int i = _pos;
    int charAfterE;
    if (i < end && ((charAfterE = d.charAt(i)) == 'E' || charAfterE == 'e')) {
      i++;
      // An e or E at the very end is NaN, with pos at end.
      if (i == end) {
        this.pos = i;
        return Float.NaN;
      }
      boolean negExp = false;
      charAfterE = d.charAt(i);
      boolean bad = false;

      // Digits are left unconsumed for the loop below, while a sign is skipped first.
      switch (charAfterE) {
        case '0':
        case '1':
        case '2':
        case '3':
        case '4':
        case '5':
        case '6':
        case '7':
        case '8':
        case '9':
          break;
        case '+':
          i++;
          break;
        case '-':
          negExp = true;
          i++;
          break;
        // Anything else makes the e an ordinary trailing character: "3ex" returns 3, with pos
        // moved back onto the e by the decrement in the else branch.
        default:
          bad = true;
      }

      if (!bad) {
        final int startz = i;
        int expTen = 0;
        for (int digit; i < end && (digit = d.charAt(i)) >= '0' && digit <= '9';
             ++i) {
          // This bound keeps 10 * expTen + 9 within an int, so an exponent too long for that gives
          // NaN.
          if (expTen > (Integer.MAX_VALUE - 9) / 10) {return Float.NaN;}
          expTen = 10 * expTen + (digit - '0');
        }
        // A sign with no digits after it, as in "1e+", gives NaN with pos after the sign.
        if (i == startz) {
          this.pos = i;
          return Float.NaN;
        }

        // The exponent shifts the scale directly: "1.5e3" has scale -1 + 3 = 2, so 15 × 1e2.
        if (negExp) {
          decimalPlacesFromZerosAfterPoint -= expTen;
        } else {
          decimalPlacesFromZerosAfterPoint += expTen;
        }
      } else {
        i--;
      }
    }
    this.pos = i;

    // power is the count of digits before the point in the result, and is negative for small
    // values: "1.5e3" gives 2 + 2 = 4, matching the four digits of 1500.
    final int power = sfDigits + decimalPlacesFromZerosAfterPoint;

    // Because sfDigits is at least 1, a power of at most 39 keeps a positive scale within 38, the
    // last POSITIVE_POWERS index; "1e39" has power 40 and gives NaN, while "1e-45" has power -44
    // and is accepted.
    if ((power > OVERFLOW_EXPONENT) || (power < -44)) {
      return Float.NaN;
    }

    // Converting the long to float rounds it to float precision before any scaling.
    float acc = long_value;

    // A zero mantissa skips scaling, so "0e30" stays 0.
    if (long_value != 0) {
      if (decimalPlacesFromZerosAfterPoint > 0) {
        acc *= POSITIVE_POWERS[decimalPlacesFromZerosAfterPoint];
      } else if (decimalPlacesFromZerosAfterPoint < 0) {
        // The table ends at 1e-38, so places below -38 take extra 1e-20 steps first: "1e-40"
        // scales by 1e-20 twice.
        while (decimalPlacesFromZerosAfterPoint < (UNDERFLOW_EXPONENT +
                                                 UNUSUAL_EXPONENT_RANGE)) {
          // The literal 1e-20 is a double, so the compound assignment multiplies in double and
          // narrows back to float on each step.
          acc *= 1e-20;
          decimalPlacesFromZerosAfterPoint += 20;
        }
        // The loop above leaves the scale between -38 and -1, which keeps this index inside the
        // table.
        acc *= NEGATIVE_POWERS[-decimalPlacesFromZerosAfterPoint];
      }
    }

    // The sign is applied last, so "-0" yields negative zero.
    return negate ? -acc : acc;
  }

  /**
   * Whether value followed by the given zeros and then digit still fits in a long.
   */
  private static boolean fits(long value, int zeros, int digit) {
    // Each pending zero multiplies value by ten, and each multiplication is refused once value
    // exceeds MAX_SAFE_MIXED.
    while (zeros-- > 0) {
      if (value > MAX_SAFE_MIXED) return false;
      value *= 10;
    }
    // With value equal to MAX_SAFE_MIXED (922337203685477580) and no zeros, digit 7 gives exactly
    // Long.MAX_VALUE and fits, while digit 8 wraps to a negative number and does not.
    return value <= MAX_SAFE_MIXED && 10 * value + digit >= 0;
  }

  /**
   * Maximum safe number for mixed calculations
   */
  private static final long MAX_SAFE_MIXED = Long.MAX_VALUE / 10L;

  /**
   * UNDERFLOW_EXPONENT + UNUSUAL_EXPONENT_RANGE is -38, the deepest NEGATIVE_POWERS index, and
   * OVERFLOW_EXPONENT is 39, the largest accepted power.
   */
  private static final int UNUSUAL_EXPONENT_RANGE = 1;
  
  private static final int UNDERFLOW_EXPONENT = -38-UNUSUAL_EXPONENT_RANGE;
  private static final int OVERFLOW_EXPONENT = 38+UNUSUAL_EXPONENT_RANGE;
}
