package app.audio.ui;

import D1.L_2;

import D3.ListScreenBinding;

import H3.AlbumFolderListener;

import K6.ViewUtils;

import W3.AudioDataState;

import android.content.Context;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.lanvatro.ralravio.R;
import com.lanvatro.ralravio.model.AlbumAudio;
import com.lanvatro.ralravio.model.AudioModel;
import com.lanvatro.ralravio.ui.activity.audio.AlbumAudioActivity;

import j6.k_2;

import java.util.Iterator;
import java.util.List;

import t6.l_2;

import u6.i;
import u6.j_2;

/**
 * Callback behind three hooks of AlbumAudioFragment, chosen by kind: 0 handles an album click, 1
 * handles a data state, and any other value handles scan progress. Every branch returns k_2.a.
 */
public final class AlbumAudioLambda extends j_2 implements l_2 {
    public final int kind;
    public final AlbumAudioFragment fragment;

    public AlbumAudioLambda(AlbumAudioFragment albumAudioFragment, int kind) {
        super(1);
        this.kind = kind;
        this.fragment = albumAudioFragment;
    }

    @Override
    public final Object b(Object obj) {
        AlbumAudioFragment albumAudioFragment = this.fragment;
        switch (kind) {
            case 0: {
                // Album item clicked: open the folder in the host
                AlbumAudio albumAudio = (AlbumAudio) obj;
                i.e(albumAudio, "it");
                h.j_2 hostActivity = albumAudioFragment.l();
                AlbumFolderListener listener = hostActivity instanceof AlbumFolderListener ? (AlbumFolderListener) hostActivity : null;
                if (listener != null) {
                    listener.openFolder(albumAudio.getFolderName());
                }
                return k_2.a;
            }
            case 1: {
                // New data state from the view model
                AudioDataState audioDataState = (AudioDataState) obj;
                // A null state changes nothing, not even the loading views.
                if (audioDataState != null) {
                    P1.a_2 binding = albumAudioFragment.binding;
                    i.b(binding);
                    ListScreenBinding listScreenBinding = (ListScreenBinding) binding;
                    NestedScrollView scrollView = listScreenBinding.scrollView;
                    ConstraintLayout contentLayout = listScreenBinding.contentLayout;
                    // While loading, contentLayout is set to View.VISIBLE (0) and scrollView to
                    // View.GONE (8). Once loading ends the two are swapped through ViewUtils.
                    if (audioDataState.loading) {
                        contentLayout.setVisibility(0);
                        scrollView.setVisibility(8);
                    } else {
                        ViewUtils.hide(contentLayout);
                        ViewUtils.show(scrollView);
                    }
                    List list = audioDataState.items;
                    if (list != null) {
                        P1.a_2 binding2 = albumAudioFragment.binding;
                        i.b(binding2);
                        ListScreenBinding listScreenBinding2 = (ListScreenBinding) binding2;
                        try {
                            // Find the album holding the most audio files
                            Iterator iterator = ((Iterable) list).iterator();
                            Object largest;
                            if (!iterator.hasNext()) {
                                largest = null;
                            } else {
                                largest = iterator.next();
                                if (iterator.hasNext()) {
                                    int maxSize = ((AlbumAudio) largest).getListAudio().size();
                                    do {
                                        Object next = iterator.next();
                                        int nextSize = ((AlbumAudio) next).getListAudio().size();
                                        if (maxSize < nextSize) {
                                            largest = next;
                                            maxSize = nextSize;
                                        }
                                    } while (iterator.hasNext());
                                }
                            }
                            // The try only covers the header and counters, so an exception there
                            // is caught and the adapter below still receives the list.
                            AlbumAudio albumAudio = (AlbumAudio) largest;
                            List<AudioModel> listAudio;
                            int size;
                            if (albumAudio != null && (listAudio = albumAudio.getListAudio()) != null) {
                                size = listAudio.size();
                            } else {
                                size = 0;
                            }
                            // firstLoad is cleared even when the host is not AlbumAudioActivity.
                            // So showRecoveryFragment gets at most one call per fragment, made
                            // with the size from the first non-null item list.
                            if (albumAudioFragment.firstLoad) {
                                albumAudioFragment.firstLoad = false;
                                h.j_2 hostActivity = albumAudioFragment.l();
                                AlbumAudioActivity albumAudioActivity = hostActivity instanceof AlbumAudioActivity ? (AlbumAudioActivity) hostActivity : null;
                                if (albumAudioActivity != null) {
                                    albumAudioActivity.showRecoveryFragment(size);
                                }
                            }
                            listScreenBinding2.subtitleText.setText(albumAudioFragment.s(R.string.text_audios));
                            listScreenBinding2.dateText.setText(albumAudioFragment.s(R.string.text_related_item));
                            AppCompatImageView appCompatImageView = listScreenBinding2.closeButton;
                            Context context = albumAudioFragment.O();
                            ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.b(context).b(context).o(R.drawable.ic_close)
                                    .a(((S2.e_2) ((S2.e_2) ((S2.e_2) new S2.e_2().e(C2.o_2.b)).f()).k())
                                    .l(com.bumptech.glide.Priority.HIGH)).b()).C(appCompatImageView);
                            // authorText shows how many albums there are, and countText shows the
                            // file count of the largest one. Four albums whose largest holds 12
                            // files show "4" and "12".
                            listScreenBinding2.authorText.setText(String.valueOf(list.size()));
                            listScreenBinding2.countText.setText(String.valueOf(size));
                        } catch (Throwable th) {
                            I5.b_2.k(th);
                        }
                        L_2 adapter = albumAudioFragment.albumAdapter;
                        if (adapter != null) {
                            adapter.n(list);
                        }
                    }
                }
                return k_2.a;
            }
            default: {
                // Scan progress: (file count, description)
                j6.e_2 pair = (j6.e_2) obj;
                P1.a_2 binding = albumAudioFragment.binding;
                i.b(binding);
                ListScreenBinding listScreenBinding = (ListScreenBinding) binding;
                Object[] formatArgs = {String.valueOf(((Number) pair.a).intValue())};
                String string = albumAudioFragment.r().getString(R.string.text_files_name, formatArgs);
                listScreenBinding.descriptionText.setText(string);
                listScreenBinding.ratingText.setText((CharSequence) pair.b);
                return k_2.a;
            }
        }
    }
}
