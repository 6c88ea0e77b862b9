package app.recovery.viewmodel;

import com.lanvatro.ralravio.model.AudioModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Removes one audio item, matched by path, from the list held in audioStates.
 */
public final class AudioRemovalTask extends n6.i implements t6.p_2 {
    public final RecoveryViewModel viewModel;
    public final AudioModel audio;

    public AudioRemovalTask(RecoveryViewModel recoveryViewModel, AudioModel audioModel,
                                   l6.d_2 continuation) {
        super(2, continuation);
        this.viewModel = recoveryViewModel;
        this.audio = audioModel;
    }

    @Override
    public final l6.d_2 a(Object obj, l6.d_2 continuation) {
        return new AudioRemovalTask(this.viewModel, this.audio, continuation);
    }

    @Override
    public final Object f(Object scope, Object continuation) {
        AudioRemovalTask audioRemovalTask = (AudioRemovalTask) a((B6.y_2) scope, (l6.d_2) continuation);
        j6.k_2 unit = j6.k_2.a;
        audioRemovalTask.j(unit);
        return unit;
    }

    // Drops every audio item sharing this audio's path from the current list.
    @Override
    public final Object j(Object obj) {
        I5.b_2.G(obj);
        RecoveryViewModel recoveryViewModel = this.viewModel;
        // If no state or no list is held yet, nothing is posted.
        AudioListState list = (AudioListState) recoveryViewModel.audioStates.d();
        if (list != null) {
            List currentList = list.result;
            if (currentList != null) {
                Iterable iterable = (Iterable) currentList;
                // A new list is built, so the list in the old state is left as it was, and order
                // is kept. Paths [x, y, x] with target x leave [y].
                ArrayList destination = new ArrayList();
                for (Object element : iterable) {
                    if (!u6.i.a(((AudioModel) element).getPath(), this.audio.getPath())) {
                        destination.add(element);
                    }
                }
                // Mask 5 sets bits 1 and 4, so isLoading becomes false and error null. If no path
                // matched, an equal copy of the list is still posted.
                RecoveryViewModel.postAudioList$default(recoveryViewModel, false, (List) destination, (String) null, 5);
            }
        }
        return j6.k_2.a;
    }
}
