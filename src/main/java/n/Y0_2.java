package n;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvatro.ralravio.R;

import d2.g_2;

/**
 * Binding of an album card, under the field names RecoveryListAdapter reads: b root, g count,
 * h folder name, and d, e, f the three previews — file rows (d2.g_2) on an audio/document card
 * made by d(), thumbnails (ShapeableImageView) on a photo/video card made by e().
 */
public final class Y0_2 implements ViewBinding {
    public final ConstraintLayout b;
    public final Object d;
    public final Object e;
    public final Object f;
    public final AppCompatTextView g;
    public final AppCompatTextView h;

    private Y0_2(View root, Object d, Object e, Object f) {
        this.b = (ConstraintLayout) root;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = root.findViewById(R.id.tvCount);
        this.h = root.findViewById(R.id.tvFolderName);
    }

    /** Audio/document album card (layout item_album_file). */
    public static Y0_2 d(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_album_file, parent, false);
        return new Y0_2(root, new g_2(root.findViewById(R.id.row1)), new g_2(root.findViewById(R.id.row2)), new g_2(root.findViewById(R.id.row3)));
    }

    /** Photo/video album card (layout item_album_media). */
    public static Y0_2 e(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_album_media, parent, false);
        return new Y0_2(root, root.findViewById(R.id.img1), root.findViewById(R.id.img2), root.findViewById(R.id.img3));
    }

    @Override
    public ConstraintLayout getRoot() {
        return b;
    }
}
