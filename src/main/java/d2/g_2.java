package d2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.lanvatro.ralravio.R;

/**
 * Binding of one file row inside an audio/document album card (layout item_album_file_row). The
 * field names are the ones RecoveryListAdapter reads: b root, c icon, d info text, e name.
 */
public final class g_2 {
    public final ConstraintLayout b;
    public final ShapeableImageView c;
    public final AppCompatTextView d;
    public final AppCompatTextView e;

    public g_2(View row) {
        this.b = (ConstraintLayout) row;
        this.c = row.findViewById(R.id.imgThumbnail);
        this.d = row.findViewById(R.id.tvInfo);
        this.e = row.findViewById(R.id.tvName);
    }
}
