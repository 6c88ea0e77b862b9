/*
 * Runs a feedback screen. createBinding inflates the layout and checks every required child view,
 * and initViews then reads that binding through getBinding() to set up the toolbar, a wrapping
 * list of five reason entries, an image list, the send button and an observer on selectedItems.
 * The constructor registers four result launchers, and each one routes its result to a
 * FeedbackResultHandler with its own kind, from 0 to 3. A granted permission request with code
 * 1000 starts an image capture through cameraLauncher. The back press and the toolbar up arrow
 * both lead to showExitDialog, which opens a dialog that cannot be cancelled, so only its two
 * click listeners act on it.
 */
package com.lanvatro.ralravio.ui.activity;

import app.recovery.ui.FeedbackClickListener;
import app.recovery.ui.DismissFinishClickListener;
import app.recovery.ui.FeedbackResultHandler;
import app.recovery.ui.IgnoreResultLambda;
import app.recovery.ui.FunctionObserver;
import app.recovery.list.RecoveryListAdapter;
import app.async.internal.UiCallback;

import ui.bindings.FeedbackBinding;
import ui.bindings.ToolbarMenuCallback;

import base.BaseBindingActivity;

import androidx.viewbinding.ViewBinding;

import androidx.recyclerview.widget.ListAdapter;

import androidx.viewbinding.ViewBindings;

import decoration.SpacingItemDecoration;

import androidx.activity.OnBackPressedCallback;
import android.content.Intent;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatDialog;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.lanvatro.ralravio.R;
import com.lanvatro.ralravio.model.Reason;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackActivity extends BaseBindingActivity {
    public Snackbar snackbar;
    /**
     * Set in initViews to the adapter that shows the reason entries, and read back there when the
     * list is submitted.
     */
    public RecoveryListAdapter adapter;
    /**
     * Set in initViews to the adapter of the second RecyclerView, which is built with this
     * activity.
     */
    public RecoveryListAdapter adapterIv;

    /**
     * Starts as an empty list. initViews appends "Camera" to that same list, sets it back as the
     * value and then observes it.
     */
    public final MutableLiveData<List<String>> selectedItems = new MutableLiveData<>(new ArrayList<>());

    /**
     * initViews replaces this with the same five-entry list object that it submits to the reason
     * adapter.
     */
    public ArrayList<Reason> reasons = new ArrayList<>();

    public final ActivityResultLauncher<Intent> cameraLauncher;

    public final ActivityResultLauncher<Intent> galleryLauncher;

    public final ActivityResultLauncher<Intent> fileLauncher;

    public final ActivityResultLauncher<Intent> shareLauncher;

    /**
     * The launchers are registered here, while the activity is being constructed, because AndroidX
     * only accepts registerForActivityResult calls before the activity reaches the STARTED state.
     */
    public FeedbackActivity() {
        this.cameraLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FeedbackResultHandler(this, 0));
        this.galleryLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FeedbackResultHandler(this, 1));
        this.fileLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FeedbackResultHandler(this, 2));
        this.shareLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new FeedbackResultHandler(this, 3));
    }

    /**
     * Inflates the confirm-exit layout and checks four views in order. id always holds the view
     * being checked, so the exception names the first one that is missing. For example, if
     * tvContent is absent, the message names tvContent and tvStay is never looked up.
     */
    public final void showExitDialog() {
        View root = getLayoutInflater().inflate(R.layout.dialog_confirm_exit, null, false);
        int id = R.id.icon;
        // The icon is only checked for presence. No reference to it is kept.
        if (((LottieAnimationView) ViewBindings.findChildViewById(root, R.id.icon)) != null) {
            id = R.id.icBackground;
            AppCompatImageView icBackground = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.icBackground);
            if (icBackground != null) {
                id = R.id.tvContent;
                if (((TextView) ViewBindings.findChildViewById(root, R.id.tvContent)) != null) {
                    id = R.id.tvStay;
                    TextView tvStay = (TextView) ViewBindings.findChildViewById(root, R.id.tvStay);
                    if (tvStay != null) {
                        // The layout root must be a RelativeLayout, or this cast throws a
                        // ClassCastException.
                        RelativeLayout relativeLayout = (RelativeLayout) root;
                        AppCompatDialog exitDialog = new AppCompatDialog(this, 0);
                        Window window = exitDialog.getWindow();
                        if (window != null) {
                            // A transparent window background lets only the layout's own drawing
                            // show, instead of the dialog's default frame.
                            window.setBackgroundDrawableResource(android.R.color.transparent);
                        }
                        exitDialog.setContentView(relativeLayout);
                        // Back and outside touches cannot close the dialog, so it closes only
                        // through the click listeners set below.
                        exitDialog.setCancelable(false);
                        // Both views get the same listener class with this dialog and activity,
                        // and only the kind, 0 or 1, differs between them.
                        icBackground.setOnClickListener(new DismissFinishClickListener(exitDialog, this, 0));
                        tvStay.setOnClickListener(new DismissFinishClickListener(exitDialog, this, 1));
                        exitDialog.show();
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        if (item.getItemId() == android.R.id.home) {
            getOnBackPressedDispatcher().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");
        if (requestCode != 1000) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        int length = grantResults.length;
        for (int i = 0; i < length; i++) {
            if (grantResults[i] != 0) {
                finish();
                return;
            }
        }
        Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
        // If no installed app can handle the capture intent, the method returns and does nothing
        // else.
        if (intent.resolveActivity(getPackageManager()) == null) {
            return;
        }
        // The capture result is delivered to the FeedbackResultHandler of kind 0 registered in the
        // constructor.
        this.cameraLauncher.launch(intent);
    }

    @Override
    public final ViewBinding createBinding() {
        View root = getLayoutInflater().inflate(R.layout.activity_feedback, null, false);
        int id = R.id.btnSend;
        AppCompatButton btnSend = (AppCompatButton) ViewBindings.findChildViewById(root, R.id.btnSend);
        if (btnSend != null) {
            id = R.id.content;
            if (((ConstraintLayout) ViewBindings.findChildViewById(root, R.id.content)) != null) {
                id = R.id.edt_desc;
                AppCompatEditText edtDesc = (AppCompatEditText) ViewBindings.findChildViewById(root, R.id.edt_desc);
                if (edtDesc != null) {
                    id = R.id.icon;
                    if (((LottieAnimationView) ViewBindings.findChildViewById(root, R.id.icon)) != null) {
                        id = R.id.include;
                        View includeView = ViewBindings.findChildViewById(root, R.id.include);
                        if (includeView != null) {
                            ToolbarMenuCallback toolbarBinding = new ToolbarMenuCallback((Toolbar) includeView);
                            id = R.id.llImage;
                            if (((LinearLayout) ViewBindings.findChildViewById(root, R.id.llImage)) != null) {
                                id = R.id.rcv_multi;
                                RecyclerView rcvMulti = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rcv_multi);
                                if (rcvMulti != null) {
                                    id = R.id.rcv_multi_images;
                                    RecyclerView rcvMultiImages = (RecyclerView) ViewBindings.findChildViewById(root, R.id.rcv_multi_images);
                                    if (rcvMultiImages != null) {
                                        id = R.id.tvTitle;
                                        View titleView = ViewBindings.findChildViewById(root, R.id.tvTitle);
                                        if (titleView != null) {
                                            // The root view must be a ConstraintLayout for this
                                            // cast to succeed.
                                            return new FeedbackBinding((ConstraintLayout) root, btnSend, edtDesc, toolbarBinding, rcvMulti, rcvMultiImages, titleView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }

    @Override
    public final void initViews() {
        String title = getString(R.string.renew_feedback);
        Intrinsics.checkNotNullExpressionValue(title, "getString(...)");

        ToolbarMenuCallback toolbarMenu = ((FeedbackBinding) getBinding()).include;
        Toolbar toolbar = toolbarMenu.toolbar;
        toolbar.setTitle(title);
        toolbar.setTitleTextAppearance(this, R.style.TextAppearance_Screen_Title);
        toolbar.setNavigationIcon(getDrawable(R.drawable.back_icon));

        // Installs the toolbar as the support action bar
        setSupportActionBar(toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            // Shows the up arrow whose clicks onOptionsItemSelected handles.
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        // Built with the reasonDiff item callback; the adapter is stored in the field and attached
        // to rcvMulti.
        RecoveryListAdapter adapter = new RecoveryListAdapter(RecoveryListAdapter.reasonDiff, 5);

        this.adapter = adapter;
        ((FeedbackBinding) getBinding()).rcvMulti.setAdapter(adapter);

        // Gap in pixels. The reason list uses it on all four sides of its decoration, and the
        // image list uses it only for the last two.
        int spacing = getResources().getDimensionPixelSize(R.dimen.dimen_8);

        SpacingItemDecoration reasonDecoration = new SpacingItemDecoration(spacing, spacing, spacing, spacing);
        ((FeedbackBinding) getBinding()).rcvMulti.addItemDecoration(reasonDecoration);
        ((FeedbackBinding) getBinding()).rcvMulti.setLayoutManager(new FlexboxLayoutManager(this));

        // Builds five entries in a fixed order: description, complaint, compliment, doubt and
        // suggestion. Each is created from a string resource with false as its second argument.
        ArrayList<Reason> list = new ArrayList<>();
        String description = getString(R.string.renew_description);
        Intrinsics.checkNotNullExpressionValue(description, "getString(...)");
        Reason descriptionReason = new Reason(description, false);
        list.add(descriptionReason);
        String complaint = getString(R.string.renew_complaint);
        Intrinsics.checkNotNullExpressionValue(complaint, "getString(...)");
        Reason complaintReason = new Reason(complaint, false);
        list.add(complaintReason);
        String compliment = getString(R.string.renew_compliment);
        Intrinsics.checkNotNullExpressionValue(compliment, "getString(...)");
        Reason complimentReason = new Reason(compliment, false);
        list.add(complimentReason);
        String doubt = getString(R.string.renew_doubt);
        Intrinsics.checkNotNullExpressionValue(doubt, "getString(...)");
        Reason doubtReason = new Reason(doubt, false);
        list.add(doubtReason);
        String suggestion = getString(R.string.renew_suggestion);
        Intrinsics.checkNotNullExpressionValue(suggestion, "getString(...)");
        Reason suggestionReason = new Reason(suggestion, false);
        list.add(suggestionReason);
        this.reasons = list;

        ListAdapter reasonAdapter = this.adapter;
        reasonAdapter.submitList(list);

        // The listener is set after submitList and is not called by any line of this method.
        adapter.listener = IgnoreResultLambda.INSTANCE;

        // The second adapter is built with this activity instead of a diff callback, and is stored
        // in adapterIv.
        RecoveryListAdapter imageAdapter = new RecoveryListAdapter(this);
        this.adapterIv = imageAdapter;
        ((FeedbackBinding) getBinding()).rcvMultiImages.setAdapter(imageAdapter);

        SpacingItemDecoration imageDecoration = new SpacingItemDecoration(0, 0, spacing, spacing);

        ((FeedbackBinding) getBinding()).rcvMultiImages.addItemDecoration(imageDecoration);
        MutableLiveData<List<String>> liveData = this.selectedItems;

        // The live data starts with a list, but getValue can still return null, so a new list
        // stands in for that case.
        List<String> selectedList = liveData.getValue();
        if (selectedList == null) {
            selectedList = new ArrayList();
        }

        // "Camera" is appended each time initViews runs, and the same list instance is set back as
        // the value.
        selectedList.add("Camera");
        liveData.setValue(selectedList);

        ((FeedbackBinding) getBinding()).btnSend.setOnClickListener(new FeedbackClickListener(this, 1));

        UiCallback selectionCallback = new UiCallback(1, this);
        // The value is set before the observer is added. LiveData delivers the latest value to an
        // observer once it becomes active, so the callback still receives the list that contains
        // "Camera".
        liveData.observe(this, new FunctionObserver(selectionCallback, 0));
        // Back asks the same as the exit dialog after sending: leave or stay.
        getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                showExitDialog();
            }
        });
    }
}
