/*
 * Singleton that turns the current Activity to follow the gravity sensor and lets a fullscreen
 * button force landscape or portrait. start keeps the Activity weakly, registers
 * OrientationSensorListener and clears mStop. The listener throttles events, turns the gravity
 * vector into a 0–359 degree angle and posts a reused RotateRunnable to the main thread, which
 * maps that angle to a requested orientation. toggleRotate and setClickScreenRotate switch sensor
 * following off until the listener sees the device physically turned to the other orientation. The
 * system auto-rotate setting gates all of this, and its switch to 0 posts reverseRunnable to hold
 * the screen at its current display rotation; stop unregisters and drops references, while destroy
 * also resets the flags and mode.
 */
package com.duowan.mobile.basemedia.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.provider.Settings;
import android.view.Display;
import android.view.WindowManager;

import com.yy.mobile.config.BasicConfig;
import com.yy.mobile.util.log.MLog;
import com.yy.mobile.util.taskexecutor.YYTaskExecutor;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;

public class SensorScreenRotateUtils {

    private static final String TAG = "SensorScreenRotateUtils";

    private SensorScreenRotateUtils() {
    }

    /**
     * Values for start's type argument, stored in mMode; onActivityOrientation lets 1 pass any
     * angle, 2 only landscape angles while the configuration is landscape, and 3 only portrait
     * angles while it is portrait.
     */
    public static final int ALL = 1;
    public static final int LANDSCAPE = 2;
    public static final int PORTRAIT = 3;

    /**
     * Created lazily by getInstance; every caller shares the flags below through it.
     */
    private static SensorScreenRotateUtils mInstance;
    /**
     * Held weakly so the singleton does not keep a finished Activity alive; reads go through
     * getCurrentActivity, which yields null once it is collected or after stop or destroy.
     */
    private WeakReference<Activity> mCurrentActivity;

    /**
     * 点击全屏进入重力感应
     */

    private boolean mClickFullScreen = false;
    /**
     * 重力感应开关
     */
    private boolean mOpenSensor = true;
    /**
     * 当前横竖屏状态
     */
    private boolean mLandscape = false;
    /**
     * 是否需要自动转到手机方向(点击不同的全屏转到不同方向)
     */
    private boolean mChangeOrientation = true;

    /**
     * 重力感应管理对象
     */
    private SensorManager mSensorManager;
    /**
     * 重力感应监听器
     */
    private OrientationSensorListener mOrientationSensorListener;
    /**
     * 重力感应类型
     */
    private Sensor mSensor;


    /**
     * Set only by start and reset to 0 by destroy; stop leaves it unchanged.
     */
    private int mMode = 0;//0:不设置,1,设置所有方向,2:只设置横屏,3:只设置竖屏

    /**
     * 是否停止
     */
    private boolean mStop = true;

    /**
     * Minimum gap in milliseconds between processed sensor events: with the last accepted event at
     * 0 ms, one at 50 ms is dropped and one at 80 ms becomes the new reference.
     */
    private static final int UPDATE_INTERVAL_TIME = 70;

    /**
     * Wall-clock time of the last processed event; it starts at 0, so the first event passes the
     * throttle.
     */
    private long mLastUpdateTime;

    /**
     * 方向变更任务
     */
    private RotateRunnable mRotateRunnable;

    /**
     * 方向变更等待时间
     */
    private static final int UPDATE_TIME_ROTATE_RUNNABLE_EVENT = 30;

    /**
     * Delay in milliseconds before reverseRunnable runs once auto-rotate is seen switching off.
     */
    private static final int UPDATE_TIME_REVERSE_RUNNABLE_EVENT = 100;

    /**
     * 当前的方向
     */
    private int mScreenOrientation = -1;

    /**
     * Last auto-rotate value read by the listener, -1 before any read; it is stored even when 0 so
     * a later switch to 0 can be told apart from staying at 0.
     */
    private int mRotate = -1;

    /**
     * Sentinel from getScreenRotation when no Activity, no WindowManager or a failed reflective
     * call; getScreenOrientation handles it in its default branch and RotateRunnable skips an
     * angle equal to it.
     */
    private final int mScreenRotationThrowable = -1000;


    /**
     * Double-checked creation under the class lock; the outer check skips locking once the
     * instance exists.
     */
    public static SensorScreenRotateUtils getInstance() {
        if (mInstance == null) {
            synchronized (SensorScreenRotateUtils.class) {
                if (mInstance == null) {
                    mInstance = new SensorScreenRotateUtils();
                }
            }
        }

        return mInstance;
    }

    private Activity getCurrentActivity() {
        if (mCurrentActivity != null && mCurrentActivity.get() != null) {
            return mCurrentActivity.get();
        }
        return null;
    }

    /**
     * Sets the four interaction flags together; the listener uses it to hand control back to the
     * sensor after a fullscreen click.
     */
    private void updateState(boolean landscape, boolean clickFullScreen, boolean isOpenSensor, boolean changeOrientation) {
        mLandscape = landscape;
        mClickFullScreen = clickFullScreen;
        mOpenSensor = isOpenSensor;
        mChangeOrientation = changeOrientation;
    }

    /**
     * 传感器监听器
     */
    private class OrientationSensorListener implements SensorEventListener {
        /**
         * Indices into SensorEvent.values for the x, y and z gravity components.
         */
        private static final int _DATA_X = 0;
        private static final int _DATA_Y = 1;
        private static final int _DATA_Z = 2;

        /**
         * Angle kept when the device is too flat to judge; neither screenIsLandscape nor
         * screenIsPortrait accepts it and runRotateRunnable's ranges ignore it.
         */
        private static final int ORIENTATION_UNKNOWN = -1;

        @Override
        public void onSensorChanged(SensorEvent event) {
            long l_CurrentTimestamp = System.currentTimeMillis();
            long l_TimestampDiff = l_CurrentTimestamp - mLastUpdateTime;
            if (l_TimestampDiff < UPDATE_INTERVAL_TIME) {
                return;
            } else {
                mLastUpdateTime = l_CurrentTimestamp;
            }

            // isServerSupportSensor returns true, so this check never stops processing.
            if (!isServerSupportSensor()) {
                return;
            }

            float[] values = event.values;
            //--Get the sensor type
            int sensorType = event.sensor.getType();
            if (sensorType != Sensor.TYPE_GRAVITY) {
                return;
            }

            try {
                // The system auto-rotate setting is read on each processed event; when it turns 0
                // from another value after the sensor has applied an orientation
                // (mScreenOrientation not -1), reverseRunnable is scheduled, and while it reads 0
                // the event is not applied. A throw here is logged and processing goes on.
                int isRotate = getRotate();
                if (isRotate == 0 && mRotate != isRotate && mScreenOrientation != -1) {
                    setReverseRunnable();
                }
                mRotate = isRotate;
                if (isRotate == 0) {
                    return;
                }
            } catch (Throwable e) {
                MLog.error(TAG, e);
            }

            int orientation = ORIENTATION_UNKNOWN;
            float X = -values[_DATA_X];
            float Y = -values[_DATA_Y];
            float Z = -values[_DATA_Z];
            // Squared horizontal part of gravity; the test below needs it to be at least half of
            // |Z|, a tilt of roughly 26.6 degrees or more from flat, otherwise orientation stays
            // -1.
            float magnitude = X * X + Y * Y;
            //Do not trust if the phone too close to lying down plane (absolute lying are very rares)
            if (magnitude * 4 >= Z * Z) {
                //Converting rad to degrees
                float OneEightyOverPi = 57.29577957855f;
                float angle = (float) Math.atan2(-Y, X) * OneEightyOverPi;
                // Upright portrait gives values about (0, 9.8, 0): X = 0, Y = -9.8, atan2(9.8, 0)
                // = 90 degrees, orientation 0; values about (9.8, 0, 0) give X = -9.8, Y = 0,
                // angle 180, orientation -90, normalised below to 270, a landscape angle.
                orientation = 90 - (int) Math.round(angle);
                //normalize orientation in [0..359]
                while (orientation >= 360) {
                    orientation -= 360;
                }
                while (orientation < 0) {
                    orientation += 360;
                }
            }

            // After a fullscreen click, sensor following stays off until the device is turned to
            // the orientation opposite mLandscape; updateState then flips mLandscape, clears the
            // click and re-enables following. If the device already matches mLandscape, clearing
            // mChangeOrientation makes the next toggleRotate invert mLandscape first.
            if (mClickFullScreen) {
                if (mLandscape && screenIsPortrait(orientation)) {
                    //横屏到竖屏
                    updateState(false, false, true, true);
                } else if (!mLandscape && screenIsLandscape(orientation)) {
                    //竖屏到横屏
                    updateState(true, false, true, true);
                } else if (mLandscape && screenIsLandscape(orientation)) {
                    //横屏到横屏
                    mChangeOrientation = false;
                } else if (!mLandscape && screenIsPortrait(orientation)) {
                    //竖屏到竖屏
                    mChangeOrientation = false;
                }
            }

            //断开传感器方向旋转
            if (!mOpenSensor) {
                return;
            }
            // mStop is cleared only by a successful registration in start and set again by stop
            // and destroy.
            if (mStop) {
                return;
            }

            if (!onActivityOrientation(orientation)) {
                return;
            }

            //开启方向变换任务(降低轮询频率)
            if (mRotateRunnable == null) {
                // One RotateRunnable is reused; removing it before posting keeps at most one
                // queued, carrying the newest angle, and it runs 30 ms after the latest accepted
                // event.
                mRotateRunnable = new RotateRunnable(orientation);
            } else {
                YYTaskExecutor.removeRunnableFromMainThread(mRotateRunnable);
                mRotateRunnable.setOrientation(orientation);
            }
            YYTaskExecutor.postToMainThread(mRotateRunnable, UPDATE_TIME_ROTATE_RUNNABLE_EVENT);
        }

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {
        }
    }

    /**
     * Each call replaces the tracked Activity and mode; the SensorManager comes from the
     * application context. If registration throws, mStop stays true, so the listener and
     * RotateRunnable apply nothing.
     */
    public void start(Activity activity, int type) {
        mCurrentActivity = new WeakReference<Activity>(activity);
        mMode = type;
        if (mSensorManager == null) {
            mSensorManager = (SensorManager) BasicConfig.getInstance().getAppContext().getSystemService(Context.SENSOR_SERVICE);
        }
        if (mSensorManager != null) {
            // 获得传感器的类型，这里获得的类型是重力传感器
            mSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_GRAVITY);
        }
        if (mOrientationSensorListener == null) {
            mOrientationSensorListener = new OrientationSensorListener();
        }
        try {
            if (!isServerSupportSensor()) {
                return;
            }

            if (mSensorManager != null) {
                // 注册listener，第三个参数是采样频率
                mSensorManager.registerListener(mOrientationSensorListener, mSensor, SensorManager.SENSOR_DELAY_UI);
                mStop = false;
            }
        } catch (Throwable t) {
            MLog.error(TAG, t);
        }
    }

    /**
     * Unregisters, cancels a pending rotation and drops the references so the next start rebuilds
     * them; mLandscape, mMode, mScreenOrientation and the click flags are kept, unlike destroy.
     */
    public void stop() {
        try {
            if (mSensorManager != null) {
                mSensorManager.unregisterListener(mOrientationSensorListener);
            }
            mStop = true;
            if (mRotateRunnable != null) {
                YYTaskExecutor.removeRunnableFromMainThread(mRotateRunnable);
            }
        } catch (Throwable t) {
            MLog.error(TAG, t);
        }
        mOrientationSensorListener = null;
        mCurrentActivity = null;
        mRotateRunnable = null;
        mSensorManager = null;
        mSensor = null;
    }

    /**
     * Resetting mScreenOrientation to -1 here makes the next sensor-chosen orientation apply even
     * if it equals the last one.
     */
    public void destroy() {
        mClickFullScreen = false;
        mOpenSensor = true;
        mLandscape = false;
        mChangeOrientation = true;
        mMode = 0;//0:不设置,1,设置所有方向,2:只设置横屏,3:只设置竖屏
        mStop = true;
        try {
            if (mSensorManager != null && mOrientationSensorListener != null) {
                mSensorManager.unregisterListener(mOrientationSensorListener);
            }
        } catch (Throwable t) {
            MLog.error(TAG, t);
        }
        mSensorManager = null;
        mSensor = null;
        mOrientationSensorListener = null;
        if (mRotateRunnable != null) {
            YYTaskExecutor.removeRunnableFromMainThread(mRotateRunnable);
        }
        mCurrentActivity = null;
        mRotateRunnable = null;
        mRotate = -1;
        mScreenOrientation = -1;
    }

    /**
     * Activities are matched by simple class name, so another instance of the same class, or a
     * same-named class elsewhere, also updates mLandscape.
     */
    public void setLandscape(Activity activity, boolean landscape) {
        if (activity == null || getCurrentActivity() == null) {
            return;
        }
        try {
            if (activity.getClass().getSimpleName().equals(getCurrentActivity().getClass().getSimpleName())) {
                mLandscape = landscape;
            }
        } catch (Throwable t) {
            MLog.error(TAG, t);
        }
    }

    /**
     * With auto-rotate reading 0 it only flips portrait and landscape and records the result in
     * mLandscape. Otherwise sensor following is switched off and the click recorded;
     * changeOrientation requests the opposite of its flag, so with mChangeOrientation set and
     * mLandscape true portrait is requested and mLandscape stays true, while with it cleared
     * mLandscape first becomes false and landscape is requested.
     */
    public void toggleRotate() {
        try {
            if (getCurrentActivity() != null && getRotate() == 0) {
                changeOrientation(mLandscape, true);
                return;
            }
        } catch (Throwable e) {
            MLog.error(TAG, e);
        }
        mOpenSensor = false;
        mClickFullScreen = true;
        if (mChangeOrientation) {
            changeOrientation(mLandscape, false);
        } else {
            mLandscape = !mLandscape;
            changeOrientation(mLandscape, false);
        }
    }

    /**
     * true requests portrait and drops the fullscreen window flags; false requests landscape with
     * a fullscreen window not bounded by layout limits. mLandscape changes only when
     * isNeedChangeOrientation is true.
     */
    private void changeOrientation(boolean force, boolean isNeedChangeOrientation) {
        if (force) {
            /***代表当前需要切换到竖屏的状态 **/
            if (getCurrentActivity() != null) {
                getCurrentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                getCurrentActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                getCurrentActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                getCurrentActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
            }
            if (isNeedChangeOrientation)
                mLandscape = false;
        } else {
            /***代表当前需要切换到横屏状态**/
            if (getCurrentActivity() != null) {
                getCurrentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                getCurrentActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                getCurrentActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                getCurrentActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
            }
            if (isNeedChangeOrientation)
                mLandscape = true;
        }
    }


    /**
     * 当前所在Activity是否支持当前状态
     *
     * @param orientation 重力感应的当前角度
     */
    private boolean onActivityOrientation(int orientation) {
        // Example: mode 2 with a landscape configuration and angle 270 returns true, but a
        // portrait configuration or a portrait angle returns false, so mode 2 only switches
        // between landscape sides; mode 1 passes even -1.
        if (getCurrentActivity() == null) {
            return false;
        }
        if (mMode == 0) {
            return false;
        }
        if (getCurrentActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE &&
                mMode == 2 && screenIsLandscape(orientation)) {
            return true;
        }
        if (getCurrentActivity().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT &&
                mMode == 3 && screenIsPortrait(orientation)) {
            return true;
        }
        if (mMode == 1) {
            return true;
        }

        return false;
    }

    /**
     * Holds the newest angle; setOrientation lets the listener update an instance that is already
     * queued.
     */
    private class RotateRunnable implements Runnable {
        private int mOrientation;

        private RotateRunnable(int orientation) {
            this.mOrientation = orientation;
        }

        @Override
        public void run() {
            if (mOrientation != mScreenRotationThrowable) {
                SensorScreenRotateUtils.this.runRotateRunnable(mOrientation);
            }
        }

        public void setOrientation(int orientation) {
            mOrientation = orientation;
        }
    }
    private void runRotateRunnable(int mOrientation) {
        // Activity, mStop and mode are checked again because they may change during the 30 ms
        // delay.
        if (getCurrentActivity() == null) {
            return;
        }
        if (mStop) {
            return;
        }
        if (!isServerSupportSensor()) {
            return;
        }
        try {
            if (!onActivityOrientation(mOrientation)) {
                return;
            }
            // Ranges set codes in mScreenOrientation (3: 45–135, 2: 135–225, 1: 225–315, 0:
            // 315–360 or 0–45) and request only when the code changes. Bounds are exclusive, so
            // exactly 0, 45, 135, 225 or 315 changes nothing. Both landscape ranges request
            // SENSOR_LANDSCAPE, leaving the side to the system sensor.
            if (mOrientation > 45 && mOrientation < 135) {
                if (mScreenOrientation != 3) {
                    mScreenOrientation = 3;
                    setSensorStatistic();
                    getCurrentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    mLandscape = true;
                    MLog.info(TAG, "handleMessage setRequestedOrientation SCREEN_ORIENTATION_REVERSE_LANDSCAPE");
                }
            } else if (mOrientation > 135 && mOrientation < 225) {
                if (mScreenOrientation != 2) {
                    mScreenOrientation = 2;
                    //避免出现重复设置的情况
                    if (getCurrentActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT) {
                        //反向竖屏
                        getCurrentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT);
                        MLog.info(TAG, "handleMessage setRequestedOrientation SCREEN_ORIENTATION_REVERSE_PORTRAIT");
                    }
                    mLandscape = false;
                }
            } else if (mOrientation > 225 && mOrientation < 315) {
                if (mScreenOrientation != 1) {
                    mScreenOrientation = 1;
                    getCurrentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                    mLandscape = true;
                    setSensorStatistic();
                    MLog.info(TAG, "handleMessage setRequestedOrientation SCREEN_ORIENTATION_SENSOR_LANDSCAPE");
                }
            } else if (((mOrientation > 315 && mOrientation < 360) || (mOrientation > 0 && mOrientation < 45))) {
                if (mScreenOrientation != 0) {
                    mScreenOrientation = 0;
                    // Portrait and the non-fullscreen flags are applied only if portrait is not
                    // already requested; the code and mLandscape update regardless.
                    if (getCurrentActivity().getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                        getCurrentActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        getCurrentActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
                        getCurrentActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
                        getCurrentActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                        MLog.info(TAG, "handleMessage setRequestedOrientation SCREEN_ORIENTATION_PORTRAIT");
                    }
                    mLandscape = false;
                }
            }
        } catch (Throwable e) {
            MLog.error(TAG, e);
        }
    }

    public boolean isServerSupportSensor() {
        return true;
    }

    /**
     * Upper bounds are inclusive here: 135 and 315 count as landscape, 45 and 225 as portrait.
     */
    private boolean screenIsLandscape(int ori) {
        return (ori > 45 && ori <= 135) || (ori > 225 && ori <= 315);
    }

    private boolean screenIsPortrait(int orientation) {
        return (orientation > 315 && orientation <= 360) ||
                (orientation >= 0 && orientation <= 45) ||
                (orientation > 135 && orientation <= 225);
    }

    /**
     * If auto-rotate still reads 0, requests the orientation matching the display's present
     * rotation, replacing a sensor-driven request so the screen stays where it is.
     */
    private Runnable reverseRunnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (getCurrentActivity() != null && getRotate() == 0) {
                    MLog.info(TAG, "reverseRunnable");
                    getCurrentActivity().setRequestedOrientation(getScreenOrientation());
                }
            } catch (Throwable t) {
                MLog.error(TAG, t);
            }
        }
    };

    /**
     * 重置屏幕方位
     */
    private void setReverseRunnable() {
        // Removing before posting means several switches within 100 ms lead to one run.
        YYTaskExecutor.removeRunnableFromMainThread(reverseRunnable);
        YYTaskExecutor.postToMainThread(reverseRunnable, UPDATE_TIME_REVERSE_RUNNABLE_EVENT);
    }

    private boolean isRotateThrowable = false;

    /**
     * Returns ACCELEROMETER_ROTATION (1 on, 0 off), or 0 without an Activity. After one failed
     * read isRotateThrowable stays set, destroy does not clear it, and every later call returns 0,
     * which callers treat as auto-rotate off.
     */
    private int getRotate() {
        int isRotate = 0;
        if (!isRotateThrowable) {
            try {
                if (getCurrentActivity() != null) {
                    isRotate = Settings.System.getInt(getCurrentActivity().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION);
                }
            } catch (Throwable t) {
                MLog.error(TAG, t);
                //异常过后不再读取系统设置
                isRotateThrowable = true;
            }
        }

        return isRotate;
    }

    /**
     * 点击全屏后，关闭重力感应自动旋转
     */
    public void setClickScreenRotate(Activity activity) {
        if (activity == null || getCurrentActivity() == null) {
            return;
        }

        try {
            if (activity.getClass().getSimpleName().equals(getCurrentActivity().getClass().getSimpleName())) {
                mOpenSensor = false;
                mClickFullScreen = true;
            }
        } catch (Throwable t) {
            MLog.error(TAG, t);
        }
    }

    /**
     * Calls Display.getRotation reflectively, giving 0–3 for quarter turns from the natural
     * orientation, or the -1000 sentinel on any failure.
     */
    private int getScreenRotation() {
        try {
            if (getCurrentActivity() == null) {
                return mScreenRotationThrowable;
            }
            WindowManager mWindowManager = (WindowManager) getCurrentActivity().getSystemService(Context.WINDOW_SERVICE);
            if (mWindowManager == null) {
                return mScreenRotationThrowable;
            }
            Display display = mWindowManager.getDefaultDisplay();
            Method m = display.getClass().getDeclaredMethod("getRotation");
            return (Integer) m.invoke(display);
        } catch (Throwable t) {
            return mScreenRotationThrowable;
        }
    }

    /**
     * Rotation 0 maps to portrait, so a device whose natural orientation is portrait is assumed;
     * the sentinel falls back to the Activity's current request, or landscape without one.
     */
    private int getScreenOrientation() {
        switch (getScreenRotation()) {
            // 0 The default orientation of the device.
            case 0:
                return ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
            // 1 Rotated 90 degrees counterclockwise from the default orientation.
            case 1:
                return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
            // 2 Rotated 180 degrees from the default orientation.
            case 2:
                return ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
            case 3:
                return ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
            default:
                if (getCurrentActivity() != null) {
                    return getCurrentActivity().getRequestedOrientation();
                }
                return ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
        }
    }

    /**
     * 屏幕旋转270度时返回"2"，否则返回"1"
     */
    public String getLandscapesScreenOrientation() {
        // Rotation 1 gives "1", 3 gives "2", and the -1000 sentinel gives "1"; getScreenRotation
        // catches its own errors.
        try {
            int screenOrientation = getScreenRotation();
            if (screenOrientation != 3) {
                return "1";
            } else {
                return "2";
            }
        } catch (Throwable t) {
            return "1";
        }
    }

    private void setSensorStatistic() {
    }
}
