// Stand-in for the host's page router: starts the activity registered for a path, with the given extras.
package com.yy.mobile.android.arouter.launcher;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ARouter {

    private static final ARouter INSTANCE = new ARouter();
    private final Map<String, Class<? extends Activity>> mRoutes = new ConcurrentHashMap<>();

    public static ARouter getInstance() {
        return INSTANCE;
    }

    /** The host registers its pages by path. */
    public void addRoute(String path, Class<? extends Activity> page) {
        mRoutes.put(path, page);
    }

    public Postcard build(String path) {
        return new Postcard(path);
    }

    public final class Postcard {
        private final String mPath;
        private final Bundle mExtras = new Bundle();

        Postcard(String path) {
            mPath = path;
        }

        public Postcard withString(String key, String value) {
            mExtras.putString(key, value);
            return this;
        }

        /** An object extra: kept as a Serializable. */
        public Postcard withObject(String key, Object value) {
            mExtras.putSerializable(key, (java.io.Serializable) value);
            return this;
        }

        public Postcard withBoolean(String key, boolean value) {
            mExtras.putBoolean(key, value);
            return this;
        }

        /** Starts the page of the path for a result to the activity; an unknown path starts nothing. */
        public void navigation(Activity activity, int requestCode) {
            Class<? extends Activity> page = mRoutes.get(mPath);
            if (page != null) {
                activity.startActivityForResult(new Intent(activity, page).putExtras(mExtras), requestCode);
            }
        }

        /** Starts the page of the path; an unknown path or a null context starts nothing. */
        public Object navigation(Context context) {
            Class<? extends Activity> page = mRoutes.get(mPath);
            if (page == null || context == null) {
                return null;
            }
            Intent intent = new Intent(context, page).putExtras(mExtras);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
            return null;
        }
    }
}
