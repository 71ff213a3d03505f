/*
 * Builds the chat emoticon panel. It inflates a layout holding a pager and an indicator, splits
 * every emoticon from IntMath into pages that fit the grid, and gives the pages to the pager
 * through a PageSetAdapter. Page-change events from the pager go on to the indicator. Grid clicks
 * reach the ItemListener that setCallback stored, through AdapterCallback.
 */
package app.chat.emoticon;

import mathutil.IntMath;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.k1_2;

import com.valrerio.otter_merchant.R;
import com.sobot.chat.widget.kpswitch.view.emoticon.EmoticonsFuncView;
import com.sobot.chat.widget.kpswitch.view.emoticon.EmoticonsIndicatorView;

import emoticonadapters.PageSetAdapter;
import emoticonapi.EmoticonClickCallback;
import emoticondata.EmoticonPage;
import emoticondata.EmoticonPageSet;
import emoticondata.PageSet;
import emoticonmodel.EmoticonEntity;

import java.util.ArrayList;
import java.util.LinkedList;

public final class ChattingEmoticonView extends EmoticonPanelView implements EmoticonsFuncView.b_2 {
    /**
     * One instance is shared by every grid page; EmoticonClickListener unwraps it to reach this
     * panel's listener.
     */
    public final AdapterCallback adapter = new AdapterCallback();
    public EmoticonsFuncView funcView;
    public EmoticonsIndicatorView indicatorView;
    public ItemListener listener;

    public ChattingEmoticonView(Context context) {
        super(context);
    }

    @Override
    public final void a() {
    }

    @Override
    public final void b(int position, PageSet pageSet) {
        // Hands the pager's position and page set straight to the indicator.
        this.indicatorView.b(position, pageSet);
    }

    @Override
    public final void c(int oldPosition, int newPosition, PageSet pageSet) {
        // Hands both the old and the new page positions to the indicator.
        this.indicatorView.a(oldPosition, newPosition, pageSet);
    }

    @Override
    public final String getTag() {
        return "ChattingPanelEmoticonView";
    }

    /**
     * Must run after construction, because it looks up children in the view that the base
     * constructor inflated.
     */
    @Override
    public final void initViews() {
        int dimensionPixelSize;
        int count;
        int e;
        View view = this.view;
        this.funcView = (EmoticonsFuncView) view.findViewById(R.id.view_epv);
        this.indicatorView = (EmoticonsIndicatorView) view.findViewById(R.id.view_eiv);
        this.funcView.setOnIndicatorListener(this);
        PageSetAdapter pageSetAdapter = new PageSetAdapter();
        EmoticonPageSet.Builder builder = new EmoticonPageSet.Builder<>();
        Context context = this.context;
        builder.line = context.getResources().getInteger(R.integer.sobot_emotiocon_line);
        builder.row = context.getResources().getInteger(R.integer.sobot_emotiocon_row);
        ArrayList emoticons = new ArrayList();
        // Each value from IntMath._values() becomes one EmoticonEntity, built from the text that
        // IntMath.getValue returns for it.
        for (int emoticonType : IntMath._values()) {
            String text = IntMath.getValue(emoticonType);
            IntMath.getKey(emoticonType);
            emoticons.add(new EmoticonEntity(text));
        }
        builder.emoticons = emoticons;
        builder.viewInstantiator = new EmoticonViewCreator(this);
        builder.deleteButtonMode = 3;
        int size = emoticons.size();
        // one cell per page is kept for the delete button unless it is hidden
        if ("GONE".equals(k1_2.l(builder.deleteButtonMode))) {
            dimensionPixelSize = 0;
        } else {
            dimensionPixelSize = 1;
        }
        // Cells left for emoticons on each page: for example, 7 columns by 3 lines with the delete
        // cell gives 20.
        int pageSize = (builder.row * builder.line) - dimensionPixelSize;
        // For example, 45 emoticons at 20 per page need ceil(2.25) = 3 pages. An empty list gives
        // 0 pages.
        builder.pageCount = (int) Math.ceil((builder.emoticons.size() * 1.0d) / pageSize);
        // The end index of the first page is capped at the list size, so a list shorter than one
        // page fills a single partial page.
        if (pageSize > size) {
            count = size;
        } else {
            count = pageSize;
        }
        LinkedList pages = builder.pages;
        if (!pages.isEmpty()) {
            pages.clear();
        }
        int start = 0;
        int pageIndex = 0;
        while (pageIndex < builder.pageCount) {
            EmoticonPage page = new EmoticonPage<>();
            page.line = builder.line;
            page.row = builder.row;
            page.deleteButtonMode = builder.deleteButtonMode;
            page.emoticons = builder.emoticons.subList(start, count);
            page.viewInstantiator = builder.viewInstantiator;
            pages.add(page);
            // After page k the window moves to [(k+1)*pageSize, min((k+2)*pageSize, size)). With
            // 45 emoticons and 20 per page, the pages cover 0–20, 20–40 and 40–45.
            start = (pageIndex * pageSize) + pageSize;
            pageIndex++;
            e = size;
            if ((pageIndex * pageSize) + pageSize < e) {
                e = (pageSize * pageIndex) + pageSize;
            }
            count = e;
        }
        EmoticonPageSet pageSet = new EmoticonPageSet<>(builder);
        ArrayList<PageSet> pageSets = pageSetAdapter.pageSets;
        // Adding at index size() appends the set after any existing sets.
        pageSets.add(pageSets.size(), pageSet);
        this.funcView.setAdapter(pageSetAdapter);
    }

    @Override
    public final View createView() {
        return View.inflate(this.context, R.layout.sobot_emoticon_layout, null);
    }

    @Override
    public final void setEventListener(EmoticonPanelView.EventListener eventListener) {
    }

    @Override
    public final void setCallback(EmoticonPanelView.Callback callback) {
        // Only an ItemListener is kept. A null callback or any other type is ignored and leaves
        // the earlier listener in place.
        if (callback != null && (callback instanceof ItemListener)) {
            this.listener = (ItemListener) callback;
        }
    }

    /**
     * Click callback handed to the emoticon grids; gives access to this panel.
     */
    public final class AdapterCallback implements EmoticonClickCallback {
        public ChattingEmoticonView getPanel() {
            return ChattingEmoticonView.this;
        }
    }

    public interface ItemListener extends EmoticonPanelView.Callback {
        void onDelete();

        void onEmoticonSelected(EmoticonEntity emoticon);
    }
}
