/*
 * Drives a list of a single media kind, either audio, document, photo or video, fixed by which
 * source type the constructor receives; that choice sets both the diff callback and viewMode. Rows
 * come from the base adapter's itemList: DateTitle entries become header rows (view type 0) and
 * everything else becomes item rows (view type 1). onCreateViewHolder and onBindViewHolder then
 * choose the holder and binding for the current viewMode. Each holder is built with this adapter,
 * so the click listeners installed while binding can call back into it. The shared selectedItems
 * set and dateList groups feed the refresh*Date methods, which recompute a date header's selected
 * flag and rebind that header only when the flag changes.
 */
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

import rows.PhotoItemBinding;
import rows.VideoItemBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;

public final class MediaListAdapter extends BaseAdapter {
    /**
     * Each constructor passes exactly one of these shared callbacks to BaseAdapter, so all
     * adapters of one media kind reuse the same instance; the integer argument differs per kind
     * and is interpreted inside ItemDiffCallback.
     */
    public static final ItemDiffCallback PHOTO_DIFF_CALLBACK = new ItemDiffCallback(8);
    public static final ItemDiffCallback VIDEO_DIFF_CALLBACK = new ItemDiffCallback(10);
    public static final ItemDiffCallback AUDIO_DIFF_CALLBACK = new ItemDiffCallback(4);
    public static final ItemDiffCallback DOCUMENT_DIFF_CALLBACK = new ItemDiffCallback(5);
    /**
     * Holds the date groups for the current kind (DocumentDate, PhotoDate, AudioDate or
     * VideoDate), because each refresh*Date method casts its elements to its own group type; null
     * is tolerated and treated as having no groups.
     */
    public List dateList;
    /**
     * The source passed to a constructor, cast to BaseFragment, so every source must also be a
     * BaseFragment or construction throws ClassCastException.
     */
    public final BaseFragment presenter;
    /**
     * View type used for every non-header row; headers use 0, and onCreateViewHolder relies on the
     * two values differing.
     */
    public final int itemViewType = 1;
    /**
     * Current selection, shared with the refresh*Date methods, which read its elements as the
     * model type of the current viewMode. Being a LinkedHashSet, it keeps insertion order and
     * holds each equal element only once.
     */
    public final LinkedHashSet selectedItems = new LinkedHashSet<>();
    public final MutableLiveData selectionData = new MutableLiveData();
    /**
     * Picks the branch in every switch: 0 audio, 1 document, 2 photo, 3 video; any value other
     * than 0 to 2 takes the video (default) branch.
     */
    public final int viewMode;

    /**
     * Video list: viewMode 3 has no case of its own, so it is served by the default branches.
     */
    public MediaListAdapter(VideoAdapterSource source) {
        super(VIDEO_DIFF_CALLBACK);
        this.viewMode = 3;
        this.presenter = (BaseFragment) source;
    }

    /**
     * Document list: viewMode 1, whose rows reuse the audio row binding.
     */
    public MediaListAdapter(DocumentAdapterSource source) {
        super(DOCUMENT_DIFF_CALLBACK);
        this.viewMode = 1;
        this.presenter = (BaseFragment) source;
    }

    /**
     * Audio list: viewMode 0.
     */
    public MediaListAdapter(AudioAdapterSource source) {
        super(AUDIO_DIFF_CALLBACK);
        this.viewMode = 0;
        this.presenter = (BaseFragment) source;
    }

    /**
     * Photo list: viewMode 2.
     */
    public MediaListAdapter(PhotoAdapterSource source) {
        super(PHOTO_DIFF_CALLBACK);
        this.viewMode = 2;
        this.presenter = (BaseFragment) source;
    }

    /**
     * Every viewMode branch runs the same test, so the result depends only on the item: a
     * DateTitle gives 0 and anything else gives itemViewType (1). position must be a valid index
     * into itemList.items, or get throws.
     */
    @Override
    public final int getItemViewType(int position) {
        int viewType;
        switch (this.viewMode) {
            case 0:
                Item audioItem = (Item) this.itemList.items.get(position);
                if (audioItem instanceof DateTitle) {
                    viewType = 0;
                } else {
                    viewType = this.itemViewType;
                }
                return viewType;
            case 1:
                Item documentItem = (Item) this.itemList.items.get(position);

                if (documentItem instanceof DateTitle) {
                    viewType = 0;
                } else {
                    viewType = this.itemViewType;
                }
                return viewType;
            case 2:
                Item photoItem = (Item) this.itemList.items.get(position);
                if (photoItem instanceof DateTitle) {
                    viewType = 0;
                } else {
                    viewType = this.itemViewType;
                }
                return viewType;
            default:
                Item videoItem = (Item) this.itemList.items.get(position);
                if (videoItem instanceof DateTitle) {
                    viewType = 0;
                } else {
                    viewType = this.itemViewType;
                }
                return viewType;
        }
    }

    /**
     * Fills the recycled holder from the Item at position, and only when the holder's class
     * matches the item's kind for the current viewMode. On a mismatch, or for an item of another
     * model type, nothing is written and the row keeps its old content. Click listeners are
     * created fresh on every bind, and setOnClickListener replaces the previous one, so a recycled
     * row never keeps a listener tied to its earlier item.
     */
    @Override
    public final void onBindViewHolder(BaseHolder holder, int position) {
        // Glide options used only for the fixed audio icon and the document icons below: high load
        // priority, and DiskCacheStrategy.NONE, which keeps these loads out of Glide's disk cache.
        Priority priority = Priority.HIGH;
        DiskCacheStrategy loadOptions = DiskCacheStrategy.NONE;
        switch (this.viewMode) {
            case 0:
                Item audioItem = (Item) this.itemList.items.get(position);
                // Header branch: date text plus a check icon that mirrors the DateTitle's stored
                // flag, which refreshAudioDate recomputes.
                if (audioItem instanceof DateTitle) {
                    if (holder instanceof AudioDateHolder) {
                        AudioDateHolder audioDateHolder = (AudioDateHolder) holder;
                        DateTitle dateTitle = (DateTitle) audioItem;
                        DateTitleBinding binding = audioDateHolder.binding;
                        ((AppCompatTextView) binding.tvDate).setText(dateTitle.getDate());
                        if (dateTitle.isSelect()) {
                            ((AppCompatImageView) binding.imgSelect).setImageResource(R.drawable.i_selection_check);
                        } else {
                            ((AppCompatImageView) binding.imgSelect).setImageResource(R.drawable.i_selection_uncheck);
                        }
                        // ui.ClickHandler receives the header, the adapter, the holder and the
                        // binding; its last argument is 1 here and 2, 3 and 4 in the document,
                        // photo and video header branches. It is attached to layoutDate, so taps
                        // anywhere on the date strip reach it.
                        ui.ClickHandler clickHandler = new ui.ClickHandler(
                                dateTitle,
                                audioDateHolder.adapter,
                                audioDateHolder,
                                binding,
                                1);
                        LinearLayout viewDate = (LinearLayout) binding.layoutDate;
                        viewDate.setOnClickListener(clickHandler);
                    }
                } else if (audioItem instanceof AudioModel) {
                    if (holder instanceof AudioItemHolder) {
                        AudioItemHolder audioHolder = (AudioItemHolder) holder;
                        AudioModel audioModel = (AudioModel) audioItem;
                        AudioItemBinding binding = audioHolder.binding;
                        // Audio rows always show the same bundled thumbnail drawable rather than
                        // anything taken from the file.
                        ShapeableImageView thumbnail = (ShapeableImageView) binding.imgThumbnail;
                        Context context = audioHolder.itemView.getContext();
                        Glide.with(context).load(R.drawable.i_ic_audio_thumbnail).apply(new RequestOptions().diskCacheStrategy(loadOptions).priority(priority)).into(thumbnail);
                        // The displayed name is derived from the model's path by
                        // AppUtils.fileName.
                        String nameWithExtension = com.bumptech.glide.AppUtils.fileName(audioModel.getPath());
                        ((AppCompatTextView) binding.tvName).setText(nameWithExtension);
                        // The info line is the formatted duration, three spaces, and then the
                        // formatted size.
                        String info = com.bumptech.glide.AppUtils.formatDuration(audioModel.getDuration()) + "   "
                                + com.bumptech.glide.AppUtils.formatSize(audioModel.getSize());
                        ((AppCompatTextView) binding.tvInfo).setText(info);
                        AppCompatImageView imgSelect = (AppCompatImageView) binding.imgSelect;
                        if (audioModel.isSelect()) {
                            imgSelect.setImageResource(R.drawable.i_selection_check);
                        } else {
                            imgSelect.setImageResource(R.drawable.i_selection_uncheck);
                        }
                        // The whole row gets a ClickHandler (argument 6, with the model), while
                        // the check icon gets its own SelectionClickListener (argument 3). Because
                        // a click is dispatched to the clicked child view, a tap on the icon is
                        // handled apart from a tap on the row.
                        ClickHandler clickHandler = new ClickHandler(
                                audioHolder.adapter, 6, audioModel);
                        ((ConstraintLayout) binding.root).setOnClickListener(clickHandler);
                        SelectionClickListener selectionClickListener = new SelectionClickListener(
                                audioModel,
                                audioHolder.adapter,
                                binding,
                                3);
                        imgSelect.setOnClickListener(selectionClickListener);
                    }
                }
                break;
            case 1:
                Item documentItem = (Item) this.itemList.items.get(position);
                // Document branch: same structure as the audio branch, but with DocumentDateHolder
                // and DocumentItemHolder.
                if (documentItem instanceof DateTitle) {
                    if (holder instanceof DocumentDateHolder) {
                        DocumentDateHolder documentDateHolder = (DocumentDateHolder) holder;
                        DateTitle dateTitle = (DateTitle) documentItem;
                        DateTitleBinding binding = documentDateHolder.binding;
                        ((AppCompatTextView) binding.tvDate).setText(dateTitle.getDate());
                        if (dateTitle.isSelect()) {
                            ((AppCompatImageView) binding.imgSelect).setImageResource(R.drawable.i_selection_check);
                        } else {
                            ((AppCompatImageView) binding.imgSelect).setImageResource(R.drawable.i_selection_uncheck);
                        }
                        ui.ClickHandler clickHandler = new ui.ClickHandler(
                                dateTitle,
                                documentDateHolder.adapter,
                                documentDateHolder,
                                binding,
                                2);
                        LinearLayout viewDate = (LinearLayout) binding.layoutDate;
                        viewDate.setOnClickListener(clickHandler);
                    }
                } else if (documentItem instanceof DocumentModel) {
                    if (holder instanceof DocumentItemHolder) {
                        DocumentItemHolder documentHolder = (DocumentItemHolder) holder;
                        DocumentModel documentModel = (DocumentModel) documentItem;
                        AudioItemBinding binding = documentHolder.binding;
                        ShapeableImageView thumbnail = (ShapeableImageView) binding.imgThumbnail;
                        Context context = documentHolder.itemView.getContext();
                        // Each document supplies its own drawable resource id for the thumbnail,
                        // loaded with the same Glide options as the audio icon.
                        int drawableIcon = documentModel.getDrawableIcon();
                        Glide.with(context).load(drawableIcon).apply(new RequestOptions().diskCacheStrategy(loadOptions).priority(priority)).into(thumbnail);
                        String fileName = com.bumptech.glide.AppUtils.fileName(documentModel.getPath());
                        ((AppCompatTextView) binding.tvName).setText(fileName);
                        // Document rows show only the formatted size; there is no duration part.
                        String sizeText = com.bumptech.glide.AppUtils.formatSize(documentModel.getSize());
                        ((AppCompatTextView) binding.tvInfo).setText(sizeText);
                        AppCompatImageView imgSelect = (AppCompatImageView) binding.imgSelect;
                        if (documentModel.isSelect()) {
                            imgSelect.setImageResource(R.drawable.i_selection_check);
                        } else {
                            imgSelect.setImageResource(R.drawable.i_selection_uncheck);
                        }
                        // Same wiring as for audio rows, with argument 7 for the row handler and 4
                        // for the icon listener.
                        ClickHandler clickHandler = new ClickHandler(
                                documentHolder.adapter, 7, documentModel);
                        ((ConstraintLayout) binding.root).setOnClickListener(clickHandler);
                        SelectionClickListener selectionClickListener = new SelectionClickListener(
                                documentModel,
                                documentHolder.adapter,
                                binding,
                                4);
                        imgSelect.setOnClickListener(selectionClickListener);
                    }
                }
                break;
            case 2:
                // Photo branch: the header handling matches the other kinds, with 3 passed to
                // ui.ClickHandler.
                Item photoItem = (Item) this.itemList.items.get(position);

                if (photoItem instanceof DateTitle) {
                    if (holder instanceof PhotoDateHolder) {

                        PhotoDateHolder photoDateHolder = (PhotoDateHolder) holder;
                        DateTitle dateTitle = (DateTitle) photoItem;
                        DateTitleBinding binding = photoDateHolder.binding;
                        ((AppCompatTextView) binding.tvDate).setText(dateTitle.getDate());

                        if (dateTitle.isSelect()) {
                            ((AppCompatImageView) binding.imgSelect).setImageResource(R.drawable.i_selection_check);
                        } else {
                            ((AppCompatImageView) binding.imgSelect).setImageResource(R.drawable.i_selection_uncheck);

                        }
                        ui.ClickHandler clickHandler = new ui.ClickHandler(dateTitle,
                                photoDateHolder.adapter, photoDateHolder, binding, 3);
                        LinearLayout viewDate = (LinearLayout) binding.layoutDate;
                        viewDate.setOnClickListener(clickHandler);
                    }
                } else if (photoItem instanceof PhotoModel) {

                    if (holder instanceof PhotoItemHolder) {

                        PhotoItemHolder photoHolder = (PhotoItemHolder) holder;
                        PhotoModel photoModel = (PhotoModel) photoItem;
                        PhotoItemBinding binding = photoHolder.binding;
                        ShapeableImageView thumbnail = (ShapeableImageView) binding.imgThumbnail;
                        Context context = photoHolder.itemView.getContext();

                        // Photo thumbnails are loaded from the model's image through
                        // ThumbnailLoader instead of directly through Glide.
                        com.bumptech.glide.ThumbnailLoader.load(thumbnail, context, photoModel.getImage());
                        AppCompatImageView imgSelect = (AppCompatImageView) binding.imgSelect;
                        if (photoModel.isSelect()) {
                            imgSelect.setImageResource(R.drawable.i_selection_check);
                        } else {
                            // Photo and video rows use a different unchecked drawable
                            // (i_selection_uncheck_photo) from audio and document rows.
                            imgSelect.setImageResource(R.drawable.i_selection_uncheck_photo);

                        }
                        // The row handler gets argument 9 and the icon listener gets 6.
                        ClickHandler clickHandler = new ClickHandler(photoHolder.adapter, 9, photoModel);
                        ((ConstraintLayout) binding.root).setOnClickListener(clickHandler);
                        SelectionClickListener selectionClickListener = new SelectionClickListener(photoModel, photoHolder.adapter, binding, 6);
                        imgSelect.setOnClickListener(selectionClickListener);
                    }
                }
                break;
            // Video branch, also reached by any viewMode outside 0 to 2; a video item binds only
            // into a VideoItemHolder.
            default:
                Item videoItem = (Item) this.itemList.items.get(position);

                if (videoItem instanceof DateTitle) {
                    if (holder instanceof VideoDateHolder) {
                        VideoDateHolder videoDateHolder = (VideoDateHolder) holder;
                        DateTitle dateTitle = (DateTitle) videoItem;
                        DateTitleBinding binding = videoDateHolder.binding;
                        ((AppCompatTextView) binding.tvDate).setText(dateTitle.getDate());
                        if (dateTitle.isSelect()) {
                            ((AppCompatImageView) binding.imgSelect).setImageResource(R.drawable.i_selection_check);
                        } else {
                            ((AppCompatImageView) binding.imgSelect).setImageResource(R.drawable.i_selection_uncheck);

                        }
                        ui.ClickHandler clickHandler = new ui.ClickHandler(dateTitle,
                                videoDateHolder.adapter, videoDateHolder, binding, 4);
                        LinearLayout viewDate = (LinearLayout) binding.layoutDate;
                        viewDate.setOnClickListener(clickHandler);
                    }
                } else if (videoItem instanceof VideoModel) {
                    if (holder instanceof VideoItemHolder) {
                        VideoItemHolder videoHolder = (VideoItemHolder) holder;
                        VideoModel videoModel = (VideoModel) videoItem;
                        VideoItemBinding binding = videoHolder.binding;
                        TextView tvDuration = binding.tvDuration;
                        Object[] durationArgs = new Object[2];
                        // Duration is divided by 1000 before splitting into minutes and seconds,
                        // e.g. 125000 gives 125, so "02:05". Minutes are not wrapped into hours:
                        // 3725000 gives "62:05". %02d pads each part to at least two digits.
                        long minutes = (videoModel.getDuration() / 1000) / 60;
                        durationArgs[0] = Long.valueOf(minutes);
                        long seconds = (videoModel.getDuration() / 1000) % 60;
                        durationArgs[1] = Long.valueOf(seconds);
                        String durationText = String.format("%02d:%02d", durationArgs);
                        tvDuration.setText(durationText);
                        ShapeableImageView thumbnail = binding.imgThumbnail;
                        Context context = videoHolder.itemView.getContext();
                        String videoUri = "file://" + videoModel.getPath();
                        com.bumptech.glide.ThumbnailLoader.load(thumbnail, context, videoUri);

                        AppCompatImageView imgSelect = binding.imgSelect;
                        if (videoModel.isSelect()) {
                            imgSelect.setImageResource(R.drawable.i_selection_check);
                        } else {
                            imgSelect.setImageResource(R.drawable.i_selection_uncheck_photo);

                        }
                        // The row handler gets argument 10 and the icon listener gets 7.
                        ClickHandler clickHandler = new ClickHandler(videoHolder.adapter, 10, videoModel);
                        binding.root.setOnClickListener(clickHandler);
                        SelectionClickListener selectionClickListener = new SelectionClickListener(videoModel, videoHolder.adapter, binding, 7);
                        imgSelect.setOnClickListener(selectionClickListener);
                    }
                }
                break;
        }
    }

    /**
     * A viewType of 0 builds the date-header holder for the current viewMode. Any other value
     * builds the item holder: the itemViewType branch and the fallback are identical, so an
     * unexpected type still yields an item row. Every holder receives this adapter, which is how
     * bound listeners reach the refresh and selection methods.
     */
    @Override
    public final BaseHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        switch (this.viewMode) {
            case 0:
                if (viewType == 0) {
                    LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
                    // Inflates with the parent's context so the row picks up the list's theme.
                    return new AudioDateHolder(this, DateTitleBinding.inflate(layoutInflater, viewGroup));
                } else if (viewType == this.itemViewType) {
                    LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
                    return new AudioItemHolder(this, AudioItemBinding.inflate(layoutInflater, viewGroup));
                } else {
                    LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());

                    return new AudioItemHolder(this, AudioItemBinding.inflate(layoutInflater, viewGroup));
                }
            // Documents inflate AudioItemBinding, matching the binding type DocumentItemHolder
            // expects and onBindViewHolder uses.
            case 1:
                if (viewType == 0) {
                    LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
                    return new DocumentDateHolder(this, DateTitleBinding.inflate(layoutInflater, viewGroup));
                } else if (viewType == this.itemViewType) {
                    LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
                    return new DocumentItemHolder(this, AudioItemBinding.inflate(layoutInflater, viewGroup));
                } else {
                    LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
                    return new DocumentItemHolder(this, AudioItemBinding.inflate(layoutInflater, viewGroup));
                }
            case 2:
                if (viewType == 0) {
                    LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());

                    return new PhotoDateHolder(this, DateTitleBinding.inflate(layoutInflater, viewGroup));
                } else if (viewType == this.itemViewType) {
                    LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
                    return new PhotoItemHolder(this, PhotoItemBinding.inflate(layoutInflater, viewGroup));
                } else {
                    LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());

                    return new PhotoItemHolder(this, PhotoItemBinding.inflate(layoutInflater, viewGroup));
                }
            // Video layouts, also used for any viewMode outside 0 to 2, consistent with the
            // default branches elsewhere.
            default:
                if (viewType == 0) {
                    LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
                    return new VideoDateHolder(this, DateTitleBinding.inflate(layoutInflater, viewGroup));
                } else if (viewType == this.itemViewType) {
                    LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
                    return new VideoItemHolder(this, VideoItemBinding.inflate(layoutInflater, viewGroup));
                } else {
                    LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());

                    return new VideoItemHolder(this, VideoItemBinding.inflate(layoutInflater, viewGroup));
                }
        }
    }


    /** Rebinds count rows from start (ui.ClickHandler calls it after a date header toggles them). */
    public void notifyRange(int start, int count) {
        // Forwards to notifyItemRangeChanged, so positions start to start + count - 1 are bound
        // again through onBindViewHolder.
        notifyItemRangeChanged(start, count);
    }

    // The date title is selected when no item of that date is left unselected.
    public void refreshDocumentDate(DocumentModel documentModel) {
        // Used as a boolean for the inner path search: 1 when the member is found among same-date
        // selections, 0 otherwise.
        int matched;
        try {
            // selectedItems is raw, so its elements are read as DocumentModel; an element of
            // another type throws ClassCastException, which the catch below absorbs.
            Iterable<DocumentModel> selection = this.selectedItems;
            // Keeps only selections whose dateModified equals the changed model's. Objects.equals
            // makes two null dates count as equal.
            ArrayList sameDateSelection = new ArrayList();
            for (DocumentModel selected : selection) {
                if (Objects.equals(selected.getDateModified(), documentModel.getDateModified())) {
                    sameDateSelection.add(selected);
                }
            }
            // The group is the first one whose getDate equals the model's dateModified. If
            // dateList is null, or no group matches, listDocument stays null.
            List<DocumentDate> list = this.dateList;
            List<DocumentModel> listDocument = null;
            if (list != null) {
                Iterator<DocumentDate> groupIterator = list.iterator();
                while (true) {
                    if (!groupIterator.hasNext()) {
                        break;
                    }
                    DocumentDate group = groupIterator.next();
                    if (Objects.equals(group.getDate(), documentModel.getDateModified())) {
                        listDocument = group.getListDocument();
                        break;
                    }
                }
            }
            // With no group found, the member list is empty, so unselectedMembers stays empty and
            // the header is then marked selected.
            if (listDocument == null) {
                listDocument = new ArrayList<>();
            }
            Iterable<DocumentModel> members = listDocument;
            // Collects the group members whose path matches no same-date selection. Matching is by
            // path, not by object identity, so an equal-path copy in the selection counts. The
            // cost is members times same-date selections.
            ArrayList<DocumentModel> unselectedMembers = new ArrayList<>();
            Iterator<DocumentModel> memberIterator = members.iterator();
            while (true) {
                if (!memberIterator.hasNext()) {
                    break;
                }
                DocumentModel member = memberIterator.next();
                // With no same-date selection, every member is unselected and the inner search is
                // skipped.
                if (!sameDateSelection.isEmpty()) {
                    Iterator selectionIterator = sameDateSelection.iterator();
                    while (true) {
                        if (selectionIterator.hasNext()) {
                            if (Objects.equals(((DocumentModel) selectionIterator.next()).getPath(), member.getPath())) {
                                matched = 1;
                                break;
                            }
                        } else {
                            matched = 0;
                            break;
                        }
                    }
                } else {
                    matched = 0;
                }
                if (matched == 0) {
                    unselectedMembers.add(member);
                }
            }
            // The header's list position comes from the model's isDateTitlePosition(). An index
            // outside itemList.items throws, and the catch absorbs it.
            Item item = (Item) this.itemList.items.get(documentModel.isDateTitlePosition());

            if (item != null && (item instanceof DateTitle)) {

                // Example: a date with 3 documents, 2 of them selected, leaves 1 unselected, so
                // the flag becomes false. Selecting the third leaves 0 unselected, so the flag
                // becomes true, differs from the saved value, and only then is the header rebound
                // with the check icon.
                boolean isSelect = ((DateTitle) item).isSelect();
                ((DateTitle) item).setSelect(unselectedMembers.isEmpty());
                if (isSelect != ((DateTitle) item).isSelect()) {
                    notifyItemChanged(documentModel.isDateTitlePosition());
                }
            }
        } catch (Throwable th) {
            // Any Throwable in the steps above is wrapped by ResultKt.createFailure and the result
            // is discarded, so the method returns normally without notifying.
            ResultKt.createFailure(th);
        }
    }


    /**
     * Same header recomputation as refreshDocumentDate, applied to photos, with PhotoDate groups
     * from dateList and PhotoModel elements in selectedItems.
     */
    public void refreshPhotoDate(PhotoModel photoModel) {
        int matched;
        try {

            Iterable<PhotoModel> selection = this.selectedItems;
            ArrayList sameDateSelection = new ArrayList();
            // Selections dated differently from the changed photo are ignored, so other headers
            // are unaffected.
            for (PhotoModel selected : selection) {

                if (Objects.equals(selected.getDateModified(), photoModel.getDateModified())) {
                    sameDateSelection.add(selected);
                }
            }
            List<PhotoDate> list = this.dateList;
            List<PhotoModel> listPhoto = null;
            if (list != null) {
                Iterator<PhotoDate> groupIterator = list.iterator();
                while (true) {
                    if (!groupIterator.hasNext()) {
                        break;
                    }
                    PhotoDate group = groupIterator.next();
                    // Group lookup compares the group's date with the photo's dateModified;
                    // getListPhoto supplies the members.
                    if (Objects.equals(group.getDate(), photoModel.getDateModified())) {
                        listPhoto = group.getListPhoto();
                        break;
                    }
                }
            }
            // A missing group means an empty member list, which leaves unselectedMembers empty and
            // marks the header selected.
            if (listPhoto == null) {
                listPhoto = new ArrayList<>();
            }
            Iterable<PhotoModel> members = listPhoto;
            ArrayList<PhotoModel> unselectedMembers = new ArrayList<>();
            Iterator<PhotoModel> memberIterator = members.iterator();
            while (true) {
                if (!memberIterator.hasNext()) {
                    break;
                }
                PhotoModel member = memberIterator.next();
                if (!sameDateSelection.isEmpty()) {
                    Iterator selectionIterator = sameDateSelection.iterator();
                    while (true) {
                        if (selectionIterator.hasNext()) {
                            // Photos are matched on getPathPhoto rather than getPath as in the
                            // other three refresh methods.
                            if (Objects.equals(((PhotoModel) selectionIterator.next()).getPathPhoto(), member.getPathPhoto())) {

                                matched = 1;
                                break;
                            }
                        } else {
                            matched = 0;
                            break;
                        }
                    }
                } else {
                    matched = 0;
                }
                if (matched == 0) {
                    unselectedMembers.add(member);
                }
            }
            // Debug output of the same-date selection, the group, both sizes and the unselected
            // count; the logging has no effect on the result.
            Log.d("jdoe-photoSelect", String.valueOf(sameDateSelection));
            Log.d("jdoe-photoSelect", String.valueOf(listPhoto));
            Log.d("jdoe-photoList", sameDateSelection.size() + " -- " + listPhoto.size());
            Log.d("jdoe-resultList", "List la: " + unselectedMembers.size());
            // The header is looked up at the photo's isDateTitlePosition(); a non-DateTitle at
            // that index is left alone.
            Item item = (Item) this.itemList.items.get(photoModel.isDateTitlePosition());
            if (item != null) {
                if (item instanceof DateTitle) {

                    boolean dateSelectLocal = ((DateTitle) item).isSelect();
                    ((DateTitle) item).setSelect(unselectedMembers.isEmpty());
                    // Notifies only when the flag actually flips, so repeated calls with an
                    // unchanged selection cause no rebinding.
                    if (dateSelectLocal != ((DateTitle) item).isSelect()) {

                        notifyItemChanged(photoModel.isDateTitlePosition());
                    }
                }
            }
        } catch (Throwable th) {

            // Failures, including a bad header index or a wrongly typed element, are absorbed
            // here, and the header is not notified.
            ResultKt.createFailure(th);
        }
    }

    /**
     * Audio version of the header recomputation: AudioDate groups, AudioModel selections, and
     * members matched by getPath.
     */
    public void refreshAudioDate(AudioModel audioModel) {
        int matched;
        try {
            Iterable<AudioModel> selection = this.selectedItems;
            ArrayList sameDateSelection = new ArrayList();
            // Collects the selections that share the changed audio file's dateModified.
            for (AudioModel selected : selection) {

                if (Objects.equals(selected.getDateModified(), audioModel.getDateModified())) {
                    sameDateSelection.add(selected);
                }
            }
            List<AudioDate> list = this.dateList;
            List<AudioModel> listAudio = null;
            if (list != null) {

                Iterator<AudioDate> groupIterator = list.iterator();
                while (true) {
                    if (!groupIterator.hasNext()) {
                        break;
                    }
                    AudioDate group = groupIterator.next();

                    // First group whose date equals the file's dateModified; getListAudio supplies
                    // its members.
                    if (Objects.equals(group.getDate(), audioModel.getDateModified())) {
                        listAudio = group.getListAudio();
                        break;
                    }
                }
            }
            if (listAudio == null) {
                listAudio = new ArrayList<>();
            }
            Iterable<AudioModel> members = listAudio;
            ArrayList<AudioModel> unselectedMembers = new ArrayList<>();
            Iterator<AudioModel> memberIterator = members.iterator();
            while (true) {
                if (!memberIterator.hasNext()) {

                    break;
                }
                AudioModel member = memberIterator.next();
                // An empty same-date selection makes every member unselected without searching.
                if (!sameDateSelection.isEmpty()) {

                    Iterator selectionIterator = sameDateSelection.iterator();
                    while (true) {
                        if (selectionIterator.hasNext()) {

                            if (Objects.equals(((AudioModel) selectionIterator.next()).getPath(), member.getPath())) {
                                matched = 1;
                                break;
                            }
                        } else {
                            matched = 0;
                            break;
                        }
                    }
                } else {
                    matched = 0;
                }
                if (matched == 0) {

                    unselectedMembers.add(member);
                }
            }
            // The header index comes from the audio model; only a DateTitle there is updated.
            Item item = (Item) this.itemList.items.get(audioModel.isDateTitlePosition());
            if (item != null) {
                if (item instanceof DateTitle) {
                    boolean dateSelectLocal = ((DateTitle) item).isSelect();
                    ((DateTitle) item).setSelect(unselectedMembers.isEmpty());
                    // Example: after deselecting one file of a fully selected date, 1 member is
                    // unselected, the flag turns from true to false, and the header is rebound.
                    if (dateSelectLocal != ((DateTitle) item).isSelect()) {

                        notifyItemChanged(audioModel.isDateTitlePosition());
                    }
                }
            }
        } catch (Throwable th) {

            // Any exception is wrapped and dropped, so callers never see it.
            ResultKt.createFailure(th);
        }
    }

    /**
     * Video version of the header recomputation: VideoDate groups, VideoModel selections, and
     * members matched by getPath.
     */
    public void refreshVideoDate(VideoModel videoModel) {
        int matched;
        try {

            Iterable<VideoModel> selection = this.selectedItems;
            ArrayList sameDateSelection = new ArrayList();
            // Only selections with the same dateModified as the changed video are kept.
            for (VideoModel selected : selection) {

                if (Objects.equals(selected.getDateModified(), videoModel.getDateModified())) {
                    sameDateSelection.add(selected);
                }
            }
            List<VideoDate> list = this.dateList;
            List<VideoModel> listVideo = null;

            if (list != null) {

                Iterator<VideoDate> groupIterator = list.iterator();
                while (true) {
                    if (!groupIterator.hasNext()) {

                        break;
                    }
                    VideoDate group = groupIterator.next();
                    // Uses the first group whose date matches; getListVideo supplies its members.
                    if (Objects.equals(group.getDate(), videoModel.getDateModified())) {
                        listVideo = group.getListVideo();
                        break;
                    }
                }
            }
            // Without a matching group the members are empty and the header ends up selected.
            if (listVideo == null) {
                listVideo = new ArrayList<>();
            }
            Iterable<VideoModel> members = listVideo;

            ArrayList<VideoModel> unselectedMembers = new ArrayList<>();
            Iterator<VideoModel> memberIterator = members.iterator();
            while (true) {
                if (!memberIterator.hasNext()) {

                    break;
                }
                VideoModel member = memberIterator.next();
                if (!sameDateSelection.isEmpty()) {
                    Iterator selectionIterator = sameDateSelection.iterator();
                    while (true) {
                        if (selectionIterator.hasNext()) {
                            // A member counts as selected as soon as one same-date selection has
                            // the same path.
                            if (Objects.equals(((VideoModel) selectionIterator.next()).getPath(), member.getPath())) {

                                matched = 1;
                                break;
                            }
                        } else {
                            matched = 0;
                            break;
                        }
                    }
                } else {
                    matched = 0;
                }
                if (matched == 0) {

                    unselectedMembers.add(member);
                }
            }
            // Reads the header at the video's isDateTitlePosition(); an out-of-range index throws
            // and is caught below.
            Item item = (Item) this.itemList.items.get(videoModel.isDateTitlePosition());
            if (item != null) {

                if (item instanceof DateTitle) {

                    boolean dateSelectLocal = ((DateTitle) item).isSelect();
                    ((DateTitle) item).setSelect(unselectedMembers.isEmpty());
                    // Rebinds the header only when its selected flag changed.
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
     * Wraps the list and this adapter in a FeedbackDataCoroutine with mode 1 and launches it
     * through SelectionCoroutine on a scope built from DispatcherHolder.dispatcher. The three list
     * methods differ only in that mode value.
     */
    public void selectItems(List list) {

        FeedbackDataCoroutine task = new FeedbackDataCoroutine(list, this, 1);
        CoroutineLauncher.launch(CoroutineLauncher.scope(DispatcherHolder.dispatcher), null, new SelectionCoroutine(task), 3);
    }

    /**
     * Same launch path as selectItems, with mode 2.
     */
    public void deselectItems(List list) {

        FeedbackDataCoroutine task = new FeedbackDataCoroutine(list, this, 2);
        CoroutineLauncher.launch(CoroutineLauncher.scope(DispatcherHolder.dispatcher), null, new SelectionCoroutine(task), 3);
    }

    /**
     * Same launch path as selectItems, with mode 3; the list is passed on as given.
     */
    public void toggleItems(List list) {

        FeedbackDataCoroutine task = new FeedbackDataCoroutine(list, this, 3);
        CoroutineLauncher.launch(CoroutineLauncher.scope(DispatcherHolder.dispatcher), null, new SelectionCoroutine(task), 3);
    }
}
