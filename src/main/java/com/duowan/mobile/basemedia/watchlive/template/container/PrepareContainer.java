/*
 * Loading screen shown while a template is prepared. It inflates the prepare layout, starts the
 * frame animation on the loading logo and wires the exit button to finish the activity.
 */
package com.duowan.mobile.basemedia.watchlive.template.container;

import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.duowan.mobile.basemedia.R;
import com.duowan.mobile.basemedia.watchlive.template.AbstractComponentContainer;

public class PrepareContainer extends AbstractComponentContainer {

    private ImageView yyloading;
    private View viewExit;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // No parent is passed, so the root's layout attributes are not turned into layout params
        // at inflation.
        return inflater.inflate(R.layout.layout_channeltemplate_prepare, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        //边上叉叉按钮
        viewExit = view.findViewById(R.id.iv_exit);
        yyloading = view.findViewById(R.id.yylogo_loading);
        // The cast expects the logo's drawable to be an AnimationDrawable; a null view or drawable
        // just skips starting it.
        if (yyloading != null && yyloading.getDrawable() != null) {
            ((AnimationDrawable) yyloading.getDrawable()).start();
        }

        viewExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity may be null if the fragment is detached when the tap arrives.
                if (getActivity() != null) {
                    getActivity().finish();
                }

            }
        });
    }
}
