/*
 * Bitmap helpers for the image screens: a box blur done in two passes, drawing a view into a new
 * bitmap, and saving a bitmap as a JPEG file.
 */
package app.graphics;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class BitmapUtils {
    /**
     * A box blur of radius pixels, across and then down. With inPlace a mutable source is blurred
     * itself; otherwise a copy is blurred and the source stays untouched.
     */
    public static Bitmap blur(Bitmap source, int radius, boolean inPlace) {
        Bitmap bitmap = inPlace && source.isMutable() ? source : source.copy(Bitmap.Config.ARGB_8888, true);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // The pixels are read into one row-major array, at index y * width + x. Both blur passes
        // work on this array, and it is written back once at the end.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        // First pass: rows of width pixels, height of them, neighbours 1 apart and rows width
        // apart. The second pass does columns of height pixels, neighbours width apart and columns
        // 1 apart.
        blurLines(pixels, width, height, 1, width, radius);
        blurLines(pixels, height, width, width, 1, radius);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * Averages each pixel of count lines with its neighbours; a line's pixels lie step apart, and
     * the lines next apart.
     */
    private static void blurLines(int[] pixels, int length, int count, int step, int next, int radius) {
        // Each line is copied first, so every average reads the values from before this pass and
        // not ones the pass has just written.
        int[] line = new int[length];
        for (int i = 0; i < count; i++) {
            for (int j = 0; j < length; j++) {
                line[j] = pixels[i * next + j * step];
            }
            for (int j = 0; j < length; j++) {
                // The window is cut off at the ends, so edge pixels average fewer neighbours. With
                // radius 2 and length 10, j = 0 averages pixels 0 to 2 (3 pixels) and j = 5
                // averages pixels 3 to 7 (5 pixels).
                int from = Math.max(0, j - radius);
                int to = Math.min(length - 1, j + radius);
                int color = 0;
                // Each 8-bit channel, alpha included, is averaged on its own. Shifting the alpha
                // average back to bit 24 can set the sign bit, which is simply how ARGB values are
                // stored in an int.
                for (int shift = 0; shift < 32; shift += 8) {
                    int sum = 0;
                    for (int k = from; k <= to; k++) {
                        sum += (line[k] >>> shift) & 0xff;
                    }
                    // The division happens before the shift, and it rounds down: channel values
                    // 10, 11 and 11 give 32 / 3 = 10.
                    color |= sum / (to - from + 1) << shift;
                }
                pixels[i * next + j * step] = color;
            }
        }
    }

    public static Bitmap captureView(View view) {
        // The bitmap has the view's current size, so the view must already be laid out. draw then
        // paints the view and its children onto it.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    public static void saveToFile(Bitmap bitmap, File file) throws IOException {
        // try-with-resources closes the stream whether or not the write succeeds. A false return
        // from compress, at quality 95, becomes an IOException that names the file.
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out)) {
                throw new IOException("Not saved: " + file);
            }
        }
    }
}
