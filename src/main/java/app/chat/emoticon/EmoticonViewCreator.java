/*
 * Creates the grid view for an emoticon page the first time the pager asks for it, then reuses the
 * same view afterwards.
 */
package app.chat.emoticon;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import emoticonadapters.EmoticonsAdapter;
import emoticonapi.EmoticonClickCallback;
import emoticonapi.PageViewInstantiator;
import emoticondata.EmoticonPage;
import emoticondata.Page;

import ui.emoticon.EmoticonPageView;

public final class EmoticonViewCreator implements PageViewInstantiator {
    public final ChattingEmoticonView panel;

    public EmoticonViewCreator(ChattingEmoticonView chattingEmoticonView) {
        this.panel = chattingEmoticonView;
    }

    @Override
    public final View instantiateItem(ViewGroup group, int position, Page entity) {
        EmoticonPage page = (EmoticonPage) entity;
        ChattingEmoticonView chattingEmoticonView = this.panel;
        // The view is cached on the page, so later calls for the same page return the existing
        // grid without building a new adapter.
        if (page.rootView == null) {
            Context context = group.getContext();
            EmoticonPageView createEmoticonPage = new EmoticonPageView(context);
            // The page's row value sets the grid's column count.
            createEmoticonPage.setNumColumns(page.row);
            page.rootView = createEmoticonPage;
            try {
                Context gridContext = group.getContext();
                EmoticonClickCallback callback = chattingEmoticonView.adapter;
                EmoticonsAdapter<Object> gridAdapter = new EmoticonsAdapter<>(gridContext, page);
                // Each cell's height is 1.8 times the value the adapter uses as its base.
                gridAdapter.itemHeightRatio = 1.8d;
                // Wrapping the panel's shared callback is what lets EmoticonClickListener find the
                // panel's listener later.
                gridAdapter.displayHandler = new EmoticonAdapterRef(chattingEmoticonView.adapter);
                createEmoticonPage.getEmoticonsGridView().setAdapter(gridAdapter);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        return page.rootView;
    }
}
