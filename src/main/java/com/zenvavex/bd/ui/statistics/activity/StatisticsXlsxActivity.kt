/*
 * Screen for a statistics spreadsheet whose file path is stored in a companion-object field by
 * action before the activity starts. The share button builds an ACTION_SEND intent for that file
 * and opens a chooser. On Android N and later it uses a FileProvider content URI, and below N a
 * plain file URI.
 */
package com.zenvavex.bd.ui.statistics.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.zenvavex.base.base.BaseMiddleActivity
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.ActivityStatisticsXlsxBinding
import com.zenvavex.bd.ui.statistics.mvp.presenter.StatisticsXlsxPresenter
import com.zenvavex.bd.ui.statistics.mvp.view.IStatisticsXlsxView
import java.io.File

/**
 * 统计表格页
 */
class StatisticsXlsxActivity :
    BaseMiddleActivity<IStatisticsXlsxView, StatisticsXlsxPresenter, ActivityStatisticsXlsxBinding>(),
    IStatisticsXlsxView {

    override fun getLayoutId(): Int = R.layout.activity_statistics_xlsx

    override fun getViewBinding(): ActivityStatisticsXlsxBinding {
        return ActivityStatisticsXlsxBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): StatisticsXlsxPresenter {
        return StatisticsXlsxPresenter()
    }

    override fun initData() {
    }

    override fun init() {
        initView()
    }

    private fun initView() {
        mViewBinding.ivShare.setOnClickListener {
            shareFile(xlsxFilePath)
        }
    }


    private fun shareFile(filePath: String) {
        val file = File(filePath)
        // If the file does not exist, nothing happens and the user gets no message.
        if (file.exists()) {
            val intent = Intent(Intent.ACTION_SEND)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The authority string must match a FileProvider declared for this app, or
                // getUriForFile throws.
                val contentUri: Uri = FileProvider.getUriForFile(this, "com.zenvavex.bd.fileprovider", file)
                intent.putExtra(Intent.EXTRA_STREAM, contentUri)
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                intent.type = "application/vnd.ms-excel"
                startActivity(Intent.createChooser(intent, "分享文件"))
            } else {
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file))
                intent.type = "application/vnd.ms-excel"
                // Assigning flags replaces any earlier ones, so the read-grant flag is added after
                // this line.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                startActivity(Intent.createChooser(intent, "分享文件"))
            }
        }

    }


    companion object {

        /**
         * The path lives in the companion object rather than in the intent, so every instance
         * shares it and it holds only the latest path; it stays empty until action is called.
         */
        var xlsxFilePath: String = ""
        fun action(context: Context, xlsxFilePath: String) {
            this.xlsxFilePath = xlsxFilePath
            context.startActivity(Intent(context, StatisticsXlsxActivity::class.java))
        }
    }

}
