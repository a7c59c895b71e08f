package com.zenvavex.base.smartlayout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The refresh layout of the dispatch launch screen. It adds nothing to the scwang layout; its
 * own type only lets that screen's layout name it.
 */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout {

    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
