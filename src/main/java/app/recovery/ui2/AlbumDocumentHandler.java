/*
 * One-argument callback that AlbumFragment creates three times, with ids 0, 1 and 2, and invoke
 * picks the handler by id. Id 0 receives a clicked AlbumDocument and passes its folder name to the
 * host activity. Id 1 receives DocumentDataState updates from the view model. It switches between
 * the loading and content views, finds the largest album, reports its size once to
 * AlbumDocumentActivity, fills the summary texts and submits the albums to the fragment's adapter.
 * Id 2 receives a Pair from the repository's progress LiveData and writes the scan count and path.
 * Every branch returns Unit.
 */
package app.recovery.ui2;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ListAdapter;

import listeners.AlbumFolderListener;
import app.recovery.viewmodel.DocumentDataState;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lanvatro.ralravio.R;
import com.lanvatro.ralravio.model.AlbumDocument;
import com.lanvatro.ralravio.model.DocumentModel;
import com.lanvatro.ralravio.ui.activity.document.AlbumDocumentActivity;

import java.util.Iterator;
import java.util.List;

import ui.bindings.ListScreenBinding;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBinding;

public final class AlbumDocumentHandler extends Lambda implements Function1 {
    public final int id;
    public final AlbumFragment fragment;

    public AlbumDocumentHandler(AlbumFragment albumFragment, int id) {
        super(1);
        this.id = id;
        this.fragment = albumFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        AlbumFragment albumFragment = this.fragment;
        switch (this.id) {
            case 0:
                AlbumDocument albumDocument = (AlbumDocument) obj;
                Intrinsics.checkNotNullParameter(albumDocument, "it");
                FragmentActivity activity = albumFragment.getActivity();
                // If the host activity does not implement AlbumFolderListener, the click is
                // silently ignored.
                AlbumFolderListener listener = activity instanceof AlbumFolderListener ? (AlbumFolderListener) activity : null;
                if (listener != null) {
                    listener.onFolderSelected(albumDocument.getFolderName());
                }
                return unit;
            case 1:
                DocumentDataState documentDataState = (DocumentDataState) obj;
                // A null state changes nothing on screen.
                if (documentDataState != null) {
                    ViewBinding binding = albumFragment.binding;
                    // The binding must still exist; if it is null, checkNotNull throws
                    // NullPointerException.
                    Intrinsics.checkNotNull(binding);
                    ListScreenBinding listScreenBinding = (ListScreenBinding) binding;
                    NestedScrollView nestedScrollView = listScreenBinding.scrollView;
                    ConstraintLayout constraintLayout = listScreenBinding.loadingLayout;
                    // Exactly one of the loading layout and the content is shown.
                    if (documentDataState.isLoading) {
                        constraintLayout.setVisibility(View.VISIBLE);
                        nestedScrollView.setVisibility(View.GONE);
                    } else {
                        constraintLayout.setVisibility(View.GONE);
                        nestedScrollView.setVisibility(View.VISIBLE);
                    }
                    List list = documentDataState.result;
                    // A null result only updates visibility and leaves texts and adapter as they
                    // were.
                    if (list != null) {
                        ViewBinding binding2 = albumFragment.binding;
                        Intrinsics.checkNotNull(binding2);
                        ListScreenBinding listScreenBinding2 = (ListScreenBinding) binding2;
                        // Any Throwable from the search or the text updates is passed to
                        // ResultKt.createFailure and its result dropped, so the remaining updates
                        // are skipped but the list is still submitted to the adapter below.
                        try {
                            // album holding the most documents, or null when there is none
                            Iterator it = list.iterator();
                            Object next;
                            // Only a strictly larger size replaces the current pick, so the first
                            // album wins ties. Example: sizes 3, 5, 5 pick the second album with
                            // size 5. An empty list gives null.
                            if (!it.hasNext()) {
                                next = null;
                            } else {
                                next = it.next();
                                if (it.hasNext()) {
                                    int size = ((AlbumDocument) next).getListDocument().size();
                                    do {
                                        Object candidate = it.next();
                                        int candidateSize = ((AlbumDocument) candidate).getListDocument().size();
                                        if (size < candidateSize) {
                                            next = candidate;
                                            size = candidateSize;
                                        }
                                    } while (it.hasNext());
                                }
                            }
                            AlbumDocument largestAlbum = (AlbumDocument) next;
                            // maxCount stays 0 when there is no album or the largest album has no
                            // document list.
                            int maxCount = 0;
                            if (largestAlbum != null) {
                                List<DocumentModel> listDocument = largestAlbum.getListDocument();
                                if (listDocument != null) {
                                    maxCount = listDocument.size();
                                }
                            }
                            // firstLoad starts true in AlbumFragment and is cleared before
                            // showResult, so the activity hears only the first count that reaches
                            // here for this fragment instance.
                            if (albumFragment.firstLoad) {
                                albumFragment.firstLoad = false;
                                FragmentActivity hostActivity = albumFragment.getActivity();
                                AlbumDocumentActivity albumDocumentActivity = hostActivity instanceof AlbumDocumentActivity ? (AlbumDocumentActivity) hostActivity : null;
                                if (albumDocumentActivity != null) {
                                    albumDocumentActivity.showResult(maxCount);
                                }
                            }
                            listScreenBinding2.subtitleText.setText(albumFragment.getString(R.string.text_folder));
                            listScreenBinding2.infoText.setText(albumFragment.getString(R.string.text_not_empty));
                            AppCompatImageView appCompatImageView = listScreenBinding2.closeButton;
                            Context context = albumFragment.requireContext();
                            // The empty-state drawable is loaded into closeButton with no disk
                            // cache, centre crop, no animation and high priority.
                            Glide.with(context).load(R.drawable.ic_empty)
                                    .apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE).centerCrop().dontAnimate()
                                    .priority(Priority.HIGH)).into(appCompatImageView);
                            // Example: three albums of sizes 2, 7 and 4 show "3" as the album
                            // count and "7" as the file count.
                            listScreenBinding2.albumCountText.setText(String.valueOf(list.size()));
                            listScreenBinding2.fileCountText.setText(String.valueOf(maxCount));
                        } catch (Throwable th) {
                            ResultKt.createFailure(th);
                        }
                        ListAdapter adapter = albumFragment.adapter;
                        if (adapter != null) {
                            // The list is submitted even when it is empty, which clears the shown
                            // items.
                            adapter.submitList(list);
                        }
                    }
                }
                return unit;
            default:
                // The default branch serves id 2 and any other id not listed above.
                Pair pair = (Pair) obj;
                ViewBinding binding3 = albumFragment.binding;
                Intrinsics.checkNotNull(binding3);
                ListScreenBinding listScreenBinding3 = (ListScreenBinding) binding3;
                // pair.first must be a Number and is formatted as an int into the title; pair.second must
                // be a CharSequence.
                Object[] formatArgs = {String.valueOf(((Number) pair.getFirst()).intValue())};
                // Example: a first value of 12.9 is truncated by intValue to 12 and passed as the
                // string "12".
                String text = albumFragment.getResources().getString(R.string.number_of_document_title_album, formatArgs);
                listScreenBinding3.scanCountText.setText(text);
                CharSequence charSequence = (CharSequence) pair.getSecond();
                listScreenBinding3.scanPathText.setText(charSequence);
                return unit;
        }
    }
}
