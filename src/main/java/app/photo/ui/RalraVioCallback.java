/*
 * Holds two observer bodies for PhotoListFragment, and kind picks which one runs. Kind 0 takes a
 * PhotoDataState and launches GroupPhotosByDate on the IO dispatcher in the fragment's lifecycle
 * scope. Any other kind takes the adapter's selection list and updates the subtitle's opacity and
 * count text. Both return Unit.
 */
package app.photo.ui;

import ui.bindings.ShimmerListBinding;

import app.recovery.viewmodel.PhotoDataState;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.lanvatro.ralravio.R;

import kotlin.Unit;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBinding;

public final class RalraVioCallback extends Lambda implements Function1 {
    public final int kind;
    public final PhotoListFragment fragment;

    public RalraVioCallback(PhotoListFragment photoListFragment, int i) {
        super(1);
        this.kind = i;
        this.fragment = photoListFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                PhotoDataState state = (PhotoDataState) obj;
                if (state != null) {
                    // Each non-null state starts a new coroutine, and earlier ones keep running,
                    // so several groupings can be in flight at once.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.fragment), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> new GroupPhotosByDate(state, this.fragment).invoke(continuation));
                }
                break;
            default:
                // The selection must be non-null, since isEmpty is called on it directly.
                List selection = (List) obj;
                ViewBinding activityViewBinding = this.fragment.binding;
                Intrinsics.checkNotNull(activityViewBinding);
                ShimmerListBinding listBinding = (ShimmerListBinding) activityViewBinding;
                boolean empty = selection.isEmpty();
                View subtitle = listBinding.subtitleText;
                // Dim the subtitle while nothing is selected
                if (empty) {
                    // The alpha only changes looks: the subtitle's click listener still runs, and
                    // FolderClickListener itself skips an empty selection.
                    subtitle.setAlpha(0.5f);
                } else {
                    subtitle.setAlpha(1.0f);
                }
                ViewBinding subtitleViewBinding = this.fragment.binding;
                Intrinsics.checkNotNull(subtitleViewBinding);
                ShimmerListBinding subtitleBinding = (ShimmerListBinding) subtitleViewBinding;
                String format = this.fragment.getString(R.string.subtitle_recover_type);
                Intrinsics.checkNotNullExpressionValue(format, "getString(...)");
                // With 3 items selected, the subtitle becomes the format filled with 3, using the
                // default locale.
                String text = String.format(format, selection.size());
                subtitleBinding.subtitleText.setText(text);
                break;
        }
        return Unit.INSTANCE;
    }
}
