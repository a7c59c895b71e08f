// Stand-in for IDCardCamera (com.wildma.idcardcamera): the extras of CameraActivity's request and
// result.
package com.wildma.idcardcamera.camera;

import android.content.Intent;

public class IDCardCamera {

    /** Request extra: which side of the card to photograph. */
    public static final String TAKE_TYPE = "take_type";
    public static final int TYPE_IDCARD_FRONT = 1;
    public static final int TYPE_IDCARD_BACK = 2;
    /** Result extra: the path of the picture file. */
    public static final String IMAGE_PATH = "image_path";

    public static String getImagePath(Intent data) {
        return data.getStringExtra(IMAGE_PATH);
    }
}
