/*
 * Shows recovery albums, plain strings or reason rows in a RecyclerView, one kind per adapter
 * instance. ListAdapter holds the submitted list and diffs each new list with the ItemDiffCallback
 * given at construction. onCreateViewHolder inflates a layout and wraps it in a holder class, and
 * onBindViewHolder casts that holder back and fills it from getItem. Album cards get a folder
 * name, a formatted file count and up to three previews, and hand clicks to ClickHandler. Reason
 * rows hand clicks to ReasonClickListener, and each holder keeps this adapter so those click
 * objects receive it.
 */
package app.recovery.list;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import app.recovery.export.ClickHandler;

import com.lanvatro.ralravio.R;
import com.lanvatro.ralravio.model.AlbumAudio;
import com.lanvatro.ralravio.model.AlbumDocument;
import com.lanvatro.ralravio.model.AlbumPhoto;
import com.lanvatro.ralravio.model.AlbumVideo;
import com.lanvatro.ralravio.model.AudioModel;
import com.lanvatro.ralravio.model.DocumentModel;
import com.lanvatro.ralravio.model.Reason;
import com.lanvatro.ralravio.model.VideoModel;
import com.lanvatro.ralravio.ui.activity.FeedbackActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.Arrays;

import d2.AlbumFileRowBinding;
import n.AlbumCardBinding;
import rows.LanguageItemBinding;
import rows.QuestionItemBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Each adapter shows one row kind, fixed at construction: 0 audio, 1 document, 2 photo and 3 video
 * albums, 4 strings, any other value reasons. Both onBindViewHolder and onCreateViewHolder
 * switch on this field, not on the per-position view type.
 */
public final class RecoveryListAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    /**
     * Shared callbacks that are passed to the constructors. Their kind numbers follow
     * ItemDiffCallback, not this adapter's viewType. For example, the feedback constructor pairs
     * viewType 4 with languageDiff, kind 6, which compares plain strings.
     */
    public static final ItemDiffCallback audioDiff = new ItemDiffCallback(0);
    public static final ItemDiffCallback documentDiff = new ItemDiffCallback(1);
    public static final ItemDiffCallback photoDiff = new ItemDiffCallback(2);
    public static final ItemDiffCallback videoDiff = new ItemDiffCallback(3);
    public static final ItemDiffCallback languageDiff = new ItemDiffCallback(6);
    public static final ItemDiffCallback reasonDiff = new ItemDiffCallback(9);
    /**
     * Assigned by the FeedbackActivity constructor below; after the two-argument constructor it
     * stays null unless other code sets this public field.
     */
    public Object listener;
    /**
     * Row kind shared by every item of this adapter; it does not vary by position.
     */
    public final int viewType;

    /**
     * The callback must expect the item type that viewType binds, for example photoDiff with 2 for
     * AlbumPhoto. A mismatch throws ClassCastException once DiffUtil compares items of two
     * submitted lists.
     */
    public RecoveryListAdapter(DiffUtil.ItemCallback itemDiffCallback, int viewType) {
        super(itemDiffCallback);
        this.viewType = viewType;
    }

    // Binds the row at the given position; viewType picks the album, string or reason layout.
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder baseHolder, int position) {
        // Used by every icon load in the audio and document cases: no disk cache and high
        // priority. Photo and video previews go through ThumbnailLoader and do not use these.
        DiskCacheStrategy imageLoadOptions = DiskCacheStrategy.NONE;
        Priority priority = Priority.HIGH;
        switch (this.viewType) {
            case 0: {
                // This cast holds only because onCreateViewHolder built the holder for the same
                // viewType. The two switches must stay in step, case for case.
                AudioAlbumViewHolder audioAlbumViewHolder = (AudioAlbumViewHolder) baseHolder;
                // getItem reads the most recently submitted list; checkNotNull throws
                // NullPointerException if that list holds a null here.
                AlbumAudio albumAudio = (AlbumAudio) getItem(position);
                Intrinsics.checkNotNull(albumAudio);
                AlbumCardBinding viewHolderBinding = audioAlbumViewHolder.binding;
                ((AppCompatTextView) viewHolderBinding.folderNameText).setText(albumAudio.getFolderName());
                View view = audioAlbumViewHolder.itemView;
                // The resource needs one placeholder that accepts an Integer. With seven files,
                // String.format fills it with 7.
                String string = view.getContext().getString(R.string.text_recovery_audio);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(albumAudio.getListAudio().size())}, 1));
                ((AppCompatTextView) viewHolderBinding.countText).setText(format);
                // The first preview row is filled only when the album has files, and unlike the
                // second and third rows its visibility is not set in this method.
                if (!albumAudio.getListAudio().isEmpty()) {
                    AlbumFileRowBinding firstRow = (AlbumFileRowBinding) viewHolderBinding.firstPreview;
                    ShapeableImageView icon = (ShapeableImageView) firstRow.icon;
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // Every audio row loads the same bundled play icon; only the name and info
                    // text differ per file.
                    Glide.with(context).load(R.drawable.ic_play_audio).apply(new RequestOptions().diskCacheStrategy(imageLoadOptions).priority(priority)).into(icon);
                    // The name comes from the file path, and the info line joins the formatted
                    // duration and size with three spaces.
                    String title = com.bumptech.glide.AppUtils.fileName(((AudioModel) albumAudio.getListAudio().get(0)).getPath());
                    ((AppCompatTextView) firstRow.nameText).setText(title);
                    String duration = com.bumptech.glide.AppUtils.formatDuration(((AudioModel) albumAudio.getListAudio().get(0)).getDuration());
                    ((AppCompatTextView) firstRow.infoText).setText(duration + "   " + com.bumptech.glide.AppUtils.formatSize(((AudioModel) albumAudio.getListAudio().get(0)).getSize()));
                }
                // Visibility follows the count. With two files the second row shows and the third
                // is hidden; with one file both are hidden.
                int size = albumAudio.getListAudio().size();
                AlbumFileRowBinding secondRow = (AlbumFileRowBinding) viewHolderBinding.secondPreview;
                ConstraintLayout secondRowLayout = (ConstraintLayout) secondRow.root;
                if (size >= 2) {
                    secondRowLayout.setVisibility(View.VISIBLE);
                    ShapeableImageView icon = (ShapeableImageView) secondRow.icon;
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    Glide.with(context).load(R.drawable.ic_play_audio).apply(new RequestOptions().diskCacheStrategy(imageLoadOptions).priority(priority)).into(icon);
                    String title = com.bumptech.glide.AppUtils.fileName(((AudioModel) albumAudio.getListAudio().get(1)).getPath());
                    ((AppCompatTextView) secondRow.nameText).setText(title);
                    String duration = com.bumptech.glide.AppUtils.formatDuration(((AudioModel) albumAudio.getListAudio().get(1)).getDuration());
                    ((AppCompatTextView) secondRow.infoText).setText(duration + "   " + com.bumptech.glide.AppUtils.formatSize(((AudioModel) albumAudio.getListAudio().get(1)).getSize()));
                } else {
                    // GONE, so a hidden row takes no space. The photo and video cases use
                    // INVISIBLE instead, which keeps the space.
                    secondRowLayout.setVisibility(View.GONE);
                }
                int thirdSize = albumAudio.getListAudio().size();
                AlbumFileRowBinding thirdRow = (AlbumFileRowBinding) viewHolderBinding.thirdPreview;
                ConstraintLayout thirdRowLayout = (ConstraintLayout) thirdRow.root;
                if (thirdSize >= 3) {
                    thirdRowLayout.setVisibility(View.VISIBLE);
                    ShapeableImageView icon = (ShapeableImageView) thirdRow.icon;
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    Glide.with(context).load(R.drawable.ic_play_audio).apply(new RequestOptions().diskCacheStrategy(imageLoadOptions).priority(priority)).into(icon);
                    String title = com.bumptech.glide.AppUtils.fileName(((AudioModel) albumAudio.getListAudio().get(2)).getPath());
                    ((AppCompatTextView) thirdRow.nameText).setText(title);
                    String duration = com.bumptech.glide.AppUtils.formatDuration(((AudioModel) albumAudio.getListAudio().get(2)).getDuration());
                    ((AppCompatTextView) thirdRow.infoText).setText(duration + "   " + com.bumptech.glide.AppUtils.formatSize(((AudioModel) albumAudio.getListAudio().get(2)).getSize()));
                } else {
                    thirdRowLayout.setVisibility(View.GONE);
                }
                // Each bind installs a new listener, replacing the one from an earlier bind of
                // this recycled view, so a click reports the album shown now. The integer passed
                // differs per album case: 2 here, 3 document, 4 photo, 5 video. The holder's
                // adapter is this adapter, as onCreateViewHolder passes this.
                ClickHandler clickHandler = new ClickHandler(audioAlbumViewHolder.adapter, 2, albumAudio);
                ((ConstraintLayout) viewHolderBinding.root).setOnClickListener(clickHandler);
                return;
            }
            case 1: {
                // Same flow and binding fields as the audio case. It differs in the count string,
                // in a per-file icon, and in an info line that holds only the size.
                DocumentAlbumViewHolder documentAlbumViewHolder = (DocumentAlbumViewHolder) baseHolder;
                AlbumDocument albumDocument = (AlbumDocument) getItem(position);
                Intrinsics.checkNotNull(albumDocument);
                AlbumCardBinding viewHolderBinding = documentAlbumViewHolder.binding;
                ((AppCompatTextView) viewHolderBinding.folderNameText).setText(albumDocument.getFolderName());
                View view = documentAlbumViewHolder.itemView;
                String string = view.getContext().getString(R.string.numer_recovery_document);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(albumDocument.getListDocument().size())}, 1));
                ((AppCompatTextView) viewHolderBinding.countText).setText(format);
                if (!albumDocument.getListDocument().isEmpty()) {
                    AlbumFileRowBinding firstRow = (AlbumFileRowBinding) viewHolderBinding.firstPreview;
                    ShapeableImageView icon = (ShapeableImageView) firstRow.icon;
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // The icon resource comes from each DocumentModel, so each row may show a
                    // different icon.
                    int drawableIcon = ((DocumentModel) albumDocument.getListDocument().get(0)).getDrawableIcon();
                    Glide.with(context).load(drawableIcon).apply(new RequestOptions().diskCacheStrategy(imageLoadOptions).priority(priority)).into(icon);
                    String title = com.bumptech.glide.AppUtils.fileName(((DocumentModel) albumDocument.getListDocument().get(0)).getPath());
                    ((AppCompatTextView) firstRow.nameText).setText(title);
                    String formatSize = com.bumptech.glide.AppUtils.formatSize(((DocumentModel) albumDocument.getListDocument().get(0)).getSize());
                    ((AppCompatTextView) firstRow.infoText).setText(formatSize);
                }
                int size = albumDocument.getListDocument().size();
                AlbumFileRowBinding secondRow = (AlbumFileRowBinding) viewHolderBinding.secondPreview;
                ConstraintLayout secondRowLayout = (ConstraintLayout) secondRow.root;
                if (size >= 2) {
                    secondRowLayout.setVisibility(View.VISIBLE);
                    ShapeableImageView icon = (ShapeableImageView) secondRow.icon;
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    int drawableIcon = ((DocumentModel) albumDocument.getListDocument().get(1)).getDrawableIcon();
                    Glide.with(context).load(drawableIcon).apply(new RequestOptions().diskCacheStrategy(imageLoadOptions).priority(priority)).into(icon);
                    String title = com.bumptech.glide.AppUtils.fileName(((DocumentModel) albumDocument.getListDocument().get(1)).getPath());
                    ((AppCompatTextView) secondRow.nameText).setText(title);
                    String formatSize = com.bumptech.glide.AppUtils.formatSize(((DocumentModel) albumDocument.getListDocument().get(1)).getSize());
                    ((AppCompatTextView) secondRow.infoText).setText(formatSize);
                } else {
                    secondRowLayout.setVisibility(View.GONE);
                }
                int thirdSize = albumDocument.getListDocument().size();
                AlbumFileRowBinding thirdRow = (AlbumFileRowBinding) viewHolderBinding.thirdPreview;
                ConstraintLayout thirdRowLayout = (ConstraintLayout) thirdRow.root;
                if (thirdSize >= 3) {
                    thirdRowLayout.setVisibility(View.VISIBLE);
                    ShapeableImageView icon = (ShapeableImageView) thirdRow.icon;
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    int drawableIcon = ((DocumentModel) albumDocument.getListDocument().get(2)).getDrawableIcon();
                    Glide.with(context).load(drawableIcon).apply(new RequestOptions().diskCacheStrategy(imageLoadOptions).priority(priority)).into(icon);
                    String title = com.bumptech.glide.AppUtils.fileName(((DocumentModel) albumDocument.getListDocument().get(2)).getPath());
                    ((AppCompatTextView) thirdRow.nameText).setText(title);
                    String formatSize = com.bumptech.glide.AppUtils.formatSize(((DocumentModel) albumDocument.getListDocument().get(2)).getSize());
                    ((AppCompatTextView) thirdRow.infoText).setText(formatSize);
                } else {
                    thirdRowLayout.setVisibility(View.GONE);
                }
                ClickHandler clickHandler = new ClickHandler(documentAlbumViewHolder.adapter, 3, albumDocument);
                ((ConstraintLayout) viewHolderBinding.root).setOnClickListener(clickHandler);
                return;
            }
            case 2: {
                PhotoAlbumViewHolder photoAlbumViewHolder = (PhotoAlbumViewHolder) baseHolder;
                AlbumPhoto albumPhoto = (AlbumPhoto) getItem(position);
                Intrinsics.checkNotNull(albumPhoto);
                AlbumCardBinding viewHolderBinding = photoAlbumViewHolder.binding;
                ((AppCompatTextView) viewHolderBinding.folderNameText).setText(albumPhoto.getFolderName());
                View view = photoAlbumViewHolder.itemView;
                String string = view.getContext().getString(R.string.numer_recovery_picture);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(albumPhoto.getListPhoto().size())}, 1));
                ((AppCompatTextView) viewHolderBinding.countText).setText(format);
                if (!albumPhoto.getListPhoto().isEmpty()) {
                    // Media cards expose the three preview slots as image views rather than file
                    // rows, so the same binding fields are cast to ShapeableImageView here.
                    ShapeableImageView firstImage = (ShapeableImageView) viewHolderBinding.firstPreview;
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    // Photo thumbnails load from albumPhoto.getImage with the slot index rather
                    // than from the list entries directly.
                    com.bumptech.glide.ThumbnailLoader.load(firstImage, context, albumPhoto.getImage(0));
                }
                // INVISIBLE, so a missing thumbnail keeps its slot and the other thumbnails do
                // not shift.
                if (albumPhoto.getListPhoto().size() >= 2) {
                    ShapeableImageView secondImage = (ShapeableImageView) viewHolderBinding.secondPreview;
                    secondImage.setVisibility(View.VISIBLE);
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    com.bumptech.glide.ThumbnailLoader.load(secondImage, context, albumPhoto.getImage(1));
                } else {
                    ((ShapeableImageView) viewHolderBinding.secondPreview).setVisibility(View.INVISIBLE);
                }
                if (albumPhoto.getListPhoto().size() >= 3) {
                    ShapeableImageView thirdImage = (ShapeableImageView) viewHolderBinding.thirdPreview;
                    thirdImage.setVisibility(View.VISIBLE);
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    com.bumptech.glide.ThumbnailLoader.load(thirdImage, context, albumPhoto.getImage(2));
                } else {
                    ((ShapeableImageView) viewHolderBinding.thirdPreview).setVisibility(View.INVISIBLE);
                }
                ClickHandler clickHandler = new ClickHandler(photoAlbumViewHolder.adapter, 4, albumPhoto);
                ((ConstraintLayout) viewHolderBinding.root).setOnClickListener(clickHandler);
                return;
            }
            case 3: {
                // Built by case 3 of onCreateViewHolder around a media card, so it has the same
                // binding fields as the photo holder.
                ConstraintItemHolder constraintItemHolder = (ConstraintItemHolder) baseHolder;
                AlbumVideo albumVideo = (AlbumVideo) getItem(position);
                Intrinsics.checkNotNull(albumVideo);
                AlbumCardBinding viewHolderBinding = constraintItemHolder.binding;
                ((AppCompatTextView) viewHolderBinding.folderNameText).setText(albumVideo.getFolderName());
                View view = constraintItemHolder.itemView;
                String string = view.getContext().getString(R.string.text_recovery_video);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(albumVideo.getListVideo().size())}, 1));
                ((AppCompatTextView) viewHolderBinding.countText).setText(format);
                if (!albumVideo.getListVideo().isEmpty()) {
                    ShapeableImageView firstImage = (ShapeableImageView) viewHolderBinding.firstPreview;
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    com.bumptech.glide.ThumbnailLoader.load(firstImage, context, "file://" + ((VideoModel) albumVideo.getListVideo().get(0)).getPath());
                }
                if (albumVideo.getListVideo().size() >= 2) {
                    ShapeableImageView secondImage = (ShapeableImageView) viewHolderBinding.secondPreview;
                    secondImage.setVisibility(View.VISIBLE);
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    com.bumptech.glide.ThumbnailLoader.load(secondImage, context, "file://" + ((VideoModel) albumVideo.getListVideo().get(1)).getPath());
                } else {
                    ((ShapeableImageView) viewHolderBinding.secondPreview).setVisibility(View.INVISIBLE);
                }
                if (albumVideo.getListVideo().size() >= 3) {
                    ShapeableImageView thirdImage = (ShapeableImageView) viewHolderBinding.thirdPreview;
                    thirdImage.setVisibility(View.VISIBLE);
                    Context context = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    com.bumptech.glide.ThumbnailLoader.load(thirdImage, context, "file://" + ((VideoModel) albumVideo.getListVideo().get(2)).getPath());
                } else {
                    ((ShapeableImageView) viewHolderBinding.thirdPreview).setVisibility(View.INVISIBLE);
                }
                ClickHandler clickHandler = new ClickHandler(constraintItemHolder.adapter, 5, albumVideo);
                ((ConstraintLayout) viewHolderBinding.root).setOnClickListener(clickHandler);
                return;
            }
            case 4: {
                LanguageViewHolder languageViewHolder = (LanguageViewHolder) baseHolder;
                // Both branches read the same current list. With three strings, position 2 is
                // bound with true and positions 0 and 1 with false.
                String item = (String) getItem(position);
                // The last row is bound differently from the others.
                if (position == getCurrentList().size() - 1) {
                    Intrinsics.checkNotNull(item);
                    languageViewHolder.bind(item, true);
                    return;
                } else {
                    Intrinsics.checkNotNull(item);
                    languageViewHolder.bind(item, false);
                    return;
                }
            }
            default: {
                // The question text comes from getReason. The listener gets the reason, the
                // holder, the adapter and the position as it was at this bind.
                ReasonViewHolder reasonViewHolder = (ReasonViewHolder) baseHolder;
                Reason reason = (Reason) getItem(position);
                Intrinsics.checkNotNull(reason);
                QuestionItemBinding binding = reasonViewHolder.binding;
                binding.tvQuestion.setText(reason.getReason());
                ReasonClickListener reasonClickListener = new ReasonClickListener(reason, reasonViewHolder, reasonViewHolder.adapter, position);
                binding.root.setOnClickListener(reasonClickListener);
                return;
            }
        }
    }

    /**
     * Builds the holder for this adapter's viewType. Each branch must produce the class that the
     * matching branch of onBindViewHolder casts to.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int itemViewType) {
        // Switches on the adapter's fixed viewType and never reads itemViewType, so every holder
        // one adapter creates is of a single class.
        switch (this.viewType) {
            case 0: {
                // Throws at once, naming parent, if the group passed in is null.
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                // Audio and document holders come from the same inflateFileCard call, and photo and video
                // holders from inflateMediaCard. That is why onBindViewHolder reads the same binding
                // fields for each pair.
                return new AudioAlbumViewHolder(this, AlbumCardBinding.inflateFileCard(from, viewGroup));
            }
            case 1: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                return new DocumentAlbumViewHolder(this, AlbumCardBinding.inflateFileCard(from, viewGroup));
            }
            case 2: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                return new PhotoAlbumViewHolder(this, AlbumCardBinding.inflateMediaCard(from, viewGroup));
            }
            case 3: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
                return new ConstraintItemHolder(this, AlbumCardBinding.inflateMediaCard(from, viewGroup));
            }
            case 4: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Inflated with attachToRoot false because RecyclerView adds the view to the
                // parent itself; the parent still supplies layout params.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.language_item, viewGroup, false);
                // missingId starts as the header id and moves to the language id only after the
                // header is found, so the exception names the first required view absent from the
                // layout.
                int missingId = R.id.ivHeader;
                ImageView headerImage = (ImageView) ViewBindings.findChildViewById(view, R.id.ivHeader);
                if (headerImage != null) {
                    missingId = R.id.ivLanguage;
                    ImageView languageImage = (ImageView) ViewBindings.findChildViewById(view, R.id.ivLanguage);
                    if (languageImage != null) {
                        // The layout's root must be a ConstraintLayout, or this cast throws.
                        return new LanguageViewHolder(this, new LanguageItemBinding((ConstraintLayout) view, headerImage, languageImage));
                    }
                }
                // A missing child fails here, when the holder is created, rather than later as a
                // null during bind.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
            default: {
                Intrinsics.checkNotNullParameter(viewGroup, "parent");
                // Reason rows use a separate question layout whose one required child is
                // tvQuestion; the root is cast to ConstraintLayout as well.
                View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.language_item_question, viewGroup, false);
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.tvQuestion);
                if (textView != null) {
                    return new ReasonViewHolder(this, new QuestionItemBinding((ConstraintLayout) view, textView));
                }
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.tvQuestion)));
            }
        }
    }

    // String list shown on the feedback screen.
    public RecoveryListAdapter(FeedbackActivity feedbackActivity) {
        // Fixes this adapter to string rows. languageDiff compares strings with equals, which
        // matches viewType 4, and the activity is kept in listener.
        super(languageDiff);
        this.viewType = 4;
        this.listener = feedbackActivity;
    }
}
