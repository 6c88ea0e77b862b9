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

// One callback class for all lists; viewType selects which model type is compared.
public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    /**
     * Selects the model type. 0 is AlbumAudio, 1 AlbumDocument, 2 AlbumPhoto, 3 AlbumVideo, 6
     * String, 7 LanguageItem and 9 Reason. 4, 5 and 8 are audio, document and photo rows mixed
     * with DateTitle headers. Any other value means video rows mixed with DateTitle headers.
     */
    public final int viewType;

    /**
     * The value is not range-checked, so an unmatched value falls through to the video case. A
     * value that names the wrong model type makes the casts below throw ClassCastException.
     */
    public ItemDiffCallback(int i) {
        super();
        this.viewType = i;
    }

    // Full equality of the two items.
    @Override
    public final boolean areContentsTheSame(Object item1, Object item2) {
        // Both items must match the type the viewType selects. item1 must be non-null because
        // equals is called on it directly.
        switch (this.viewType) {
            case 0:
                return ((AlbumAudio) item1).equals((AlbumAudio) item2);
            case 1:
                return ((AlbumDocument) item1).equals((AlbumDocument) item2);
            case 2:
                return ((AlbumPhoto) item1).equals((AlbumPhoto) item2);
            case 3:
                return ((AlbumVideo) item1).equals((AlbumVideo) item2);
            case 4:
                Item item3 = (Item) item1;
                Item item4 = (Item) item2;
                if (item3 instanceof DateTitle && (item4 instanceof DateTitle)) {
                    return item3.equals(item4);
                }
                if (item3 instanceof AudioModel && (item4 instanceof AudioModel)) {
                    return item3.equals(item4);
                }
                // A header compared with a file row never matches, and neither does any other Item
                // subtype. So a header and a row are never taken for the same item.
                return false;
            case 5:
                Item item5 = (Item) item1;
                Item item6 = (Item) item2;
                if (item5 instanceof DateTitle && (item6 instanceof DateTitle)) {
                    return item5.equals(item6);
                }
                if (item5 instanceof DocumentModel && (item6 instanceof DocumentModel)) {
                    return item5.equals(item6);
                }
                return false;
            case 6:
                // A String is its own key, so b repeats this exact comparison.
                return ((String) item1).equals((String) item2);
            case 7:
                return ((LanguageItem) item1).equals((LanguageItem) item2);
            case 8:
                Item item7 = (Item) item1;
                Item item8 = (Item) item2;
                if (item7 instanceof DateTitle && (item8 instanceof DateTitle)) {
                    return item7.equals(item8);
                }
                if (item7 instanceof PhotoModel && (item8 instanceof PhotoModel)) {
                    return item7.equals(item8);
                }
                return false;
            case 9:
                return ((Reason) item1).equals((Reason) item2);
            default:
                Item item9 = (Item) item1;
                Item item10 = (Item) item2;
                if (item9 instanceof DateTitle && (item10 instanceof DateTitle)) {
                    return item9.equals(item10);
                }
                if (item9 instanceof VideoModel && (item10 instanceof VideoModel)) {
                    return item9.equals(item10);
                }
                return false;
        }
    }

    // Compares only the identifying key (folder name, date, path, code or reason text).
    @Override
    public final boolean areItemsTheSame(Object item1, Object item2) {
        // Intrinsics.areEqual is null-safe: two null keys count as the same item, and one null key
        // against a non-null key does not.
        switch (this.viewType) {
            case 0:
                return Intrinsics.areEqual(((AlbumAudio) item1).getFolderName(), ((AlbumAudio) item2).getFolderName());
            case 1:
                return Intrinsics.areEqual(((AlbumDocument) item1).getFolderName(), ((AlbumDocument) item2).getFolderName());
            case 2:
                return Intrinsics.areEqual(((AlbumPhoto) item1).getFolderName(), ((AlbumPhoto) item2).getFolderName());
            case 3:
                return Intrinsics.areEqual(((AlbumVideo) item1).getFolderName(), ((AlbumVideo) item2).getFolderName());
            case 4:
                Item item3 = (Item) item1;
                Item item4 = (Item) item2;
                if (item3 instanceof DateTitle && (item4 instanceof DateTitle)) {
                    // Headers are keyed by date alone, so two headers with the same date match
                    // here even if their other fields differ.
                    return Intrinsics.areEqual(((DateTitle) item3).getDate(), ((DateTitle) item4).getDate());
                }
                if (item3 instanceof AudioModel && (item4 instanceof AudioModel)) {
                    return Intrinsics.areEqual(((AudioModel) item3).getPath(), ((AudioModel) item4).getPath());
                }
                return false;
            case 5:
                Item item5 = (Item) item1;
                Item item6 = (Item) item2;
                if (item5 instanceof DateTitle && (item6 instanceof DateTitle)) {
                    return Intrinsics.areEqual(((DateTitle) item5).getDate(), ((DateTitle) item6).getDate());
                }
                if (item5 instanceof DocumentModel && (item6 instanceof DocumentModel)) {
                    return Intrinsics.areEqual(((DocumentModel) item5).getPath(), ((DocumentModel) item6).getPath());
                }
                return false;
            case 6:
                return ((String) item1).equals((String) item2);
            case 7:
                LanguageItem languageItem = (LanguageItem) item1;
                LanguageItem otherLanguageItem = (LanguageItem) item2;
                return Intrinsics.areEqual(languageItem.getLanguageCode(), otherLanguageItem.getLanguageCode());
            case 8:
                Item item7 = (Item) item1;
                Item item8 = (Item) item2;
                if (item7 instanceof DateTitle && (item8 instanceof DateTitle)) {
                    return Intrinsics.areEqual(((DateTitle) item7).getDate(), ((DateTitle) item8).getDate());
                }
                if (item7 instanceof PhotoModel && (item8 instanceof PhotoModel)) {
                    // Photo rows are keyed by getPathPhoto, whereas audio, document and video rows
                    // use getPath.
                    return Intrinsics.areEqual(((PhotoModel) item7).getPathPhoto(), ((PhotoModel) item8).getPathPhoto());
                }
                return false;
            case 9:
                Reason reason = (Reason) item1;
                Reason otherReason = (Reason) item2;
                return Intrinsics.areEqual(reason.getReason(), otherReason.getReason());
            default:
                Item item9 = (Item) item1;
                Item item10 = (Item) item2;
                if (item9 instanceof DateTitle && (item10 instanceof DateTitle)) {
                    return Intrinsics.areEqual(((DateTitle) item9).getDate(), ((DateTitle) item10).getDate());
                }
                if (item9 instanceof VideoModel && (item10 instanceof VideoModel)) {
                    return Intrinsics.areEqual(((VideoModel) item9).getPath(), ((VideoModel) item10).getPath());
                }
                return false;
        }
    }
}
