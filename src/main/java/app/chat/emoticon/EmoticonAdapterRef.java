/*
 * Display handler given to each emoticon grid adapter. It only carries the panel's click callback,
 * so click listeners can find the panel.
 */
package app.chat.emoticon;

import emoticonapi.EmoticonClickCallback;
import emoticonapi.EmoticonDisplayHandler;

public final class EmoticonAdapterRef implements EmoticonDisplayHandler<Object> {
    public final EmoticonClickCallback adapter;

    public EmoticonAdapterRef(ChattingEmoticonView.AdapterCallback callback) {
        this.adapter = callback;
    }
}
