package app.coordinator;

import recycler.PositionedItem;
import recycler.PrefetchTask;

import viewsupport.ViewDepth;
import viewsupport.ViewSupport;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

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
import java.util.WeakHashMap;

import ordering.OrderedEntry;
import ranking.RankedEntry;

// Each kind selects one ordering; media items sort newest first, albums largest first.
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Tiebreaks differ between kinds, so equal keys keep whatever order the sort gives them.
        switch (this.kind) {
            case 0:
                WeakHashMap weakHashMap = ViewSupport.viewMap;
                // Kind 0 puts views with a higher Z first. Equal Z returns 0.
                float z1 = ViewDepth.getZ((View) obj);
                float z2 = ViewDepth.getZ((View) obj2);
                if (z1 > z2) {
                    return -1;
                }
                return z1 < z2 ? 1 : 0;
            case 1:
                // Kind 1 sorts by position, in ascending order.
                return ((PositionedItem) obj).position - ((PositionedItem) obj2).position;
            case 2:
                PrefetchTask task = (PrefetchTask) obj;
                PrefetchTask otherTask = (PrefetchTask) obj2;
                RecyclerView recyclerView = task.recyclerView;
                // Kind 2: tasks that have a RecyclerView come before tasks that do not.
                if ((recyclerView == null) != (otherTask.recyclerView == null)) {
                    return recyclerView == null ? 1 : -1;
                }
                boolean immediate = task.immediate;
                if (immediate != otherTask.immediate) {
                    // Next, immediate tasks come before deferred ones.
                    return immediate ? -1 : 1;
                }
                // Higher velocity comes first. Example: velocities 5 and 3 give 3 - 5 = -2, so the
                // faster task sorts earlier.
                int velocityDiff = otherTask.velocity - task.velocity;
                if (velocityDiff != 0) {
                    return velocityDiff;
                }
                // On equal velocity, the smaller distance comes first.
                int distanceDiff = task.distance - otherTask.distance;
                if (distanceDiff != 0) {
                    return distanceDiff;
                }
                return 0;
            case 3:
                // Kinds 3 to 18 reverse the arguments. Items sort by lastModified descending;
                // albums sort by list size descending.
                return Long.compare(((AudioModel) obj2).getLastModifiedPhoto(), ((AudioModel) obj).getLastModifiedPhoto());
            case 4:
                return Integer.compare(((AlbumAudio) obj2).getListAudio().size(), ((AlbumAudio) obj).getListAudio().size());
            case 5:
                return Long.compare(((AudioModel) obj2).getLastModifiedPhoto(), ((AudioModel) obj).getLastModifiedPhoto());
            case 6:
                return Long.compare(((DocumentModel) obj2).getLastModifiedPhoto(), ((DocumentModel) obj).getLastModifiedPhoto());
            case 7:
                return Long.compare(((DocumentModel) obj2).getLastModifiedPhoto(), ((DocumentModel) obj).getLastModifiedPhoto());
            case 8:
                return Integer.compare(((AlbumDocument) obj2).getListDocument().size(), ((AlbumDocument) obj).getListDocument().size());
            case 9:
                return Long.compare(((DocumentModel) obj2).getLastModifiedPhoto(), ((DocumentModel) obj).getLastModifiedPhoto());
            case 10:
                return Long.compare(((PhotoModel) obj2).getLastModifiedPhoto(), ((PhotoModel) obj).getLastModifiedPhoto());
            case 11:
                return Long.compare(((PhotoModel) obj2).getLastModifiedPhoto(), ((PhotoModel) obj).getLastModifiedPhoto());
            case 12:
                return Integer.compare(((AlbumPhoto) obj2).getListPhoto().size(), ((AlbumPhoto) obj).getListPhoto().size());
            case 13:
                return Long.compare(((PhotoModel) obj2).getLastModifiedPhoto(), ((PhotoModel) obj).getLastModifiedPhoto());
            case 14:
                return Long.compare(((PhotoModel) obj2).getLastModifiedPhoto(), ((PhotoModel) obj).getLastModifiedPhoto());
            case 15:
                return Long.compare(((VideoModel) obj2).getLastModifiedPhoto(), ((VideoModel) obj).getLastModifiedPhoto());
            case 16:
                return Long.compare(((VideoModel) obj2).getLastModifiedPhoto(), ((VideoModel) obj).getLastModifiedPhoto());
            case 17:
                return Integer.compare(((AlbumVideo) obj2).getListVideo().size(), ((AlbumVideo) obj).getListVideo().size());
            case 18:
                return Long.compare(((VideoModel) obj2).getLastModifiedPhoto(), ((VideoModel) obj).getLastModifiedPhoto());
            case 19:
                // Kind 19 sorts by the first array element, in ascending order.
                return ((int[]) obj)[0] - ((int[]) obj2)[0];
            case 20:
                // Kind 20 sorts Long values in ascending order.
                return Long.compare((Long) obj, (Long) obj2);
            case 21:
                File file = (File) obj;
                // The long difference is reduced to its sign, so large time gaps are not cut down
                // to int. Newer files come first.
                long modifiedDiff = ((File) obj2).lastModified() - file.lastModified();
                if (modifiedDiff == 0L) {
                    return 0;
                }
                return modifiedDiff < 0L ? -1 : 1;
            case 22:
                // Kind 22 sorts views by top edge, from top to bottom.
                return ((View) obj).getTop() - ((View) obj2).getTop();
            case 23:
                RankedEntry entry = (RankedEntry) obj;
                // Kind 23 puts the higher rank first.
                return ((RankedEntry) obj2).getRank() - entry.getRank();
            default:
                // Any other kind sorts by index, in ascending order.
                return ((OrderedEntry) obj).index - ((OrderedEntry) obj2).index;
        }
    }
}
