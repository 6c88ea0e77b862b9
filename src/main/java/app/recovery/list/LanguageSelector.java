/*
 * Turns a diffed list of LanguageItem values into rows and marks one of them as chosen by its
 * position. Each bind compares the row's position with selectedPosition and attaches a click
 * listener built from this adapter, the holder and the item.
 */
package app.recovery.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;

import app.recovery.export.SelectionClickListener;
import com.lanvatro.ralravio.R;
import com.lanvatro.ralravio.model.LanguageItem;
import com.lanvatro.ralravio.ui.activity.SelectLanguageActivity;

/** The language list: one row a language, the picked one checked (SelectionClickListener 5). */
public final class LanguageSelector extends ListAdapter<LanguageItem, LanguageOption> {
    /**
     * Starts at -1, so no row is checked until it is set. It stores a position, not an item, so
     * the check stays on the index if the list changes.
     */
    public int selectedPosition = -1;
    public final SelectLanguageActivity languageActivity;

    public LanguageSelector(SelectLanguageActivity languageActivity) {
        super(new ItemDiffCallback(7));
        this.languageActivity = languageActivity;
    }

    /**
     * Lets callers rebind a single row after changing selectedPosition.
     */
    public void refreshItem(int position) {
        notifyItemChanged(position);
    }

    @Override
    public LanguageOption onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LanguageOption(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false));
    }

    @Override
    public void onBindViewHolder(LanguageOption holder, int position) {
        LanguageItem item = getItem(position);
        holder.tvName.setText(item.getLanguageName());
        holder.ivLanguage.setImageDrawable(item.getDrawable());
        // Both icons are set explicitly so that a recycled row never keeps another row's check
        // mark.
        holder.imgSelect.setImageResource(position == selectedPosition ? R.drawable.i_selection_check : R.drawable.i_selection_uncheck);
        // A new listener is set on every bind, replacing the one from the row's earlier use.
        holder.itemView.setOnClickListener(new SelectionClickListener(this, holder, item, 5));
    }
}
