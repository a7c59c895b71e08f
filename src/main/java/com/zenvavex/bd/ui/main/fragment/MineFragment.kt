/*
 * Fragment that inflates R.layout.fragment_mine and creates a MainPresenter; its view, data and
 * reload hooks are empty, so it shows only the static layout. getInstance returns a new instance
 * on each call.
 */
package com.zenvavex.bd.ui.main.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.zenvavex.base.base.BaseFragment
import com.zenvavex.bd.R
import com.zenvavex.bd.ui.main.mvp.presenter.MainPresenter
import com.zenvavex.bd.ui.main.mvp.view.IMainView

class MineFragment : BaseFragment<IMainView, MainPresenter, ViewBinding>() {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Bundle?) -> ViewBinding =
        { inflater, parent, _ -> inflater.inflate(R.layout.fragment_mine, parent, false).let { ViewBinding { it } } }

    override fun createPresenter(): MainPresenter {
        return MainPresenter()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun onTryReload() {
    }

    companion object {
        fun getInstance(): Fragment {
            return MineFragment()
        }
    }
}
