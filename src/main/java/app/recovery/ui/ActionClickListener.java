/*
 * Routes button clicks to one of several screen actions, chosen by the kind fixed at construction.
 * The actions are opening settings, accepting the rules, applying a chosen language, going back
 * from a fragment, or showing an image-source dialog for feedback. The one stored target is cast
 * differently in each branch. A kind paired with the wrong target type therefore fails with a
 * ClassCastException when the button is clicked, not when the listener is built.
 */
package app.recovery.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.bumptech.glide.AppUtils;
import com.lanvatro.ralravio.ui.activity.FeedbackActivity;
import com.lanvatro.ralravio.ui.activity.MainActivity;
import com.lanvatro.ralravio.ui.activity.RulesActivity;
import com.lanvatro.ralravio.ui.activity.SelectLanguageActivity;
import com.lanvatro.ralravio.ui.activity.SettingActivity;

import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;


import app.audio.ui.AlbumAudioFragment;
import app.photo.ui.PhotoAlbumFragment;
import app.picker.ImageSourceDialog;
import app.picker.ResultFragment;
import app.recovery.export.PreferenceStore;
import app.recovery.list.RecoveryListAdapter;
import app.recovery.ui2.AlbumFragment;
import app.video.ui.VideoAlbumFragment;

/**
 * kind selects the action, and target must be the type that case casts to. Unknown kinds do
 * nothing.
 */
public final class ActionClickListener implements View.OnClickListener {

	/**
	 * Read on every click to pick the branch; only 0 to 7 and 14 have branches.
	 */
	public final int kind;
	public final Object target;

	@Override
	public final void onClick(View v) {
		Object target = this.target;

		switch (kind) {
			case 0: {
				MainActivity activity = (MainActivity) target;
				Intent intent = new Intent(activity, SettingActivity.class);
				// Started through the activity's settingsLauncher rather than startActivity, so
				// whatever that launcher registered handles the settings screen's outcome.
				activity.settingsLauncher.launch(intent);
				break;
			}
			case 1: {
				// Acceptance is stored under "is allow privacy" first, then language selection
				// opens and the rules screen is finished, so Back does not return to it.
				RulesActivity activity = (RulesActivity) target;
				((PreferenceStore) ((Lazy) activity.preferences).getValue()).saveBoolean("is allow privacy", true);
				activity.startActivity(new Intent(activity, SelectLanguageActivity.class));
				activity.finish();
				break;
			}
			case 2: {
				SelectLanguageActivity activity = (SelectLanguageActivity) target;
				// The language is applied on every click, even when the first-launch branch below
				// then does nothing.
				AppUtils.setAppLanguage(activity, activity.selectedLanguageCode);
				if (activity.isFirstLaunch) {
					// On first launch the flow moves on only when statusLiveData holds TRUE.
					// Example: a value of null gives areEqual(null, TRUE) false, so no flag is
					// saved and the user stays on this screen.
					if (Intrinsics.areEqual(activity.statusLiveData.getValue(), Boolean.TRUE)) {
						((PreferenceStore) ((Lazy) activity.preferencesLazy).getValue()).saveBoolean("is first open app", false);
						activity.startActivity(new Intent(activity, MainActivity.class));
						activity.finish();
					}
				} else {
					// Reached when this is not the first launch: reports RESULT_OK to the caller
					// and closes.
					activity.setResult(Activity.RESULT_OK);
					activity.finish();
				}
				break;
			}
			// Kinds 3 to 7 all forward a Back press to the fragment's host activity.
			// requireActivity throws IllegalStateException if the fragment is not attached.
			case 3:
				((ResultFragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
				break;
			case 4:
				((AlbumAudioFragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
				break;
			case 5:
				((AlbumFragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
				break;
			case 6:
				((PhotoAlbumFragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
				break;
			case 7:
				((VideoAlbumFragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
				break;
			case 14: {
				RecoveryListAdapter adapter = (RecoveryListAdapter) target;
				// The adapter's listener must be a FeedbackActivity. The dialog is given that
				// activity before it is shown on the activity's fragment manager under the
				// dialog's own tag.
				FeedbackActivity activity = (FeedbackActivity) adapter.listener;
				ImageSourceDialog dialog = new ImageSourceDialog();
				dialog.feedbackActivity = activity;
				dialog.show(activity.getSupportFragmentManager(), dialog.dialogTag);
				break;
			}
		}

	}

	public ActionClickListener(int kind, Object target) {
		this.kind = kind;
		this.target = target;
	}
}
