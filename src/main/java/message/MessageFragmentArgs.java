/*
 * Holds four required integer navigation arguments in a map keyed by their bundle names.
 * fromBundle fills the map and rejects bundles missing a key, while the getters unbox the stored
 * values. equals, hashCode and toString are all built from those getters.
 */
package message;

import android.os.Bundle;


import androidx.navigation.NavArgs;

import java.util.HashMap;

public final class MessageFragmentArgs implements NavArgs
{
    /**
     * Raw map from argument name to boxed Integer. It is empty for instances made with the public
     * constructor, and then each getter throws NullPointerException when unboxing.
     */
    public final HashMap arguments = new HashMap();

    public MessageFragmentArgs()
    {
    }

    public static MessageFragmentArgs fromBundle(Bundle bundle)
    {
        MessageFragmentArgs __result = new MessageFragmentArgs();
        // Sets the class loader before any reads so values in the bundle resolve against this
        // app's classes.
        bundle.setClassLoader(MessageFragmentArgs.class.getClassLoader());
        // Keys are checked in order icon, title, description, button, and the first missing one
        // throws IllegalArgumentException. Presence is all that is tested, so a stored value of 0
        // is accepted.
        if (bundle.containsKey("message_icon_res_id"))
        {
            int messageIconResId;
            messageIconResId = bundle.getInt("message_icon_res_id");
            __result.arguments.put("message_icon_res_id", messageIconResId);
        }
        else
        {
            throw new IllegalArgumentException("Required argument \"message_icon_res_id\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("message_title_res_id"))
        {
            int messageTitleResId;
            messageTitleResId = bundle.getInt("message_title_res_id");
            __result.arguments.put("message_title_res_id", messageTitleResId);
        }
        else
        {
            throw new IllegalArgumentException("Required argument \"message_title_res_id\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("message_description_res_id"))
        {
            int messageDescriptionResId;
            messageDescriptionResId = bundle.getInt("message_description_res_id");
            __result.arguments.put("message_description_res_id", messageDescriptionResId);
        }
        else
        {
            throw new IllegalArgumentException("Required argument \"message_description_res_id\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("message_button_res_id"))
        {
            int messageButtonResId;
            messageButtonResId = bundle.getInt("message_button_res_id");
            __result.arguments.put("message_button_res_id", messageButtonResId);
        }
        else
        {
            throw new IllegalArgumentException("Required argument \"message_button_res_id\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public int getMessageIconResId()
    {
        // The cast unboxes the stored Integer.
        return (int) arguments.get("message_icon_res_id");
    }

    public int getMessageTitleResId()
    {
        return (int) arguments.get("message_title_res_id");
    }

    public int getMessageDescriptionResId()
    {
        return (int) arguments.get("message_description_res_id");
    }

    public int getMessageButtonResId()
    {
        return (int) arguments.get("message_button_res_id");
    }

    @Override
    public boolean equals(Object object)
    {
        if (this == object)
        {
            return true;
        }
        if (object == null || getClass() != object.getClass())
        {
            return false;
        }
        MessageFragmentArgs that = (MessageFragmentArgs) object;
        // For each key, presence is compared first, then the unboxed value, and the method stops
        // at the first mismatch.
        if (arguments.containsKey("message_icon_res_id") != that.arguments.containsKey("message_icon_res_id"))
        {
            return false;
        }
        if (getMessageIconResId() != that.getMessageIconResId())
        {
            return false;
        }
        if (arguments.containsKey("message_title_res_id") != that.arguments.containsKey("message_title_res_id"))
        {
            return false;
        }
        if (getMessageTitleResId() != that.getMessageTitleResId())
        {
            return false;
        }
        if (arguments.containsKey("message_description_res_id") != that.arguments.containsKey("message_description_res_id"))
        {
            return false;
        }
        if (getMessageDescriptionResId() != that.getMessageDescriptionResId())
        {
            return false;
        }
        if (arguments.containsKey("message_button_res_id") != that.arguments.containsKey("message_button_res_id"))
        {
            return false;
        }
        if (getMessageButtonResId() != that.getMessageButtonResId())
        {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode()
    {
        // Standard 31-multiplier hash. With ids 1, 2, 3, 4: 1 becomes 32, then 994, then 30817,
        // then 955331. Large resource ids overflow and wrap in int arithmetic.
        int result = 1;
        result = 31 * result + getMessageIconResId();
        result = 31 * result + getMessageTitleResId();
        result = 31 * result + getMessageDescriptionResId();
        result = 31 * result + getMessageButtonResId();
        return result;
    }

    @Override
    public String toString()
    {
        // For example, with ids 1, 2, 3, 4 this yields MessageFragmentArgs{messageIconResId=1,
        // messageTitleResId=2, messageDescriptionResId=3, messageButtonResId=4}.
        return "MessageFragmentArgs{" +
                "messageIconResId=" + getMessageIconResId() +
                ", messageTitleResId=" + getMessageTitleResId() +
                ", messageDescriptionResId=" + getMessageDescriptionResId() +
                ", messageButtonResId=" + getMessageButtonResId() +
                "}";
    }
}
