package app.scan;

import android.content.Context;

import com.lanvatro.ralravio.model.AlbumVideo;

import app.coordinator.SortComparator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;

/**
 * Builds the video album list, then returns it. Once videos is non-empty, later calls return it
 * unchanged.
 */
public final class VideoAlbumLoader extends n6.i implements t6.p_2 {
    public final MediaScanner owner;

    public VideoAlbumLoader(MediaScanner video, l6.d_2 continuation) {
        super(2, continuation);
        this.owner = video;
    }

    @Override
    public final l6.d_2 a(Object obj, l6.d_2 continuation) {
        return new VideoAlbumLoader(this.owner, continuation);
    }

    @Override
    public final Object f(Object obj, Object obj2) {
        return ((VideoAlbumLoader) a((B6.y_2) obj, (l6.d_2) obj2)).j(j6.k_2.a);
    }

    @Override
    public final Object j(Object obj) {
        I5.b_2.G(obj);
        MediaScanner video = this.owner;
        // Only an empty list is rebuilt, so a scan that finds nothing is redone on every call.
        if (video.videos.isEmpty()) {
            B6.A_2.n(new ScanStorage(video, null));
            ArrayList arrayList = video.scannedFiles;
            Context context = video.context;
            if (!arrayList.isEmpty()) {
                Collections.sort(arrayList, new SortComparator(16));
                String string = context.getString(2131886355);
                u6.i.d(string, "getString(...)");
                // All scanned files form one extra album with a resource title, placed first
                // before the merge.
                AlbumVideo albumVideo = new AlbumVideo(string, null, arrayList, 0L, 8, null);
                video.videos.add(0, albumVideo);
                ArrayList arrayList2 = video.videos;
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
                        ArrayList merged = k6.d_2.T((Collection) existing.getListVideo());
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
                video.videos = k6.d_2.T((Collection) k6.d_2.S((Iterable) linkedHashMap.values()));
            }
            // This sort reorders every album, including the scanned-files album.
            Collections.sort(video.videos, new SortComparator(17));
            ArrayList arrayList3 = video.documents;
            if (!arrayList3.isEmpty()) {
                Collections.sort(arrayList3, new SortComparator(18));
                String string2 = context.getString(2131886385);
                u6.i.d(string2, "getString(...)");
                // Added after the sort so that this album always stays first.
                AlbumVideo albumVideo2 = new AlbumVideo(string2, null, arrayList3, 0L, 8, null);
                video.videos.add(0, albumVideo2);
            }
        }
        return video.videos;
    }
}
