package com.garvato.core.mobilelive;

/**
 * Mobile Live Constant Key
 *
 */
public class ConstantKey {
    /**
     * MOBILE Live STOP TIME
     */
    public static final String MOBILELIVE_STOP_TIME = "mobilelive_stop_time";
    /**
     * MOBILE Live Preview CoverImg Url
     */
    public static final String MOBILELIVE_PREVIEW_COVERIMG_URL = "mobilelive_cover_img_url";
    /**
     *  MOBILE Live Preview CoverImageTile
     */
    public static final String MOBILELIVE_PREVIEW_COVERIMG_TITLE = "mobilelive_preview_cover_title";
    /**
     * MOBILE Live Preview CoverImg Save Time
     */
    public static final String MOBILELIVE_PREVIEW_COVERIMG_SAVE_TIME = "mobilelive_cover_img_save_time";


    /**
     * camera key
     */
    public static final String CAMERA_FACING = "camera_facing";

    /**
     * isFollow flag key
     */
    public static final String IS_FOLLOW_SP_KEY = "is_follow_sp_key";

    /**
     * isFollowShow flag key
     */
    public static final String IS_FOLLOW_SHOW_SP_KEY = "is_follow_show_sp_key";

    /***
     * 主播任务未完成大红点
     */
    public static final String TASK_WE_POP_SP_KEY = "task_we_pop_sp_key";

    /**
     * 主播任务大红点
     */
    public static final String TASK_CA_POP_SP_KEY = "task_cash_pop_sp_key";

    /**
     * Three distinct plain int states with no enum to check them, so any new state needs an unused
     * value.
     */
    public static final int FORCE_SLIDE_PANEL_STATE_FREE = 0;
    public static final int FORCE_SLIDE_PANEL_STATE_HIDE = 1;
    public static final int FORCE_SLIDE_PANEL_STATE_SHOW = 2;

    public static final int FOLLOW_TASK_TYPE = 1;

    /**
     * Co-host response codes run 0 to 3 and are compared as plain ints.
     */
    public static class Respond {
        /**
         * Agree client to co-host with anchor
         */
        public static final int RESPOND_ACCEPT = 0;//同意
        /**
         * Refuse client to co-host with anchor
         */
        public static final int RESPOND_REFUSE =1 ;//拒绝
        /**
         * Cancel the co-host application
         */
        public static final int RESPOND_CANCEL = 2;//取消连麦申请
        /**
         * Agree or refuse co-host with anchor, none in this case
         */
        public static final int RESPOND_NONE = 3;
    }
}
