package com.zenvavex.base.mvp;

/**
 * Base of every presenter: holds the attached view (null once detached) and the paging state of
 * a paged list (page from 1, a fixed page size, and whether the first load is still to succeed).
 */
public class BasePresenter<V> {
    private V view;
    private int page = 1;
    private int pageSize = 10;
    private boolean first = true;

    public void attachView(V view) {
        this.view = view;
    }

    public void detachView() {
        view = null;
    }

    public V getView() {
        return view;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public boolean isFirst() {
        return first;
    }

    /** The same flag, for callers that write it as the property first. */
    public boolean getFirst() {
        return first;
    }

    public void setFirst(boolean first) {
        this.first = first;
    }
}
