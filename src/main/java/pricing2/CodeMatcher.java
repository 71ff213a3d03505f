package pricing2;

import java.util.List;
import java.util.function.Predicate;

/**
 * Holds a code list and a kind; test reports whether that list contains the fixed code chosen by
 * kind.
 */
public final class CodeMatcher implements Predicate<String> {
  public final int kind;
  public final List codes;

  public CodeMatcher(List list, int i) {
    this.kind = i;
    this.codes = list;
  }

  // kind 0 looks for the early-bird code, any other kind for the ECD code
  @Override
  public final boolean test(String str) {
    List list;
    switch (this.kind) {
      case 0:
        list = this.codes;
        str = "EARLY_BIRD";
        break;
      default:
        list = this.codes;
        str = "ECD";
        break;
    }
    return list.contains(str);
  }
}
