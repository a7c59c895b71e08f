// Stand-in for LoadSir (com.kingja.loadsir): one state page (loading, empty, error...) that a
// LoadService can show in place of its target; the subclass names the layout to inflate.
package com.kingja.loadsir.callback;

import android.view.View;

import java.io.Serializable;

public abstract class Callback implements Serializable {

    /** Called when the user taps a shown state page. */
    public interface OnReloadListener extends Serializable {
        void onReload(View v);
    }

    /** @return the layout resource of this state page */
    protected abstract int onCreateView();

    /** The layout resource, for the LoadService that inflates it. */
    public final int getLayoutId() {
        return onCreateView();
    }
}
