package n;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lanvatro.ralravio.R;

import d2.AlbumFileRowBinding;

/**
 * Binding of an album card: the folder name, the item count and three previews — file rows
 * (AlbumFileRowBinding) on an audio/document card made by inflateFileCard, thumbnails
 * (ShapeableImageView) on a photo/video card made by inflateMediaCard.
 */
public final class AlbumCardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final Object firstPreview;
    public final Object secondPreview;
    public final Object thirdPreview;
    public final AppCompatTextView countText;
    public final AppCompatTextView folderNameText;

    private AlbumCardBinding(View root, Object firstPreview, Object secondPreview, Object thirdPreview) {
        this.root = (ConstraintLayout) root;
        this.firstPreview = firstPreview;
        this.secondPreview = secondPreview;
        this.thirdPreview = thirdPreview;
        this.countText = root.findViewById(R.id.tvCount);
        this.folderNameText = root.findViewById(R.id.tvFolderName);
    }

    /** Audio/document album card (layout item_album_file). */
    public static AlbumCardBinding inflateFileCard(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_album_file, parent, false);
        return new AlbumCardBinding(root, new AlbumFileRowBinding(root.findViewById(R.id.row1)), new AlbumFileRowBinding(root.findViewById(R.id.row2)), new AlbumFileRowBinding(root.findViewById(R.id.row3)));
    }

    /** Photo/video album card (layout item_album_media). */
    public static AlbumCardBinding inflateMediaCard(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_album_media, parent, false);
        return new AlbumCardBinding(root, root.findViewById(R.id.img1), root.findViewById(R.id.img2), root.findViewById(R.id.img3));
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
