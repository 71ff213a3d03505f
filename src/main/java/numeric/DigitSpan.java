/*
 * Reads a run of ASCII digits in text[i..end) into a long plus the index after it; an empty range,
 * no leading digit or a value over Integer.MAX_VALUE gives null.
 */
package numeric;

/**
 * 指定范围内的十进制数字片段
 */
public final class DigitSpan {
  /**
   * 解析出来的非负数
   */
  public final long value;
  /**
    * 最后一个数字后的索引
   */
  public final int end;

  public DigitSpan(final long value, final int end) {
    this.value = value;
    this.end = end;
  }

  /**
   * 解析十进制数字片段
   */
  public static DigitSpan parse(final String text, int i, final int end) {
    if (i >= end) {
      return null;
    }

    final int start = i;
    long value = 0L;
    for (; i < end; i++) {
      int ch = text.charAt(i);
      if (ch < '0' || ch > '9') {
        break;
      }
      value = 10 * value + (ch - '0');

      // Stopping just past Integer.MAX_VALUE keeps the long from ever overflowing.
      if ((value - Integer.MAX_VALUE) > 0) {
        return null;
      }
    }
    return i == start ? null : new DigitSpan(value, i);
  }
}
