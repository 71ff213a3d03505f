/*
 * Stand-in for the Rongta printer library's ESC/POS command builder: commands are appended to one
 * buffer (getAppendCmds). The header is ESC @ (initialise), a line feed is LF CR, and a bitmap is a
 * GS v 0 monochrome raster no wider than the setting's limit.
 */
package com.rt.printerlibrary.cmd;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.rt.printerlibrary.exception.SdkException;
import com.rt.printerlibrary.setting.BitmapSetting;

import java.io.ByteArrayOutputStream;

public class EscCmd {
    private final ByteArrayOutputStream appendCmds = new ByteArrayOutputStream();

    public void append(byte[] cmd) {
        if (cmd != null) appendCmds.write(cmd, 0, cmd.length);
    }

    public byte[] getAppendCmds() {
        return appendCmds.toByteArray();
    }

    public byte[] getHeaderCmd() {
        return new byte[] {27, 64};
    }

    public byte[] getLFCRCmd() {
        return new byte[] {10, 13};
    }

    public byte[] getBitmapCmd(BitmapSetting setting, Bitmap bitmap) throws SdkException {
        if (bitmap == null) throw new SdkException("bitmap is null");
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (width <= 0 || height <= 0 || width > setting.getBimtapLimitWidth()) {
            throw new SdkException("bitmap width " + width + " not within " + setting.getBimtapLimitWidth());
        }
        int bytesPerRow = (width + 7) / 8;
        ByteArrayOutputStream cmd = new ByteArrayOutputStream();
        cmd.write(0x1d);
        cmd.write('v');
        cmd.write('0');
        cmd.write(0);
        cmd.write(bytesPerRow & 0xff);
        cmd.write((bytesPerRow >> 8) & 0xff);
        cmd.write(height & 0xff);
        cmd.write((height >> 8) & 0xff);
        for (int row = 0; row < height; row++) {
            for (int col = 0; col < bytesPerRow; col++) {
                int bits = 0;
                for (int bit = 0; bit < 8; bit++) {
                    int px = col * 8 + bit;
                    if (px < width) {
                        int c = bitmap.getPixel(px, row);
                        int luminance = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
                        if (Color.alpha(c) > 127 && luminance < 128) bits |= 0x80 >> bit;
                    }
                }
                cmd.write(bits);
            }
        }
        return cmd.toByteArray();
    }
}
