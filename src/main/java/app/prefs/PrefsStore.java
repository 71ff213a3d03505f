/*
 * Wraps one named private SharedPreferences file, which is opened only when a Context is given.
 * remove queues deletions on an editor that is created lazily and kept for later calls. flush
 * commits that editor and then reopens the preferences from the Context.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.common.base.Strings;

public final class PrefsStore {
   public String prefsName = "";
   public SharedPreferences prefs = null;
   public SharedPreferences.Editor editor = null;
   public Context context = null;
   public boolean initialized = false;

   public PrefsStore(Context context, String name) {
      this.initialized = true;
      this.prefsName = name;
      this.context = context;
      if(context != null) {
         this.prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
      }

   }

   public final String readString(String key) {
      String value;
      // A missing prefs object, a missing key and a stored empty string all return "", so callers
      // can't tell these cases apart.
      if(this.prefs == null || Strings.isNullOrEmpty(value = this.prefs.getString(key, ""))) {
         value = "";
      }

      return value;
   }

   public final void flush() {
      long now = System.currentTimeMillis();
      if(this.editor != null) {
         // "t" holds the time of the last commit
         if(!this.initialized && this.prefs != null) {
            this.editor.putLong("t", now);
         }

         this.editor.commit();
      }

      if(this.prefs != null && this.context != null) {
         this.prefs = this.context.getSharedPreferences(this.prefsName, Context.MODE_PRIVATE);
      }

   }

   public final void remove(String key) {
      if(!Strings.isNullOrEmpty(key)) {
         // The "t" key is skipped, so the commit time can't be removed through this method.
         if(!key.equals("t")) {
            if(this.editor == null && this.prefs != null) {
               this.editor = this.prefs.edit();
            }

            if(this.editor != null) {
               this.editor.remove(key);
            }

         }
      }
   }
}
