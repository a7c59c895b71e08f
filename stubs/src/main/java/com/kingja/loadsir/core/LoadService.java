// Stand-in for LoadSir (com.kingja.loadsir): the frame that replaced a target view in its parent;
// it shows the target (success) or one state page inflated from its callback's layout.
package com.kingja.loadsir.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kingja.loadsir.callback.Callback;

import java.util.HashMap;
import java.util.Map;

public class LoadService<T> {

    private final LoadSir loadSir;
    private final View target;
    private final FrameLayout frame;
    private final Callback.OnReloadListener onReloadListener;
    private final Map<Class<? extends Callback>, View> pages = new HashMap<>();

    LoadService(LoadSir loadSir, View target, Callback.OnReloadListener onReloadListener) {
        this.loadSir = loadSir;
        this.target = target;
        this.onReloadListener = onReloadListener;
        frame = new FrameLayout(target.getContext());
        ViewGroup parent = (ViewGroup) target.getParent();
        if (parent != null) {
            int index = parent.indexOfChild(target);
            ViewGroup.LayoutParams params = target.getLayoutParams();
            parent.removeViewAt(index);
            parent.addView(frame, index, params);
        }
        frame.addView(target, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        if (loadSir.defaultCallback != null) {
            showCallback(loadSir.defaultCallback);
        }
    }

    /** Hides the target and shows the page of the given registered callback. */
    public void showCallback(Class<? extends Callback> callback) {
        View page = page(callback);
        for (View shown : pages.values()) {
            shown.setVisibility(shown == page ? View.VISIBLE : View.GONE);
        }
        target.setVisibility(View.GONE);
    }

    /** Shows the target again and hides every state page. */
    public void showSuccess() {
        for (View page : pages.values()) {
            page.setVisibility(View.GONE);
        }
        target.setVisibility(View.VISIBLE);
    }

    /** Runs the transport on the callback's page view now (the page is inflated if needed). */
    public LoadService<T> setCallBack(Class<? extends Callback> callback, Transport transport) {
        transport.order(frame.getContext(), page(callback));
        return this;
    }

    private View page(Class<? extends Callback> callbackClass) {
        View page = pages.get(callbackClass);
        if (page == null) {
            Callback callback = null;
            for (Callback registered : loadSir.callbacks) {
                if (registered.getClass() == callbackClass) {
                    callback = registered;
                }
            }
            if (callback == null) {
                throw new IllegalArgumentException(callbackClass.getName() + " was not added to LoadSir");
            }
            Context context = frame.getContext();
            page = LayoutInflater.from(context).inflate(callback.getLayoutId(), frame, false);
            page.setVisibility(View.GONE);
            page.setOnClickListener(v -> {
                if (onReloadListener != null) {
                    onReloadListener.onReload(v);
                }
            });
            frame.addView(page);
            pages.put(callbackClass, page);
        }
        return page;
    }
}
