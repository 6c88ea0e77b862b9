package app.recovery.list;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.recovery.export.ClickHandler;
import app.recovery.ui.ActionClickListener;
import rows.LanguageItemBinding;

/** Cell of the feedback screen's attached images; the last cell is the one that adds an image. */
public final class LanguageViewHolder extends RecyclerView.ViewHolder {
    public final RecoveryListAdapter adapter;
    public final LanguageItemBinding binding;

    public LanguageViewHolder(RecoveryListAdapter adapter, LanguageItemBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }

    public void bind(String uri, boolean isLast) {
        if (isLast) {
            binding.ivHeader.setImageResource(android.R.drawable.ic_input_add);
            binding.ivLanguage.setVisibility(View.GONE);
            // Opens the camera/gallery choice.
            binding.root.setOnClickListener(new ActionClickListener(14, adapter));
        } else {
            Glide.with(binding.ivHeader).load(uri).into(binding.ivHeader);
            binding.ivLanguage.setVisibility(View.VISIBLE);
            binding.root.setOnClickListener(null);
            // Removes this image from the activity's selection.
            binding.ivLanguage.setOnClickListener(new ClickHandler(adapter, 8, uri));
        }
    }
}
