// Stand-in device: the system camera app that answers MediaStore.ACTION_IMAGE_CAPTURE. It takes
// the picture at once (a drawn card, full size, as a JPEG) and writes it where the request's
// MediaStore.EXTRA_OUTPUT points, through the content resolver as the camera app does.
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

import java.io.IOException;
import java.io.OutputStream;
import java.util.Random;

public final class SystemCamera {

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
        paint.setColor(Color.DKGRAY);
        for (int line = 0; line < 5; line++) {
            canvas.drawRect(500, 450 + line * 150, 1400, 500 + line * 150, paint);
        }
        return bitmap;
    }
}
