// Stand-in for LoadSir (com.kingja.loadsir): changes a state page's view, e.g. sets its text.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.View;

public interface Transport {
    void order(Context context, View view);
}
