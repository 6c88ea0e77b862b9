package sources;

import com.lanvatro.ralravio.model.DocumentModel;

/** The fragment behind a document list (MediaListAdapter): told when a row is tapped. */
public interface DocumentAdapterSource {
    void onItemClick(DocumentModel item);
}
