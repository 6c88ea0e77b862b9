package sources;

import com.lanvatro.ralravio.model.VideoModel;

/** The fragment behind a video list (MediaListAdapter): told when a row is tapped. */
public interface VideoAdapterSource {
    void onItemClick(VideoModel item);
}
