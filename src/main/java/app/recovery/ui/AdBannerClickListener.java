/*
 * Handles the main screen's five album tiles. Every click checks the storage permission, then asks
 * a new AdLoader to load an ad into the binding's adContainer. It hands the loader a callback
 * whose onComplete does the navigation. With permission that callback opens the album screen;
 * without it, the callback opens PermissionActivity with an "extra type click" equal to the case
 * number, 0 to 4. The callback classes are mixed across cases, and the kind passed to each
 * callback, not its class, decides which of its two destinations it takes.
 */
package app.recovery.ui;

import android.view.View;
import android.widget.FrameLayout;

import com.lanvatro.ralravio.ui.activity.MainActivity;

import kotlin.jvm.internal.Intrinsics;

import app.ads.AdLoader;
import ui.bindings.ActivityMainBinding;

public final class AdBannerClickListener implements View.OnClickListener {
    /**
     * 0 is photo, 1 video, 2 audio and 3 document; 4 and any other value are handled as recovered
     * files by the default branch.
     */
    public final int kind;
    public final MainActivity activity;  // commonly used by all
    public final ActivityMainBinding binding;

    public AdBannerClickListener(MainActivity activity, ActivityMainBinding binding, int kind) {
        this.kind   = kind;
        this.activity  = activity;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        MainActivity activity  = this.activity;
        ActivityMainBinding binding    = this.binding;

        // Arrow cases do not fall through, so exactly one ad load starts per click.
        switch (kind) {
            case 0 -> {
                // Case 0 — Photo Album
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // Read on each click rather than cached, so granting permission between clicks
                // changes the branch taken.
                boolean storageGranted = activity.isStoragePermissionGranted();
                FrameLayout adContainer = binding.adContainer;

                if (storageGranted) {
                    new AdLoader().loadAd(
                            activity,
                            new PhotoAlbumCallback(activity, 0),
                            adContainer
                    );
                } else {
                    // DocumentAlbumCallback with kind 0 opens PermissionActivity with extra 0, not
                    // the document album.
                    new AdLoader().loadAd(
                            activity,
                            new DocumentAlbumCallback(activity, 0),
                            adContainer
                    );
                }
            }

            case 1 -> {
                // Case 1 — Video Album
                Intrinsics.checkNotNullParameter(activity, "this$0");
                boolean storageGranted = activity.isStoragePermissionGranted();
                FrameLayout adContainer = binding.adContainer;

                if (storageGranted) {
                    new AdLoader().loadAd(
                            activity,
                            new VideoAlbumCallback(activity, 0),
                            adContainer
                    );
                } else {
                    // RecoveredFileCallback with kind 0 opens PermissionActivity with extra 1.
                    new AdLoader().loadAd(
                            activity,
                            new RecoveredFileCallback(activity, 0),
                            adContainer
                    );
                }
            }

            case 2 -> {
                // Case 2 — Audio Album
                Intrinsics.checkNotNullParameter(activity, "this$0");
                boolean storageGranted = activity.isStoragePermissionGranted();
                FrameLayout adContainer = binding.adContainer;

                if (storageGranted) {
                    // MainNavigationCallback opens AlbumAudioActivity only for kind 1.
                    new AdLoader().loadAd(
                            activity,
                            new MainNavigationCallback(activity, 1),
                            adContainer
                    );
                } else {
                    // Example: with no permission, PhotoAlbumCallback(activity, 1) takes its
                    // default branch and opens PermissionActivity with extra 2.
                    new AdLoader().loadAd(
                            activity,
                            new PhotoAlbumCallback(activity, 1),
                            adContainer
                    );
                }
            }

            case 3 -> {
                // Case 3 — Document Album
                Intrinsics.checkNotNullParameter(activity, "this$0");
                boolean storageGranted = activity.isStoragePermissionGranted();
                FrameLayout adContainer = binding.adContainer;

                if (storageGranted) {
                    new AdLoader().loadAd(
                            activity,
                            new DocumentAlbumCallback(activity, 1),
                            adContainer
                    );
                } else {
                    // VideoAlbumCallback with kind 1 opens PermissionActivity with extra 3.
                    new AdLoader().loadAd(
                            activity,
                            new VideoAlbumCallback(activity, 1),
                            adContainer
                    );
                }
            }

            default -> {
                // Case 4 — Recovered Files
                Intrinsics.checkNotNullParameter(activity, "this$0");
                boolean storageGranted = activity.isStoragePermissionGranted();
                FrameLayout adContainer = binding.adContainer;

                if (storageGranted) {
                    new AdLoader().loadAd(
                            activity,
                            new RecoveredFileCallback(activity, 1),
                            adContainer
                    );
                } else {
                    // MainNavigationCallback with kind 2 falls into its default branch and opens
                    // PermissionActivity with extra 4.
                    new AdLoader().loadAd(
                            activity,
                            new MainNavigationCallback(activity, 2),
                            adContainer
                    );
                }
            }
        }
    }
}
