package sources;

import com.lanvatro.ralravio.model.AudioModel;

/** The fragment behind a audio list (MediaListAdapter): told when a row is tapped. */
public interface AudioAdapterSource {
    void onItemClick(AudioModel item);
}
