package app.video.ui;

import com.lanvatro.ralravio.model.AlbumVideo;

import listeners.AlbumFolderListener;

/** Album-card taps of the video album list: the host activity opens the album's folder. */
public final class AlbumVideoHandler {
    public final VideoAlbumFragment fragment;

    public AlbumVideoHandler(VideoAlbumFragment fragment) {
        this.fragment = fragment;
    }

    public void onAlbumClick(AlbumVideo album) {
        if (fragment.getActivity() instanceof AlbumFolderListener) {
            ((AlbumFolderListener) fragment.getActivity()).onFolderSelected(album.getFolderName());
        }
    }
}
