/*
 * Shows a box's blood pressure monitor list and starts QR scanning for the chosen box. The QR icon
 * first checks that the host BloodStoreActivity's mBloodMonitorFragment has a non-empty mBoxName.
 * Only then does it open QrCameraActivity with REQUEST_CARME_QR_FLAG. flushBloodMonitorManifest
 * reads the box's text file from the blood pressure monitor directory and shows a header with the
 * count, followed by the file's text. The fragment must be attached to a BloodStoreActivity,
 * because the cast and context!! both assume that.
 */
package com.zenvavex.bd.ui.saveStore.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.zenvavex.base.base.BaseMiddleFragment
import com.zenvavex.base.configs.Constants
import com.zenvavex.base.utils.FileUtil
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.FragmentBloodMonitorListBinding
import com.zenvavex.bd.ui.camera.QrCameraActivity
import com.zenvavex.bd.ui.mine.mvp.presenter.BloodMonitorListPresenter
import com.zenvavex.bd.ui.mine.mvp.view.IBloodMonitorListView
import com.zenvavex.bd.ui.saveStore.activity.BloodStoreActivity
import com.zenvavex.bd.ui.saveStore.adapter.BloodStoreListAdapter
import com.hjq.toast.ToastUtils
import java.io.File

class BloodMonitorConsoleFragment :
    BaseMiddleFragment<IBloodMonitorListView, BloodMonitorListPresenter, FragmentBloodMonitorListBinding>() {

    /**
     * 扫描ECG二维码
     */
    val REQUEST_CARME_QR_FLAG = 1231

    companion object {
        fun getInstance(): Fragment {
            return BloodMonitorConsoleFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_blood_monitor_list
    }

    override fun createPresenter(): BloodMonitorListPresenter {
        return BloodMonitorListPresenter()
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> FragmentBloodMonitorListBinding {
        // The bundle is ignored, and the binding is inflated without attaching to the parent,
        // leaving that to the fragment machinery.
        return { layoutInflater, group, bundle ->
            FragmentBloodMonitorListBinding.inflate(layoutInflater, group, false)
        }
    }

    override fun initView() {
        mViewBinding.ivMonitorBoardQr.setOnClickListener {
            // The box name is read from the sibling fragment at click time, so a box picked later
            // is seen without rebinding.
            if(TextUtils.isEmpty((activity as BloodStoreActivity).mBloodMonitorFragment.mBoxName)){
                ToastUtils.show("请选择箱子")
                return@setOnClickListener
            }

            QrCameraActivity.actionForResult(
                context!!, REQUEST_CARME_QR_FLAG,
                "BLOOD_PRESSURE_METER"
            )

        }
    }

    override fun initData() {
    }

    fun flushBloodMonitorManifest(boxName: String) {
        // An empty name clears the text and skips all file access.
        if (boxName.isEmpty()) {
            mViewBinding.tvBloodMonitorList.text = ""
            return
        }

        // ".txt" is added only when missing: "A3" becomes "A3.txt", while "A3.txt" stays
        // unchanged. The header still shows boxName exactly as passed.
        var fileName = if (!boxName.endsWith(".txt")) "$boxName.txt" else boxName
        val dir = File(
            Constants.getBloodPressureMonitorDir(context!!),
            fileName
        )

        val bloodMonitorSn = FileUtil.readBloodFile(dir)
        val count = FileUtil.readBloodFileCount(dir)

        mViewBinding.tvBloodMonitorList.text = "${boxName}号箱子----总数:${count}\n${bloodMonitorSn}"
        // Scrolls the container to the bottom so the end of the listing is visible.
        mViewBinding.slvSwipe.fullScroll(View.FOCUS_DOWN);
    }

    lateinit var mAdapter: BloodStoreListAdapter

}
