/*
 * Click handler for a single emoticon cell. It reaches the owning panel through the adapter's
 * callback and reports either a delete or the selected emoticon to the panel's ItemListener.
 */
package app.chat.emoticon;

import android.view.View;

import emoticonapi.EmoticonClickCallback;
import emoticonmodel.EmoticonEntity;

public final class EmoticonClickListener implements View.OnClickListener {
    public final EmoticonAdapterRef adapter;
    public final EmoticonEntity emoticon;
    public final boolean isDelete;

    public EmoticonClickListener(EmoticonAdapterRef emoticonAdapterRef, EmoticonEntity entity, boolean isDelete) {
        this.adapter = emoticonAdapterRef;
        this.emoticon = entity;
        this.isDelete = isDelete;
    }

    @Override
    public final void onClick(View view) {
        EmoticonClickCallback callback = this.adapter.adapter;
        if (callback != null) {
            // The callback must be a ChattingEmoticonView.AdapterCallback, or this cast throws.
            ChattingEmoticonView chattingEmoticonView = ((ChattingEmoticonView.AdapterCallback) callback).getPanel();
            ChattingEmoticonView.ItemListener itemListener = chattingEmoticonView.listener;
            // With no listener set on the panel, the click does nothing.
            if (itemListener != null) {
                if (this.isDelete) {
                    itemListener.onDelete();
                    return;
                } else {
                    itemListener.onEmoticonSelected(this.emoticon);
                    return;
                }
            }
            return;
        }
    }
}
