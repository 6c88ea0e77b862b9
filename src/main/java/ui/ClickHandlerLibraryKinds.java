package ui;

import bundle.BundleBuilder;
import bundle.BundleData;
import host.ActivityHost;
import media.FileEntry;
import media.FileKey;
import player.Capability;
import record.RecordLookup;

/**
 * Library-only kind split out of the merged click listener ui.ClickHandler (kind 0: a file picked in a
 * library's dialog is added to its host's bundle); no job of the app reaches it. Left out of the build.
 */
final class ClickHandlerLibraryKinds {
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                DialogHolder dialogHolder = (DialogHolder) this.source;
                Capability capability = (Capability) this.adapter;
                // When this check fails, the click does nothing at all: no bundle change, no text
                // update, and the dialog stays open.
                if (capability.supports(29)) {
                    ActivityHost activityHost = (ActivityHost) capability;
                    BundleData oldBundleData = activityHost.getBundleData();
                    // The new bundle starts from the host's current one, so earlier names and
                    // entries are kept and this file is added on top.
                    BundleBuilder bundleBuilder = new BundleBuilder(oldBundleData);
                    FileInfo fileInfo = (FileInfo) this.binding;
                    FileEntry entry = new FileEntry((FileKey) this.holder, RecordLookup.find(fileInfo.recordId));
                    bundleBuilder.addName(entry.key.name);
                    bundleBuilder.entries.put(entry.key, entry);
                    // The root path is replaced by the volume of the chosen file, whatever root
                    // the bundle had before.
                    bundleBuilder.setRootPath(fileInfo.location.volume.path);
                    // The host only sees the change here, after the name, entry and root path are
                    // all set on the builder.
                    activityHost.applyBundle(new BundleData(bundleBuilder));
                    String name = fileInfo.fileName;
                    // Only dialog type 0 gets the file name written into its second text field.
                    // Other types are still dismissed below without it.
                    switch (dialogHolder.type) {
                        case 0:
                            dialogHolder.form.fields.texts[1] = name;
                            break;
                    }
                    dialogHolder.host.dialog.dismiss();
                    break;
                }
                break;
            }
        }
    }
}
