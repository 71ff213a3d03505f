/*
 * Navigation action from reader discovery to the add-error screen, carrying one required
 * CardReaderDiscoveryError. The constructor stores the error in the arguments map, and
 * getArguments copies it into a Bundle for the navigation library. getActionId names the
 * navigation action. equals and hashCode compare the stored error, so two actions with the same
 * error are equal.
 */
package com.zaldavan.otter.mobile.feature.printer.screen.card_reader_discovery;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.valrerio.otter_merchant.R;

import java.io.Serializable;
import java.util.HashMap;

public final class ActionCardReaderDiscoveryToCardReaderAddError implements NavDirections {
    /**
     * Raw map keyed by argument name; the constructor puts reader_error here with a non-null
     * value.
     */
    public final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public ActionCardReaderDiscoveryToCardReaderAddError(
            CardReaderDiscoveryError readerError) {
        // Null is rejected at construction, so a built action carries an error value.
        if (readerError == null) {
            throw new IllegalArgumentException("Argument \"reader_error\" is marked as non-null but was passed a null value.");
        }
        arguments.put("reader_error", readerError);
    }

    @Override
    public int getActionId() {
        return R.id.action_cardReaderDiscoveryFragment_to_cardReaderAddErrorFragment;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        if (arguments.containsKey("reader_error")) {
            CardReaderDiscoveryError readerError = (CardReaderDiscoveryError) arguments.get("reader_error");
            // CardReaderDiscoveryError is an enum that does not implement Parcelable. With the
            // non-null value from the constructor, this goes to the Serializable branch, because
            // every Java enum is Serializable.
            if (Parcelable.class.isAssignableFrom(CardReaderDiscoveryError.class) || readerError == null) {
                bundle.putParcelable("reader_error", Parcelable.class.cast(readerError));
            } else if (Serializable.class.isAssignableFrom(CardReaderDiscoveryError.class)) {
                bundle.putSerializable("reader_error", Serializable.class.cast(readerError));
            } else {
                throw new UnsupportedOperationException(CardReaderDiscoveryError.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        }
        return bundle;
    }

    @SuppressWarnings("unchecked")
    public CardReaderDiscoveryError getReaderError() {
        return (CardReaderDiscoveryError) arguments.get("reader_error");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ActionCardReaderDiscoveryToCardReaderAddError that = (ActionCardReaderDiscoveryToCardReaderAddError) object;
        // Key presence is compared first, so an action missing the key never equals one that holds
        // it.
        if (arguments.containsKey("reader_error") != that.arguments.containsKey("reader_error")) {
            return false;
        }
        if (getReaderError() != null ? !getReaderError().equals(that.getReaderError()) : that.getReaderError() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The action ID is mixed in as well: with a null error the hash is 31 * 31 + actionId,
        // that is 961 + actionId.
        result = 31 * result + (getReaderError() != null ? getReaderError().hashCode() : 0);
        result = 31 * result + getActionId();
        return result;
    }

    @Override
    public String toString() {
        return "ActionCardReaderDiscoveryFragmentToCardReaderAddErrorFragment(actionId=" + getActionId() + "){"
                + "readerError=" + getReaderError()
                + "}";
    }
}
