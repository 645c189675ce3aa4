// Stand-in for the host's vehicle-debris drop animation over the room: it keeps the views it drops in the root and takes them away on dispose.
package com.yy.mobile.ui.unionvehicle;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class DropAnimation {

    private final View mRoot;
    private final List<View> mDropped = new ArrayList<>();

    public DropAnimation(View root, Context context) {
        mRoot = root;
    }

    public void onDisponse() {
        if (mRoot instanceof ViewGroup) {
            for (View v : mDropped) {
                ((ViewGroup) mRoot).removeView(v);
            }
        }
        mDropped.clear();
    }
}
