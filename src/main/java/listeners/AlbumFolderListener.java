package listeners;

/** The album screens: opens the folder list of the album the user tapped. */
public interface AlbumFolderListener {
    void onFolderSelected(String folderName);
}
