package com.teldafen.mobile.meipai.fansclub.audience

import android.view.View

// Makes the view visible if it is not already, and returns it
class NoneOpenedDialogRefreshViewOnDataBackVisibleIf1(val view: View) : () -> View {
    public override operator fun invoke(): View {
        // Skips the assignment when already visible; the same view is returned either way.
        return view.apply { if(visibility != View.VISIBLE) visibility = View.VISIBLE }
    }
}
