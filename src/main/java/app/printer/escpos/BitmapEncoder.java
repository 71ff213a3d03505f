/*
 * Turns an Android bitmap into ESC/POS GS v 0 raster-image bytes for a printer at most 576 dots
 * wide. encodeBitmap chooses a path by print mode. Multi-colour images are scaled onto a white
 * canvas, converted to grayscale, error-diffused to black and white and sent as one raster
 * command. Other modes are scaled directly, ordered-dithered against a 16x16 threshold matrix and
 * split into bands of about 30 rows, each with its own header and feed. Both paths append to the
 * shared output list, which each call clears first.
 */
package app.printer.escpos;

import app.math.IntMath;


import app.printer.imaging.Dither;
import app.printer.imaging.ThresholdMatrix;
import app.printer.mode.PrintMode;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Arrays;

import app.printing.PrintParams;

public final class BitmapEncoder extends ByteSink {

  /* Constants for communicating with ESC/POS printers. */
  public static final byte[] INIT_COMMAND = {0x1B, 0x40};
  public static final byte[] LINE_FEED = {0x0A, 0x0D};

  public final ArrayList<Byte> bufferScratch;
  /* Buffer for the encoded output. */
  public final ArrayList<Byte> output;

  public BitmapEncoder() {
    new ArrayList<>();
    bufferScratch = new ArrayList<>();
    output = new ArrayList<>();
    new ArrayList<>();
  }

  /* Encodes an image as ESC/POS raster commands, scaled down to at most maxWidth dots. */
  public byte[] encodeBitmap(final PrintParams options, Bitmap sourceImage) {
    // output is a field reused by every call, so it is emptied before anything is appended.
    output.clear();

    int maxWidth = options.width;
    // A width of 0 means the source width is used before the 576-dot cap, so an 800-dot image ends
    // up scaled to 576.
    if (maxWidth == 0) {
      maxWidth = sourceImage.getWidth();
    }
    // Widest line the printer accepts, in dots.
    if (maxWidth > 576) {
      maxWidth = 576;
    }
    Bitmap colorPreProcess;
    if ((PrintMode) options.mode == PrintMode.MODE_MULTI_COLOR) {
      if (sourceImage.getWidth() > maxWidth) {
        int originalWidth = sourceImage.getWidth();
        int originalHeight = sourceImage.getHeight();
        // Scale the graph to fit in printer.
        int newWidth = maxWidth;
        // Integer math keeps the aspect ratio and rounds down: 1200x900 scaled to 576 gives
        // 576*900/1200 = 432 rows.
        int newHeight = newWidth * originalHeight / originalWidth;
        Bitmap background = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(background);
        // The white fill shows through transparent areas before grayscale conversion.
        canvas.drawColor(Color.WHITE);

        Bitmap originalImage = sourceImage;
        Rect sourceRect = new Rect(0, 0, originalWidth, originalHeight);
        Rect targetRect = new Rect(0, 0, newWidth, newHeight);
        canvas.drawBitmap(originalImage, sourceRect, targetRect, null);
        // Convert image to Bitmap gray scale.
        colorPreProcess = Dither.toGrayscale(background);
      } else {
        colorPreProcess = sourceImage;
        colorPreProcess = Dither.toGrayscale(colorPreProcess);
      }

      // Error-diffusion dithering of the red channel to pure black and white.
      int width = colorPreProcess.getWidth();
      int height = colorPreProcess.getHeight();
      int length = width * height;
      int[] pixels = new int[length];
      colorPreProcess.getPixels(pixels, 0, width, 0, 0, width, height);
      int[] levels = new int[length];
      for (int y = 0; y < height; y++) {
        for (int x = 0; x < width; x++) {
          int index = width * y + x;
          levels[index] = (pixels[index] & 0xff0000) >> 16;
        }
      }
      for (int y = 0; y < height; y++) {
        for (int x = 0; x < width; x++) {
          int index = width * y + x;
          int error = levels[index];
          // Levels of 128 or more become white and carry the negative remainder level-255, so 200
          // gives error -55; darker pixels become black and carry their whole level.
          if (error >= 128) {
            pixels[index] = Color.WHITE;
            error -= 255;
          } else {
            pixels[index] = Color.BLACK;
          }
          int lastX = width - 1;
          // Interior pixels pass 3/8 right, 3/8 down and 1/4 down-right; division truncates toward
          // zero, so -55 sends -20, -20 and -13.
          if (x < lastX && y < height - 1) {
            int share = error * 3 / 8;
            levels[index + 1] += share;
            int below = (y + 1) * width + x;
            levels[below] += share;
            levels[below + 1] += error / 4;
          } else if (x == lastX && y < height - 1) {
            int below = (y + 1) * width + x;
            levels[below] = IntMath.addScaled(error, 3, 8, levels[below]);
          } else if (x < lastX && y == height - 1) {
            levels[index + 1] += error / 4;
          }
        }
      }
      Bitmap dithered = Bitmap.createBitmap(width, height, Bitmap.Config.RGB_565);
      dithered.setPixels(pixels, 0, width, 0, 0, width, height);

      byte mode = (byte) 0;
      if (mode < 0 || mode > 3) {
        mode = 0;
      }
      int imageWidth = dithered.getWidth();
      int imageHeight = dithered.getHeight();
      int bytesPerRow;
      // Rows are padded to whole bytes: 100 dots need 13 bytes, the last 4 bits staying zero.
      if (imageWidth % 8 != 0) {
        bytesPerRow = imageWidth / 8 + 1;
      } else {
        bytesPerRow = imageWidth / 8;
      }
      // GS v 0 raster image header.
      byte[] header = new byte[] {0x1D, 0x76, 0x30, mode, (byte) (bytesPerRow % 256), (byte) (bytesPerRow / 256),
          (byte) (imageHeight % 256), (byte) (imageHeight / 256)};
      // The header's size fields are little-endian, so 72 bytes per row and 432 rows are written
      // as 72,0 and 176,1.
      int dataLength = bytesPerRow * imageHeight;
      byte[] data = new byte[dataLength];
      int offset = 0;
      for (int y = 0; y < imageHeight; y++) {
        for (int column = 0; column < bytesPerRow; column++) {
          byte bits = 0;
          for (int bit = 0; bit < 8; bit++) {
            int x = column * 8 + bit;
            if (x < imageWidth) {
              int pixel = dithered.getPixel(x, y);
              // White reads back as -1 and stays unset, while black reads as opaque 0xFF000000 and
              // sets a dot, the leftmost pixel going to the top bit.
              if (pixel != -1 && pixel != 0) {
                bits |= (byte) (128 >> bit);
              }
            }
          }
          data[offset] = bits;
          offset++;
        }
      }
      byte[] command = new byte[8 + dataLength];
      System.arraycopy(header, 0, command, 0, 8);
      System.arraycopy(data, 0, command, 8, dataLength);
      copyToList(command, output);
    } else {
      if (sourceImage.getWidth() > maxWidth) {
        int originalWidth = sourceImage.getWidth();
        int originalHeight = sourceImage.getHeight();
        // Scale the graph to fit in printer.
        int newWidth = maxWidth;
        // Float scale, truncated to whole rows and kept at least 1 so a very wide, short image still scales.
        int newHeight = Math.max(1, (int) (((float) newWidth / (float) originalWidth) * originalHeight));
        Bitmap originalImage = sourceImage;
        sourceImage = Bitmap.createScaledBitmap(originalImage, newWidth, newHeight, false);
      }
      colorPreProcess = sourceImage;

      // Print the graph.
      int h8 = (colorPreProcess.getWidth() + 7) / 8;
      byte k1 = (byte) (h8 / 256);
      byte k2 = (byte) (h8 % 256);

      // A height that is a multiple of 30 switches to 31-row bands, so 60 rows give bands of 31
      // and 29 rather than a last header claiming 0 rows; 95 rows give four bands of 30, 30, 30
      // and 5.
      int mod = (colorPreProcess.getHeight() % 30 == 0) ? 31 : 30;

      // Number of raster blocks of 'mod' rows each.
      int scale = (colorPreProcess.getHeight() + mod - 1) / mod;

      // Calc the image byte line by line.
      int byteWidth = (colorPreProcess.getWidth() + 7) / 8;
      final int width = colorPreProcess.getWidth();
      final int height = colorPreProcess.getHeight();
      final int length = width * height;
      final int[] pixels = new int[length];
      colorPreProcess.getPixels(pixels, 0, width, 0, 0, width, height);
      // For any positive width this equals byteWidth, so band offsets computed from byteWidth line
      // up with the rows packed here.
      final int rowBytes = (width - 1) / 8 + 1;

      // Ordered dithering against the threshold matrix.
      final byte[] bits = new byte[rowBytes * height];
      for (int y = 0; y < height; y++) {
        for (int x = 0; x < width; x++) {
          int byteOffset = x / 8 + rowBytes * y;
          int bitOffset = 7 - x % 8;
          // Only the low byte, the blue channel, is compared, against the matrix tiled every 16
          // pixels; a level below the threshold sets a dot.
          int color = pixels[x + y * width] & 0xFF;
          if (color < ThresholdMatrix.matrix[y & 15][x & 15]) {
            bits[byteOffset] |= 1 << bitOffset;
          }
        }
      }

      for (int i = 0; i < scale; i++) {
        if (i != (scale -1)) {
          byte[] bufferTopByte = new byte[] {0x1D, 0x76, 0x30, 0x00, k2, k1, (byte) mod, 0x00};
          copyToList(bufferTopByte, output);
          bufferTopByte = Arrays.copyOfRange(bits, i * (byteWidth * mod), (i + 1) * (byteWidth * mod));
          copyToList(bufferTopByte, output);
          copyToList(new byte[] {0x0A}, output);
        } else {
          // The last band's height byte is the leftover row count, and its data runs to the end of
          // bits.
          byte[] bufferTopByte = new byte[] {0x1D, 0x76, 0x30, 0x00, k2, k1, (byte) (colorPreProcess.getHeight() % mod), 0x00};
          copyToList(bufferTopByte, output);
          bufferTopByte = Arrays.copyOfRange(bits, i * (byteWidth * mod), rowBytes * height);
          copyToList(bufferTopByte, output);
          copyToList(new byte[] {0x0A}, output);
        }
      }
      copyToList(LINE_FEED, output);
    }

    return toByteArray(output);
  }
}
