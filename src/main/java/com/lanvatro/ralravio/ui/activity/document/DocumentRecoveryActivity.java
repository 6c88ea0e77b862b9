/*
 * Shows the details of one document, with share, recover and delete actions. inflateBinding builds
 * the binding by hand, checking that each expected view exists. initViews reads a DocumentModel
 * and a can-recover flag from the launching Intent, fills the detail fields and attaches a
 * DocumentRecoveryClickListener to each control. shareFile and initViews both read the model that
 * initViews stores. onRecovered shows an ad whose RecoveryCallback carries the recovered count.
 */
package com.lanvatro.ralravio.ui.activity.document;

import base.BaseBindingActivity;

import app.dispatch.RecoveryCallback;

import kotlin.ResultKt;

import listeners.AudioPlaybackListener;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;


import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.AppUtils;
import com.lanvatro.ralravio.model.DocumentModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

import ui.bindings.DocumentRecoveryBinding;

import documentdetail.DocumentRecoveryClickListener;

import intents.IntentExtras;

import java.io.File;

import app.ads.AdLoader;

public final class DocumentRecoveryActivity extends BaseBindingActivity implements AudioPlaybackListener {
    /**
     * Set in initViews from the launching Intent. It stays null when the Intent carries no model,
     * and both methods that read it check for null first.
     */
    public DocumentModel documentModel;
    /**
     * Starts as true and is overwritten in initViews by the Intent extra. That extra also defaults
     * to true when it is absent.
     */
    public boolean canRecover = true;

    /**
     * Does nothing when no model was supplied. Any failure, such as a path the FileProvider is not
     * set up to serve, goes to ResultKt.createFailure and does not propagate. The authority is the package name
     * plus ".provider", so it must match the provider declared for this app.
     */
    public final void shareFile() {
        try {
            DocumentModel documentModel = this.documentModel;
            if (documentModel != null) {
                File file = new File(documentModel.getPath());
                Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
                Intent intent = new Intent("android.intent.action.SEND");
                // A wildcard type is used because a document can be of any kind, so any app that
                // accepts a stream can appear in the chooser.
                intent.setType("*/*");
                intent.putExtra("android.intent.extra.STREAM", uri);
                // Without it the receiving app cannot open the content URI.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                // getTitle gives the activity's title, not the file name, as the subject.
                intent.putExtra("android.intent.extra.SUBJECT", getTitle());
                // The chooser is shown every time, so no default app is picked without asking. Its
                // title comes from a string resource.
                startActivity(Intent.createChooser(intent, getString(2131886444)));
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    @Override
    public final void onRecovered(int count) {
        // The recovered count and the fixed value 3 go to RecoveryCallback, where the photo detail
        // screen passes 4. The ad is shown in the binding's adContainer.
        new AdLoader().show(this, new RecoveryCallback(count, 3, this), ((DocumentRecoveryBinding) getBinding()).adContainer);
    }

    @Override
    public final ViewBinding inflateBinding() {
        // The layout is inflated with a null parent and without attaching, so no parent is
        // involved in creating the view.
        View view = getLayoutInflater().inflate(2131558431, null, false);
        // Before each lookup, its ID is stored here. The first lookup that returns null stops the
        // nesting and leaves that ID for the error message after it.
        int missingId = 2131361907;
        AppCompatButton recoverButton = (AppCompatButton) ViewBindings.findChildViewById(view, 2131361907);
        if (recoverButton != null) {
            missingId = 2131361951;
            ConstraintLayout recoverLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131361951);
            if (recoverLayout != null) {
                missingId = 2131361953;
                ConstraintLayout recoveredLayout = (ConstraintLayout) ViewBindings.findChildViewById(view, 2131361953);
                if (recoveredLayout != null) {
                    missingId = 2131361982;
                    // Some views are only checked for presence and not kept. The layout must still
                    // contain them, or inflation fails.
                    if ((MaterialCardView) ViewBindings.findChildViewById(view, 2131361982) != null) {
                        missingId = 2131362105;
                        FrameLayout adContainer = (FrameLayout) ViewBindings.findChildViewById(view, 2131362105);
                        if (adContainer != null) {
                            missingId = 2131362157;
                            ShapeableImageView iconImage = (ShapeableImageView) ViewBindings.findChildViewById(view, 2131362157);
                            if (iconImage != null) {
                                missingId = 2131362163;
                                AppCompatImageView backIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362163);
                                if (backIcon != null) {
                                    missingId = 2131362169;
                                    AppCompatImageView deleteIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362169);
                                    if (deleteIcon != null) {
                                        missingId = 2131362181;
                                        if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362181) != null) {
                                            missingId = 2131362184;
                                            AppCompatImageView recoverIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, 2131362184);
                                            if (recoverIcon != null) {
                                                missingId = 2131362185;
                                                if ((AppCompatImageView) ViewBindings.findChildViewById(view, 2131362185) != null) {
                                                    missingId = 2131362211;
                                                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362211) != null) {
                                                        missingId = 2131362213;
                                                        if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362213) != null) {
                                                            missingId = 2131362214;
                                                            if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362214) != null) {
                                                                missingId = 2131362217;
                                                                if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362217) != null) {
                                                                    missingId = 2131362218;
                                                                    if ((LinearLayout) ViewBindings.findChildViewById(view, 2131362218) != null) {
                                                                        missingId = 2131362459;
                                                                        if ((Toolbar) ViewBindings.findChildViewById(view, 2131362459) != null) {
                                                                            missingId = 2131362514;
                                                                            AppCompatTextView dateText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362514);
                                                                            if (dateText != null) {
                                                                                missingId = 2131362528;
                                                                                AppCompatTextView nameText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362528);
                                                                                if (nameText != null) {
                                                                                    missingId = 2131362534;
                                                                                    AppCompatTextView pathText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362534);
                                                                                    if (pathText != null) {
                                                                                        missingId = 2131362540;
                                                                                        if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362540) != null) {
                                                                                            missingId = 2131362542;
                                                                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, 2131362542) != null) {
                                                                                                missingId = 2131362543;
                                                                                                AppCompatTextView sizeText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362543);
                                                                                                if (sizeText != null) {
                                                                                                    missingId = 2131362548;
                                                                                                    AppCompatTextView typeText = (AppCompatTextView) ViewBindings.findChildViewById(view, 2131362548);
                                                                                                    if (typeText != null) {
                                                                                                        // Thirteen of the 24 views looked up are kept, along
                                                                                                        // with the root. The root is cast to
                                                                                                        // ConstraintLayout, so the layout's root must be
                                                                                                        // one.
                                                                                                        return new DocumentRecoveryBinding((ConstraintLayout) view,
                                                                                                                recoverButton, recoverLayout, recoveredLayout, adContainer, iconImage,
                                                                                                                backIcon, deleteIcon, recoverIcon, dateText, nameText,
                                                                                                                pathText, sizeText, typeText);
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name of the missing ID. The thrown
        // NullPointerException means a layout that lacks any checked view fails when the screen is
        // created.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initViews() {
        Intent intent = getIntent();
        // The result is null if the extra is missing. Later code checks for that before using the
        // model.
        this.documentModel = (DocumentModel) IntentExtras.getParcelableExtra(intent, DocumentModel.class);
        // A missing flag counts as recoverable.
        this.canRecover = getIntent().getBooleanExtra("extra is can recover", true);
        DocumentRecoveryBinding binding = (DocumentRecoveryBinding) getBinding();
        boolean canRecover = this.canRecover;
        View recoveredLayout = binding.recoveredLayout;
        View recoverIcon = binding.recoverIcon;
        View recoverLayout = binding.recoverLayout;
        // Exactly one of the two states is shown. Recoverable files show the recover layout and
        // icon, and other files show the recovered layout.
        if (canRecover) {
            recoverLayout.setVisibility(View.VISIBLE);
            recoverIcon.setVisibility(View.VISIBLE);
            recoveredLayout.setVisibility(View.GONE);
        } else {
            recoverLayout.setVisibility(View.GONE);
            recoverIcon.setVisibility(View.GONE);
            recoveredLayout.setVisibility(View.VISIBLE);
        }
        DocumentModel documentModel = this.documentModel;
        if (documentModel != null) {
            DocumentRecoveryBinding detailBinding = (DocumentRecoveryBinding) getBinding();
            // Glide.with(this) ties the request to this activity's lifecycle, so the load is
            // dropped when the activity is destroyed.
            Glide.with(this).load(documentModel.getDrawableIcon()).into(detailBinding.iconImage);
            // The name shown comes from the path via AppUtils.fileName, while pathText shows the
            // whole path. The size is formatted by AppUtils.formatSize before it is displayed.
            String name = AppUtils.fileName(documentModel.getPath());
            detailBinding.nameText.setText(name);
            detailBinding.pathText.setText(documentModel.getPath());
            detailBinding.dateText.setText(documentModel.getDateModified());
            String size = AppUtils.formatSize(documentModel.getSize());
            detailBinding.sizeText.setText(size);
            detailBinding.typeText.setText(documentModel.getType());
        }
        DocumentRecoveryBinding clickBinding = (DocumentRecoveryBinding) getBinding();
        // Each listener gets this activity and a distinct index: 0 back, 1 recover layout, 2
        // recovered layout, 3 recover icon, 4 delete. What each index does is defined in
        // DocumentRecoveryClickListener. Listeners are attached even when the model is null.
        clickBinding.backIcon.setOnClickListener(new DocumentRecoveryClickListener(this, 0));
        clickBinding.recoverLayout.setOnClickListener(new DocumentRecoveryClickListener(this, 1));
        clickBinding.recoveredLayout.setOnClickListener(new DocumentRecoveryClickListener(this, 2));
        clickBinding.recoverIcon.setOnClickListener(new DocumentRecoveryClickListener(this, 3));
        clickBinding.deleteIcon.setOnClickListener(new DocumentRecoveryClickListener(this, 4));
        // The recover button uses the other constructor, which takes the binding as well as the
        // activity.
        clickBinding.recoverButton.setOnClickListener(new DocumentRecoveryClickListener(clickBinding, this));
    }
}
