// Stand-in for Luban (top.zibin.luban): compresses an image file for real. Files up to ignoreBy KB
// are passed through; larger ones are decoded with BitmapFactory, scaled down to at most 1280 px
// on the long side and written as JPEG into the target folder. Listener calls run on the main
// thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class Luban {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 70;

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static class Builder {
        private final Context context;
        private File file;
        private int ignoreByKb = 100;
        private String targetDir;
        private OnCompressListener listener;

        Builder(Context context) {
            this.context = context;
        }

        /**
         * load keeps just the last file given. Luban accepts several sources and calls the
         * listener once for each.
         */
        public Builder load(File file) {
            this.file = file;
            return this;
        }

        public Builder ignoreBy(int kb) {
            this.ignoreByKb = kb;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.listener = listener;
            return this;
        }

        public void launch() {
            // This stub runs compress() inside the main-thread post, so decoding and writing block
            // the UI thread. Luban instead compresses on a background executor and only delivers
            // the listener calls on the main thread.
            new Handler(Looper.getMainLooper()).post(() -> {
                listener.onStart();
                try {
                    listener.onSuccess(compress());
                } catch (IOException e) {
                    listener.onError(e);
                }
            });
        }

        private File compress() throws IOException {
            if (file.length() <= ignoreByKb * 1024L) {
                return file;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(file.getPath(), options);
            options.inSampleSize = 1;
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > MAX_SIDE) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(file.getPath(), options);
            if (bitmap == null) {
                throw new IOException("Not a decodable image: " + file);
            }
            File dir = targetDir != null ? new File(targetDir) : context.getCacheDir();
            File out = new File(dir, "luban_" + System.currentTimeMillis() + ".jpg");
            try (FileOutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, stream);
            }
            return out;
        }
    }
}
