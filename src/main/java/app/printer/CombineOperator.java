/*
 * Merges two partial results into one in the form of a BinaryOperator, with the mode choosing the
 * container type. Modes 0, 2, 5 and the default change their first argument in place and return
 * it. Modes 1, 3 and 4 build a new immutable set or map from both inputs.
 */
package app.printer;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;

import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BinaryOperator;

import app.permission.PermissionResultsImpl;
import app.print.printers.PrintersImpl;

public final class CombineOperator implements BinaryOperator {
  /**
   * Any value other than 0 to 5 takes the default branch.
   */
  public final int mode;

  public CombineOperator(int mode) {
    this.mode = mode;
  }

  @Override
  public Object apply(Object a, Object b) {
    switch (mode) {
      // The first set must be mutable; equal elements collapse.
      case 0:
        ((Set) a).addAll((Set) b);
        return a;
      case 1:
        {
          // ImmutableSet keeps insertion order, so a's elements come ahead of the new ones from b.
          ImmutableSet.Builder builder = new ImmutableSet.Builder<>();
          builder.addAll((Set) a);
          builder.addAll((Set) b);
          return builder.build();
        }
      case 2:
        ((List) a).addAll((List) b);
        return a;
      case 3:
        {
          ImmutableSet.Builder builder = new ImmutableSet.Builder<>();
          builder.addAll((Set) a);
          builder.addAll((Set) b);
          return builder.build();
        }
      case 4:
        {
          // buildOrThrow throws if a and b share a key, even with equal values.
          ImmutableMap.Builder builder = ImmutableMap.builder();
          builder.putAll(((Map) a).entrySet());
          builder.putAll(((Map) b).entrySet());
          return builder.buildOrThrow();
        }
      case 5:
        {
          PermissionResultsImpl.Builder left = (PermissionResultsImpl.Builder) a;
          PermissionResultsImpl.Builder right = (PermissionResultsImpl.Builder) b;
          // The right builder is built first, and its results are appended to the left builder's.
          PermissionResultsImpl results = new PermissionResultsImpl(right);
          left.results.addAll(results.results);
          return left;
        }
      default:
        {
          PrintersImpl.Builder left = (PrintersImpl.Builder) a;
          PrintersImpl.Builder right = (PrintersImpl.Builder) b;
          // The right builder is built, and its state map entries are copied into the left
          // builder.
          PrintersImpl printers = new PrintersImpl(right);
          left.stateMapBuilder.putAll(printers.stateMap.entrySet());
          return left;
        }
    }
  }
}
