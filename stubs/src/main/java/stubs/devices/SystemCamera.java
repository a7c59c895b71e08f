// Stand-in device: the system camera app that answers MediaStore.ACTION_IMAGE_CAPTURE. It takes
// the picture at once (a drawn card, full size, as a JPEG) and writes it where the request's
// MediaStore.EXTRA_OUTPUT points, through the content resolver as the camera app does. The card is
// the one held in front of the phone's camera (card): its ID number is printed on it as a Code 128
// barcode, which the backend stand-in's OCR reads back.
package stubs.devices;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Random;

public final class SystemCamera {

    /** The ID number on the card (an ID or social-security card) held in front of the phone's camera. */
    public static String card = "330102199505055678";

    private SystemCamera() {
    }

    /** Takes the picture {@code request} asks for; returns the camera app's result code. */
    public static int capture(Context context, Intent request) {
        Uri output = request.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        if (output == null) return Activity.RESULT_CANCELED;
        try (OutputStream out = context.getContentResolver().openOutputStream(output)) {
            picture().compress(Bitmap.CompressFormat.JPEG, 95, out);
            return Activity.RESULT_OK;
        } catch (IOException | SecurityException e) {
            return Activity.RESULT_CANCELED;
        }
    }

    /** A card on a grainy table, as big as a phone photo. */
    private static Bitmap picture() {
        Bitmap bitmap = Bitmap.createBitmap(2400, 1600, Bitmap.Config.ARGB_8888);
        Random grain = new Random(7);
        int[] row = new int[bitmap.getWidth()];
        for (int y = 0; y < bitmap.getHeight(); y++) {
            for (int x = 0; x < row.length; x++) {
                int v = 120 + grain.nextInt(60);
                row[x] = Color.rgb(v, v - 10, v - 30);
            }
            bitmap.setPixels(row, 0, row.length, 0, y, row.length, 1);
        }
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        paint.setColor(Color.rgb(200, 225, 245));
        canvas.drawRect(400, 300, 2000, 1300, paint);
        printCard(bitmap, 450, 340, 700, 180);
        paint.setColor(Color.DKGRAY);
        for (int line = 0; line < 4; line++) {
            canvas.drawRect(500, 600 + line * 150, 1400, 650 + line * 150, paint);
        }
        return bitmap;
    }

    /** Prints {@link #card} on {@code bitmap} as a Code 128 barcode, {@code width} x {@code height} px at ({@code left}, {@code top}). */
    public static void printCard(Bitmap bitmap, int left, int top, int width, int height) {
        try {
            BitMatrix code = new MultiFormatWriter().encode(card, BarcodeFormat.CODE_128, width, height);
            int[] pixels = new int[code.getWidth() * code.getHeight()];
            for (int i = 0; i < pixels.length; i++) pixels[i] = code.get(i % code.getWidth(), i / code.getWidth()) ? Color.BLACK : Color.WHITE;
            bitmap.setPixels(pixels, 0, code.getWidth(), left, top, code.getWidth(), code.getHeight());
        } catch (WriterException e) {
            throw new IllegalArgumentException("Not printable as a barcode: " + card, e);
        }
    }
}
