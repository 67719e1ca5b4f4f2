/*
 * Parcelable.Creator for LockPatternView.SavedState: it rebuilds a saved state through its Parcel
 * constructor and allocates typed arrays of the requested size.
 */
package cn.dradaria.security.common.view;

import android.os.Parcel;
import android.os.Parcelable;

class SavedStateCreator implements Parcelable.Creator {
    @Override
    public LockPatternView.SavedState createFromParcel(Parcel in) {
        return new LockPatternView.SavedState(in);
    }

    @Override
    public LockPatternView.SavedState[] newArray(int size) {
        return new LockPatternView.SavedState[size];
    }
}
