/*
 * Base activity whose onCreate puts the layout from getLayoutId on screen, binds it through
 * DataBindingUtil into viewBinding, and only then calls init, so subclasses can use viewBinding
 * inside init.
 */
package com.zenvavex.base.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewbinding.ViewBinding
import com.zenvavex.base.mvp.IBaseView

abstract class BaseClearActivity<VB : ViewBinding> : AppCompatActivity(), IBaseView {
    protected lateinit var viewBinding: VB

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        performDataBinding()
        init()
    }

    fun performDataBinding() {
        viewBinding = DataBindingUtil.setContentView<ViewDataBinding>(this, getLayoutId()) as VB
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Layout resource id used both for setContentView and for the data binding.
     */
    abstract fun getLayoutId(): Int

    abstract fun init()

}
