/*
 * Dispatches a click by kind to the obj it was built with, cast to the type that kind expects.
 * Kinds 9 to 13 act on player panel controls, kinds 15, 16 and the default act on text-field end
 * icons, and kind 8 calls Z on obj. position starts at -1 and only kind 11 sets it.
 */
package app.recovery.ui;

import android.text.Editable;
import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.datepicker.l_2;
import media.VersionedItem;
import playback.CommandPlayer;
import engine.PlayerEngine;
import tracks.TrackParameters;
import tracks.TrackParametersBuilder;
import app.ui.panel.AnimatedPanel;
import app.ui.panel.FragmentHolder;
import app.ui.panel.PanelFragment;
import app.ui.panel.PanelItemHolder;
import app.ui.widget.ActionHolder;
import app.ui.widget.InputHolder;
import app.ui.widget.PasswordToggleHolder;

/**
 * Library-only kinds split out of the merged class ActionClickListener (media3-ui player
 * controls, Material date picker and text-field end icons); no job reaches them. Left out of
 * the compile (pom, permanent block), kept as they were.
 */
final class ActionClickListenerLibraryKinds {
	public final void onClick(View v) {
		int position = -1;
		switch (kind) {
			case 8:
				// Z() does not return normally
				((l_2) obj).Z();
				throw null;
			case 9: {
				PanelFragment panel = (PanelFragment) obj;
				panel.updateFullscreen(!panel.isFullscreen);
				break;
			}
			case 10: {
				PanelFragment panel = ((FragmentHolder) obj).panel;
				VersionedItem player = panel.player;
				// Nothing changes, and the settings window stays open, unless a player exists and
				// reports command 29 as available.
				if (player != null && ((CommandPlayer) player).isCommandAvailable(29)) {
					TrackParameters currentParameters = ((PlayerEngine) panel.player).getTrackSelectionParameters();
					VersionedItem targetPlayer = panel.player;
					TrackParametersBuilder builder = new TrackParametersBuilder(currentParameters);
					builder.clearOverridesOfType(1);
					builder.enableTrackType(1);
					// Overrides of type 1 are cleared and that type is enabled before the
					// parameters are built. The label then goes into the sub text of the second
					// settings row.
					TrackParameters parameters = new TrackParameters(builder);
					((PlayerEngine) targetPlayer).setTrackSelectionParameters(parameters);
					String label = panel.getResources().getString(2131886192);
					panel.settingsAdapter.subTexts[1] = label;
					panel.settingsWindow.dismiss();
				}
				break;
			}
			case 11: {
				PanelItemHolder holder = (PanelItemHolder) obj;
				if (holder.bindingAdapter != null) {
					RecyclerView recyclerView = holder.ownerRecyclerView;
					if (recyclerView != null) {
						RecyclerView.Adapter adapter = recyclerView.getAdapter();
						if (adapter != null) {
							int adapterPosition = holder.ownerRecyclerView.H(holder);
							// A position counts only when the holder is bound to the adapter the
							// recycler currently shows and the position is not -1. In every other
							// case position keeps -1 and the window is dismissed.
							if (adapterPosition != -1 && holder.bindingAdapter == adapter) {
								position = adapterPosition;
							}
						}
					}
				}
				PanelFragment panel = holder.panel;
				View settingsButton = panel.settingsButton;
				if (position == 0) {
					panel.showSettingsWindow(panel.speedAdapter, settingsButton);
				} else if (position == 1) {
					panel.showSettingsWindow(panel.audioTrackAdapter, settingsButton);
				} else {
					panel.settingsWindow.dismiss();
				}
				break;
			}
			case 12: {
				PanelFragment panel = ((FragmentHolder) obj).panel;
				VersionedItem player = panel.player;
				if (player != null && ((CommandPlayer) player).isCommandAvailable(29)) {
					TrackParameters currentParameters = ((PlayerEngine) panel.player).getTrackSelectionParameters();
					VersionedItem targetPlayer = panel.player;
					TrackParametersBuilder builder = new TrackParametersBuilder(currentParameters);
					builder.clearOverridesOfType(3);
					// -3 sets every bit except the one valued 2 in ignoredSelectionFlags.
					builder.ignoredSelectionFlags = -3;
					builder.setPreferredLanguages(new String[0]);
					builder.preferredRoleFlags = 0;
					TrackParameters parameters = new TrackParameters(builder);
					((PlayerEngine) targetPlayer).setTrackSelectionParameters(parameters);
					panel.settingsWindow.dismiss();
				}
				break;
			}
			case 13: {
				AnimatedPanel panel = (AnimatedPanel) obj;
				// Hide callbacks are removed before either animator starts, so a view with neither
				// id only removes them.
				panel.removeHideCallbacks();
				if (v.getId() == 2131362064) {
					panel.expandAnimator.start();
				} else if (v.getId() == 2131362063) {
					panel.collapseAnimator.start();
				}
				break;
			}
			case 15: {
				InputHolder holder = (InputHolder) obj;
				EditText editText = holder.editText;
				if (editText != null) {
					Editable text = editText.getText();
					if (text != null) {
						text.clear();
					}
					// refreshIconState runs whenever an edit text exists, even when its text was
					// null.
					holder.refreshIconState();
				}
				break;
			}
			case 16:
				((ActionHolder) obj).onEndIconClicked();
				break;
			default: {
				PasswordToggleHolder holder = (PasswordToggleHolder) obj;
				TextView editText = holder.editText;
				if (editText != null) {
					// The end of the selection is read before the transformation is swapped and
					// restored afterwards when it is not negative. Toggling twice returns the
					// field to its starting form.
					int selectionEnd = editText.getSelectionEnd();
					TextView current = holder.editText;
					if (current != null && current.getTransformationMethod() instanceof PasswordTransformationMethod) {
						holder.editText.setTransformationMethod(null);
					} else {
						holder.editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
					}
					if (selectionEnd >= 0) {
						holder.editText.setSelection(selectionEnd);
					}
					holder.refreshIconState();
				}
				break;
			}
		}
	}
}
