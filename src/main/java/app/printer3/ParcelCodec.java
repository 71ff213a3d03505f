/*
 * Base codec that writes a value to an Android Parcel and reads it back in one of three layouts
 * chosen by the constructor's type, while subclass hooks handle each element or item. writeValue
 * and readValue must run on codecs of the same type, and values must be read in the order they
 * were written, because the layout carries only ints for sizes, flags and keys. The other abstract
 * methods and the empty onFrame and onEvent hooks are left for subclasses.
 */
package app.printer3;

import android.graphics.Path;
import android.graphics.Typeface;
import android.os.Parcel;
import android.util.SparseArray;

import java.util.AbstractCollection;
import java.util.Collection;

import app.parcel.ParcelWriter;
import app.support2.ChatEvent;

public abstract class ParcelCodec implements ParcelWriter {

    public final int type;

    public ParcelCodec(int type) {
        this.type = type;
    }

    // Type 9 reads a collection, type 10 a single nullable item, any other type a SparseArray.
    public final Object readValue(Parcel parcel) {
        Object value = null;
        switch (this.type) {
            // The layout is a size followed by that many elements, and -1 marks a null collection,
            // which reads back as null. createCollection supplies the container, so its class
            // decides ordering and how duplicates are kept.
            case 9: {
                int size = parcel.readInt();
                if (size != -1) {
                    AbstractCollection collection = createCollection();
                    value = collection;
                    for (int i = 0; i < size; i++) {
                        collection.add(readElement(parcel));
                    }
                }
                return value;
            }
            case 10:
                // Any flag other than -1 means an item follows, and writeValue writes 1 for that.
                return parcel.readInt() != -1 ? readItem(parcel) : value;
            default: {
                int size = parcel.readInt();
                // A negative size, such as the -1 written for a null array, yields null; otherwise
                // key and element pairs follow.
                if (size >= 0) {
                    SparseArray array = new SparseArray<>(size);
                    value = array;
                    for (int i = 0; i < size; i++) {
                        array.append(parcel.readInt(), readElement(parcel));
                    }
                }
                return value;
            }
        }
    }

    /**
     * obj must fit the type's layout: a Collection for 9, a SparseArray for any type except 9 and
     * 10, or null. Any other class throws ClassCastException.
     */
    @Override
    public final void writeValue(Object obj, Parcel out) {
        switch (this.type) {
            case 9: {
                Collection collection = (Collection) obj;
                if (collection == null) {
                    out.writeInt(-1);
                } else {
                    out.writeInt(collection.size());
                    for (Object item : collection) {
                        writeElement(item, out);
                    }
                }
                return;
            }
            case 10:
                if (obj == null) {
                    out.writeInt(-1);
                } else {
                    out.writeInt(1);
                    writeItem(obj, out);
                }
                return;
            default: {
                SparseArray array = (SparseArray) obj;
                if (array == null) {
                    out.writeInt(-1);
                } else {
                    // Keys 3 and 7 holding a and b are written as 2, 3, a, 7, b, with a and b
                    // going through writeElement and the keys in SparseArray's ascending order.
                    out.writeInt(array.size());
                    for (int i = 0; i < array.size(); i++) {
                        out.writeInt(array.keyAt(i));
                        writeElement(array.valueAt(i), out);
                    }
                }
                return;
            }
        }
    }

    public void onFrame(long number) {
    }

    public void onEvent(ChatEvent event) {
    }

    @Override
    public String toString() {
        // Only type 6 prints createValue(); every other type uses Object's identity string.
        switch (this.type) {
            case 6:
                return createValue().toString();
            default:
                return super.toString();
        }
    }

    public abstract AbstractCollection createCollection();

    public abstract Object createValue();

    public abstract Path createPath(float f1, float f2, float f3, float f4);

    public abstract Object readElement(Parcel in);

    public abstract void writeElement(Object element, Parcel out);

    public abstract Object readItem(Parcel in);

    public abstract void writeItem(Object item, Parcel out);

    public abstract void onSize(int size);

    public abstract void applyTypeface(Typeface typeface, boolean flag);
}
