/*
 * Start-page fragment whose only work is turning on dark status bar text through ImmersionBar when
 * it is created; getInstance builds a new instance on each call.
 */
package com.zenvavex.bd.ui.splash

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.gyf.immersionbar.ImmersionBar

/**
 * 启动页
 */
class SplashFragment : Fragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).statusBarDarkFont(true).init()
    }

    companion object {
        fun getInstance(): Fragment {
            return SplashFragment()
        }
    }
}
