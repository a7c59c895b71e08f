/*
 * Shows a fixed list of reference titles, built in code, in a RecyclerView; tapping an entry opens
 * its URL through DiseaseReferencesAdapter. The list is built once in init, so nothing is fetched
 * through the presenter. The toolbar's back action simply finishes the screen.
 */
package com.zenvavex.bd.ui.refer.activity

import android.content.Context
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager

import com.zenvavex.base.base.BaseMiddleActivity
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.ActivityDiseaseReferencesBinding
import com.zenvavex.bd.entity.DiseaseReferenceBean
import com.zenvavex.bd.ui.personManager.mvp.presenter.DiseaseReferencesPresenter
import com.zenvavex.bd.ui.personManager.mvp.view.IDiseaseReferencesView
import com.zenvavex.bd.ui.refer.adapter.DiseaseReferencesAdapter

class DiseaseReferencesActivity :
    BaseMiddleActivity<IDiseaseReferencesView, DiseaseReferencesPresenter, ActivityDiseaseReferencesBinding>(),
    IDiseaseReferencesView {

    /**
     * Assigned in initView; because it is lateinit, reading it before init runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mAdapter: DiseaseReferencesAdapter

    companion object {
        @JvmStatic
        fun action(context: Context) {
            context.startActivity(Intent(context, DiseaseReferencesActivity::class.java))
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_disease_references
    }

    override fun getViewBinding(): ActivityDiseaseReferencesBinding {
        return ActivityDiseaseReferencesBinding.inflate(layoutInflater)
    }

    override fun createPresenter(): DiseaseReferencesPresenter {
        return DiseaseReferencesPresenter()
    }

    override fun init() {
        initView()
    }

    override fun initData() {

    }

    private fun initView(){
        mViewBinding.toolbar.setBackListener {
            finish()
        }

        // Only datas is passed, so the row layout falls back to the adapter's default
        // adapter_disease_references_item.
        mAdapter = DiseaseReferencesAdapter(datas = initAdapterData())
        mViewBinding.rlvSwipe.layoutManager = LinearLayoutManager(this)
        mViewBinding.rlvSwipe.adapter = mAdapter
    }

    /**
     * 参考文献列表
     */
    private fun initAdapterData(): MutableList<DiseaseReferenceBean>{

        // Insertion order is display order: the first add is the top row. Each entry pairs the
        // shown title with the URL opened on tap.
        val diseaseReferenceBeans = mutableListOf<DiseaseReferenceBean>()

        diseaseReferenceBeans.add(DiseaseReferenceBean(title = "《中国糖尿病防治指南（一）》", url = "http://www.cds.org.cn/znygs/148.html"))
        diseaseReferenceBeans.add(DiseaseReferenceBean(title = "《中国糖尿病护理及教育指南》介绍", url = "http://www.cds.org.cn/znygs/44.html"))
        diseaseReferenceBeans.add(DiseaseReferenceBean(title = "《糖尿病患者心率减速力与心率变异性分析》", url = "https://www.ixueshu.com/document/e9d0c5b740fa8306d70f16bee3aa6795318947a18e7f9386.html"))
        diseaseReferenceBeans.add(DiseaseReferenceBean(title = "《老年糖尿病合并冠心病患者的心率变异性分析》", url = "https://www.ixueshu.com/document/a1a89c49bc6bff800319c42154a221c9318947a18e7f9386.html"))
        diseaseReferenceBeans.add(DiseaseReferenceBean(title = "《中年人群高尿酸血症与高血压关系的研究》", url = "https://www.ixueshu.com/document/2e1c32172b661dd868450d1bd7d9fd9c318947a18e7f9386.html"))
        diseaseReferenceBeans.add(DiseaseReferenceBean(title = "《心率变异性研究进展》", url = "https://www.ixueshu.com/document/8fa326a775a771d8129c4a024b69b2bc318947a18e7f9386.html"))
        diseaseReferenceBeans.add(DiseaseReferenceBean(title = "《心率减速力的临床应用研究与新进展》", url = "https://www.ixueshu.com/document/a1a89c49bc6bff800319c42154a221c9318947a18e7f9386.html"))

        // The same mutable list instance goes straight into the adapter constructor as its data.
        return diseaseReferenceBeans
    }

}
