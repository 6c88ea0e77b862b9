/*
 * Rebuilds saved view state from a Parcel. The type fixed at construction picks which class
 * createFromParcel builds and which array newArray allocates, so both switches must keep the same
 * mapping. Types 0 to 9 each name a class, and any other value falls to FieldSavedState. The
 * class-loader overload passes the caller's loader on to each constructor, while the plain
 * overload passes null in the same places, so the two must stay in step case by case.
 */
package app.coordinator;

import recycler.RecyclerSavedState;

import pager.PagerSavedState;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import layouts.LayoutSavedState;

import widgets.WidgetSavedState;

import fields.FieldSavedState;

import components.ComponentSavedState;
import controls.ControlSavedState;
import panels.PanelSavedState;
import savedstate.BaseSavedState;
import sheets.SheetSavedState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    // selects which saved state class this creator builds
    public final int type;

    public SavedStateCreator(int i) {
        this.type = i;
    }

    @Override // android.os.Parcelable.ClassLoaderCreator
    public final Object createFromParcel(Parcel parcel, ClassLoader classLoader) {
        switch (this.type) {
            case 0:
                return new CoordinatorSavedState(parcel, classLoader);
            case 1:
                return new RecyclerSavedState(parcel, classLoader);
            case 2:
                PagerSavedState pagerState;
                // From platform level 24 the loader goes to the two-argument constructor; below
                // it, the single-argument constructor is followed by explicit reads.
                if (Build.VERSION.SDK_INT >= 24) {
                    pagerState = new PagerSavedState(parcel, classLoader);
                } else {
                    // older platforms read the fields after the single-argument constructor
                    pagerState = new PagerSavedState(parcel);
                    // These reads must follow the order the fields were written: view id, current
                    // item, then adapter state; the adapter state always uses a null loader,
                    // whatever loader was passed in.
                    pagerState.viewId = parcel.readInt();
                    pagerState.currentItem = parcel.readInt();
                    pagerState.adapterState = parcel.readParcelable(null);
                }
                return pagerState;
            case 3:
                // Type 3 expects an empty superstate: it reads one parcelable, throws
                // IllegalStateException if that is not null, and otherwise returns the shared
                // EMPTY_STATE instance instead of a new object.
                Parcelable parcelable = parcel.readParcelable(classLoader);
                if (parcelable != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return BaseSavedState.EMPTY_STATE;
            case 4:
                return new LayoutSavedState(parcel, classLoader);
            case 5:
                return new ComponentSavedState(parcel, classLoader);
            case 6:
                return new ControlSavedState(parcel, classLoader);
            case 7:
                return new WidgetSavedState(parcel, classLoader);
            case 8:
                return new PanelSavedState(parcel, classLoader);
            case 9:
                return new SheetSavedState(parcel, classLoader);
            default:
                // Every type above 9, and any negative type, ends here.
                return new FieldSavedState(parcel, classLoader);
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                // Each array's element type matches the class built for the same type above, so
                // storing created objects in it cannot raise ArrayStoreException; type 3 uses
                // BaseSavedState arrays, which hold EMPTY_STATE.
                return new CoordinatorSavedState[i];
            case 1:
                return new RecyclerSavedState[i];
            case 2:
                return new PagerSavedState[i];
            case 3:
                return new BaseSavedState[i];
            case 4:
                return new LayoutSavedState[i];
            case 5:
                return new ComponentSavedState[i];
            case 6:
                return new ControlSavedState[i];
            case 7:
                return new WidgetSavedState[i];
            case 8:
                return new PanelSavedState[i];
            case 9:
                return new SheetSavedState[i];
            default:
                return new FieldSavedState[i];
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0:
                // Same mapping as the class-loader overload, with null passed wherever that one
                // passes the loader.
                return new CoordinatorSavedState(parcel, null);
            case 1:
                return new RecyclerSavedState(parcel, null);
            case 2:
                PagerSavedState pagerState;
                if (Build.VERSION.SDK_INT >= 24) {
                    pagerState = new PagerSavedState(parcel, null);
                } else {
                    pagerState = new PagerSavedState(parcel);
                    pagerState.viewId = parcel.readInt();
                    pagerState.currentItem = parcel.readInt();
                    pagerState.adapterState = parcel.readParcelable(null);
                }
                return pagerState;
            case 3:
                Parcelable parcelable = parcel.readParcelable(null);
                if (parcelable != null) {
                    throw new IllegalStateException("superState must be null");
                }
                return BaseSavedState.EMPTY_STATE;
            case 4:
                return new LayoutSavedState(parcel, null);
            case 5:
                return new ComponentSavedState(parcel, null);
            case 6:
                return new ControlSavedState(parcel, null);
            case 7:
                return new WidgetSavedState(parcel, null);
            case 8:
                return new PanelSavedState(parcel, null);
            case 9:
                return new SheetSavedState(parcel, null);
            default:
                return new FieldSavedState(parcel, null);
        }
    }
}
