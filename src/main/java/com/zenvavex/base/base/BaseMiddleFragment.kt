/*
 * Empty subclass of BaseFragment with the same type parameters and no added behaviour.
 */
package com.zenvavex.base.base

import androidx.viewbinding.ViewBinding

import com.zenvavex.base.mvp.BasePresenter

abstract class BaseMiddleFragment<V, P : BasePresenter<V>, VB : ViewBinding> :
    BaseFragment<V, P, VB>()
