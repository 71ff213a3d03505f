/*
 * Builds a fixed, hard-coded catalogue of color resources and shows it in the screen's list. Each
 * call to present builds one ImmutableList in which a HeaderModel title row is followed by the
 * ColorModel entries of its group. It then wraps that list in a new ColorAdapter and sets it on
 * the binding's recyclerView. Neither the state object nor the scope feeds into the list, so every
 * call produces the same rows. The presenter keeps no fields of its own, and the fragment goes
 * straight to ScreenPresenter.
 */
package ui.colors;

import app.binding.RelativeRecyclerBinding;
import com.zaldavan.internal.android.arch.AutoDisposeScope;
import com.zaldavan.internal.android.arch.ScreenPresenter;
import com.zaldavan.otter.mobile.feature.developer.screen.csdsuidemo.colors.UiColorsFragment;
import com.google.common.collect.ImmutableList;
import com.valrerio.otter_merchant.R;

/**
 * The three type arguments fix which fragment, state and binding types the framework passes in. If
 * the binding type is changed, the new binding must still expose the recyclerView field that
 * present writes to at its end.
 */
public final class UiColorsPresenter extends ScreenPresenter<UiColorsFragment, UiColorsState, RelativeRecyclerBinding> {
  /**
   * Passes the fragment to ScreenPresenter unchanged and does no other setup, so everything
   * present uses must come from its own arguments or from constants.
   */
  public UiColorsPresenter(UiColorsFragment fragment) {
    super(fragment);
  }

  /**
   * Runs its whole body on every call: a fresh list and a fresh ColorAdapter are built each time,
   * and the new adapter is set on recyclerView. state and scope are taken to satisfy the override
   * but are not read, so nothing here subscribes to a stream or depends on lifecycle. Each
   * ColorModel takes a color resource id, a display label and a boolean whose meaning is defined
   * in ColorModel. That boolean is chosen entry by entry, not per section. For example, in Static
   * Background, Standard and Weak pass true while Strong passes false, and in Interactive Outline
   * Inverse all seven entries pass true.
   */
  @Override
  public void present(UiColorsState state, RelativeRecyclerBinding viewBinding, AutoDisposeScope scope) {
    // The element order here is the order the adapter receives, and grouping is purely positional.
    // A HeaderModel has no tie to its colors except coming directly before them, so a new color
    // must be placed after its section's header and before the next header. The list holds 19
    // headers, from Static Background down to Interactive Elevation. Labels such as Standard,
    // Enabled or Low repeat across sections, so an entry is told apart only by its R.color id and
    // its position. HeaderModel and ColorModel must both be ColorListItem subtypes for this to
    // compile, and Guava's ImmutableList.of throws NullPointerException if any element is null.
    ImmutableList<ColorListItem> colorItems = ImmutableList.of(
        HeaderModel.builder()
            .title("Static Background")
            .build(),

        new ColorModel(R.color.staticBackgroundStandard, "Standard", true),
        new ColorModel(R.color.staticBackgroundStrong, "Strong", false),
        new ColorModel(R.color.staticBackgroundWeak, "Weak", true),
        new ColorModel(R.color.staticBackgroundInverseStandard, "Inverse Standard", false),
        new ColorModel(R.color.staticBackgroundInverseStrong, "Inverse Strong", false),
        new ColorModel(R.color.staticBackgroundInverseWeak, "Inverse Weak", true),

        HeaderModel.builder()
            .title("Static Background Sentiment")
            .build(),

        new ColorModel(R.color.staticBackgroundSentimentNegative, "Negative", false),
        new ColorModel(R.color.staticBackgroundSentimentPositive, "Positive", false),
        new ColorModel(R.color.staticBackgroundSentimentNotice, "Notice", false),
        new ColorModel(R.color.staticBackgroundSentimentInfo, "Info", false),
        new ColorModel(R.color.staticBackgroundSentimentNeutral, "Neutral", false),
        new ColorModel(R.color.staticBackgroundSentimentInverseNegative, "Inverse Negative", false),
        new ColorModel(R.color.staticBackgroundSentimentInversePositive, "Inverse Positive", false),
        new ColorModel(R.color.staticBackgroundSentimentInverseNotice, "Inverse Notice", false),
        new ColorModel(R.color.staticBackgroundSentimentInverseInfo, "Inverse Info", false),
        new ColorModel(R.color.staticBackgroundSentimentInverseNeutral, "Inverse Neutral", false),

        HeaderModel.builder()
            .title("Static Divider")
            .build(),

        new ColorModel(R.color.staticDividerStandard, "Standard", false),
        new ColorModel(R.color.staticDividerStrong, "Strong", false),
        new ColorModel(R.color.staticDividerWeak, "Weak", false),
        new ColorModel(R.color.staticDividerInverseStandard, "Inverse Standard", true),
        new ColorModel(R.color.staticDividerInverseStrong, "Inverse Strong", true),
        new ColorModel(R.color.staticDividerInverseWeak, "Inverse Weak", true),

        HeaderModel.builder()
            .title("Static Text")
            .build(),

        new ColorModel(R.color.staticTextStandard, "Standard", true),
        new ColorModel(R.color.staticTextStrong, "Strong", false),
        new ColorModel(R.color.staticTextWeak, "Weak", false),
        new ColorModel(R.color.staticTextInverseStandard, "Inverse Standard", false),
        new ColorModel(R.color.staticTextInverseStrong, "Inverse Strong", true),
        new ColorModel(R.color.staticTextInverseWeak, "Inverse Weak", false),

        HeaderModel.builder()
            .title("Static Text Sentiment")
            .build(),

        new ColorModel(R.color.staticTextSentimentPositive, "Positive", false),
        new ColorModel(R.color.staticTextSentimentNegative, "Negative", false),
        new ColorModel(R.color.staticTextSentimentNotice, "Notice", false),
        new ColorModel(R.color.staticTextSentimentInfo, "Info", false),
        new ColorModel(R.color.staticTextSentimentNeutral, "Neutral", false),
        new ColorModel(R.color.staticTextSentimentInversePositive, "Inverse Positive", false),
        new ColorModel(R.color.staticTextSentimentInverseNegative, "Inverse Negative", false),
        new ColorModel(R.color.staticTextSentimentInverseNotice, "Inverse Notice", false),
        new ColorModel(R.color.staticTextSentimentInverseInfo, "Inverse Info", false),
        new ColorModel(R.color.staticTextSentimentInverseNeutral, "Inverse Neutral", false),

        HeaderModel.builder()
            .title("Static Elevation")
            .build(),

        new ColorModel(R.color.staticElevationLow, "Low", false),
        new ColorModel(R.color.staticElevationMedium, "Medium", false),
        new ColorModel(R.color.staticElevationHigh, "High", false),

        HeaderModel.builder()
            .title("Interactive Fill Primary")
            .build(),

        new ColorModel(R.color.interactiveFillPrimaryEnabled, "Enabled", false),
        new ColorModel(R.color.interactiveFillPrimaryHover, "Hover", false),
        new ColorModel(R.color.interactiveFillPrimaryPressed, "Pressed", false),
        new ColorModel(R.color.interactiveFillPrimaryDisabled, "Disabled", false),

        HeaderModel.builder()
            .title("Interactive Fill Secondary")
            .build(),

        new ColorModel(R.color.interactiveFillSecondaryEnabled, "Enabled", false),
        new ColorModel(R.color.interactiveFillSecondaryHover, "Hover", false),
        new ColorModel(R.color.interactiveFillSecondaryPressed, "Pressed", false),
        new ColorModel(R.color.interactiveFillSecondaryDisabled, "Disabled", false),

        HeaderModel.builder()
            .title("Interactive Fill Tertiary")
            .build(),

        new ColorModel(R.color.interactiveFillTertiaryEnabled, "Enabled", false),
        new ColorModel(R.color.interactiveFillTertiaryHover, "Hover", false),
        new ColorModel(R.color.interactiveFillTertiaryPressed, "Pressed", false),
        new ColorModel(R.color.interactiveFillTertiaryDisabled, "Disabled", true),

        HeaderModel.builder()
            .title("Interactive Fill Inverse")
            .build(),

        new ColorModel(R.color.interactiveFillInverseEnabled, "Enabled", true),
        new ColorModel(R.color.interactiveFillInverseHover, "Hover", false),
        new ColorModel(R.color.interactiveFillInversePressed, "Pressed", false),
        new ColorModel(R.color.interactiveFillInverseDisabled, "Disabled", true),

        HeaderModel.builder()
            .title("Interactive Fill Danger")
            .build(),

        new ColorModel(R.color.interactiveFillDangerEnabled, "Enabled", false),
        new ColorModel(R.color.interactiveFillDangerHover, "Hover", false),
        new ColorModel(R.color.interactiveFillDangerPressed, "Pressed", false),
        new ColorModel(R.color.interactiveFillDangerDisabled, "Disabled", false),

        HeaderModel.builder()
            .title("Interactive Overlay Primary")
            .build(),

        new ColorModel(R.color.interactiveOverlayPrimaryEnabled, "Enabled", true),
        new ColorModel(R.color.interactiveOverlayPrimaryHover, "Hover", false),
        new ColorModel(R.color.interactiveOverlayPrimaryPressed, "Pressed", false),
        new ColorModel(R.color.interactiveOverlayPrimarySelectedEnabled, "Selected Enabled", false),
        new ColorModel(R.color.interactiveOverlayPrimarySelectedHover, "Selected Hover", false),
        new ColorModel(R.color.interactiveOverlayPrimarySelectedPressed, "Selected Pressed", false),

        HeaderModel.builder()
            .title("Interactive Overlay Secondary")
            .build(),

        new ColorModel(R.color.interactiveOverlaySecondaryEnabled, "Enabled", true),
        new ColorModel(R.color.interactiveOverlaySecondaryHover, "Hover", false),
        new ColorModel(R.color.interactiveOverlaySecondaryPressed, "Pressed", false),
        new ColorModel(R.color.interactiveOverlaySecondarySelectedEnabled, "Selected Enabled", false),
        new ColorModel(R.color.interactiveOverlaySecondarySelectedHover, "Selected Hover", false),
        new ColorModel(R.color.interactiveOverlaySecondarySelectedPressed, "Selected Pressed", false),

        HeaderModel.builder()
            .title("Interactive Overlay Inverse")
            .build(),

        new ColorModel(R.color.interactiveOverlayInverseEnabled, "Enabled", true),
        new ColorModel(R.color.interactiveOverlayInverseHover, "Hover", true),
        new ColorModel(R.color.interactiveOverlayInversePressed, "Pressed", true),
        new ColorModel(R.color.interactiveOverlayInverseSelectedEnabled, "Selected Enabled", true),
        new ColorModel(R.color.interactiveOverlayInverseSelectedHover, "Selected Hover", false),
        new ColorModel(R.color.interactiveOverlayInverseSelectedPressed, "Selected Pressed", false),

        HeaderModel.builder()
            .title("Interactive Outline Primary")
            .build(),

        new ColorModel(R.color.interactiveOutlinePrimaryEnabled, "Enabled", false),
        new ColorModel(R.color.interactiveOutlinePrimaryHover, "Hover", false),
        new ColorModel(R.color.interactiveOutlinePrimaryPressed, "Pressed", false),
        new ColorModel(R.color.interactiveOutlinePrimaryDisabled, "Disabled", false),
        new ColorModel(R.color.interactiveOutlinePrimarySelectedEnabled, "Selected Enabled", false),
        new ColorModel(R.color.interactiveOutlinePrimarySelectedHover, "Selected Hover", false),
        new ColorModel(R.color.interactiveOutlinePrimarySelectedPressed, "Selected Pressed", false),

        HeaderModel.builder()
            .title("Interactive Outline Secondary")
            .build(),

        new ColorModel(R.color.interactiveOutlineSecondaryEnabled, "Enabled", false),
        new ColorModel(R.color.interactiveOutlineSecondaryHover, "Hover", false),
        new ColorModel(R.color.interactiveOutlineSecondaryPressed, "Pressed", false),
        new ColorModel(R.color.interactiveOutlineSecondaryDisabled, "Disabled", false),
        new ColorModel(R.color.interactiveOutlineSecondarySelectedEnabled, "Selected Enabled", false),
        new ColorModel(R.color.interactiveOutlineSecondarySelectedHover, "Selected Hover", false),
        new ColorModel(R.color.interactiveOutlineSecondarySelectedPressed, "Selected Pressed", false),

        HeaderModel.builder()
            .title("Interactive Outline Inverse")
            .build(),

        new ColorModel(R.color.interactiveOutlineInverseEnabled, "Enabled", true),
        new ColorModel(R.color.interactiveOutlineInverseHover, "Hover", true),
        new ColorModel(R.color.interactiveOutlineInversePressed, "Pressed", true),
        new ColorModel(R.color.interactiveOutlineInverseDisabled, "Disabled", true),
        new ColorModel(R.color.interactiveOutlineInverseSelectedEnabled, "Selected Enabled", true),
        new ColorModel(R.color.interactiveOutlineInverseSelectedHover, "Selected Hover", true),
        new ColorModel(R.color.interactiveOutlineInverseSelectedPressed, "Selected Pressed", true),

        HeaderModel.builder()
            .title("Interactive Outline Danger")
            .build(),

        new ColorModel(R.color.interactiveOutlineDangerEnabled, "Enabled", false),
        new ColorModel(R.color.interactiveOutlineDangerHover, "Hover", false),
        new ColorModel(R.color.interactiveOutlineDangerPressed, "Pressed", false),
        new ColorModel(R.color.interactiveOutlineDangerDisabled, "Disabled", false),

        HeaderModel.builder()
            .title("Interactive Elevation")
            .build(),

        new ColorModel(R.color.interactiveElevationLow, "Low", false),
        new ColorModel(R.color.interactiveElevationMedium, "Medium", false),
        new ColorModel(R.color.interactiveElevationHigh, "High", false)
    );

    // ColorAdapter gets the complete list when it is constructed. Because colorItems is an
    // ImmutableList, rows can't be added or removed later through this reference; changing what is
    // shown means editing the literal above and running present again. A new adapter instance is
    // created on each call, so no state held by an earlier ColorAdapter object carries over.
    viewBinding
        .recyclerView
        .setAdapter(new ColorAdapter(colorItems));
  }
}
