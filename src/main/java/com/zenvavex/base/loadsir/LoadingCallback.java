package com.zenvavex.base.loadsir;

import com.zenvavex.base.R;
import com.kingja.loadsir.callback.Callback;

/**
 * LoadSir state shown while a page loads; returns the layout to inflate.
 */
public class LoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.base_layout_loading;
    }
}
