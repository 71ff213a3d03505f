package app.inputcompat;

import android.view.inputmethod.EditorInfo;

import androidx.annotation.RequiresApi;

/** The API 30 half of EditorInfoCompat: the platform stores the surrounding text itself. */
@RequiresApi(30)
public final class EditorInfoApi30 {
    private EditorInfoApi30() {}

    public static void setInitialSurroundingText(EditorInfo editorInfo, CharSequence text) {
        editorInfo.setInitialSurroundingText(text);
    }
}
