package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * LinearLayout root with seven ConstraintLayout sections; getRoot returns the LinearLayout, never
 * a section.
 */
public final class ContentBinding implements ViewBinding {

  public final LinearLayout rootLayout;

  /** Child views in this binding. */
  public final ConstraintLayout headerLayout;

  /** Child views in this binding. */
  public final ConstraintLayout summaryLayout;

  /** Child views in this binding. */
  public final ConstraintLayout detailsLayout;

  /** Child views in this binding. */
  public final ConstraintLayout priceLayout;

  /** Child views in this binding. */
  public final ConstraintLayout footerLayout;

  /** Child views in this binding. */
  public final ConstraintLayout actionsLayout;

  /** Child views in this binding. */
  public final ConstraintLayout contentLayout;

  /**
   * All sections share one type, so swapped arguments still compile; keep this parameter order.
   */
  public ContentBinding(
    LinearLayout root,
    ConstraintLayout headerLayout,
    ConstraintLayout summaryLayout,
    ConstraintLayout detailsLayout,
    ConstraintLayout priceLayout,
    ConstraintLayout footerLayout,
    ConstraintLayout actionsLayout,
    ConstraintLayout contentLayout) {
    this.rootLayout = root;
    this.headerLayout = headerLayout;
    this.summaryLayout = summaryLayout;
    this.detailsLayout = detailsLayout;
    this.priceLayout = priceLayout;
    this.footerLayout = footerLayout;
    this.actionsLayout = actionsLayout;
    this.contentLayout = contentLayout;
  }

  @Override
  public View getRoot() {
    return rootLayout;
  }
}
