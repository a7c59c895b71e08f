package com.zenvavex.base.utils

import android.content.Context
import android.content.Intent
import androidx.core.content.FileProvider
import java.io.File

/**
 * Shares a file of the app with other apps through the FileProvider "<authorityBase>.fileprovider".
 */
object ShareUtil {
    fun sharePdfFile(context: Context, authorityBase: String, filePath: String) =
        shareFile(context, authorityBase, filePath, "application/pdf")

    fun shareXlsxFile(context: Context, authorityBase: String, filePath: String) =
        shareFile(context, authorityBase, filePath, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")

    private fun shareFile(context: Context, authorityBase: String, filePath: String, type: String) {
        val file = File(filePath)
        if (!file.exists()) return
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = type
        intent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "$authorityBase.fileprovider", file))
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        context.startActivity(Intent.createChooser(intent, "分享文件"))
    }
}
