/*
 * Packs many small callbacks into one class, and the kind number fixed at construction picks what
 * each call does. The same kind is read by both accept and apply, but each switch handles its own
 * values and sends the rest to default, so kind 23 runs reset in accept yet encodes a report in
 * apply. Most apply branches turn a query cursor into a Long, a Boolean, a list of transport
 * contexts or one joined byte array. Two apply branches wrap a Throwable in a timeout
 * SynchronizationException, and the default encodes a report into bytes. accept only calls a reset
 * or flag method on the object passed in.
 */
package eventstore;

import android.database.Cursor;
import android.util.Base64;

import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.components.ComponentRegistrar;

import io.sentry.android.core.SentryAndroidOptions;
import io.sentry.android.core.o0_2;
import io.sentry.h1_2;
import io.sentry.h2_2;
import io.sentry.p0_2;
import io.sentry.q1_2;
import io.sentry.u1_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;

import xs.s_2;

public final class DatabaseCallbacks implements SqlEventStore.Function, TextInputLayout.f_2, xw.b_2.a_2, yx.f_2.a_2,
        gx.g_2, mu.c_2, us.e_2, p0_2.b_2, io.sentry.util.d_2.a_2, q1_2.a_2 {
    /**
     * Set once, so an instance always takes the same branch of each switch.
     */
    public final int kind;

    public DatabaseCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public final List a(ComponentRegistrar registrar) {
        // Returns the registrar's own component list with no filtering.
        return registrar.getComponents();
    }

    @Override
    public final void accept(Object o) {
        // Kind 26 and every value not listed make the same c(false) call, while kinds 27 and 28
        // both make the d(true) call.
        switch (kind) {
            case 23:
                {
                    io.sentry.hints.f_2 hint = (io.sentry.hints.f_2) o;
                    Charset charset = h1_2.g;
                    hint.reset();
                    return;
                }
            case 26:
                ((io.sentry.hints.j_2) o).c(false);
                return;
            case 27:
                ((io.sentry.hints.g_2) o).d(true);
                return;
            case 28:
                ((io.sentry.hints.g_2) o).d(true);
                return;
            default:
                ((io.sentry.hints.j_2) o).c(false);
                return;
        }
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            // Kinds 0 and 2 never return normally: they throw, keeping the Throwable as the cause,
            // and only the message differs (open versus lock timeout).
            case 0:
                {
                    Throwable cause = (Throwable) o;
                    throw new SynchronizationException("Timed out while trying to open db.", cause);
                }
            case 1:
                {
                    Cursor cursor = (Cursor) o;
                    // An empty cursor gives 0 here, whereas kind 4 gives null for the same case.
                    return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : Long.valueOf(0L);
                }
            case 2:
                {
                    Throwable cause = (Throwable) o;
                    throw new SynchronizationException("Timed out while trying to acquire the lock.", cause);
                }
            case 3:
                {
                    Cursor cursor = (Cursor) o;
                    ArrayList list = new ArrayList<>();
                    // Each row becomes one context built from columns 1 to 3, and column 0 is
                    // never read; no rows gives an empty list.
                    while (cursor.moveToNext()) {
                        xs.j_2.a_2 contextBuilder = s_2.a();
                        contextBuilder.b(cursor.getString(1));
                        contextBuilder.c(ht.a_2.b(cursor.getInt(2)));
                        String extras = cursor.getString(3);
                        // Flag 0 is Base64.DEFAULT, and a null column leaves the extras null
                        // rather than decoding.
                        contextBuilder.b = extras == null ? null : Base64.decode(extras, 0);
                        list.add(contextBuilder.a());
                    }
                    return list;
                }
            case 4:
                {
                    Cursor cursor = (Cursor) o;
                    return cursor.moveToNext() ? Long.valueOf(cursor.getLong(0)) : null;
                }
            case 5:
                // True when the query returned at least one row, and the cursor is not moved.
                return ((Cursor) o).getCount() > 0;
            case 6:
                // Advances the cursor and reports whether a row was there, so it is true for a
                // non-empty result.
                return ((Cursor) o).moveToNext();
            case 7:
                {
                    // Concatenates the blob column of all rows into one array.
                    Cursor cursor = (Cursor) o;
                    ArrayList list = new ArrayList<>();
                    int total = 0;
                    while (cursor.moveToNext()) {
                        byte[] blob = cursor.getBlob(0);
                        list.add(blob);
                        total += blob.length;
                    }
                    // Two passes are needed because the total length is only known after every row
                    // is read. With blobs of 3 and 5 bytes the total is 8, and the second blob
                    // lands at offset 3. No rows gives an empty array.
                    byte[] bytes = new byte[total];
                    int offset = 0;
                    for (int index = 0; index < list.size(); index++) {
                        byte[] part = (byte[]) list.get(index);
                        System.arraycopy(part, 0, bytes, offset, part.length);
                        offset += part.length;
                    }
                    return bytes;
                }
            default:
                {
                    xx.b_2 report = (xx.b_2) o;
                    // getClass throws NullPointerException on a null report before any encoding
                    // starts.
                    report.getClass();
                    mx.e_2 encoder = wx.s_2.a;
                    encoder.getClass();
                    ByteArrayOutputStream stream = new ByteArrayOutputStream();
                    try {
                        encoder.a(report, stream);
                    } catch (IOException e) {}
                    // Returns whatever the encoder wrote into the stream.
                    return stream.toByteArray();
                }
        }
    }

    @Override
    public final void d(h2_2 options) {
        SentryAndroidOptions androidOptions = (SentryAndroidOptions) options;
        u1_2 ignored = o0_2.a;
    }

    @Override
    public final Object f() {
        return null;
    }

    @Override
    public final Object then(mu.j_2 task) {
        Object ignored = wx.h.c;
        return 403;
    }
}
