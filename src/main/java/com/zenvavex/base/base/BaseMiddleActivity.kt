/*
 * Empty subclass of BaseActivity with the same type parameters and no added behaviour.
 */
package com.zenvavex.base.base

import androidx.viewbinding.ViewBinding

import com.zenvavex.base.mvp.BasePresenter

abstract class BaseMiddleActivity<V, P : BasePresenter<V>, VB : ViewBinding> :
    BaseActivity<V, P, VB>()
