/*
 * Tells DiffUtil whether two list entries are the same item and whether their contents match. The
 * integer kind picks one of eleven list shapes. Kinds 0 to 3 compare album objects, 6 plain
 * strings, 7 LanguageItem and 9 Reason. Kinds 4, 5 and 8, and any value outside 0 to 9, compare
 * mixed lists in which DateTitle headers sit among audio, document, photo or video rows. DiffUtil
 * asks areItemsTheSame first and calls areContentsTheSame only for pairs reported true, so each
 * kind compares a key in one method and the whole object in the other.
 */
package app.recovery.list;

import com.lanvatro.ralravio.model.AlbumAudio;
import com.lanvatro.ralravio.model.AlbumDocument;
import com.lanvatro.ralravio.model.AlbumPhoto;
import com.lanvatro.ralravio.model.AlbumVideo;
import com.lanvatro.ralravio.model.AudioModel;
import com.lanvatro.ralravio.model.DateTitle;
import com.lanvatro.ralravio.model.DocumentModel;
import com.lanvatro.ralravio.model.Item;
import com.lanvatro.ralravio.model.LanguageItem;
import com.lanvatro.ralravio.model.PhotoModel;
import com.lanvatro.ralravio.model.Reason;
import com.lanvatro.ralravio.model.VideoModel;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

// One callback class for all lists; kind selects which model type is compared.
public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Set once in the constructor and read by every comparison. For the single-type kinds, an
     * entry of any other type fails its cast with ClassCastException.
     */
    public final int kind;

    public ItemDiffCallback(int kind) {
        super();
        this.kind = kind;
    }

    // Full equality of the two items.
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Both items must match the type the kind selects. oldItem must be non-null because
        // equals is called on it directly.
        switch (this.kind) {
            // Album kinds rely on the model's own equals, so any field that equals compares is
            // reported to the adapter as a content change.
            case 0:
                return ((AlbumAudio) oldItem).equals((AlbumAudio) newItem);
            case 1:
                return ((AlbumDocument) oldItem).equals((AlbumDocument) newItem);
            case 2:
                return ((AlbumPhoto) oldItem).equals((AlbumPhoto) newItem);
            case 3:
                return ((AlbumVideo) oldItem).equals((AlbumVideo) newItem);
            case 4:
                // Headers and file rows share one list. Two headers or two audio rows compare with
                // equals, and a header against a file row is false. A mixed pair never reaches
                // this point, because areItemsTheSame already returned false for it.
                Item oldAudioRow = (Item) oldItem;
                Item newAudioRow = (Item) newItem;
                if (oldAudioRow instanceof DateTitle && (newAudioRow instanceof DateTitle)) {
                    return oldAudioRow.equals(newAudioRow);
                }
                if (oldAudioRow instanceof AudioModel && (newAudioRow instanceof AudioModel)) {
                    return oldAudioRow.equals(newAudioRow);
                }
                return false;
            // Same pattern as kind 4, with DocumentModel as the file row type.
            case 5:
                Item oldDocumentRow = (Item) oldItem;
                Item newDocumentRow = (Item) newItem;
                if (oldDocumentRow instanceof DateTitle && (newDocumentRow instanceof DateTitle)) {
                    return oldDocumentRow.equals(newDocumentRow);
                }
                if (oldDocumentRow instanceof DocumentModel && (newDocumentRow instanceof DocumentModel)) {
                    return oldDocumentRow.equals(newDocumentRow);
                }
                return false;
            case 6:
                // A String is its own key, so areItemsTheSame repeats this exact comparison.
                return ((String) oldItem).equals((String) newItem);
            case 7:
                return ((LanguageItem) oldItem).equals((LanguageItem) newItem);
            // Compares the whole LanguageItem, whereas areItemsTheSame looks only at its language
            // code.
            case 8:
                Item oldPhotoRow = (Item) oldItem;
                Item newPhotoRow = (Item) newItem;
                if (oldPhotoRow instanceof DateTitle && (newPhotoRow instanceof DateTitle)) {
                    return oldPhotoRow.equals(newPhotoRow);
                }
                if (oldPhotoRow instanceof PhotoModel && (newPhotoRow instanceof PhotoModel)) {
                    return oldPhotoRow.equals(newPhotoRow);
                }
                return false;
            // Whole Reason equality; its key in areItemsTheSame is only the reason text.
            case 9:
                return ((Reason) oldItem).equals((Reason) newItem);
            // Every kind outside 0 to 9, for example 10, lands here and treats entries as header
            // or video rows.
            default:
                Item oldVideoRow = (Item) oldItem;
                Item newVideoRow = (Item) newItem;
                if (oldVideoRow instanceof DateTitle && (newVideoRow instanceof DateTitle)) {
                    return oldVideoRow.equals(newVideoRow);
                }
                if (oldVideoRow instanceof VideoModel && (newVideoRow instanceof VideoModel)) {
                    return oldVideoRow.equals(newVideoRow);
                }
                return false;
        }
    }

    // Compares only the identifying key (folder name, date, path, code or reason text).
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        // Keys are compared with Intrinsics.areEqual, which counts two null keys as equal and null
        // against non-null as different, so a missing folder name or path compares without
        // throwing.
        switch (this.kind) {
            case 0:
                // Two albums with the same folder name are one item. New files in that folder show
                // as a change, while a different folder name shows as a removal plus an insertion.
                return Intrinsics.areEqual(((AlbumAudio) oldItem).getFolderName(), ((AlbumAudio) newItem).getFolderName());
            case 1:
                return Intrinsics.areEqual(((AlbumDocument) oldItem).getFolderName(), ((AlbumDocument) newItem).getFolderName());
            case 2:
                return Intrinsics.areEqual(((AlbumPhoto) oldItem).getFolderName(), ((AlbumPhoto) newItem).getFolderName());
            case 3:
                return Intrinsics.areEqual(((AlbumVideo) oldItem).getFolderName(), ((AlbumVideo) newItem).getFolderName());
            case 4:
                Item oldAudioRow = (Item) oldItem;
                Item newAudioRow = (Item) newItem;
                // Headers match by date and audio rows by path. A header never matches a file row,
                // so replacing one with the other at a position is a removal plus an insertion.
                if (oldAudioRow instanceof DateTitle && (newAudioRow instanceof DateTitle)) {
                    return Intrinsics.areEqual(((DateTitle) oldAudioRow).getDate(), ((DateTitle) newAudioRow).getDate());
                }
                if (oldAudioRow instanceof AudioModel && (newAudioRow instanceof AudioModel)) {
                    return Intrinsics.areEqual(((AudioModel) oldAudioRow).getPath(), ((AudioModel) newAudioRow).getPath());
                }
                return false;
            case 5:
                Item oldDocumentRow = (Item) oldItem;
                Item newDocumentRow = (Item) newItem;
                if (oldDocumentRow instanceof DateTitle && (newDocumentRow instanceof DateTitle)) {
                    return Intrinsics.areEqual(((DateTitle) oldDocumentRow).getDate(), ((DateTitle) newDocumentRow).getDate());
                }
                if (oldDocumentRow instanceof DocumentModel && (newDocumentRow instanceof DocumentModel)) {
                    return Intrinsics.areEqual(((DocumentModel) oldDocumentRow).getPath(), ((DocumentModel) newDocumentRow).getPath());
                }
                return false;
            // Unlike the other keys, this calls equals on oldItem directly, so a null string here
            // throws instead of comparing.
            case 6:
                return ((String) oldItem).equals((String) newItem);
            case 7:
                // Entries with the same language code are one row even when other fields differ;
                // areContentsTheSame then decides whether the row is rebound.
                LanguageItem languageItem = (LanguageItem) oldItem;
                LanguageItem otherLanguageItem = (LanguageItem) newItem;
                return Intrinsics.areEqual(languageItem.getLanguageCode(), otherLanguageItem.getLanguageCode());
            case 8:
                Item oldPhotoRow = (Item) oldItem;
                Item newPhotoRow = (Item) newItem;
                if (oldPhotoRow instanceof DateTitle && (newPhotoRow instanceof DateTitle)) {
                    return Intrinsics.areEqual(((DateTitle) oldPhotoRow).getDate(), ((DateTitle) newPhotoRow).getDate());
                }
                if (oldPhotoRow instanceof PhotoModel && (newPhotoRow instanceof PhotoModel)) {
                    // Photo rows are keyed by getPathPhoto, not by getPath as the audio, document
                    // and video rows are.
                    return Intrinsics.areEqual(((PhotoModel) oldPhotoRow).getPathPhoto(), ((PhotoModel) newPhotoRow).getPathPhoto());
                }
                return false;
            case 9:
                // Keyed by text, so two Reason objects with equal text but other differing fields
                // count as one item whose contents changed.
                Reason reason = (Reason) oldItem;
                Reason otherReason = (Reason) newItem;
                return Intrinsics.areEqual(reason.getReason(), otherReason.getReason());
            default:
                Item oldVideoRow = (Item) oldItem;
                Item newVideoRow = (Item) newItem;
                if (oldVideoRow instanceof DateTitle && (newVideoRow instanceof DateTitle)) {
                    return Intrinsics.areEqual(((DateTitle) oldVideoRow).getDate(), ((DateTitle) newVideoRow).getDate());
                }
                // Fallback video rows are keyed by path and headers by date, as in kinds 4 and 5.
                if (oldVideoRow instanceof VideoModel && (newVideoRow instanceof VideoModel)) {
                    return Intrinsics.areEqual(((VideoModel) oldVideoRow).getPath(), ((VideoModel) newVideoRow).getPath());
                }
                return false;
        }
    }
}
