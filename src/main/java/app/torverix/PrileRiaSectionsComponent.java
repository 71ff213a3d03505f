/*
 * GeneratedPrileRiaSectionsFragment casts its component to this type to call injectFragment on
 * attach.
 */
package app.torverix;

public interface PrileRiaSectionsComponent {
  void injectFragment();
}
