/*
 * Builds one page of an emoticon panel by inflating a layout into this RelativeLayout and keeping
 * the GridView it contains. The constructor sets up the grid's touch, stretch and selection
 * behavior. Callers then choose the column count through setNumColumns and reach the grid through
 * getEmoticonsGridView.
 */
package ui.emoticon;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.valrerio.otter_merchant.R;

public final class EmoticonPageView extends RelativeLayout {
    public final GridView emoticonGrid;

    public EmoticonPageView(Context context) {
        super(context, null);
        // Inflating with this as the root attaches the layout to this view, so findViewById then
        // finds the grid inside it.
        this.emoticonGrid = (GridView) ((LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.sobot_item_emoticonpage, this).findViewById(R.id.sobot_gv_emotion);
        // With splitting off, a multi-touch gesture is not split across several cells.
        this.emoticonGrid.setMotionEventSplittingEnabled(false);
        // Mode 2 is GridView.STRETCH_COLUMN_WIDTH: spare width widens the columns rather than the
        // gaps between them.
        this.emoticonGrid.setStretchMode(2);
        this.emoticonGrid.setCacheColorHint(0);
        // A fully transparent drawable hides the highlight on pressed or selected cells.
        this.emoticonGrid.setSelector(new ColorDrawable(0));
        this.emoticonGrid.setVerticalScrollBarEnabled(false);
    }

    public GridView getEmoticonsGridView() {
        return this.emoticonGrid;
    }

    public void setNumColumns(int n) {
        this.emoticonGrid.setNumColumns(n);
    }
}
