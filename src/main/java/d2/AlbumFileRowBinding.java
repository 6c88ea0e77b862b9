/*
 * Wraps a row view that is already inflated and looks up its icon, info text and name text once,
 * so an adapter can fill them without more findViewById calls.
 */
package d2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvatro.ralravio.R;

/** Binding of one file row inside an audio/document album card (layout item_album_file_row). */
public final class AlbumFileRowBinding {
    public final ConstraintLayout root;
    public final ShapeableImageView icon;
    public final AppCompatTextView infoText;
    public final AppCompatTextView nameText;

    public AlbumFileRowBinding(View row) {
        // The row's root must be a ConstraintLayout; any other root makes this cast throw
        // ClassCastException.
        this.root = (ConstraintLayout) row;
        this.icon = row.findViewById(R.id.imgThumbnail);
        this.infoText = row.findViewById(R.id.tvInfo);
        this.nameText = row.findViewById(R.id.tvName);
    }
}
