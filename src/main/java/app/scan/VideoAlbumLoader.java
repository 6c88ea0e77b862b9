package app.scan;

import android.content.Context;

import com.lanvatro.ralravio.model.AlbumVideo;

import app.coordinator.SortComparator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/**
 * Builds the video album list, then returns it. Once videos is non-empty, later calls return it
 * unchanged.
 */
public final class VideoAlbumLoader {
    public final MediaScanner owner;

    public VideoAlbumLoader(MediaScanner video) {
        this.owner = video;
    }

    public final ArrayList<AlbumVideo> run() throws InterruptedException {
        MediaScanner video = this.owner;
        // Only an empty list is rebuilt, so a scan that finds nothing is redone on every call.
        if (video.getVideos().isEmpty()) {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> new ScanStorage(video).scan(continuation));
            ArrayList arrayList = video.getScannedFiles();
            Context context = video.getContext();
            if (!arrayList.isEmpty()) {
                Collections.sort(arrayList, new SortComparator(16));
                String string = context.getString(2131886355);
                // All scanned files form one extra album with a resource title, placed first
                // before the merge.
                AlbumVideo albumVideo = new AlbumVideo(string, null, arrayList, 0L);
                video.getVideos().add(0, albumVideo);
                ArrayList arrayList2 = video.getVideos();
                // LinkedHashMap keeps first-seen order, so merging does not reorder albums.
                LinkedHashMap linkedHashMap = new LinkedHashMap();

                // Merge albums that share a folder name
                for (AlbumVideo album : (ArrayList<AlbumVideo>) arrayList2) {
                    AlbumVideo existing = (AlbumVideo) linkedHashMap.get(album.getFolderName());
                    // Albums with the same folder name are joined: the lists are concatenated, the
                    // later album's name and path are kept, and the newer lastModified wins.
                    // Example: "A" with 2 videos at 5 and "A" with 3 at 9 become one "A" with 5
                    // videos at 9.
                    if (existing != null) {
                        ArrayList merged = new ArrayList((Collection) existing.getListVideo());
                        merged.addAll((Collection) album.getListVideo());
                        String folderName = album.getFolderName();
                        String pathAlbum = album.getPathAlbum();
                        long lastModified = Math.max(existing.getLastModified(), album.getLastModified());
                        AlbumVideo albumNew = new AlbumVideo(folderName, pathAlbum, merged, lastModified);
                        linkedHashMap.put(album.getFolderName(), albumNew);

                    } else {
                        linkedHashMap.put(album.getFolderName(), album);
                    }
                }
                video.setVideos(new ArrayList((Collection) linkedHashMap.values()));
            }
            // This sort reorders every album, including the scanned-files album.
            Collections.sort(video.getVideos(), new SortComparator(17));
            ArrayList arrayList3 = video.getDocuments();
            if (!arrayList3.isEmpty()) {
                Collections.sort(arrayList3, new SortComparator(18));
                String string2 = context.getString(2131886385);
                // Added after the sort so that this album always stays first.
                AlbumVideo albumVideo2 = new AlbumVideo(string2, null, arrayList3, 0L);
                video.getVideos().add(0, albumVideo2);
            }
        }
        return video.getVideos();
    }
}
