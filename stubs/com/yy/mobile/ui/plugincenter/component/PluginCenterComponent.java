// Stand-in for the host's plug-in centre panel of a live room: the plug-ins the room's owner or an anchor can open.
package com.yy.mobile.ui.plugincenter.component;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.yy.mobile.ui.basicchanneltemplate.component.BasePopupComponent;
import com.yy.mobile.ui.basicchanneltemplate.component.IComponentRoot;

public class PluginCenterComponent extends BasePopupComponent {
    public static final String TAG = "PluginCenterComponent";

    /** The panel is for the channel's owner (OW), who has the owner's plug-ins too. */
    public boolean isOw() {
        return getArguments() != null && getArguments().getBoolean("isOw");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView view = new TextView(inflater.getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(isOw() ? "插件广场（频道管理）" : "插件广场");
        return view;
    }

    /** Shows the panel over the activity's room. */
    public void show(FragmentActivity activity) {
        if (activity != null) {
            show(activity.getSupportFragmentManager(), TAG);
        }
    }

    public static class Builder {
        private boolean isOw;

        public static Builder create() {
            return new Builder();
        }

        public Builder setIsOw(boolean isOw) {
            this.isOw = isOw;
            return this;
        }

        public PluginCenterComponent build(IComponentRoot root) {
            PluginCenterComponent component = new PluginCenterComponent();
            Bundle args = new Bundle();
            args.putBoolean("isOw", isOw);
            component.setArguments(args);
            component.setTemplate(root);
            return component;
        }
    }
}
