/*
 * Keeps paging state for subclasses, which supply loadPage and update the page, cursor and end
 * flag through the setters. loadMoreIfNeeded calls loadPage only when loadingSubject.getValue()
 * is false, a cursor is set and the end flag is clear.
 */
package com.application.krikey.core;

import io.reactivex.subjects.BehaviorSubject;

public abstract class PagingViewModel extends DisposableViewModel {

    private BehaviorSubject<Boolean> loadingSubject = BehaviorSubject.createDefault(false);
    private boolean endReached = false;
    private int pageSize = 20;
    private int page = 0;
    /**
     * Starts null, so loadMoreIfNeeded never calls loadPage until setCursor gives a non-null
     * value.
     */
    private String cursor = null;

    public void setLoading(boolean loading) {
        loadingSubject.onNext(loading);
    }

    public void setEndReached(boolean endReached) {
        this.endReached = endReached;
    }

    public void loadMoreIfNeeded() {
        if (!loadingSubject.getValue() && cursor != null && !endReached) {
            loadPage();
        }
    }

    public String getCursor() {
        return cursor;
    }

    public int getPage() {
        return page;
    }

    public int getPageSize() {
        return pageSize;
    }

    public BehaviorSubject<Boolean> getLoadingSubject() {
        return loadingSubject;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setCursor(String cursor) {
        this.cursor = cursor;
    }

    protected abstract void loadPage();
}
