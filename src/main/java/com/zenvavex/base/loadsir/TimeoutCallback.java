/*
 * LoadSir timeout state; it reuses the same layout as the error state.
 */
package com.zenvavex.base.loadsir;

import com.zenvavex.base.R;
import com.kingja.loadsir.callback.Callback;

public class TimeoutCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.base_layout_error;
    }
}
