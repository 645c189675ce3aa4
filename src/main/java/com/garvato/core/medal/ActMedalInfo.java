/*
 * Describes one activity medal and draws it into a chat message by putting an image span over the
 * first occurrence of the indexKey placeholder. getMedalMessage looks up the image in three
 * places, in order: a scaled bitmap in the image cache, the cached original (which it then
 * scales), and a default drawable resource (which it decodes). Each scaled result is cached under
 * a key made of the url or resource id plus the size. When isClickable is set, tapping the
 * placeholder posts a PublicChatMessageClickEventArgs with type and extend on the RxBus.
 */
package com.garvato.core.medal;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.duowan.mobile.livebasebiz.event.PublicChatMessageClickEventArgs;
import com.yy.mobile.RxBus;
import com.yy.mobile.image.ImageConfig;
import com.yy.mobile.imageloader.ImageLoader;
import com.yy.mobile.imageloader.ImageUtil;
import com.yy.mobile.ui.widget.CustomImageSpan;
import com.yy.mobile.util.FP;
import com.yy.mobile.util.ResolutionUtils;
import com.garvato.core.channel.ChannelMessage;

import java.util.HashMap;
import java.util.Map;

/**
 * 活动勋章实体类
 *
 */
public class ActMedalInfo {
    public String level = "";
    public String url = "";
    public int priority = 0;
    /**
     * Both margins are in dp and are converted to pixels only when the image span is built.
     */
    public int leftMargin = 7;
    public int rightMargin = 6;
    public boolean isClickable = false;
    /**
     * This is the text searched for in the message; it defaults to the knight placeholder, and
     * MedalTailEntry.setNote overwrites it.
     */
    public String indexKey = MedalConfig.knightCode;
    // 点击事件携带的扩展数据
    public Map<String, String> extend = new HashMap<>();
    public ChannelMessage.ChannelMsgType type = ChannelMessage.ChannelMsgType.COMMON_MESSAGE_TYPE;
    public static boolean isFailedLoadMedalImage = false;// 勋章图片是否加载失败

    public static final int ACT_MEDAL_HEIGHT_PX = 40; // 活动勋章实际显示高40像素
    public static final int ACT_MEDAL_WIDTH_PX = 140; // 活动勋章实际显示宽140像素

    public ActMedalInfo(String level, String url) {
        this.level = level;
        this.url = url;
    }


    /**
     * 塞入图片进行显示的
     *
     * @param context
     * @param chatMessage               原始的消息
     * @param spannableStringBuilder    如果传null的话,就是初始化的意思
     * @param image                     默认图片资源id
     * @param displayWidthPixel         显示宽度
     * @param displayHeightPixel        显示高度
     * @return 插入勋章后的文本
     */
    public SpannableStringBuilder getMedalMessage(Context context, ChannelMessage chatMessage, SpannableStringBuilder spannableStringBuilder, int image, final int displayWidthPixel, final int displayHeightPixel) {
        // A null builder means start from chatMessage.text; passing the builder back in lets
        // several medals be placed into the same text one after another.
        if (spannableStringBuilder == null) {
            spannableStringBuilder = new SpannableStringBuilder(chatMessage.text);
        }

        // Without a context no resources can be decoded or converted, so the text comes back with
        // no medal.
        if (context == null) {
            return spannableStringBuilder;
        }

        /**
         * 预先加载一次
         */
        if (!FP.empty(url)) {
            // Preloading puts the image into the cache so that a later call can find the original;
            // this call may still fall through to the default image.
            ImageLoader.preloadBitmap(url, ImageConfig.smallImageConfig(), image);
        }

        BitmapDrawable imageBitmapDrawable;

        /**
         * 首先获得指定长宽的资源
         */
        imageBitmapDrawable = ImageLoader.getBitmapFromCache(url + "" + displayWidthPixel + ":" + displayHeightPixel);
        // The lookup above uses url plus size as the key, e.g. url "a.png" at 140x40 gives
        // "a.png140:40", so each display size gets its own entry; a miss falls back to the
        // unscaled original.
        if (imageBitmapDrawable == null) {
            /**
             * 获取原始资源
             */
            imageBitmapDrawable = ImageLoader.getBitmapFromCache(url, ImageConfig.smallImageConfig());
            if (imageBitmapDrawable == null) {
                /**
                 * 失败,则用默认
                 */
                imageBitmapDrawable = ImageLoader.getBitmapFromCache(image + "" + displayWidthPixel + ":" + displayHeightPixel);
                // The default image's key is the resource id plus size, e.g. id 10 at 140x40 gives
                // "10140:40"; a miss here means the resource has to be decoded.
                if (imageBitmapDrawable == null) {
                    /**
                     * 默认资源也没有缓存,则解码后放入缓存
                     */

                    final BitmapFactory.Options options = new BitmapFactory.Options();

                    /**
                     * 这里解析的缩放率,应该是按照原始尺寸的
                     */
                    options.inJustDecodeBounds = true;
                    /**
                     * 使用RGB_565以减少内存占用
                     */
                    options.inPreferredConfig = Bitmap.Config.RGB_565;
                    /**
                     * 设置缩放率
                     */
                    options.inSampleSize = ImageUtil.calculateInSampleSize(options, displayWidthPixel, displayHeightPixel);
                    // Turning bounds-only mode off makes the next decode return real pixels,
                    // subsampled by inSampleSize and stored as RGB_565.
                    options.inJustDecodeBounds = false;
                    Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), image, options);
                    imageBitmapDrawable = new BitmapDrawable(context.getResources(), bitmap);
                    // The result is cached under the resource-plus-size key, so later calls with
                    // the same default image and size skip decoding.
                    ImageLoader.addBitmapToCache(image + "" + displayWidthPixel + ":" + displayHeightPixel, imageBitmapDrawable);
                }
            } else {
                /**
                 * 原始资源有,则进行 scale
                 */
                Bitmap originalBitmap = imageBitmapDrawable.getBitmap();
                // The original is stretched to exactly the display size without keeping its aspect
                // ratio, then cached under the url-plus-size key that is checked first.
                originalBitmap = Bitmap.createScaledBitmap(originalBitmap, displayWidthPixel, displayHeightPixel, true);
                imageBitmapDrawable = new BitmapDrawable(context.getResources(), originalBitmap);
                ImageLoader.addBitmapToCache(url + "" + displayWidthPixel + ":" + displayHeightPixel, imageBitmapDrawable);
            }
        }

        // Setting the bounds makes the drawable fill exactly the requested width and height inside
        // the span.
        imageBitmapDrawable.setBounds(0, 0, displayWidthPixel, displayHeightPixel);

        // Only the first match is replaced; when indexKey is absent, indexOf returns -1 and the
        // text is returned unchanged.
        int keyPosition = spannableStringBuilder.toString().indexOf(indexKey);
        if (keyPosition >= 0 && keyPosition <= spannableStringBuilder.length()) {
            if (isClickable) {
                // The click span covers the same range as the image span, so tapping the medal
                // fires it; type and extend are read when the tap happens, not when the span is
                // made.
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        RxBus.getDefault().post(new PublicChatMessageClickEventArgs(type, extend));
                    }
                };
                spannableStringBuilder.setSpan(clickableSpan, keyPosition, keyPosition + indexKey.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // The image span draws the drawable in place of the placeholder characters, padded by
            // the left and right margins in pixels.
            spannableStringBuilder.setSpan(new CustomImageSpan(imageBitmapDrawable, 2,
                    ResolutionUtils.convertDpToPixel(leftMargin, context), ResolutionUtils.convertDpToPixel(rightMargin, context)),
                    keyPosition, keyPosition + indexKey.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }

    @NonNull
    @Override
    public String toString() {
        // Only level and url are included; the other fields are left out.
        StringBuilder builder = new StringBuilder();
        builder.append("ActMedalInfo{")
                .append(" level: ").append(level)
                .append(", url: ").append(url)
                .append("}");
        return builder.toString();
    }
}
