/*
 * Toggles the selection of a whole date group when its header row is tapped in a grouped media
 * list of audio, document, photo or video rows. Each branch flips the header's DateTitle flag and
 * finds the matching group in the adapter's dateList by date string. It uses that group's size to
 * mark the rows right after the header's adapter position. It then adds the group's items to, or
 * removes them from, the adapter's shared selectedItems set, publishes a copy of that set through
 * selectionData, refreshes the affected rows and swaps the header's check icon. The four branches
 * differ only in the model and holder types they cast to.
 */
package ui;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.lifecycle.MutableLiveData;

import com.lanvatro.ralravio.R;
import com.lanvatro.ralravio.model.AudioDate;
import com.lanvatro.ralravio.model.AudioModel;
import com.lanvatro.ralravio.model.DateTitle;
import com.lanvatro.ralravio.model.DocumentDate;
import com.lanvatro.ralravio.model.DocumentModel;
import com.lanvatro.ralravio.model.PhotoDate;
import com.lanvatro.ralravio.model.PhotoModel;
import com.lanvatro.ralravio.model.VideoDate;
import com.lanvatro.ralravio.model.VideoModel;

import headers.DateTitleBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.recovery.list.AudioDateHolder;
import app.recovery.list.DocumentDateHolder;
import app.recovery.list.PhotoDateHolder;
import app.recovery.list.MediaListAdapter;
import app.recovery.list.VideoDateHolder;

import recycler.BaseHolder;
import recycler.ItemList;

/**
 * One click listener shared by several rows; kind picks the branch and fixes what the four Object
 * fields must hold. Kind 0 expects a DialogHolder, a Capability that is also an ActivityHost, a
 * FileKey and a FileInfo. Kinds 1, 2 and 3 expect a DateTitle, a MediaListAdapter, a date
 * holder and a DateTitleBinding. Any other kind takes the video branch with the same four types.
 * (Kind 0 is library code, kept apart in ClickHandlerLibraryKinds.)
 */
public final class ClickHandler implements View.OnClickListener {

    /**
     * Chooses the branch in onClick; being final and set once, it makes one instance handle the
     * same media type on every tap.
     */
    public final int kind;
    /**
     * The four references are kept as Object and cast only inside onClick, so a wrong type passed
     * to the constructor surfaces as a ClassCastException on the first tap, not when the listener
     * is built.
     */
    public final Object source;
    public final Object adapter;
    public final Object holder;
    public final Object binding;

    /**
     * Argument order differs from field order: kind, the branch key, comes last here, after
     * source, adapter, holder and binding.
     */
    public ClickHandler(Object source, Object adapter, Object holder, Object binding, int kind) {
        this.kind = kind;
        this.source = source;
        this.adapter = adapter;
        this.holder = holder;
        this.binding = binding;
    }

    /**
     * Called on the main thread as a click callback, which is what lets it call
     * MutableLiveData.setValue directly; every case ends in a break, so one branch runs per tap.
     */
    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1: {
                // The header's DateTitle carries both the toggle flag and the date string that
                // links it to a group in dateList and to each item's modified date.
                DateTitle dateTitle = (DateTitle) this.source;
                MediaListAdapter listAdapter = (MediaListAdapter) this.adapter;
                // Only getPosition() is read from the holder, so the AudioDateHolder cast acts as
                // a type check before the value is widened to BaseHolder.
                BaseHolder dateHolder = (AudioDateHolder) this.holder;
                DateTitleBinding titleBinding = (DateTitleBinding) this.binding;
                // Flipping before reading means the new state picks the path: a header that was
                // unselected goes to the select path below.
                dateTitle.setSelect(!dateTitle.isSelect());
                boolean selected = dateTitle.isSelect();
                // The adapter's own set, changed in place; every entry is cast to AudioModel
                // below, so in this branch the set must hold only AudioModel objects.
                Set selectedItems = listAdapter.selectedItems;
                View iconView = titleBinding.imgSelect;
                AppCompatImageView checkIcon = (AppCompatImageView) iconView;
                ItemList itemList = listAdapter.itemList;
                MutableLiveData selectionData = listAdapter.selectionData;
                if (selected) {
                    // Linear search for the first group whose getDate() equals the header's date;
                    // Intrinsics.areEqual treats two nulls as equal. A null dateList, no match or
                    // a null item list leaves count null.
                    List dateList = listAdapter.dateList;
                    Integer count = null;
                    if (dateList != null) {
                        Iterator iterator = dateList.iterator();
                        Object found;
                        while (true) {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            } else {
                                found = iterator.next();
                                if (Intrinsics.areEqual(((AudioDate) found).getDate(), dateTitle.getDate())) {
                                    break;
                                }
                            }
                        }
                        AudioDate audioDate = (AudioDate) found;
                        if (audioDate != null) {
                            List<AudioModel> listAudio = audioDate.getListAudio();
                            if (listAudio != null) {
                                count = Integer.valueOf(listAudio.size());
                            }
                        }
                    }
                    // When count is null nothing else happens: the header flag has still flipped,
                    // but no row, icon or selection changes.
                    if (count != null) {
                        int size = count.intValue();
                        List items = itemList.items;
                        // The group's rows must sit directly after the header, one per item.
                        // Example: header at position 4 with 3 items gives subList(5, 8), rows 5
                        // to 7. If fewer rows follow, subList throws IndexOutOfBoundsException.
                        // Rows that are not AudioModel are skipped but still use up part of the
                        // range.
                        for (Object item : items.subList(dateHolder.getPosition() + 1, dateHolder.getPosition() + 1 + size)) {
                            if (item instanceof AudioModel) {
                                ((AudioModel) item).setSelect(true);
                            }
                        }
                        // Refreshes with the same start and count the loop used, so those rows
                        // redraw with their new flags.
                        listAdapter.notifyRange(dateHolder.getPosition() + 1, size);
                        checkIcon.setImageResource(R.drawable.i_selection_check);
                        // Second search over dateList for the same date, this time keeping the
                        // item list itself rather than its size.
                        String date = dateTitle.getDate();
                        List dates = listAdapter.dateList;
                        List<AudioModel> audioList = null;
                        if (dates != null) {
                            Iterator dateIterator = dates.iterator();
                            Object match;
                            while (true) {
                                if (!dateIterator.hasNext()) {
                                    match = null;
                                    break;
                                } else {
                                    match = dateIterator.next();
                                    if (Intrinsics.areEqual(((AudioDate) match).getDate(), date)) {
                                        break;
                                    }
                                }
                            }
                            AudioDate matchedDate = (AudioDate) match;
                            if (matchedDate != null) {
                                audioList = matchedDate.getListAudio();
                            }
                        }
                        // Falls back to an empty list so addAll below adds nothing instead of
                        // failing.
                        if (audioList == null) {
                            audioList = new ArrayList();
                        }
                        // Drops the row-tap copies of this date first, so no file is held twice.
                        selectedItems.removeIf(picked -> Intrinsics.areEqual(((AudioModel) picked).getDateModified(), date));
                        // Adds all of the group's items from dateList; marking rows above and
                        // filling the set here are separate steps, each based on its own lookup.
                        selectedItems.addAll(audioList);
                        // toList copies the set, so observers receive a snapshot that later taps
                        // cannot change under them; setValue dispatches to active observers at
                        // once on this thread.
                        selectionData.setValue(CollectionsKt.toList(selectedItems));
                        // Leaves the switch; the outer break below is reached only when no group
                        // matched.
                        break;
                    }
                } else {
                    // Deselect path: the same lookup as the select path, used only for the group's
                    // size.
                    List dateList = listAdapter.dateList;
                    Object count = null;
                    if (dateList != null) {
                        Iterator iterator = dateList.iterator();
                        Object found;
                        while (true) {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            } else {
                                found = iterator.next();
                                if (Intrinsics.areEqual(((AudioDate) found).getDate(), dateTitle.getDate())) {
                                    break;
                                }
                            }
                        }
                        AudioDate audioDate = (AudioDate) found;
                        if (audioDate != null) {
                            List<AudioModel> listAudio = audioDate.getListAudio();
                            if (listAudio != null) {
                                count = Integer.valueOf(listAudio.size());
                            }
                        }
                    }
                    // With no matching group the header flag now reads unselected, but rows, icon
                    // and selection stay as they were.
                    if (count != null) {
                        int size = ((Integer) count).intValue();
                        List items = itemList.items;
                        // Clears the flag on the same run of rows the select path marked, with the
                        // same start and count.
                        for (Object item : items.subList(dateHolder.getPosition() + 1, dateHolder.getPosition() + 1 + size)) {
                            if (item instanceof AudioModel) {
                                ((AudioModel) item).setSelect(false);
                            }
                        }
                        String date = dateTitle.getDate();
                        // Removes every selected item whose getDateModified() equals the header
                        // date, including items picked one row at a time; the match is by exact
                        // string, so an item whose modified-date string differs from the header
                        // date stays selected.
                        Iterator selectedIterator = selectedItems.iterator();
                        while (selectedIterator.hasNext()) {
                            if (Intrinsics.areEqual(((AudioModel) selectedIterator.next()).getDateModified(), date)) {
                                selectedIterator.remove();
                            }
                        }
                        // Here the snapshot is published before the rows refresh, the reverse of
                        // the select path; both happen within this one call.
                        selectionData.setValue(CollectionsKt.toList(selectedItems));
                        listAdapter.notifyRange(dateHolder.getPosition() + 1, size);
                        // The icon changes back to unchecked only when a group was found, matching
                        // the early exit above.
                        checkIcon.setImageResource(R.drawable.i_selection_uncheck);
                        break;
                    }
                }
                break;
            }
            // Documents: the same steps as the audio branch, with DocumentDate.getListDocument()
            // for the group and DocumentModel for rows and selected entries.
            case 2: {
                DateTitle dateTitle = (DateTitle) this.source;
                MediaListAdapter listAdapter = (MediaListAdapter) this.adapter;
                // Cast to DocumentDateHolder so a holder of another media type fails here rather
                // than marking the wrong rows.
                BaseHolder dateHolder = (DocumentDateHolder) this.holder;
                DateTitleBinding titleBinding = (DateTitleBinding) this.binding;
                dateTitle.setSelect(!dateTitle.isSelect());
                boolean selected = dateTitle.isSelect();
                // In this branch every selected entry is cast to DocumentModel, so the shared set
                // must hold only documents.
                Set selectedItems = listAdapter.selectedItems;
                View iconView = titleBinding.imgSelect;
                AppCompatImageView checkIcon = (AppCompatImageView) iconView;
                ItemList itemList = listAdapter.itemList;
                MutableLiveData selectionData = listAdapter.selectionData;
                if (selected) {
                    List dateList = listAdapter.dateList;
                    Integer count = null;
                    if (dateList != null) {
                        Iterator iterator = dateList.iterator();
                        Object found;
                        while (true) {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            } else {
                                found = iterator.next();
                                // Compares DocumentDate.getDate() with the header date; if two
                                // groups share a date, the first one in dateList wins.
                                if (Intrinsics.areEqual(((DocumentDate) found).getDate(), dateTitle.getDate())) {
                                    break;
                                }
                            }
                        }
                        DocumentDate documentDate = (DocumentDate) found;
                        if (documentDate != null) {
                            List<DocumentModel> listDocument = documentDate.getListDocument();
                            if (listDocument != null) {
                                count = Integer.valueOf(listDocument.size());
                            }
                        }
                    }
                    if (count != null) {
                        int size = count.intValue();
                        List items = itemList.items;
                        // Example: header at position 0 with 5 documents marks rows 1 to 5 and
                        // refreshes five rows starting at 1.
                        for (Object item : items.subList(dateHolder.getPosition() + 1, dateHolder.getPosition() + 1 + size)) {
                            if (item instanceof DocumentModel) {
                                ((DocumentModel) item).setSelect(true);
                            }
                        }
                        listAdapter.notifyRange(dateHolder.getPosition() + 1, size);
                        checkIcon.setImageResource(R.drawable.i_selection_check);
                        String date = dateTitle.getDate();
                        List dates = listAdapter.dateList;
                        List<DocumentModel> documentList = null;
                        if (dates != null) {
                            Iterator dateIterator = dates.iterator();
                            Object match;
                            while (true) {
                                if (!dateIterator.hasNext()) {
                                    match = null;
                                    break;
                                } else {
                                    match = dateIterator.next();
                                    if (Intrinsics.areEqual(((DocumentDate) match).getDate(), date)) {
                                        break;
                                    }
                                }
                            }
                            DocumentDate matchedDate = (DocumentDate) match;
                            if (matchedDate != null) {
                                documentList = matchedDate.getListDocument();
                            }
                        }
                        // An absent group list becomes empty, leaving the set with only the
                        // removal below applied.
                        if (documentList == null) {
                            documentList = new ArrayList();
                        }
                        // Adds the group's own DocumentModel objects, so deselecting later must
                        // find them by their modified-date string.
                        // Drops the row-tap copies of this date first, so no file is held twice.
                        selectedItems.removeIf(picked -> Intrinsics.areEqual(((DocumentModel) picked).getDateModified(), date));
                        selectedItems.addAll(documentList);
                        selectionData.setValue(CollectionsKt.toList(selectedItems));
                        break;
                    }
                } else {
                    List dateList = listAdapter.dateList;
                    Object count = null;
                    if (dateList != null) {
                        Iterator iterator = dateList.iterator();
                        Object found;
                        while (true) {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            } else {
                                found = iterator.next();
                                if (Intrinsics.areEqual(((DocumentDate) found).getDate(), dateTitle.getDate())) {
                                    break;
                                }
                            }
                        }
                        DocumentDate documentDate = (DocumentDate) found;
                        if (documentDate != null) {
                            List<DocumentModel> listDocument = documentDate.getListDocument();
                            if (listDocument != null) {
                                count = Integer.valueOf(listDocument.size());
                            }
                        }
                    }
                    if (count != null) {
                        int size = ((Integer) count).intValue();
                        List items = itemList.items;
                        // Rows are unmarked by position while the set below is cleared by date
                        // string; both rely on the header date matching the group.
                        for (Object item : items.subList(dateHolder.getPosition() + 1, dateHolder.getPosition() + 1 + size)) {
                            if (item instanceof DocumentModel) {
                                ((DocumentModel) item).setSelect(false);
                            }
                        }
                        String date = dateTitle.getDate();
                        Iterator selectedIterator = selectedItems.iterator();
                        while (selectedIterator.hasNext()) {
                            // Same exact-string match as the removeIf in the select path, so both
                            // paths clear the same entries for a date.
                            if (Intrinsics.areEqual(((DocumentModel) selectedIterator.next()).getDateModified(), date)) {
                                selectedIterator.remove();
                            }
                        }
                        selectionData.setValue(CollectionsKt.toList(selectedItems));
                        listAdapter.notifyRange(dateHolder.getPosition() + 1, size);
                        checkIcon.setImageResource(R.drawable.i_selection_uncheck);
                        break;
                    }
                }
                break;
            }
            // Photos: the same steps again, with PhotoDate.getListPhoto() for the group and
            // PhotoModel for rows and selected entries.
            case 3: {
                DateTitle dateTitle = (DateTitle) this.source;
                MediaListAdapter listAdapter = (MediaListAdapter) this.adapter;
                // PhotoDateHolder cast; as in the other branches, only getPosition() is read.
                BaseHolder dateHolder = (PhotoDateHolder) this.holder;
                DateTitleBinding titleBinding = (DateTitleBinding) this.binding;
                dateTitle.setSelect(!dateTitle.isSelect());
                boolean selected = dateTitle.isSelect();
                Set selectedItems = listAdapter.selectedItems;
                View iconView = titleBinding.imgSelect;
                AppCompatImageView checkIcon = (AppCompatImageView) iconView;
                ItemList itemList = listAdapter.itemList;
                MutableLiveData selectionData = listAdapter.selectionData;
                if (selected) {
                    List dateList = listAdapter.dateList;
                    Integer count = null;
                    if (dateList != null) {
                        Iterator iterator = dateList.iterator();
                        Object found;
                        while (true) {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            } else {
                                found = iterator.next();
                                // The header date must equal PhotoDate.getDate() exactly for any
                                // row to change.
                                if (Intrinsics.areEqual(((PhotoDate) found).getDate(), dateTitle.getDate())) {
                                    break;
                                }
                            }
                        }
                        PhotoDate photoDate = (PhotoDate) found;
                        if (photoDate != null) {
                            List<PhotoModel> listPhoto = photoDate.getListPhoto();
                            if (listPhoto != null) {
                                count = Integer.valueOf(listPhoto.size());
                            }
                        }
                    }
                    if (count != null) {
                        int size = count.intValue();
                        List items = itemList.items;
                        // Only PhotoModel rows in the range get the flag.
                        for (Object item : items.subList(dateHolder.getPosition() + 1, dateHolder.getPosition() + 1 + size)) {
                            if (item instanceof PhotoModel) {
                                ((PhotoModel) item).setSelect(true);
                            }
                        }
                        listAdapter.notifyRange(dateHolder.getPosition() + 1, size);
                        checkIcon.setImageResource(R.drawable.i_selection_check);
                        String date = dateTitle.getDate();
                        List dates = listAdapter.dateList;
                        List<PhotoModel> photoList = null;
                        if (dates != null) {
                            Iterator dateIterator = dates.iterator();
                            Object match;
                            while (true) {
                                if (!dateIterator.hasNext()) {
                                    match = null;
                                    break;
                                } else {
                                    match = dateIterator.next();
                                    if (Intrinsics.areEqual(((PhotoDate) match).getDate(), date)) {
                                        break;
                                    }
                                }
                            }
                            PhotoDate matchedDate = (PhotoDate) match;
                            if (matchedDate != null) {
                                photoList = matchedDate.getListPhoto();
                            }
                        }
                        if (photoList == null) {
                            photoList = new ArrayList();
                        }
                        // Drops the row-tap copies of this date first, so no file is held twice.
                        selectedItems.removeIf(picked -> Intrinsics.areEqual(((PhotoModel) picked).getDateModified(), date));
                        // Adds the group's photos after entries already matching this date have
                        // been removed.
                        selectedItems.addAll(photoList);
                        selectionData.setValue(CollectionsKt.toList(selectedItems));
                        break;
                    }
                } else {
                    List dateList = listAdapter.dateList;
                    Object count = null;
                    if (dateList != null) {
                        Iterator iterator = dateList.iterator();
                        Object found;
                        while (true) {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            } else {
                                found = iterator.next();
                                if (Intrinsics.areEqual(((PhotoDate) found).getDate(), dateTitle.getDate())) {
                                    break;
                                }
                            }
                        }
                        PhotoDate photoDate = (PhotoDate) found;
                        if (photoDate != null) {
                            List<PhotoModel> listPhoto = photoDate.getListPhoto();
                            if (listPhoto != null) {
                                count = Integer.valueOf(listPhoto.size());
                            }
                        }
                    }
                    if (count != null) {
                        int size = ((Integer) count).intValue();
                        List items = itemList.items;
                        for (Object item : items.subList(dateHolder.getPosition() + 1, dateHolder.getPosition() + 1 + size)) {
                            if (item instanceof PhotoModel) {
                                ((PhotoModel) item).setSelect(false);
                            }
                        }
                        String date = dateTitle.getDate();
                        Iterator selectedIterator = selectedItems.iterator();
                        while (selectedIterator.hasNext()) {
                            // Same predicate as the removeIf in the select path; an entry with a
                            // null modified date matches only a null header date.
                            if (Intrinsics.areEqual(((PhotoModel) selectedIterator.next()).getDateModified(), date)) {
                                selectedIterator.remove();
                            }
                        }
                        selectionData.setValue(CollectionsKt.toList(selectedItems));
                        listAdapter.notifyRange(dateHolder.getPosition() + 1, size);
                        checkIcon.setImageResource(R.drawable.i_selection_uncheck);
                        break;
                    }
                }
                break;
            }
            // Because this is the default case, a listener built with an unexpected kind still
            // runs here and fails only if its objects are not the video types.
            default: {
                DateTitle dateTitle = (DateTitle) this.source;
                MediaListAdapter listAdapter = (MediaListAdapter) this.adapter;
                BaseHolder dateHolder = (VideoDateHolder) this.holder;
                DateTitleBinding titleBinding = (DateTitleBinding) this.binding;
                dateTitle.setSelect(!dateTitle.isSelect());
                boolean selected = dateTitle.isSelect();
                Set selectedItems = listAdapter.selectedItems;
                View iconView = titleBinding.imgSelect;
                AppCompatImageView checkIcon = (AppCompatImageView) iconView;
                ItemList itemList = listAdapter.itemList;
                MutableLiveData selectionData = listAdapter.selectionData;
                if (selected) {
                    List dateList = listAdapter.dateList;
                    Integer count = null;
                    if (dateList != null) {
                        Iterator iterator = dateList.iterator();
                        Object found;
                        while (true) {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            } else {
                                found = iterator.next();
                                // Matches VideoDate.getDate() against the header date; with a null
                                // dateList the whole select step is skipped.
                                if (Intrinsics.areEqual(((VideoDate) found).getDate(), dateTitle.getDate())) {
                                    break;
                                }
                            }
                        }
                        VideoDate videoDate = (VideoDate) found;
                        if (videoDate != null) {
                            List<VideoModel> listVideo = videoDate.getListVideo();
                            if (listVideo != null) {
                                count = Integer.valueOf(listVideo.size());
                            }
                        }
                    }
                    if (count != null) {
                        int size = count.intValue();
                        List items = itemList.items;
                        // Example: header at position 10 with 2 videos gives subList(11, 13) and
                        // notifyRange(11, 2).
                        for (Object item : items.subList(dateHolder.getPosition() + 1, dateHolder.getPosition() + 1 + size)) {
                            if (item instanceof VideoModel) {
                                ((VideoModel) item).setSelect(true);
                            }
                        }
                        listAdapter.notifyRange(dateHolder.getPosition() + 1, size);
                        checkIcon.setImageResource(R.drawable.i_selection_check);
                        String date = dateTitle.getDate();
                        List dates = listAdapter.dateList;
                        List<VideoModel> videoList = null;
                        if (dates != null) {
                            Iterator dateIterator = dates.iterator();
                            Object match;
                            while (true) {
                                if (!dateIterator.hasNext()) {
                                    match = null;
                                    break;
                                } else {
                                    match = dateIterator.next();
                                    if (Intrinsics.areEqual(((VideoDate) match).getDate(), date)) {
                                        break;
                                    }
                                }
                            }
                            VideoDate matchedDate = (VideoDate) match;
                            if (matchedDate != null) {
                                videoList = matchedDate.getListVideo();
                            }
                        }
                        if (videoList == null) {
                            videoList = new ArrayList();
                        }
                        // Drops the row-tap copies of this date first, so no file is held twice.
                        selectedItems.removeIf(picked -> Intrinsics.areEqual(((VideoModel) picked).getDateModified(), date));
                        // Adds the group's videos; entries for other dates stay in the set
                        // untouched.
                        selectedItems.addAll(videoList);
                        selectionData.setValue(CollectionsKt.toList(selectedItems));
                        break;
                    }
                } else {
                    List dateList = listAdapter.dateList;
                    Object count = null;
                    if (dateList != null) {
                        Iterator iterator = dateList.iterator();
                        Object found;
                        while (true) {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            } else {
                                found = iterator.next();
                                if (Intrinsics.areEqual(((VideoDate) found).getDate(), dateTitle.getDate())) {
                                    break;
                                }
                            }
                        }
                        VideoDate videoDate = (VideoDate) found;
                        if (videoDate != null) {
                            List<VideoModel> listVideo = videoDate.getListVideo();
                            if (listVideo != null) {
                                count = Integer.valueOf(listVideo.size());
                            }
                        }
                    }
                    if (count != null) {
                        int size = ((Integer) count).intValue();
                        List items = itemList.items;
                        // Unmarks the videos in the range; rows of other types are left as they
                        // are.
                        for (Object item : items.subList(dateHolder.getPosition() + 1, dateHolder.getPosition() + 1 + size)) {
                            if (item instanceof VideoModel) {
                                ((VideoModel) item).setSelect(false);
                            }
                        }
                        String date = dateTitle.getDate();
                        Iterator selectedIterator = selectedItems.iterator();
                        while (selectedIterator.hasNext()) {
                            // Clears every selected video of this date, whether it came from the
                            // header or from single-row taps.
                            if (Intrinsics.areEqual(((VideoModel) selectedIterator.next()).getDateModified(), date)) {
                                selectedIterator.remove();
                            }
                        }
                        selectionData.setValue(CollectionsKt.toList(selectedItems));
                        // Rows refresh after the snapshot is sent, as in the other deselect paths.
                        listAdapter.notifyRange(dateHolder.getPosition() + 1, size);
                        checkIcon.setImageResource(R.drawable.i_selection_uncheck);
                        break;
                    }
                }
                break;
            }
        }
    }
}
