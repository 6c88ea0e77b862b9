package recycler;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import java.util.List;

/**
 * Stand-in for androidx ListAdapter under the name the app's Java uses; itemList.items is the
 * current list (getCurrentList).
 */
public abstract class BaseAdapter extends ListAdapter<Object, BaseHolder> {
    public final ItemList itemList = new ItemList();

    public BaseAdapter(DiffUtil.ItemCallback diffCallback) {
        super(diffCallback);
    }

    @Override
    public void onCurrentListChanged(List<Object> previousList, List<Object> currentList) {
        itemList.items = currentList;
    }
}
