package recycler;

import java.util.Collections;
import java.util.List;

/** Stand-in for ListAdapter's list differ as the app's Java reads it: items is the current list. */
public final class ItemList {
    public List items = Collections.emptyList();
}
