/*
 * Lets the user manage boxes, which are text files in the blood pressure monitor directory: it
 * lists them, keeps one selected, creates new ones and deletes them. The list held by mAdapter is
 * never edited in place; initData on start and modifyDir after each create or delete rebuild it
 * from a fresh directory listing. Each rebuild, like a tap on a row, stores the selected box in
 * mBoxName and passes its name to the hosting BloodStoreActivity through flushFileTxt. An empty
 * string is passed when no box is left. A delete also rewrites the bloodMonitor.txt summary in the
 * app root from the remaining box files before the list is rebuilt.
 */
package com.zenvavex.bd.ui.saveStore.fragment

import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvavex.base.base.BaseMiddleFragment
import com.zenvavex.base.configs.Constants
import com.zenvavex.base.utils.FileUtil
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.FragmentBloodMonitorOperationBinding
import com.zenvavex.bd.ui.mine.mvp.presenter.BloodMonitorListPresenter
import com.zenvavex.bd.ui.mine.mvp.view.IBloodMonitorListView
import com.zenvavex.bd.ui.saveStore.activity.BloodStoreActivity
import com.zenvavex.bd.ui.saveStore.adapter.BloodStoreListAdapter
import com.zenvavex.bd.ui.saveStore.bean.BoxName
import com.hjq.toast.ToastUtils

import java.io.File

/**
 *@name：血压仪操作-创建、删除箱子文件
 */
class BloodMonitorOperationFragment: BaseMiddleFragment<IBloodMonitorListView, BloodMonitorListPresenter,
        FragmentBloodMonitorOperationBinding>() {
    companion object {
        /**
         * Returns a new instance on each call, with no arguments set.
         */
        fun getInstance(): Fragment {
            return BloodMonitorOperationFragment()
        }
    }

    /**
     * The presenter is created here but none of this fragment's code calls it.
     */
    override fun createPresenter(): BloodMonitorListPresenter {
        return BloodMonitorListPresenter()
    }

    /**
     * Inflates the binding without attaching it to the container; the base fragment is left to add
     * the view.
     */
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> FragmentBloodMonitorOperationBinding {
        return { inflater: LayoutInflater, container: ViewGroup?, _: Bundle? ->
            FragmentBloodMonitorOperationBinding.inflate(inflater, container, false)
        }
    }

    val dirChild = "dlq_bloodStore"
    /**
     * Name of the selected box, or empty when no box exists. The create handlers set it before
     * modifyDir reads it.
     */
    var mBoxName = ""
    /**
     * Created with the fragment and reused; each rebuild swaps its whole list through
     * setNewInstance.
     */
    var mAdapter = BloodStoreListAdapter()

    /**
     * The selection starts on the first file in the directory listing.
     */
    override fun initData() {
        val dir = Constants.getBloodPressureMonitorDir(context!!).listFiles()
        val mData = mutableListOf<BoxName>()
        dir!!.run {
            // An empty directory leaves nothing selected: the name is cleared and the activity is
            // told, and the method returns before mData[0] is read.
            if (size <= 0) {
                mBoxName = ""
                (activity as BloodStoreActivity).flushFileTxt("")
                mAdapter.setNewInstance(mData)
                return
            }
            for (i in indices) {
                val bean = BoxName()
                // Display names are file names with the last extension cut off, so "A1.txt" shows
                // as "A1" and "a.b.txt" as "a.b".
                bean.name = dir[i].name.substring(0, dir[i].name.lastIndexOf("."))
                // Only the first listed file starts selected, is pushed to the activity and is the
                // box in use.
                bean.select = i == 0
                if (bean.select) mBoxName = bean.name
                mData.add(bean)
            }
            (activity as BloodStoreActivity).flushFileTxt(mData[0].name)
            mAdapter.setNewInstance(mData)
        }
    }

    /**
     * 刷新文件列表
     */
    fun modifyDir(isDelete: Boolean){
        // The input is cleared, loses focus and the keyboard is hidden before the list is rebuilt,
        // so the field is ready for the next name after a create.
        mViewBinding.delBoxName.editText.setText("")
        mViewBinding.delBoxName.editText.clearFocus()
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(mViewBinding.delBoxName.editText.windowToken, 0)
        val dir = Constants.getBloodPressureMonitorDir(context!!).listFiles()
        val mData = mutableListOf<BoxName>()
        dir!!.run {
            if (dir != null) {
                if (dir.size <= 0) {
                    mBoxName = ""
                    (activity as BloodStoreActivity).flushFileTxt("")
                    mAdapter.setNewInstance(mData)
                    return
                }
            }
            // Unlike initData, this loop leaves every select flag false, so exactly one is set
            // below.
            for (i in indices) {
                val bean = BoxName()
                bean.name = dir[i].name.substring(0, dir[i].name.lastIndexOf("."))
                mData.add(bean)
            }

            // After a delete the first listed box is selected; after a create the created one
            // (mBoxName) is. The selected box is the one in use.
            val b = if (isDelete){
                mData[0].select = true
                mData[0]
            } else {
                // mBoxName must match a listed box here. The create handlers ensure this: input "
                // A1 " is trimmed to "A1", stored as A1.txt and listed again as "A1".
                val created = mData.first { it.name == mBoxName }
                created.select = true
                created
            }
            mBoxName = b.name
            (activity as BloodStoreActivity).flushFileTxt(b.name)
            mAdapter.setNewInstance(mData)
        }
    }

    override fun initView() {
        val linearLayoutManager = LinearLayoutManager(context)
        linearLayoutManager.orientation = LinearLayoutManager.VERTICAL
        mViewBinding.rlvSwipe.layoutManager = linearLayoutManager
        mViewBinding.rlvSwipe.adapter = mAdapter
        mAdapter.setListener(object : BloodStoreListAdapter.ClickItemListener {
            override fun select(position: Int) {
                // The tapped item is read before any flag changes. All flags are cleared and
                // redrawn, then only this row is marked, so one row stays selected and its name
                // goes to the activity.
                val b = mAdapter.data[position]
                mAdapter.data.forEach { it -> it.select = false }
                mAdapter.notifyDataSetChanged()
                mBoxName = mAdapter.data[position].name
                mAdapter.data[position].select = true
                mAdapter.notifyItemChanged(position)
                (activity as BloodStoreActivity).flushFileTxt(b.name)
            }
            override fun delete(item: BoxName) {
                val builder = AlertDialog.Builder(context)
                builder.setTitle("提示").setMessage("确定要删除?")
                    .setPositiveButton("确定") { dialog, which ->
                        dialog?.run {
                            dismiss()
                        }
                        // The box file name is its display name plus ".txt", the same rule create
                        // uses; a missing file is left alone.
                        val f = File(Constants.getBloodPressureMonitorDir(context!!), "${item.name}.txt")
                        // The summary is deleted first and then written again from scratch below,
                        // rather than having the deleted box's part cut out.
                        val boxFile = File(Constants.getAppRoot(context!!), "bloodMonitor.txt")
                        if (f.exists()) {
                            f.delete()
                        }
                        if (boxFile.exists()) {
                            boxFile.delete()
                        }
                        // 重新生成汇总文件
                        val sb = StringBuilder()
                        // The summary is rebuilt from the boxes that remain.
                        val boxFileList = Constants.getBloodPressureMonitorDir(context!!).listFiles()
                        boxFileList?.run {
                            if (boxFileList.size > 0) {
                                // Each remaining box adds its read content plus a newline, in
                                // listing order. With no boxes left, the summary is written with
                                // an empty string.
                                for (file in boxFileList) {
                                    val content = FileUtil.readBloodFile(file)
                                    sb.append("${content}\n")
                                }
                            }
                        }
                        val content = sb.toString()
                        FileUtil.writeBloodSnFile(boxFile, content)
                        // Runs only after the summary is written. It selects the first remaining
                        // box, or clears the selection when none remain.
                        modifyDir(true)
                    }.setNegativeButton("取消") { dialog, which ->
                        dialog?.run {
                            dismiss()
                        }

                    }.create().show()
            }
        })
        mViewBinding.cbCreate.setOnClickListener {
            val boxName = mViewBinding.delBoxName.editText.text.toString().trim()
            // A blank name, or one holding the path separator, is rejected with a toast, so the
            // name cannot point into a subdirectory.
            if (TextUtils.isEmpty(boxName) || boxName.contains(File.separatorChar)){
                ToastUtils.show("请输入箱子名字")
                return@setOnClickListener
            }
            // Set even when the file already exists, so modifyDir(false) then selects that box
            // instead of failing to find one.
            mBoxName = boxName
            val f = File(Constants.getBloodPressureMonitorDir(context!!), "$boxName.txt")
            if (!f.exists()) {
                ToastUtils.show("创建文件成功")
                f.createNewFile()
            } else {
                ToastUtils.show("文件已存在")
            }
            modifyDir(false)
        }
        // The keyboard's search, next, go and send actions run the same create steps as the button
        // and return true to consume the action. Any other action returns false and gets default
        // handling.
        mViewBinding.delBoxName.editText.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val boxName = mViewBinding.delBoxName.editText.text.toString().trim()
                    if (TextUtils.isEmpty(boxName) || boxName.contains(File.separatorChar)){
                        ToastUtils.show("请输入箱子名字")
                        return@setOnEditorActionListener true
                    }
                    mBoxName = boxName
                    val f = File(Constants.getBloodPressureMonitorDir(context!!), "$boxName.txt")
                    if (!f.exists()) {
                        ToastUtils.show("创建文件成功")
                        f.createNewFile()
                    } else {
                        ToastUtils.show("文件已存在")
                    }
                    modifyDir(false)
                    return@setOnEditorActionListener true
                }
                EditorInfo.IME_ACTION_NEXT -> {
                    val boxName = mViewBinding.delBoxName.editText.text.toString().trim()
                    if (TextUtils.isEmpty(boxName) || boxName.contains(File.separatorChar)){
                        ToastUtils.show("请输入箱子名字")
                        return@setOnEditorActionListener true
                    }
                    mBoxName = boxName
                    val f = File(Constants.getBloodPressureMonitorDir(context!!), "$boxName.txt")
                    if (!f.exists()) {
                        ToastUtils.show("创建文件成功")
                        f.createNewFile()
                    } else {
                        ToastUtils.show("文件已存在")
                    }
                    modifyDir(false)
                    return@setOnEditorActionListener true
                }
                EditorInfo.IME_ACTION_GO -> {
                    val boxName = mViewBinding.delBoxName.editText.text.toString().trim()
                    if (TextUtils.isEmpty(boxName) || boxName.contains(File.separatorChar)){
                        ToastUtils.show("请输入箱子名字")
                        return@setOnEditorActionListener true
                    }
                    mBoxName = boxName
                    val f = File(Constants.getBloodPressureMonitorDir(context!!), "$boxName.txt")
                    if (!f.exists()) {
                        ToastUtils.show("创建文件成功")
                        f.createNewFile()
                    } else {
                        ToastUtils.show("文件已存在")
                    }
                    modifyDir(false)
                    return@setOnEditorActionListener true
                }
                EditorInfo.IME_ACTION_SEND -> {
                    val boxName = mViewBinding.delBoxName.editText.text.toString().trim()
                    if (TextUtils.isEmpty(boxName) || boxName.contains(File.separatorChar)){
                        ToastUtils.show("请输入箱子名字")
                        return@setOnEditorActionListener true
                    }
                    mBoxName = boxName
                    val f = File(Constants.getBloodPressureMonitorDir(context!!), "$boxName.txt")
                    if (!f.exists()) {
                        ToastUtils.show("创建文件成功")
                        f.createNewFile()
                    } else {
                        ToastUtils.show("文件已存在")
                    }
                    modifyDir(false)
                    return@setOnEditorActionListener true
                }
                else -> return@setOnEditorActionListener false
            }
        }
    }

    /**
     * Layout id for the base fragment; the view itself comes from the binding inflater above.
     */
    override fun getLayoutId() = R.layout.fragment_blood_monitor_operation

}
