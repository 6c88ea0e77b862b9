/*
 * Gives ViewPager2 a new fragment for each page and, as the TabLayoutMediator strategy, labels
 * each tab. Both the page count and the tab labels come from the TITLES array, so one table sets
 * how many pages there are and what each tab says.
 */
package adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.lanvatro.ralravio.R;

import app.ui.lists.AudioFragment;
import app.ui.lists.DocumentFragment;
import app.ui.lists.PhotoFragment;
import app.ui.lists.VideoFragment;

/**
 * The recovered-files pages, in the tab order the screen uses everywhere: 0 photos, 1 videos,
 * 2 audio, 3 documents. It also names each tab.
 */
public final class RecoveryPagerAdapter extends FragmentStateAdapter implements TabLayoutMediator.TabConfigurationStrategy {
    /**
     * The length of this array is the page count, so each entry needs a matching case in
     * createFragment at the same index.
     */
    private static final int[] TITLES = {R.string.tab_photos, R.string.tab_videos, R.string.tab_audio, R.string.tab_documents};

    public RecoveryPagerAdapter(FragmentActivity activity) {
        super(activity);
    }

    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new PhotoFragment();
            case 1:
                return new VideoFragment();
            case 2:
                return new AudioFragment();
            // Any position from 3 upward reaches this branch and gets the documents page.
            default:
                return new DocumentFragment();
        }
    }

    @Override
    public int getItemCount() {
        return TITLES.length;
    }

    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // The mediator calls this for positions 0 through getItemCount minus one, which keeps the
        // index inside TITLES.
        tab.setText(TITLES[position]);
    }
}
