// Stand-in for the host's medal parsing of public-chat messages: medal type id to the model that shows it.
package com.yy.mobile.ui.publicchat.model.medal;

import android.text.SpannableStringBuilder;
import android.util.SparseArray;

import com.garvato.core.channel.ChannelMessage;
import com.garvato.core.medal.MedalBaseEntry;

public class PublicChatMedalParseManage {

    /** Medal type id to its model class. */
    public static class PublicChatModelFactory {
        private final SparseArray<Class<? extends PublicChatMedalModel>> models = new SparseArray<>();

        public void injectMedalModel(int type, Class<? extends PublicChatMedalModel> model) {
            models.put(type, model);
        }

        public PublicChatMedalModel create(int type) {
            Class<? extends PublicChatMedalModel> model = models.get(type);
            try {
                return model == null ? null : model.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    protected final PublicChatModelFactory mPublicChatModelFactory = new PublicChatModelFactory();

    /** Registers the medal models; the base knows none. */
    public void initModelType() {
    }

    /** Before the common parse; by default the common parse itself. */
    public SpannableStringBuilder onPreCommonModeParse(SpannableStringBuilder spannable, ChannelMessage message, MedalBaseEntry entity) {
        return doCommonModeParse(spannable, message, entity);
    }

    /** The text as the entry's medal model shows it; unchanged without a model. */
    public SpannableStringBuilder doCommonModeParse(SpannableStringBuilder spannable, ChannelMessage message, MedalBaseEntry entity) {
        PublicChatMedalModel model = mPublicChatModelFactory.create(entity.getParserType());
        return model == null ? spannable : model.getSpannable(message, spannable, entity);
    }
}
