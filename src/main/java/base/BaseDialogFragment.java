package base;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** Base of the app's bottom-sheet dialogs; dialogTag is the tag each is shown under. */
public abstract class BaseDialogFragment extends BottomSheetDialogFragment {
    public final String dialogTag = getClass().getSimpleName();
}
