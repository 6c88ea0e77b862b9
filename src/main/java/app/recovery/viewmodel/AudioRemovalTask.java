/*
 * Coroutine body that removes one audio item from RecoveryViewModel's audio list by path and
 * publishes the filtered list. create copies the view model and the target into a fresh instance
 * bound to a new continuation, and invoke builds that instance and runs its body once.
 * RecoveryViewModel.removeAudio runs the body directly. The body has no suspension point, so it
 * finishes in a single call.
 */
package app.recovery.viewmodel;

import com.lanvatro.ralravio.model.AudioModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class AudioRemovalTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final RecoveryViewModel viewModel;
    public final AudioModel audio;

    public AudioRemovalTask(RecoveryViewModel recoveryViewModel, AudioModel audioModel,
                                   Continuation continuation) {
        // Arity 2 matches the two-argument invoke that takes a scope and a continuation.
        super(2, continuation);
        this.viewModel = recoveryViewModel;
        this.audio = audioModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new AudioRemovalTask(this.viewModel, this.audio, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AudioRemovalTask audioRemovalTask = (AudioRemovalTask) create(scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The body always returns Unit, so discarding its result and returning Unit gives the same
        // value.
        audioRemovalTask.invokeSuspend(unit);
        return unit;
    }

    // Drops every audio item sharing this audio's path from the current list.
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if obj carries a failed result; Unit passes straight through.
        ResultKt.throwOnFailure(obj);
        RecoveryViewModel recoveryViewModel = this.viewModel;
        AudioListState list = (AudioListState) recoveryViewModel.audioStates.getValue();
        // If no state has been posted yet, or its list is null, nothing is posted and the list
        // stays as it is.
        if (list != null) {
            List currentList = list.result;
            if (currentList != null) {
                Iterable iterable = currentList;
                // A new list is built instead of editing the old one in place, so the state object
                // already held is left unchanged. For example, [a.mp3, b.mp3, a.mp3] with target
                // a.mp3 becomes [b.mp3]. A null path matches only another null path.
                ArrayList destination = new ArrayList();
                for (Object element : iterable) {
                    if (!Intrinsics.areEqual(((AudioModel) element).getPath(), this.audio.getPath())) {
                        destination.add(element);
                    }
                }
                // Mask 5 has bits 1 and 4 set, so isLoading becomes false and error becomes null,
                // while the filtered list is kept because bit 2 is clear. postValue applies the
                // value later on the main thread, so getValue called right afterwards may still
                // return the old state.
                RecoveryViewModel.postAudioList$default(recoveryViewModel, false, destination, null, 5);
            }
        }
        return Unit.INSTANCE;
    }
}
