/*
 * Zero-argument Kotlin function object that supplies a dependency for the screen held in target,
 * chosen by kind. Most kinds resolve a view model through ViewModelResolver, from an activity's
 * ViewModelStore, default creation extras and Koin scope. Kinds 2 to 5 fetch PreferenceStore
 * straight from the Koin scope, and kind 10 instead presses Back and returns Unit. Fragment kinds
 * resolve against their host activity rather than the fragment, so they use the same store as that
 * activity. Nothing is cached here, and each invoke call repeats the lookup.
 */
package app.recovery.ui;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.audio.ui.AlbumAudioFragment;
import app.audio.ui.FolderAudioFragment;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;
import app.photo.ui.PhotoAlbumFragment;
import app.photo.ui.PhotoListFragment;
import app.picker.ResultFragment;
import app.recovery.export.PreferenceStore;
import app.recovery.ui2.AlbumFragment;
import app.recovery.ui2.FolderDocumentFragment;
import app.recovery.viewmodel.AudioViewModel;
import app.recovery.viewmodel.DocumentViewModel;
import app.recovery.viewmodel.PhotoViewModel;
import app.recovery.viewmodel.RecoveryViewModel;
import app.recovery.viewmodel.StorageViewModel;
import app.recovery.viewmodel.VideoViewModel;
import app.ui.lists.AudioFragment;
import app.ui.lists.DocumentFragment;
import app.ui.lists.PhotoFragment;
import app.ui.lists.VideoFragment;
import app.video.ui.VideoAlbumFragment;
import app.video.ui.VideoFolderFragment;

import com.lanvatro.ralravio.ui.activity.FileRecoveredActivity;
import com.lanvatro.ralravio.ui.activity.MainActivity;
import com.lanvatro.ralravio.ui.activity.SelectLanguageActivity;
import com.lanvatro.ralravio.ui.activity.SettingActivity;
import com.lanvatro.ralravio.ui.activity.SplashScreenActivity;
import com.lanvatro.ralravio.ui.activity.SuccessfulRecoveryActivity;
import com.lanvatro.ralravio.ui.activity.audio.AlbumAudioActivity;
import com.lanvatro.ralravio.ui.activity.document.AlbumDocumentActivity;
import com.lanvatro.ralravio.ui.activity.photo.AlbumPhotoActivity;
import com.lanvatro.ralravio.ui.activity.video.AlbumVideoActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.scope.Scope;

import resource.api.ViewModelResolver;

/**
 * Extends Kotlin's Lambda with arity 0 and implements Function0, so it can be passed wherever a
 * no-argument Kotlin function is expected.
 */
public final class ViewModelSupplier extends Lambda implements Function0 {
	/**
	 * Kind 13 has no case and is treated like any unknown kind.
	 */
	public final int kind;
	/**
	 * Must be the exact activity or fragment type the chosen case casts to; a mismatch throws
	 * ClassCastException when invoke runs, not at construction.
	 */
	public final Object target;


	@Override
	public final Object invoke() {
		switch (kind) {
			case 0: {
				// Kinds 0 and 1 resolve against the activity itself: RecoveryViewModel for
				// FileRecoveredActivity and StorageViewModel for MainActivity.
				FileRecoveredActivity activity = (FileRecoveredActivity) target;
				ViewModelStore viewModelStore = activity.getViewModelStore();
				CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
				Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(activity);
				// Reflection.getOrCreateKotlinClass turns the Java class into the KClass the
				// resolver takes; the store, extras and scope all come from the same activity.
				return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(RecoveryViewModel.class), viewModelStore, defaultViewModelCreationExtras, koinScope);
			}
			case 1: {
				MainActivity activity = (MainActivity) target;
				ViewModelStore viewModelStore = activity.getViewModelStore();
				CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
				Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(activity);
				return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(StorageViewModel.class), viewModelStore, defaultViewModelCreationExtras, koinScope);
			}
			case 2:
				// Kinds 2 to 5 skip view models: PreferenceStore comes from the activity's Koin
				// scope, with the two null arguments giving no qualifier and no parameters.
				return AndroidKoinScopeExtKt.getKoinScope((SelectLanguageActivity) target).get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
			case 3:
				return AndroidKoinScopeExtKt.getKoinScope((SettingActivity) target).get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
			case 4:
				return AndroidKoinScopeExtKt.getKoinScope((SplashScreenActivity) target).get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
			case 5:
				return AndroidKoinScopeExtKt.getKoinScope((SuccessfulRecoveryActivity) target).get(Reflection.getOrCreateKotlinClass(PreferenceStore.class), null, null);
			case 6: {
				// Kinds 6 to 9 each resolve the view model of one album activity, in the order
				// audio, document, photo, video.
				AlbumAudioActivity activity = (AlbumAudioActivity) target;
				ViewModelStore viewModelStore = activity.getViewModelStore();
				CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
				Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(activity);
				return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(AudioViewModel.class), viewModelStore, defaultViewModelCreationExtras, koinScope);
			}
			case 7: {
				AlbumDocumentActivity activity = (AlbumDocumentActivity) target;
				ViewModelStore viewModelStore = activity.getViewModelStore();
				CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
				Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(activity);
				return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(DocumentViewModel.class), viewModelStore, defaultViewModelCreationExtras, koinScope);
			}
			case 8: {
				AlbumPhotoActivity activity = (AlbumPhotoActivity) target;
				ViewModelStore viewModelStore = activity.getViewModelStore();
				CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
				Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(activity);
				return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(PhotoViewModel.class), viewModelStore, defaultViewModelCreationExtras, koinScope);
			}
			case 9: {
				AlbumVideoActivity activity = (AlbumVideoActivity) target;
				ViewModelStore viewModelStore = activity.getViewModelStore();
				CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
				Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(activity);
				return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(VideoViewModel.class), viewModelStore, defaultViewModelCreationExtras, koinScope);
			}
			// Not a lookup: this forwards Back to the ResultFragment's host, like
			// ActionClickListener kind 3, and returns Unit because invoke must return a value.
			case 10:
				((ResultFragment) target).requireActivity().getOnBackPressedDispatcher().onBackPressed();
				return Unit.INSTANCE;
			case 11: {
				// From here on the target is a fragment, and requireActivity throws
				// IllegalStateException when the fragment is not attached. Because the host
				// activity supplies the store, two fragments in one activity hand the resolver the
				// same ViewModelStore.
				ComponentActivity activity = ((AlbumAudioFragment) target).requireActivity();
				ViewModelStore viewModelStore = activity.getViewModelStore();
				CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
				Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(activity);
				return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(AudioViewModel.class), viewModelStore, defaultViewModelCreationExtras, koinScope);
			}
			case 12: {
				ComponentActivity activity = ((FolderAudioFragment) target).requireActivity();
				ViewModelStore viewModelStore = activity.getViewModelStore();
				CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
				Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(activity);
				return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(AudioViewModel.class), viewModelStore, defaultViewModelCreationExtras, koinScope);
			}
			case 14: {
				// The document fragments, kinds 14 and 15, both resolve DocumentViewModel, the
				// type kind 7 resolves for AlbumDocumentActivity.
				ComponentActivity activity = ((AlbumFragment) target).requireActivity();
				ViewModelStore viewModelStore = activity.getViewModelStore();
				CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
				Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(activity);
				return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(DocumentViewModel.class), viewModelStore, defaultViewModelCreationExtras, koinScope);
			}
			case 15: {
				ComponentActivity activity = ((FolderDocumentFragment) target).requireActivity();
				ViewModelStore viewModelStore = activity.getViewModelStore();
				CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
				Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(activity);
				return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(DocumentViewModel.class), viewModelStore, defaultViewModelCreationExtras, koinScope);
			}
			case 16: {
				// The photo fragments, kinds 16 and 17, both resolve PhotoViewModel, as kind 8
				// does for AlbumPhotoActivity.
				ComponentActivity activity = ((PhotoAlbumFragment) target).requireActivity();
				ViewModelStore viewModelStore = activity.getViewModelStore();
				CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
				Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(activity);
				return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(PhotoViewModel.class), viewModelStore, defaultViewModelCreationExtras, koinScope);
			}
			case 17: {
				ComponentActivity activity = ((PhotoListFragment) target).requireActivity();
				ViewModelStore viewModelStore = activity.getViewModelStore();
				CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
				Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(activity);
				return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(PhotoViewModel.class), viewModelStore, defaultViewModelCreationExtras, koinScope);
			}
			case 18: {
				// Kinds 18 to 21 are list fragments for different media types, yet all resolve the
				// one RecoveryViewModel type that kind 0 resolves.
				ComponentActivity activity = ((AudioFragment) target).requireActivity();
				ViewModelStore viewModelStore = activity.getViewModelStore();
				CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
				Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(activity);
				return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(RecoveryViewModel.class), viewModelStore, defaultViewModelCreationExtras, koinScope);
			}
			case 19: {
				ComponentActivity activity = ((DocumentFragment) target).requireActivity();
				ViewModelStore viewModelStore = activity.getViewModelStore();
				CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
				Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(activity);
				return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(RecoveryViewModel.class), viewModelStore, defaultViewModelCreationExtras, koinScope);
			}
			case 20: {
				ComponentActivity activity = ((PhotoFragment) target).requireActivity();
				ViewModelStore viewModelStore = activity.getViewModelStore();
				CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
				Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(activity);
				return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(RecoveryViewModel.class), viewModelStore, defaultViewModelCreationExtras, koinScope);
			}
			case 21: {
				ComponentActivity activity = ((VideoFragment) target).requireActivity();
				ViewModelStore viewModelStore = activity.getViewModelStore();
				CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
				Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(activity);
				return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(RecoveryViewModel.class), viewModelStore, defaultViewModelCreationExtras, koinScope);
			}
			case 22: {
				// The video fragments, kinds 22 and 23, resolve VideoViewModel, the type kind 9
				// resolves for AlbumVideoActivity.
				ComponentActivity activity = ((VideoAlbumFragment) target).requireActivity();
				ViewModelStore viewModelStore = activity.getViewModelStore();
				CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
				Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(activity);
				return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(VideoViewModel.class), viewModelStore, defaultViewModelCreationExtras, koinScope);
			}
			case 23: {
				ComponentActivity activity = ((VideoFolderFragment) target).requireActivity();
				ViewModelStore viewModelStore = activity.getViewModelStore();
				CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
				Scope koinScope = AndroidKoinScopeExtKt.getKoinScope(activity);
				return ViewModelResolver.resolve(Reflection.getOrCreateKotlinClass(VideoViewModel.class), viewModelStore, defaultViewModelCreationExtras, koinScope);
			}
			// Any unknown kind has nothing to supply.
			default:
				// A caller expecting a view model or a PreferenceStore gets null here.
				return null;
		}
	}

	public ViewModelSupplier(int kind, Object target) {
		// Arity 0 matches Function0; kind and target are final and set only here.
		super(0);
		this.kind = kind;
		this.target = target;
	}
}
