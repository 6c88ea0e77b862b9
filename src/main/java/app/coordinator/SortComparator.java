/*
 * Packs many orderings into one Comparator, chosen by the kind given at construction. compare
 * casts both arguments to the type that kind expects, so sorting elements of another type throws
 * ClassCastException. Media and album kinds swap the arguments to reverse the order, and kinds 19
 * to 22 order int arrays, Longs, files and views. Kinds without a case treat every pair as equal.
 */
package app.coordinator;



import android.view.View;


import com.lanvatro.ralravio.model.AlbumAudio;
import com.lanvatro.ralravio.model.AlbumDocument;
import com.lanvatro.ralravio.model.AlbumPhoto;
import com.lanvatro.ralravio.model.AlbumVideo;
import com.lanvatro.ralravio.model.AudioModel;
import com.lanvatro.ralravio.model.DocumentModel;
import com.lanvatro.ralravio.model.PhotoModel;
import com.lanvatro.ralravio.model.VideoModel;

import java.io.File;
import java.util.Comparator;


// Each kind selects one ordering; media items sort newest first, albums largest first.
public final class SortComparator implements Comparator {
    /**
     * Only kinds 3 to 22 have cases, and several kinds share one ordering, for example 3 and 5, or
     * 10, 11, 13 and 14.
     */
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 3:
                // Passing second before first reverses Long.compare: first at 200 and second at
                // 100 give compare(100, 200) = -1, so the item at 200 sorts earlier.
                return Long.compare(((AudioModel) second).getLastModified(), ((AudioModel) first).getLastModified());
            case 4:
                // With 5 items in first and 3 in second, compare(3, 5) is -1, so the larger album
                // comes first.
                return Integer.compare(((AlbumAudio) second).getListAudio().size(), ((AlbumAudio) first).getListAudio().size());
            case 5:
                return Long.compare(((AudioModel) second).getLastModified(), ((AudioModel) first).getLastModified());
            case 6:
                return Long.compare(((DocumentModel) second).getLastModified(), ((DocumentModel) first).getLastModified());
            case 7:
                return Long.compare(((DocumentModel) second).getLastModified(), ((DocumentModel) first).getLastModified());
            case 8:
                return Integer.compare(((AlbumDocument) second).getListDocument().size(), ((AlbumDocument) first).getListDocument().size());
            case 9:
                return Long.compare(((DocumentModel) second).getLastModified(), ((DocumentModel) first).getLastModified());
            case 10:
                return Long.compare(((PhotoModel) second).getLastModifiedPhoto(), ((PhotoModel) first).getLastModifiedPhoto());
            case 11:
                return Long.compare(((PhotoModel) second).getLastModifiedPhoto(), ((PhotoModel) first).getLastModifiedPhoto());
            case 12:
                return Integer.compare(((AlbumPhoto) second).getListPhoto().size(), ((AlbumPhoto) first).getListPhoto().size());
            case 13:
                return Long.compare(((PhotoModel) second).getLastModifiedPhoto(), ((PhotoModel) first).getLastModifiedPhoto());
            case 14:
                return Long.compare(((PhotoModel) second).getLastModifiedPhoto(), ((PhotoModel) first).getLastModifiedPhoto());
            case 15:
                return Long.compare(((VideoModel) second).getLastModified(), ((VideoModel) first).getLastModified());
            case 16:
                return Long.compare(((VideoModel) second).getLastModified(), ((VideoModel) first).getLastModified());
            case 17:
                return Integer.compare(((AlbumVideo) second).getListVideo().size(), ((AlbumVideo) first).getListVideo().size());
            case 18:
                return Long.compare(((VideoModel) second).getLastModified(), ((VideoModel) first).getLastModified());
            case 19:
                // Ascending by element 0: [2] against [5] gives -3, so [2] sorts first.
                return ((int[]) first)[0] - ((int[]) second)[0];
            case 20:
                // Unlike the media kinds, Longs sort ascending.
                return Long.compare((Long) first, (Long) second);
            case 21:
                File file = (File) first;
                // First modified at 100 and second at 200 give a difference of 100, so 1 is
                // returned and first sorts after second; testing the sign keeps the long
                // difference from being cut to an int.
                long modifiedDiff = ((File) second).lastModified() - file.lastModified();
                if (modifiedDiff == 0L) {
                    return 0;
                }
                return modifiedDiff < 0L ? -1 : 1;
            case 22:
                // Ascending by top edge, so views higher in their parent come first.
                return ((View) first).getTop() - ((View) second).getTop();
            // Returning 0 makes every pair equal, so a stable sort such as List.sort leaves the
            // order unchanged.
            default:
                // The library kinds (views, prefetch tasks, ranked and indexed entries) are left out.
                return 0;
        }
    }
}
