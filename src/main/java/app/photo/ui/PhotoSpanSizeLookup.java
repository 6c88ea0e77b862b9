/*
 * Returns a span of 3 for a grid position whose adapter item is a DateTitle, and 1 otherwise. It
 * reads the current list of the adapter held by the fragment that kind selects. The adapter is
 * read from the fragment on every call, so an adapter assigned after the lookup is built is still
 * seen. A missing adapter, or a position outside the list, yields 1.
 */
package app.photo.ui;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ListAdapter;

import com.lanvatro.ralravio.model.DateTitle;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import app.ui.lists.PhotoFragment;
import app.ui.lists.VideoFragment;

import app.video.ui.VideoFolderFragment;

import base.BaseFragment;

/**
 * Span sizes for four grid screens. The kind selects which fragment's adapter is read, and the
 * fragment must be of that type or the cast throws. Any kind above 2 means VideoFolderFragment.
 */
public final class PhotoSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {
    public final int kind;
    public final BaseFragment fragment;

    /**
     * The fragment is stored as BaseFragment and cast only inside getSpanSize, so a mismatched
     * kind fails at layout time rather than here.
     */
    public PhotoSpanSizeLookup(int i, BaseFragment baseFragment) {
        this.kind = i;
        this.fragment = baseFragment;
    }

    // Date headers span the full row of three columns
    @Override
    public final int getSpanSize(int position) {
        switch (this.kind) {
            case 0: {
                ListAdapter adapter = ((PhotoListFragment) this.fragment).adapter;
                int spanSize = 1;
                if (adapter != null) {
                    // getCurrentList is the list the ListAdapter last committed, so positions line
                    // up with what the RecyclerView is laying out.
                    List list = adapter.getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(list, "getCurrentList(...)");
                    // getLastIndex is size minus 1, so for a list of 10 a position of 10 or -1
                    // yields null and a span of 1 instead of an index exception.
                    if ((position >= 0 && position <= CollectionsKt.getLastIndex(list) ? list.get(position) : null) instanceof DateTitle) {
                        spanSize = 3;
                    }
                }
                return spanSize;
            }
            case 1: {
                // Same rule applied to PhotoFragment's adapter.
                ListAdapter adapter = ((PhotoFragment) this.fragment).adapter;
                int spanSize = 1;
                if (adapter != null) {
                    List list = adapter.getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(list, "getCurrentList(...)");
                    if ((position >= 0 && position <= CollectionsKt.getLastIndex(list) ? list.get(position) : null) instanceof DateTitle) {
                        spanSize = 3;
                    }
                }
                return spanSize;
            }
            case 2: {
                // Same rule applied to VideoFragment's adapter.
                ListAdapter adapter = ((VideoFragment) this.fragment).adapter;
                int spanSize = 1;
                if (adapter != null) {
                    List list = adapter.getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(list, "getCurrentList(...)");
                    if ((position >= 0 && position <= CollectionsKt.getLastIndex(list) ? list.get(position) : null) instanceof DateTitle) {
                        spanSize = 3;
                    }
                }
                return spanSize;
            }
            default: {
                // Same rule applied to VideoFolderFragment's adapter, for kind 3 and every higher
                // or negative kind.
                ListAdapter adapter = ((VideoFolderFragment) this.fragment).adapter;
                int spanSize = 1;
                if (adapter != null) {
                    List list = adapter.getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(list, "getCurrentList(...)");
                    if ((position >= 0 && position <= CollectionsKt.getLastIndex(list) ? list.get(position) : null) instanceof DateTitle) {
                        spanSize = 3;
                    }
                }
                return spanSize;
            }
        }
    }
}
