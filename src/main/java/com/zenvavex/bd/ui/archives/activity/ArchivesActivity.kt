/*
 * Screen shell for the archives feature: the companion starts it with a plain intent, and the
 * overrides hand the base activity its view binding, layout and presenter. Because init and
 * initData are both empty, it shows only the inflated layout.
 */
package com.zenvavex.bd.ui.archives.activity

import android.content.Context
import android.content.Intent

import com.zenvavex.base.base.BaseMiddleActivity
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.ActivityArchiesBinding
import com.zenvavex.bd.ui.archives.mvp.presenter.ArchivesPresenter
import com.zenvavex.bd.ui.archives.mvp.view.IArchivesView

class ArchivesActivity:BaseMiddleActivity<IArchivesView,ArchivesPresenter, ActivityArchiesBinding>() {
    companion object{
        /**
         * Extra key declared here, but action never puts it on the intent.
         */
        const val patientInfo = "patientInfo"
        fun action(context:Context){
            context.startActivity(Intent(context,ArchivesActivity::class.java))
        }
    }

    override fun getViewBinding(): ActivityArchiesBinding {
        return ActivityArchiesBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): ArchivesPresenter {
        return ArchivesPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_archies
    }

    override fun init() {

    }

    override fun initData() {
    }

}
