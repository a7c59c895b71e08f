package com.zenvavex.bd.ui.ecg.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenvavex.base.base.BaseMiddleFragment
import com.zenvavex.base.view.CustomDividerLine
import com.zenvavex.bd.R
import com.zenvavex.bd.databinding.FragmentSearchEcgBinding
import com.zenvavex.bd.entity.EcgSearchBean
import com.zenvavex.bd.ui.ecg.adapter.EcgSearchAdapter
import com.zenvavex.bd.ui.ecg.mvp.presenter.EcgSearchPresenter
import com.zenvavex.bd.ui.ecg.mvp.view.IEcgSearchView
import com.zenvavex.base.view.DelEditView

/**
 * @des 搜索 - 心电
 */
class EcgSearchFragment :
    BaseMiddleFragment<IEcgSearchView,EcgSearchPresenter, FragmentSearchEcgBinding>(), IEcgSearchView {

    lateinit var mAdapter: EcgSearchAdapter

    /**
     * 实例化
     */
    companion object{
        fun getInstance(): Fragment {
            return EcgSearchFragment()
        }
    }

    override fun createPresenter(): EcgSearchPresenter {
        return EcgSearchPresenter()
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> FragmentSearchEcgBinding = { layoutInflater, viewGroup, _ ->
            FragmentSearchEcgBinding.inflate(layoutInflater, viewGroup, false)
        }


    override fun initView() {

        //设置加载框
        initLoadSir(mViewBinding.srlSwipe)

        mViewBinding.llSearchEcg.delSearchSn.setListener(object : DelEditView.DelObserveListener {
            override fun editClearDataObserve() {
                mPresenter.page = 1
                mPresenter.fetchEcgRequest("")
            }

            override fun editHasDataObserve(inputData: String) {
                mPresenter.page = 1
                // Resetting to page 1 makes onSearchEcgSuccess replace the list rather than append
                // to the previous keyword's results.
                mPresenter.isFirst = true
                mPresenter.fetchEcgRequest(inputData)
            }
        })

        mViewBinding.rlvSwipe.layoutManager = LinearLayoutManager(context) //设置布局管理器
        val divide = CustomDividerLine(context!!)
        divide.setVerticalHeight(10f)
        mViewBinding.rlvSwipe.addItemDecoration(divide)
        //适配器
        mAdapter = EcgSearchAdapter()
        mViewBinding.rlvSwipe.adapter = mAdapter

        mViewBinding.srlSwipe.setOnRefreshListener {
            mPresenter.page = 1
            // The keyword is re-read from the edit box, so a refresh keeps the current search.
            mPresenter.fetchEcgRequest(mViewBinding.llSearchEcg.delSearchSn.editText.text.toString().trim())
            // The spinner is closed after a fixed delay, not when the request returns.
            mViewBinding.srlSwipe.finishRefresh(2000)
        }
        mViewBinding.srlSwipe.setOnLoadMoreListener {
            // The page is advanced before the request, so the result is appended in
            // onSearchEcgSuccess.
            mPresenter.page = mPresenter.page+1
            mPresenter.fetchEcgRequest(mViewBinding.llSearchEcg.delSearchSn.editText.text.toString().trim())
            mViewBinding.srlSwipe.finishLoadMore(2000)
        }
    }

    override fun initData() {
        mPresenter.fetchEcgRequest("")

    }

    override fun onSearchEcgSuccess(result: EcgSearchBean) {
        // Page 1 replaces the list; any later page appends to it.
        if (mPresenter.page == 1) {
            mAdapter.setNewInstance(result.elements)
        } else {
            mAdapter.addData(result.elements)
        }
        // Load more stays enabled only while pages remain; page 3 of 3 disables it.
        mViewBinding.srlSwipe.setEnableLoadMore(result.page < result.totalPage)
    }

    override fun getLayoutId(): Int = R.layout.fragment_search_ecg

    override fun onTryReload() {

    }

}
