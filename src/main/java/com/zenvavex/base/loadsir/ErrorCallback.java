/*
 * LoadSir state whose view is inflated from the error layout resource.
 */
package com.zenvavex.base.loadsir;

import com.zenvavex.base.R;
import com.kingja.loadsir.callback.Callback;

public class ErrorCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.base_layout_error;
    }

}
