package com.zenvavex.base.utils

import android.app.Activity
import android.content.Intent
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File

/**
 * Takes a full-size photo with the system camera: the picture is written to a new file under the
 * app's Pictures folder, whose path stays in currentPhotoPath; the result comes back to the
 * activity with request code 2.
 */
class PhotoQUtil private constructor() {
    var currentPhotoPath: String = ""
        private set

    fun dispatchTakeLargePictureIntent(activity: Activity) {
        val dir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: return
        dir.mkdirs()
        val photo = File(dir, "IMG_${System.currentTimeMillis()}.jpg")
        currentPhotoPath = photo.absolutePath
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", photo))
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        activity.startActivityForResult(intent, REQUEST_TAKE_PHOTO)
    }

    companion object {
        const val REQUEST_TAKE_PHOTO = 2
        private val instance = PhotoQUtil()

        @JvmStatic
        fun getInstance(): PhotoQUtil = instance
    }
}
