/*
 * Shows one step of a printer Wi‑Fi pairing tutorial as a FastAdapter row: a video clip, a step
 * indicator, a title and a description. createBinding inflates the row and looks up its four child
 * views, failing with the name of the first one it cannot find. bindView points the video at a
 * bundled clip chosen by the wrapped PrinterInstructionItem, attaches prepared and completion
 * listeners, and fills the three texts from that item's string resources. unbindView drops the
 * prepared listener and stops playback so a recycled row does not keep playing the old clip.
 */
package app.printer8;

import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.mikepenz.fastadapter.binding.ModelAbstractBindingItem;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.valrerio.otter_merchant.R;

import java.util.List;

import ui.binding.WifiTutorialBinding;

public final class TutorialInstructionItem extends ModelAbstractBindingItem {

  public TutorialInstructionItem(PrinterInstructionItem item) {
    super(item);
  }

  @Override
  public long getIdentifier() {
    // The identifier comes from the model's hashCode, so two rows whose models hash equally get
    // the same id.
    return model.hashCode();
  }

  @Override
  public int getType() {
    // Every row of this class reports this one view type, so they share a single layout and
    // recycling pool.
    return R.id.printer_wifi_pairing_tutorial_instructions_item;
  }

  @Override
  public void bindView(ViewBinding viewBinding, List list) {
    WifiTutorialBinding wifiTutorialBinding = ((WifiTutorialBinding) viewBinding);
    PrinterInstructionItem instruction = (PrinterInstructionItem) model;
    Integer sourceResId = instruction.clipResource();
    // Builds an android.resource URI from the app's package name and the clip's resource id, which
    // lets VideoView play a clip bundled inside the app.
    Uri clipUri = Uri.parse(
      "android.resource://" + wifiTutorialBinding.rootView.getContext().getPackageName() + "/" + sourceResId);
    wifiTutorialBinding.videoView.setVisibility(View.INVISIBLE);
    wifiTutorialBinding.videoView.setVideoURI(clipUri);
    // Puts the video surface above the window, so the clip is not drawn behind the rest of the
    // row.
    wifiTutorialBinding.videoView.setZOrderOnTop(true);
    wifiTutorialBinding.videoView.setZOrderMediaOverlay(true);
    wifiTutorialBinding.videoView.setVisibility(View.VISIBLE);
    // Each listener is given this same VideoView, so it can act on it once the clip is prepared or
    // has finished.
    wifiTutorialBinding.videoView.setOnPreparedListener(new VideoPreparedListener(wifiTutorialBinding.videoView));
    wifiTutorialBinding.videoView.setOnCompletionListener(new VideoCompletionListener(wifiTutorialBinding.videoView));
    // The item supplies resource ids rather than text, and setText(int) resolves them in the
    // current locale.
    int stepIndicatorString = instruction.stepIndicatorResource();
    wifiTutorialBinding.stepView.setText(stepIndicatorString);
    int titleString = instruction.titleResource();
    wifiTutorialBinding.titleView.setText(titleString);
    int descString = instruction.textResource();
    wifiTutorialBinding.descriptionView.setText(descString);
  }

  @Override
  public ViewBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    // attachToRoot is false because the RecyclerView attaches the row itself.
    View view = layoutInflater.inflate(R.layout.item_printer_bottom_tutorial_instruction_, viewGroup, false);
    // Tracks the view being looked up so a missing one can be reported by name.
    int missingId = R.id.image_view;
    VideoView videoView = (VideoView) ViewBindings.findChildViewById(view, R.id.image_view);
    if (videoView != null) {
      // The cast requires the layout's root to be a ConstraintLayout.
      ConstraintLayout root = (ConstraintLayout) view;
      missingId = R.id.text_view_description;
      TextView descriptionView = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_description);
      if (descriptionView != null) {
        missingId = R.id.text_view_step;
        TextView stepView = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_step);
        if (stepView != null) {
          missingId = R.id.text_view_title;
          TextView titleView = (TextView) ViewBindings.findChildViewById(view, R.id.text_view_title);
          if (titleView != null) {
            // The video lives under the image_view id, and all four views must be present before a
            // binding is returned.
            return new WifiTutorialBinding(root, videoView, descriptionView, stepView, titleView);
          }
        }
      }
    }
    // Reached only after a lookup returned null, and missingId still holds the id of that lookup.
    String resourceName = view.getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public void unbindView(ViewBinding viewBinding) {
    VideoView videoView = ((WifiTutorialBinding) viewBinding).videoView;
    // Stops and releases the clip, even while it is still preparing, so the unbound view does not play.
    videoView.setOnPreparedListener(null);
    videoView.stopPlayback();
  }
}
