/*
 * Builds the video album list and caches it in the MediaScanner. When the scanner has no albums,
 * it runs a blocking ScanStorage scan, puts an all-videos album in front and merges albums that
 * share a folder name. It then sorts the list and finally puts a deleted-videos album first when
 * there are deleted videos. If albums already exist, the existing list is returned unchanged.
 */
package app.scan;

import android.content.Context;

import com.lanvatro.ralravio.R;
import com.lanvatro.ralravio.model.AlbumVideo;

import app.coordinator.SortComparator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

public final class VideoAlbumLoader {
    public final MediaScanner scanner;

    public VideoAlbumLoader(MediaScanner scanner) {
        this.scanner = scanner;
    }

    public final ArrayList<AlbumVideo> run() throws InterruptedException {
        // An empty album list triggers a full rescan, so when a scan finds no videos and no
        // deleted videos, the next call scans again.
        if (scanner.getAlbums().isEmpty()) {
            // runBlocking holds the calling thread until ScanStorage(scanner).scan completes.
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new ScanStorage(scanner).scan(continuation));
            ArrayList videos = scanner.getVideos();
            Context context = scanner.getContext();
            if (!videos.isEmpty()) {
                Collections.sort(videos, new SortComparator(16));
                String allTitle = context.getString(R.string.album_all_videos);
                AlbumVideo allAlbum = new AlbumVideo(allTitle, null, videos, 0L);
                scanner.getAlbums().add(0, allAlbum);
                ArrayList albums = scanner.getAlbums();
                LinkedHashMap byFolder = new LinkedHashMap();

                // Merge albums that share a folder name
                for (AlbumVideo album : (ArrayList<AlbumVideo>) albums) {
                    // LinkedHashMap keeps first-seen order. For example, two "Camera" albums with
                    // 3 and 2 videos become one album with 5 videos, the later album's path and
                    // the larger lastModified.
                    AlbumVideo existing = (AlbumVideo) byFolder.get(album.getFolderName());
                    if (existing != null) {
                        ArrayList merged = new ArrayList(existing.getListVideo());
                        merged.addAll(album.getListVideo());
                        String folderName = album.getFolderName();
                        String pathAlbum = album.getPathAlbum();
                        long lastModified = Math.max(existing.getLastModified(), album.getLastModified());
                        AlbumVideo albumNew = new AlbumVideo(folderName, pathAlbum, merged, lastModified);
                        byFolder.put(album.getFolderName(), albumNew);

                    } else {
                        byFolder.put(album.getFolderName(), album);
                    }
                }
                scanner.setAlbums(new ArrayList(byFolder.values()));
            }
            // The albums are sorted whether or not any videos were found.
            Collections.sort(scanner.getAlbums(), new SortComparator(17));
            ArrayList deletedVideos = scanner.getDeletedVideos();
            if (!deletedVideos.isEmpty()) {
                Collections.sort(deletedVideos, new SortComparator(18));
                String deletedTitle = context.getString(R.string.album_deleted_videos);
                AlbumVideo deletedAlbum = new AlbumVideo(deletedTitle, null, deletedVideos, 0L);
                // It is inserted after the sort, so the deleted-videos album always ends up at
                // index 0.
                scanner.getAlbums().add(0, deletedAlbum);
            }
        }
        return scanner.getAlbums();
    }
}
