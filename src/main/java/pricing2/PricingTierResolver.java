/*
 * Returns EARLY_BIRD or else ECD when the list holds that code; otherwise it returns REGULAR,
 * which is also the result for an empty list.
 */
package pricing2;

import java.util.List;

public final class PricingTierResolver {
  public static String resolveTier(List<String> list) {
    return list.stream().anyMatch(new CodeMatcher(list, 0)) ? "EARLY_BIRD" : list.stream().anyMatch(new CodeMatcher(list, 1)) ? "ECD" : "REGULAR";
  }
}
