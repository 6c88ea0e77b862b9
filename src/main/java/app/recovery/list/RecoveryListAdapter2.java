package app.recovery.list;

import coroutines.CoroutineLauncher;
import coroutines.DispatcherHolder;

import recycler.BaseAdapter;
import recycler.BaseHolder;

import sources.AudioAdapterSource;
import sources.DocumentAdapterSource;
import sources.PhotoAdapterSource;
import sources.VideoAdapterSource;

import base.BaseFragment;

import kotlin.ResultKt;

import tasks.SelectionCoroutine;


import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.recovery.export.ClickHandler;
import app.recovery.export.SelectionClickListener;
import app.recovery.ui.FeedbackDataCoroutine;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;

import com.lanvatro.ralravio.R;
import com.lanvatro.ralravio.model.AudioDate;
import com.lanvatro.ralravio.model.AudioModel;
import com.lanvatro.ralravio.model.DateTitle;
import com.lanvatro.ralravio.model.DocumentDate;
import com.lanvatro.ralravio.model.DocumentModel;
import com.lanvatro.ralravio.model.Item;
import com.lanvatro.ralravio.model.PhotoDate;
import com.lanvatro.ralravio.model.PhotoModel;
import com.lanvatro.ralravio.model.VideoDate;
import com.lanvatro.ralravio.model.VideoModel;
import com.google.android.material.imageview.ShapeableImageView;

import headers.DateTitleBinding;

import rows.AudioItemBinding;

import rows.ItemBinding;
import rows.VideoItemBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

/**
 * One adapter for four media kinds. viewMode is fixed by the constructor and picks the holders,
 * bind branch and diff callback for the adapter's whole life: 0 audio, 1 document, 2 photo, 3
 * video.
 */
public final class RecoveryListAdapter2 extends BaseAdapter {
    /**
     * There is one shared callback per media kind, and each constructor hands exactly one of them
     * to the base adapter.
     */
    public static final ItemDiffCallback PHOTO_DIFF_CALLBACK = new ItemDiffCallback(8);
    public static final ItemDiffCallback VIDEO_DIFF_CALLBACK = new ItemDiffCallback(10);
    public static final ItemDiffCallback AUDIO_DIFF_CALLBACK = new ItemDiffCallback(4);
    public static final ItemDiffCallback DOCUMENT_DIFF_CALLBACK = new ItemDiffCallback(5);
    /**
     * Raw list that the refresh methods cast to the group class of the current kind (AudioDate,
     * DocumentDate, PhotoDate or VideoDate). It may be null, which is treated as having no groups.
     */
    public List dateList;
    public final BaseFragment presenter;
    /**
     * View type for every row that is not a DateTitle. Type 0 is reserved for date headers in both
     * getItemViewType and onCreateViewHolder.
     */
    public final int itemViewType = 1;
    /**
     * Insertion-ordered and free of duplicates by equals. The refresh methods read its elements as
     * models of the adapter's own kind, so mixing kinds breaks their casts.
     */
    public final LinkedHashSet selectedItems = new LinkedHashSet<>();
    public final MutableLiveData selectionData = new MutableLiveData();
    public final int viewMode;

    /**
     * Video mode is 3 and is served by the default branches of every switch. The factory must be a
     * BaseFragment, or this cast throws.
     */
    public RecoveryListAdapter2(VideoAdapterSource factory) {
        super(VIDEO_DIFF_CALLBACK);
        this.viewMode = 3;
        this.presenter = (BaseFragment) factory;
    }

    /**
     * Document mode is 1. The source must also be a BaseFragment.
     */
    public RecoveryListAdapter2(DocumentAdapterSource source) {
        super(DOCUMENT_DIFF_CALLBACK);
        this.viewMode = 1;
        this.presenter = (BaseFragment) source;
    }

    /**
     * Audio mode is 0. The source must also be a BaseFragment.
     */
    public RecoveryListAdapter2(AudioAdapterSource source) {
        super(AUDIO_DIFF_CALLBACK);
        this.viewMode = 0;
        this.presenter = (BaseFragment) source;
    }

    /**
     * Photo mode is 2. The source must also be a BaseFragment.
     */
    public RecoveryListAdapter2(PhotoAdapterSource source) {
        super(PHOTO_DIFF_CALLBACK);
        this.viewMode = 2;
        this.presenter = (BaseFragment) source;
    }

    /**
     * Every mode maps DateTitle to 0 and any other item to itemViewType, whatever its class. The
     * index must be within itemList.items, or get throws.
     */
    @Override
    public final int getItemViewType(int i) {
        int viewType;
        switch (this.viewMode) {
            case 0:
                Item item0 = (Item) this.itemList.items.get(i);
                if (item0 instanceof DateTitle) {
                    viewType = 0;
                } else {
                    viewType = this.itemViewType;
                }
                return viewType;
            case 1:
                Item item1 = (Item) this.itemList.items.get(i);

                if (item1 instanceof DateTitle) {
                    viewType = 0;
                } else {
                    viewType = this.itemViewType;
                }
                return viewType;
            case 2:
                Item item2 = (Item) this.itemList.items.get(i);
                if (item2 instanceof DateTitle) {
                    viewType = 0;
                } else {
                    viewType = this.itemViewType;
                }
                return viewType;
            default:
                Item item3 = (Item) this.itemList.items.get(i);
                if (item3 instanceof DateTitle) {
                    viewType = 0;
                } else {
                    viewType = this.itemViewType;
                }
                return viewType;
        }
    }

    /**
     * A branch binds only when both the item class and the holder class match the mode, and any
     * other pairing leaves the holder untouched. Holders are recycled, so every bind sets both the
     * text and the checked or unchecked image and replaces the listeners. Otherwise a reused row
     * would show the previous row's state.
     */
    @Override
    public final void onBindViewHolder(BaseHolder holder, int i) {
        Priority priority = Priority.HIGH;
        DiskCacheStrategy loadOptions = DiskCacheStrategy.NONE;
        switch (this.viewMode) {
            case 0:
                Item item = (Item) this.itemList.items.get(i);
                if (item instanceof DateTitle) {
                    if (holder instanceof AudioDateHolder) {
                        AudioDateHolder audioDateHolder = (AudioDateHolder) holder;
                        DateTitle dateTitle = (DateTitle) item;
                        DateTitleBinding binding = audioDateHolder.binding;
                        ((AppCompatTextView) binding.tvDate).setText(dateTitle.getDate());
                        // Both states are set explicitly because a recycled header may still show
                        // the other icon.
                        if (dateTitle.isSelect()) {
                            ((AppCompatImageView) binding.imgSelect).setImageResource(R.drawable.i_selection_check);
                        } else {
                            ((AppCompatImageView) binding.imgSelect).setImageResource(R.drawable.i_selection_uncheck);
                        }
                        // The trailing int differs per kind: 1 audio, 2 document, 3 photo, 4
                        // video. Keep each value paired with its branch.
                        ui.ClickHandler clickHandler = new ui.ClickHandler(
                                dateTitle,
                                audioDateHolder.adapter,
                                audioDateHolder,
                                binding,
                                1);
                        LinearLayout viewDate = (LinearLayout) binding.layoutDate;
                        viewDate.setOnClickListener(clickHandler);
                    }
                } else if (item instanceof AudioModel) {
                    if (holder instanceof AudioItemHolder) {
                        AudioItemHolder audioHolder = (AudioItemHolder) holder;
                        AudioModel audioModel = (AudioModel) item;
                        AudioItemBinding binding2 = audioHolder.binding;
                        ShapeableImageView img_thumbnail = (ShapeableImageView) binding2.imgThumbnail;
                        Context context = audioHolder.itemView.getContext();
                        Glide.with(context).load(R.drawable.i_ic_audio_thumbnail).apply(new RequestOptions().diskCacheStrategy(loadOptions).priority(priority)).into(img_thumbnail);
                        String nameWithExtension = com.bumptech.glide.AppUtils.fileName(audioModel.getPath());
                        ((AppCompatTextView) binding2.tvName).setText(nameWithExtension);
                        // Duration and size are joined with three spaces. Document rows show only
                        // the size.
                        String str = com.bumptech.glide.AppUtils.formatDuration(audioModel.getDuration()) + "   "
                                + com.bumptech.glide.AppUtils.formatSize(audioModel.getSize());
                        ((AppCompatTextView) binding2.tvInfo).setText(str);
                        AppCompatImageView imgSelect = (AppCompatImageView) binding2.imgSelect;
                        if (audioModel.isSelect()) {
                            imgSelect.setImageResource(R.drawable.i_selection_check);
                        } else {
                            imgSelect.setImageResource(R.drawable.i_selection_uncheck);
                        }
                        // The ClickHandler codes are 6 audio, 7 document, 9 photo and 10 video,
                        // and they are kept distinct per kind.
                        ClickHandler clickHandler2 = new ClickHandler(
                                audioHolder.adapter, 6, audioModel);
                        ((ConstraintLayout) binding2.root).setOnClickListener(clickHandler2);
                        // The SelectionClickListener codes are 3 audio, 4 document, 6 photo and 7
                        // video. The listener also receives the row binding.
                        SelectionClickListener selectionClickListener = new SelectionClickListener(
                                audioModel,
                                audioHolder.adapter,
                                binding2,
                                3);
                        imgSelect.setOnClickListener(selectionClickListener);
                    }
                }
                break;
            case 1:
                Item item2 = (Item) this.itemList.items.get(i);
                if (item2 instanceof DateTitle) {
                    if (holder instanceof DocumentDateHolder) {
                        DocumentDateHolder documentDateHolder = (DocumentDateHolder) holder;
                        DateTitle dateTitle2 = (DateTitle) item2;
                        DateTitleBinding binding3 = documentDateHolder.binding;
                        ((AppCompatTextView) binding3.tvDate).setText(dateTitle2.getDate());
                        if (dateTitle2.isSelect()) {
                            ((AppCompatImageView) binding3.imgSelect).setImageResource(R.drawable.i_selection_check);
                        } else {
                            ((AppCompatImageView) binding3.imgSelect).setImageResource(R.drawable.i_selection_uncheck);
                        }
                        ui.ClickHandler clickHandler3 = new ui.ClickHandler(
                                dateTitle2,
                                documentDateHolder.adapter,
                                documentDateHolder,
                                binding3,
                                2);
                        LinearLayout viewDate2 = (LinearLayout) binding3.layoutDate;
                        viewDate2.setOnClickListener(clickHandler3);
                    }
                } else if (item2 instanceof DocumentModel) {
                    if (holder instanceof DocumentItemHolder) {
                        DocumentItemHolder documentHolder = (DocumentItemHolder) holder;
                        DocumentModel documentModel = (DocumentModel) item2;
                        AudioItemBinding binding4 = documentHolder.binding;
                        ShapeableImageView img_thumbnail2 = (ShapeableImageView) binding4.imgThumbnail;
                        Context context2 = documentHolder.itemView.getContext();
                        // The thumbnail is a per-document drawable resource, not file content,
                        // while audio always uses one fixed drawable.
                        int drawableIcon = documentModel.getDrawableIcon();
                        Glide.with(context2).load(drawableIcon).apply(new RequestOptions().diskCacheStrategy(loadOptions).priority(priority)).into(img_thumbnail2);
                        String fileName = com.bumptech.glide.AppUtils.fileName(documentModel.getPath());
                        ((AppCompatTextView) binding4.tvName).setText(fileName);
                        String c = com.bumptech.glide.AppUtils.formatSize(documentModel.getSize());
                        ((AppCompatTextView) binding4.tvInfo).setText(c);
                        AppCompatImageView imgSelect2 = (AppCompatImageView) binding4.imgSelect;
                        if (documentModel.isSelect()) {
                            imgSelect2.setImageResource(R.drawable.i_selection_check);
                        } else {
                            imgSelect2.setImageResource(R.drawable.i_selection_uncheck);
                        }
                        ClickHandler clickHandler4 = new ClickHandler(
                                documentHolder.adapter, 7, documentModel);
                        ((ConstraintLayout) binding4.root).setOnClickListener(clickHandler4);
                        SelectionClickListener selectionClickListener2 = new SelectionClickListener(
                                documentModel,
                                documentHolder.adapter,
                                binding4,
                                4);
                        imgSelect2.setOnClickListener(selectionClickListener2);
                    }
                }
                break;
            case 2:
                Item item3 = (Item) this.itemList.items.get(i);

                if (item3 instanceof DateTitle) {
                    if (holder instanceof PhotoDateHolder) {

                        PhotoDateHolder photoDateHolder = (PhotoDateHolder) holder;
                        DateTitle dateTitle3 = (DateTitle) item3;
                        DateTitleBinding binding5 = photoDateHolder.binding;
                        ((AppCompatTextView) binding5.tvDate).setText(dateTitle3.getDate());

                        if (dateTitle3.isSelect()) {
                            ((AppCompatImageView) binding5.imgSelect).setImageResource(R.drawable.i_selection_check);
                        } else {
                            ((AppCompatImageView) binding5.imgSelect).setImageResource(R.drawable.i_selection_uncheck);

                        }
                        ui.ClickHandler clickHandler5 = new ui.ClickHandler(dateTitle3,
                                photoDateHolder.adapter, photoDateHolder, binding5, 3);
                        LinearLayout viewDate3 = (LinearLayout) binding5.layoutDate;
                        viewDate3.setOnClickListener(clickHandler5);
                    }
                } else if (item3 instanceof PhotoModel) {

                    if (holder instanceof PhotoItemHolder) {

                        PhotoItemHolder photoHolder = (PhotoItemHolder) holder;
                        PhotoModel photoModel = (PhotoModel) item3;
                        ItemBinding binding6 = photoHolder.binding;
                        ShapeableImageView imgThumbnail = (ShapeableImageView) binding6.imgThumbnail;
                        Context context3 = photoHolder.itemView.getContext();

                        com.bumptech.glide.ThumbnailLoader.load(imgThumbnail, context3, photoModel.getImage());
                        AppCompatImageView imgSelect3 = (AppCompatImageView) binding6.imgSelect;
                        if (photoModel.isSelect()) {
                            imgSelect3.setImageResource(R.drawable.i_selection_check);
                        } else {
                            // Photo and video rows use i_selection_uncheck_photo when unselected,
                            // unlike the plain unchecked icon of audio and document rows.
                            imgSelect3.setImageResource(R.drawable.i_selection_uncheck_photo);

                        }
                        ClickHandler clickHandler6 = new ClickHandler(photoHolder.adapter, 9, photoModel);
                        ((ConstraintLayout) binding6.root).setOnClickListener(clickHandler6);
                        SelectionClickListener selectionClickListener3 = new SelectionClickListener(photoModel, photoHolder.adapter, binding6, 6);
                        imgSelect3.setOnClickListener(selectionClickListener3);
                    }
                }
                break;
            default:
                Item item4 = (Item) this.itemList.items.get(i);

                if (item4 instanceof DateTitle) {
                    if (holder instanceof VideoDateHolder) {
                        VideoDateHolder videoDateHolder = (VideoDateHolder) holder;
                        DateTitle dateTitle4 = (DateTitle) item4;
                        DateTitleBinding binding7 = videoDateHolder.binding;
                        ((AppCompatTextView) binding7.tvDate).setText(dateTitle4.getDate());
                        if (dateTitle4.isSelect()) {
                            ((AppCompatImageView) binding7.imgSelect).setImageResource(R.drawable.i_selection_check);
                        } else {
                            ((AppCompatImageView) binding7.imgSelect).setImageResource(R.drawable.i_selection_uncheck);

                        }
                        ui.ClickHandler clickHandler7 = new ui.ClickHandler(dateTitle4,
                                videoDateHolder.adapter, videoDateHolder, binding7, 4);
                        LinearLayout viewDate4 = (LinearLayout) binding7.layoutDate;
                        viewDate4.setOnClickListener(clickHandler7);
                    }
                } else if (item4 instanceof VideoModel) {
                    if (holder instanceof VideoItemHolder) {
                        VideoItemHolder videoHolder = (VideoItemHolder) holder;
                        VideoModel videoModel = (VideoModel) item4;
                        VideoItemBinding binding8 = videoHolder.binding;
                        TextView tvDuration = binding8.tvDuration;
                        Object[] objArr = new Object[2];
                        // getDuration is treated as milliseconds and split into whole minutes and
                        // seconds. For example, 125000 gives 125 s, which is 2 and 5, shown as
                        // "02:05". Minutes are not wrapped at an hour, so 3725000 shows "62:05".
                        // %02d only pads, so wider values print in full.
                        long duration = (videoModel.getDuration() / 1000) / 60;
                        objArr[0] = Long.valueOf(duration);
                        long duration2 = (videoModel.getDuration() / 1000) % 60;
                        objArr[1] = Long.valueOf(duration2);
                        String tv_duration = String.format("%02d:%02d", objArr);
                        tvDuration.setText(tv_duration);
                        ShapeableImageView imgThumbnail2 = binding8.imgThumbnail;
                        Context context4 = videoHolder.itemView.getContext();
                        String videoUri = "file://" + videoModel.getPath();
                        com.bumptech.glide.ThumbnailLoader.load(imgThumbnail2, context4, videoUri);

                        AppCompatImageView imgSelect4 = binding8.imgSelect;
                        if (videoModel.isSelect()) {
                            imgSelect4.setImageResource(R.drawable.i_selection_check);
                        } else {
                            imgSelect4.setImageResource(R.drawable.i_selection_uncheck_photo);

                        }
                        ClickHandler clickHandler8 = new ClickHandler(videoHolder.adapter, 10, videoModel);
                        binding8.root.setOnClickListener(clickHandler8);
                        SelectionClickListener selectionClickListener4 = new SelectionClickListener(videoModel, videoHolder.adapter, binding8, 7);
                        imgSelect4.setOnClickListener(selectionClickListener4);
                    }
                }
                break;
        }
    }

    /**
     * Type 0 always gets the kind's date holder. Any other type, known or not, gets the item
     * holder, because both non-zero branches build the same thing.
     */
    @Override
    public final BaseHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (this.viewMode) {
            case 0:
                if (i == 0) {
                    LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
                    return new AudioDateHolder(this, DateTitleBinding.inflate(layoutInflater, viewGroup));
                } else if (i == this.itemViewType) {
                    LayoutInflater layoutInflater2 = LayoutInflater.from(viewGroup.getContext());
                    return new AudioItemHolder(this, AudioItemBinding.inflate(layoutInflater2, viewGroup));
                } else {
                    LayoutInflater layoutInflater3 = LayoutInflater.from(viewGroup.getContext());

                    return new AudioItemHolder(this, AudioItemBinding.inflate(layoutInflater3, viewGroup));
                }
            case 1:
                if (i == 0) {
                    LayoutInflater layoutInflater5 = LayoutInflater.from(viewGroup.getContext());
                    return new DocumentDateHolder(this, DateTitleBinding.inflate(layoutInflater5, viewGroup));
                } else if (i == this.itemViewType) {
                    LayoutInflater layoutInflater6 = LayoutInflater.from(viewGroup.getContext());
                    return new DocumentItemHolder(this, AudioItemBinding.inflate(layoutInflater6, viewGroup));
                } else {
                    LayoutInflater layoutInflater7 = LayoutInflater.from(viewGroup.getContext());
                    return new DocumentItemHolder(this, AudioItemBinding.inflate(layoutInflater7, viewGroup));
                }
            case 2:
                if (i == 0) {
                    LayoutInflater layoutInflater9 = LayoutInflater.from(viewGroup.getContext());

                    return new PhotoDateHolder(this, DateTitleBinding.inflate(layoutInflater9, viewGroup));
                } else if (i == this.itemViewType) {
                    LayoutInflater layoutInflater10 = LayoutInflater.from(viewGroup.getContext());
                    return new PhotoItemHolder(this, ItemBinding.inflate(layoutInflater10, viewGroup));
                } else {
                    LayoutInflater layoutInflater11 = LayoutInflater.from(viewGroup.getContext());

                    return new PhotoItemHolder(this, ItemBinding.inflate(layoutInflater11, viewGroup));
                }
            default:
                if (i == 0) {
                    LayoutInflater layoutInflater13 = LayoutInflater.from(viewGroup.getContext());
                    return new VideoDateHolder(this, DateTitleBinding.inflate(layoutInflater13, viewGroup));
                } else if (i == this.itemViewType) {
                    LayoutInflater layoutInflater14 = LayoutInflater.from(viewGroup.getContext());
                    return new VideoItemHolder(this, VideoItemBinding.inflate(layoutInflater14, viewGroup));
                } else {
                    LayoutInflater layoutInflater15 = LayoutInflater.from(viewGroup.getContext());

                    return new VideoItemHolder(this, VideoItemBinding.inflate(layoutInflater15, viewGroup));
                }
        }
    }


    /** Rebinds count rows from start (ui.ClickHandler calls it after a date header toggles them). */
    public void notifyRange(int start, int count) {
        notifyItemRangeChanged(start, count);
    }

    // The date title is selected when no item of that date is left unselected.
    public void refreshDocumentDate(DocumentModel documentModel) {
        int i;
        try {
            // Step 1: collect the selected documents whose dateModified equals this one's. These
            // are the only candidates that can cover its group.
            Iterable<DocumentModel> iterable = this.selectedItems;
            ArrayList arrayList = new ArrayList();
            for (DocumentModel documentModel2 : iterable) {
                if (Objects.equals(documentModel2.getDateModified(), documentModel.getDateModified())) {
                    arrayList.add(documentModel2);
                }
            }
            // Step 2: find the group whose date equals the document's dateModified. The first
            // match wins.
            List<DocumentDate> list = this.dateList;
            List<DocumentModel> listDocument = null;
            if (list != null) {
                Iterator<DocumentDate> it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    DocumentDate next = it.next();
                    if (Objects.equals(next.getDate(), documentModel.getDateModified())) {
                        listDocument = next.getListDocument();
                        break;
                    }
                }
            }
            // With no dateList or no matching group, the group is empty, so nothing counts as
            // unselected and the title becomes selected.
            if (listDocument == null) {
                listDocument = new ArrayList<>();
            }
            // Step 3: keep the group members whose path matches no collected selection.
            // Objects.equals makes two null paths count as equal. The cost is group size times
            // selected count.
            Iterable<DocumentModel> iterable2 = listDocument;
            ArrayList<DocumentModel> arrayList2 = new ArrayList<>();
            Iterator<DocumentModel> it2 = iterable2.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                DocumentModel documentModel3 = it2.next();
                if (!arrayList.isEmpty()) {
                    Iterator it3 = arrayList.iterator();
                    while (true) {
                        if (it3.hasNext()) {
                            if (Objects.equals(((DocumentModel) it3.next()).getPath(), documentModel3.getPath())) {
                                i = 1;
                                break;
                            }
                        } else {
                            i = 0;
                            break;
                        }
                    }
                } else {
                    i = 0;
                }
                if (i == 0) {
                    arrayList2.add(documentModel3);
                }
            }
            // isDateTitlePosition is used as an index into itemList.items and must point at this
            // document's header row. An index out of range throws and lands in the catch below.
            Item item = (Item) this.itemList.items.get(documentModel.isDateTitlePosition());

            if (item != null && (item instanceof DateTitle)) {

                boolean isSelect = ((DateTitle) item).isSelect();
                ((DateTitle) item).setSelect(arrayList2.isEmpty());
                // Notify only when the flag actually flipped, so unchanged headers are not
                // rebound.
                if (isSelect != ((DateTitle) item).isSelect()) {
                    notifyItemChanged(documentModel.isDateTitlePosition());
                }
            }
        } catch (Throwable th) {
            // Every failure, including a cast from the raw lists, is recorded and never rethrown.
            // If it happens before setSelect, the header keeps its old state.
            ResultKt.createFailure(th);
        }
    }


    /**
     * Same three steps as refreshDocumentDate. Photos are matched by getPathPhoto rather than
     * getPath.
     */
    public void refreshPhotoDate(PhotoModel photoModel) {
        int i;
        try {

            Iterable<PhotoModel> iterable = this.selectedItems;
            ArrayList arrayList = new ArrayList();
            for (PhotoModel photoModel2 : iterable) {

                if (Objects.equals(photoModel2.getDateModified(), photoModel.getDateModified())) {
                    arrayList.add(photoModel2);
                }
            }
            List<PhotoDate> list = this.dateList;
            List<PhotoModel> listPhoto = null;
            if (list != null) {
                Iterator<PhotoDate> it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    PhotoDate next = it.next();
                    if (Objects.equals(next.getDate(), photoModel.getDateModified())) {
                        listPhoto = next.getListPhoto();
                        break;
                    }
                }
            }
            if (listPhoto == null) {
                listPhoto = new ArrayList<>();
            }
            Iterable<PhotoModel> iterable2 = listPhoto;
            ArrayList<PhotoModel> arrayList2 = new ArrayList<>();
            Iterator<PhotoModel> it2 = iterable2.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    break;
                }
                PhotoModel photoModel3 = it2.next();
                if (!arrayList.isEmpty()) {
                    Iterator it3 = arrayList.iterator();
                    while (true) {
                        if (it3.hasNext()) {
                            if (Objects.equals(((PhotoModel) it3.next()).getPathPhoto(), photoModel3.getPathPhoto())) {

                                i = 1;
                                break;
                            }
                        } else {
                            i = 0;
                            break;
                        }
                    }
                } else {
                    i = 0;
                }
                if (i == 0) {
                    arrayList2.add(photoModel3);
                }
            }
            // Log output only. It prints the whole selected list and group, so its size grows with
            // the selection.
            Log.d("jdoe-photoSelect", String.valueOf(arrayList));
            Log.d("jdoe-photoSelect", String.valueOf(listPhoto));
            Log.d("jdoe-photoList", arrayList.size() + " -- " + listPhoto.size());
            Log.d("jdoe-resultList", "List la: " + arrayList2.size());
            // The header index comes from the photo itself and must point at a DateTitle. A
            // non-title item at that index is skipped silently.
            Item item = (Item) this.itemList.items.get(photoModel.isDateTitlePosition());
            if (item != null) {
                if (item instanceof DateTitle) {

                    boolean dateSelectLocal = ((DateTitle) item).isSelect();
                    ((DateTitle) item).setSelect(arrayList2.isEmpty());
                    if (dateSelectLocal != ((DateTitle) item).isSelect()) {

                        notifyItemChanged(photoModel.isDateTitlePosition());
                    }
                }
            }
        } catch (Throwable th) {

            ResultKt.createFailure(th);
        }
    }

    /**
     * Same steps as refreshDocumentDate for audio, matching members by getPath. A missing group
     * marks the title selected.
     */
    public void refreshAudioDate(AudioModel audioModel) {
        int i;
        try {
            Iterable<AudioModel> iterable = this.selectedItems;
            ArrayList arrayList = new ArrayList();
            for (AudioModel audioModel2 : iterable) {

                if (Objects.equals(audioModel2.getDateModified(), audioModel.getDateModified())) {
                    arrayList.add(audioModel2);
                }
            }
            List<AudioDate> list = this.dateList;
            List<AudioModel> listAudio = null;
            if (list != null) {

                Iterator<AudioDate> it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    AudioDate next = it.next();

                    if (Objects.equals(next.getDate(), audioModel.getDateModified())) {
                        listAudio = next.getListAudio();
                        break;
                    }
                }
            }
            if (listAudio == null) {
                listAudio = new ArrayList<>();
            }
            Iterable<AudioModel> iterable2 = listAudio;
            ArrayList<AudioModel> arrayList2 = new ArrayList<>();
            Iterator<AudioModel> it2 = iterable2.iterator();
            while (true) {
                if (!it2.hasNext()) {

                    break;
                }
                AudioModel audioModel3 = it2.next();
                if (!arrayList.isEmpty()) {

                    Iterator it3 = arrayList.iterator();
                    while (true) {
                        if (it3.hasNext()) {

                            if (Objects.equals(((AudioModel) it3.next()).getPath(), audioModel3.getPath())) {
                                i = 1;
                                break;
                            }
                        } else {
                            i = 0;
                            break;
                        }
                    }
                } else {
                    i = 0;
                }
                if (i == 0) {

                    arrayList2.add(audioModel3);
                }
            }
            // Only a change in the header's state triggers notifyItemChanged.
            Item item = (Item) this.itemList.items.get(audioModel.isDateTitlePosition());
            if (item != null) {
                if (item instanceof DateTitle) {
                    boolean dateSelectLocal = ((DateTitle) item).isSelect();
                    ((DateTitle) item).setSelect(arrayList2.isEmpty());
                    if (dateSelectLocal != ((DateTitle) item).isSelect()) {

                        notifyItemChanged(audioModel.isDateTitlePosition());
                    }
                }
            }
        } catch (Throwable th) {

            ResultKt.createFailure(th);
        }
    }

    /**
     * Same steps as refreshDocumentDate for video, matching by getPath. An exception leaves the
     * error recorded rather than thrown.
     */
    public void refreshVideoDate(VideoModel videoModel) {
        int i;
        try {

            Iterable<VideoModel> iterable = this.selectedItems;
            ArrayList arrayList = new ArrayList();
            for (VideoModel videoModel2 : iterable) {

                if (Objects.equals(videoModel2.getDateModified(), videoModel.getDateModified())) {
                    arrayList.add(videoModel2);
                }
            }
            List<VideoDate> list = this.dateList;
            List<VideoModel> listVideo = null;

            if (list != null) {

                Iterator<VideoDate> it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {

                        break;
                    }
                    VideoDate next = it.next();
                    if (Objects.equals(next.getDate(), videoModel.getDateModified())) {
                        listVideo = next.getListVideo();
                        break;
                    }
                }
            }
            if (listVideo == null) {
                listVideo = new ArrayList<>();
            }
            Iterable<VideoModel> iterable2 = listVideo;

            ArrayList<VideoModel> arrayList2 = new ArrayList<>();
            Iterator<VideoModel> it2 = iterable2.iterator();
            while (true) {
                if (!it2.hasNext()) {

                    break;
                }
                VideoModel videoModel3 = it2.next();
                if (!arrayList.isEmpty()) {
                    Iterator it3 = arrayList.iterator();
                    while (true) {
                        if (it3.hasNext()) {
                            if (Objects.equals(((VideoModel) it3.next()).getPath(), videoModel3.getPath())) {

                                i = 1;
                                break;
                            }
                        } else {
                            i = 0;
                            break;
                        }
                    }
                } else {
                    i = 0;
                }
                if (i == 0) {

                    arrayList2.add(videoModel3);
                }
            }
            // The index must lie inside itemList.items. Otherwise get throws, and the catch
            // records the error.
            Item item = (Item) this.itemList.items.get(videoModel.isDateTitlePosition());
            if (item != null) {

                if (item instanceof DateTitle) {

                    boolean dateSelectLocal = ((DateTitle) item).isSelect();
                    ((DateTitle) item).setSelect(arrayList2.isEmpty());
                    if (dateSelectLocal != ((DateTitle) item).isSelect()) {
                        notifyItemChanged(videoModel.isDateTitlePosition());
                    }
                }
            }
        } catch (Throwable th) {

            ResultKt.createFailure(th);
        }
    }

    /**
     * The trailing int of FeedbackDataCoroutine picks the operation: 1 here, 2 in deselectItems, 3
     * in toggleItems. The task runs through SelectionCoroutine on DispatcherHolder.dispatcher
     * rather than inline in this method.
     */
    public void selectItems(List list) {

        FeedbackDataCoroutine task = new FeedbackDataCoroutine(list, this, 1);
        CoroutineLauncher.launch(CoroutineLauncher.scope(DispatcherHolder.dispatcher), null, new SelectionCoroutine(task), 3);
    }

    /**
     * Same launch as selectItems with operation 2. Only that int differs between the three
     * methods.
     */
    public void deselectItems(List list) {

        FeedbackDataCoroutine task = new FeedbackDataCoroutine(list, this, 2);
        CoroutineLauncher.launch(CoroutineLauncher.scope(DispatcherHolder.dispatcher), null, new SelectionCoroutine(task), 3);
    }

    /**
     * Same launch with operation 3. The list and this adapter are passed unchanged to the task.
     */
    public void toggleItems(List list) {

        FeedbackDataCoroutine task = new FeedbackDataCoroutine(list, this, 3);
        CoroutineLauncher.launch(CoroutineLauncher.scope(DispatcherHolder.dispatcher), null, new SelectionCoroutine(task), 3);
    }
}
