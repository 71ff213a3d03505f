/*
 * Base class for a panel view. The constructor stores the context, calls the subclass's
 * createView, and tags the resulting view with getTag.
 */
package app.chat.emoticon;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public abstract class EmoticonPanelView {

    public Context context = null;

    public View view = null;

    /**
     * createView and getTag run before subclass field initializers, so they may use only context,
     * which is already set here.
     */
    public EmoticonPanelView(Context context) {
        this.context = context;
        this.view = createView();
        this.view.setTag(getTag());
    }

    public abstract String getTag();

    public abstract View createView();

    public abstract void initViews();

    public abstract void setEventListener(EventListener listener);

    public abstract void setCallback(Callback callback);


    public void restoreState(Bundle savedInstanceState) {
    }

    public interface EventListener {
    }

    public interface Callback {
    }

}
