/*
 * Writes an integer status to a system file path through a custservice binder interface fetched
 * from ServiceManager on first use and cached, logging any failure instead of throwing.
 */
package app.custservice;

import android.os.ICustService;
import android.os.ServiceManager;
import android.util.Log;

public final class SysFileWriter {
    public ICustService custService;

    public final ICustService getCustService() {
        // The lookup repeats on each call until it yields a non-null interface.
        if (custService == null) {
            custService = ICustService.Stub.asInterface(ServiceManager.getService("custservice"));
        }
        return custService;
    }

    public final void writeSysFileStatus(int value, String path) {
        try {
            getCustService().writeSysFileStatusInt(path, value);
        } catch (Exception e) {
            Log.e("zxw1231312313132131312", "" + custService);
            e.printStackTrace();
        }
    }
}
