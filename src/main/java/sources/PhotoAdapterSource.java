package sources;

import com.lanvatro.ralravio.model.PhotoModel;

/** The fragment behind a photo list (MediaListAdapter): told when a row is tapped. */
public interface PhotoAdapterSource {
    void onItemClick(PhotoModel item);
}
