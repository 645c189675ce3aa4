package com.duowan.mobile.basemedia;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The resources in src/main/res: the layouts inflate, the drawables load, the texts format. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /** Every layout inflates; views of classes not in the build yet stand in as FrameLayouts. */
    @Test
    public void everyLayoutInflates() throws Exception {
        for (Field f : R.layout.class.getFields()) {
            assertTrue(f.getName(), inflate(f.getInt(null)).getChildCount() > 0);
        }
    }

    @Test
    public void layoutsHoldTheViewsTheCodeLooksUp() {
        // support library views: their R classes come from the same aapt run
        View noneOpened = inflate(com.teldafen.mobile.meipai.R.layout.meipai_live_dialog_fans_club_none_opened);
        assertTrue(noneOpened.findViewById(R.id.layout_noopen) instanceof android.support.constraint.ConstraintLayout);
        assertTrue(noneOpened.findViewById(R.id.airborne_container) instanceof android.support.constraint.ConstraintLayout);
        assertTrue(noneOpened.findViewById(R.id.live_scroll_view) instanceof android.support.v7.widget.CardView);
        View detail = inflate(R.layout.meipai_live_task_detail_view);
        RecyclerView gifts = detail.findViewById(R.id.rv_task_gift);
        assertEquals(RecyclerView.HORIZONTAL, ((LinearLayoutManager) gifts.getLayoutManager()).getOrientation());
        View bar = inflate(R.layout.fragment_yyanchor_interactive);
        assertEquals(View.INVISIBLE, bar.findViewById(R.id.start_live_more_button_red_dot).getVisibility());
        assertEquals(R.id.bm_channel_template_container,
                inflate(R.layout.activity_basic_channel_template).getChildAt(0).getId());
        View meipai = inflate(R.layout.fragment_live_model_meipai);
        for (int slot : new int[] {R.id.mei_pai_live_background, R.id.meipai_immersion_content,
                R.id.basic_live_touch_component, R.id.mp_play_top_component, R.id.mp_curtain_component,
                R.id.meipai_live_param_switch_component}) {
            assertTrue(meipai.findViewById(slot) instanceof FrameLayout);
        }
        View multiMic = inflate(R.layout.mobile_live_multi_mic_container);
        View tip = ((ViewStub) multiMic.findViewById(R.id.muti_mic_live_tip)).inflate();
        assertEquals(R.id.multi_mic_tips, tip.getId());
        assertTrue(tip.findViewById(R.id.multi_mic_center_tips) != null);
    }

    @Test
    public void drawablesLoadAndTellTheirStatesApart() throws Exception {
        for (Field f : R.drawable.class.getFields()) {
            Drawable d = context.getDrawable(f.getInt(null));
            assertTrue(f.getName(), d.getIntrinsicWidth() > 0);
        }
        // the loading views cast it to AnimationDrawable
        assertTrue(context.getDrawable(R.drawable.mediavideobase_progress_drawable_new) instanceof AnimationDrawable);
        for (int id : new int[] {R.drawable.bg_private_chat_selector, R.drawable.bg_manage_danmu_selector}) {
            StateListDrawable list = (StateListDrawable) context.getDrawable(id);
            list.setState(new int[] {android.R.attr.state_pressed});
            int pressed = ((GradientDrawable) list.getCurrent()).getColor().getDefaultColor();
            list.setState(new int[0]);
            assertNotEquals(pressed, ((GradientDrawable) list.getCurrent()).getColor().getDefaultColor());
        }
        View prepare = inflate(R.layout.layout_channeltemplate_prepare);
        assertTrue(((android.widget.ImageView) prepare.findViewById(R.id.yylogo_loading)).getDrawable()
                instanceof AnimationDrawable);
    }

    @Test
    public void textsFormatWithTheArgumentsTheCodePasses() {
        assertEquals("还有3位观众在看你的直播",
                Html.fromHtml(context.getString(R.string.vv_vivo_live_leave_title_tips, 3L)).toString());
        assertEquals("花瓣未集齐，下一轮02:05后开始", Html.fromHtml(context.getString(
                com.teldafen.mobile.meipai.R.string.meipai_live_airborne_collect_not_enough, 2L, 5L)).toString());
        assertEquals("我方 12", String.format(context.getString(R.string.meipai_pk_my_side_count), "12"));
        assertEquals("惩罚时间 ", context.getString(R.string.meipai_pk_publish));
        assertEquals("#ffda81", context.getString(R.string.public_chat_nick_color));
        assertTrue(context.getString(R.string.meipai_live_task_upgrade_hints_2, 180).contains("180"));
    }

    @Test
    public void countDownButtonAttributesReadWithTheirFormats() {
        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.mainText, "发送")
                .addAttribute(R.attr.mainTextColor, "#FE6B87")
                .addAttribute(R.attr.mainTextSize, "14px")
                .addAttribute(R.attr.countDownBackground, "@drawable/meipai_live_task_vip_gold_bg")
                .addAttribute(R.attr.hideOnCountdown, "true")
                .build();
        TypedArray a = context.obtainStyledAttributes(attrs, com.duowan.mobile.livebasebiz.R.styleable.CountDownButton);
        try {
            assertEquals("发送", a.getText(R.styleable.CountDownButton_mainText).toString());
            assertEquals(0xFFFE6B87, a.getColor(R.styleable.CountDownButton_mainTextColor, 0));
            assertEquals(14, a.getDimensionPixelSize(R.styleable.CountDownButton_mainTextSize, 0));
            assertTrue(a.getDrawable(R.styleable.CountDownButton_countDownBackground) != null);
            assertTrue(a.getBoolean(R.styleable.CountDownButton_hideOnCountdown, false));
        } finally {
            a.recycle();
        }
    }

    private FrameLayout inflate(int layout) {
        LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context c, AttributeSet attrs) {
                try {
                    if (name.contains(".")) Class.forName(name);
                    return null;
                } catch (ClassNotFoundException e) {
                    return new FrameLayout(c, attrs);
                }
            }

            @Override
            public View onCreateView(String name, Context c, AttributeSet attrs) {
                return onCreateView(null, name, c, attrs);
            }
        });
        // attached, so that <merge> layouts inflate too; the layout's root is the parent's first child
        FrameLayout parent = new FrameLayout(context);
        inflater.inflate(layout, parent, true);
        return parent;
    }
}
