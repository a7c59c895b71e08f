// Stand-in device: the phone's camera held over a printed code, for the served zxing-lite scanner
// (com.king.zxing.DefaultCameraScan). Under Robolectric CameraX finds no camera and the scanner
// gets no frames, so this camera does what the scanner's analyser does with a frame: it reads the
// code from a picture of it (the code printed as a Code 128 barcode, decoded by ZXing) and hands
// the result to the scan's CameraScan.OnScanResultCallback.
package stubs.devices;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.king.zxing.CameraScan;

public final class BarcodeCamera {

    private BarcodeCamera() {
    }

    /** Shows the scanner {@code code} printed as a barcode; returns the callback's answer. */
    public static boolean scan(CameraScan.OnScanResultCallback callback, String code) {
        try {
            BitMatrix printed = new MultiFormatWriter().encode(code, BarcodeFormat.CODE_128, 480, 160);
            int width = printed.getWidth(), height = printed.getHeight();
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    pixels[y * width + x] = printed.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
                }
            }
            Result read = new MultiFormatReader().decode(
                    new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
            return callback.onScanResultCallback(read);
        } catch (WriterException | ReaderException e) {
            throw new IllegalArgumentException("Not printable as a barcode: " + code, e);
        }
    }
}
