// Stand-in for IDCardCamera (com.wildma.idcardcamera): plays the device camera. It takes the
// picture at once (a drawn ID card, as a real JPEG file in the cache folder) and returns
// RESULT_OK with the file's path in the IDCardCamera.IMAGE_PATH extra. The card is the one held in
// front of the phone's camera (stubs.devices.SystemCamera.card), its ID number printed as a barcode.
package com.wildma.idcardcamera.camera;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stubs.devices.SystemCamera;

public class CameraActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int takeType = getIntent().getIntExtra(IDCardCamera.TAKE_TYPE, IDCardCamera.TYPE_IDCARD_FRONT);
        File picture = new File(getCacheDir(),
                (takeType == IDCardCamera.TYPE_IDCARD_BACK ? "idcard_back_" : "idcard_front_") + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            cardPicture().compress(Bitmap.CompressFormat.JPEG, 90, out);
            setResult(RESULT_OK, new Intent().putExtra(IDCardCamera.IMAGE_PATH, picture.getAbsolutePath()));
        } catch (IOException e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    /** A card-shaped picture: light card, a photo box, a few dark text lines and the number line as a barcode. */
    private static Bitmap cardPicture() {
        Bitmap bitmap = Bitmap.createBitmap(428, 270, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.rgb(232, 236, 240));
        Paint paint = new Paint();
        paint.setColor(Color.GRAY);
        canvas.drawRect(300, 40, 400, 170, paint);
        paint.setColor(Color.DKGRAY);
        for (int line = 0; line < 4; line++) {
            canvas.drawRect(30, 50 + line * 40, 260, 62 + line * 40, paint);
        }
        SystemCamera.printCard(bitmap, 30, 200, 370, 60);
        return bitmap;
    }
}
