/*
 * Custom view that draws reticle renderers over a barcode scanner, chosen by the current scan
 * state. State setters update scanState and install renderers through setReticles, which does
 * nothing while the view is detached, so onAttachedToWindow reruns refreshReticle to install them.
 * Detaching destroys every renderer, and onDraw sets the shared bounds to the view size before
 * each renderer draws onto the canvas.
 */
package com.zaldavan.android.widget.barcode;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import res.Styleable;

import app.barcode.reticle.CornersReticle;
import app.barcode.reticle.ReticleAspectRatio;
import app.barcode.reticle.ReticleRenderer;
import app.barcode.reticle.ReticleState;
import app.barcode.reticle.RippleReticle;
import app.barcode.reticle.TraceReticle;

import java.util.ArrayList;
import java.util.Arrays;

import timber.log.Timber;

/**
 * A custom {@link View} that draws {@link ReticleRenderer} overlays for barcode scanning.
 */
public final class BarcodeOverlay extends View {

  /**
   * Serves as the default style attribute, the default style resource, and the fallback aspect
   * ratio index.
   */
  public static final int DEFAULT_VALUE = 0;

  public final RectF bounds = new RectF();
  public final ArrayList<ReticleRenderer> reticles = new ArrayList<>();

  public ReticleAspectRatio reticleAspectRatio = ReticleAspectRatio.ASPECT_RATIO_1x1;
  public ReticleState scanState = ReticleState.DISABLED;

  public BarcodeOverlay(Context context, AttributeSet attrs) {
    super(context, attrs, 0, 0);

    TypedArray ta = context.obtainStyledAttributes(attrs, Styleable.BarcodeOverlay, DEFAULT_VALUE, DEFAULT_VALUE);
    // Aspect ratio attribute, matched against the enum values
    int index = ta.getInt(0, DEFAULT_VALUE);
    // Index 0 selects whichever constant is declared first, and an index with no matching ordinal
    // keeps ASPECT_RATIO_1x1.
    reticleAspectRatio = Arrays.stream(ReticleAspectRatio.values())
                               .filter(v -> v.ordinal() == index)
                               .findFirst()
                               .orElse(reticleAspectRatio);
    // scanState starts as DISABLED, so this always switches it to SEARCHING, but no renderer is
    // installed yet because the view is not attached.
    setSearchingState();
    ta.recycle();

    setLayerType(View.LAYER_TYPE_SOFTWARE, null);

    Paint paint = new Paint();
    paint.setColor(0xFF00FF00);
    paint.setStyle(Paint.Style.STROKE);
    paint.setStrokeWidth(8);
  }

  // Reticle Animation
  public final void refreshReticle() {
    // Cases are ReticleState ordinals
    switch (scanState.ordinal()) {
    // Ordinals 0 and 2 remove all reticles, 1 installs a ripple and 3 a trace renderer, and any
    // other ordinal only logs, leaving current reticles in place.
    case 0:
      // fall-through
    case 2:
      clearReticles();
      break;
    case 1:
      setReticles(new RippleReticle(this));
      break;
    case 3:
      setReticles(new TraceReticle(this));
      break;
    default:
      Timber.Forest.tag("BarcodeOverlay");
      Timber.Forest.d("Unsupported reticle state: %s", scanState);
      break;
    }
  }

  // Reticle Lifecycle
  public final void setReticles(ReticleRenderer... reticles) {
    // A state set before attach takes effect only when onAttachedToWindow calls refreshReticle.
    if (!isAttachedToWindow()) {
      return;
    }

    // Old renderers are destroyed before the new ones are set up, so each setup is paired with a
    // later destroy.
    clearReticles();
    this.reticles.addAll(Arrays.asList(reticles));
    this.reticles.stream().forEach(ReticleRenderer::setup);
    // postInvalidate schedules a redraw and may be called off the UI thread.
    postInvalidate();
  }

  public final void clearReticles() {
    reticles.stream().forEach(ReticleRenderer::destroy);
    reticles.clear();
  }

  // Scanner UI state
  public final void setSearchingState() {
    // Repeated calls are no-ops and do not rebuild reticles.
    if (ReticleState.SEARCHING == scanState) {
      return;
    }

    scanState = ReticleState.SEARCHING;
    refreshReticle();
  }

  /**
   * Installs a corners renderer directly instead of going through refreshReticle; when detached,
   * only the state changes.
   */
  public void setToBarcodeConfirmingState(float orientation) {
    if (ReticleState.CONFIRMING == scanState) {
      return;
    }

    scanState = ReticleState.CONFIRMING;
    setReticles(new CornersReticle(this));
  }

  //
  // Getters
  //

  public ReticleAspectRatio getReticleAspectRatio() {
    return reticleAspectRatio;
  }

  public ReticleState getScanState() {
    return scanState;
  }

  //
  // Android UI lifecycle callbacks
  //

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();

    // A confirming state is not kept across attach: it becomes VALIDATING, and refreshReticle
    // picks reticles for that state.
    if (scanState == ReticleState.CONFIRMING) {
      scanState = ReticleState.VALIDATING;
      refreshReticle();
    }

    // Installs reticles for the current state, which setReticles refused while the view was
    // detached.
    refreshReticle();
  }

  @Override
  public final void onDetachedFromWindow() {
    super.onDetachedFromWindow();
    // Renderers are destroyed on detach and rebuilt on the next attach.
    clearReticles();
  }

  @Override
  public final void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    // bounds is refreshed to the full view size, for example 0, 0, 1080, 600, before any reticle
    // draws.
    bounds.set(0, 0, getWidth(), getHeight());
    reticles.stream().forEach(reticle -> reticle.draw(canvas));
  }

}
