/*
 * Byte accumulation helpers. copyToList boxes each array byte onto a list in order, toByteArray
 * unboxes a list into a new array, and append adds bytes to this instance's own bytes list.
 */
package app.printer.escpos;

import java.util.ArrayList;

public abstract class ByteSink {
    public final ArrayList<Byte> bytes = new ArrayList<>();

    public static void copyToList(byte[] list, ArrayList<Byte> onto) {
        for (int i = 0; i < list.length; i++) {
            onto.add(list[i]);
        }
    }

    public static byte[] toByteArray(ArrayList<Byte> list) {
        byte[] array = new byte[list.size()];
        for (int i = 0; i < list.size(); i++) {
            array[i] = list.get(i);
        }
        return array;
    }

    public final void append(byte[] bytes) {
        copyToList(bytes, this.bytes);
    }
}
