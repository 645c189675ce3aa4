package demo.pk;

import com.duowan.mobile.channelpk.PKModel;
import com.duowan.mobile.channelpk.PKModuleConfig;
import com.yy.mobile.channelpk.ui.manager.module.PKModule;

// Added in the lucky-zone mode.
@PKModuleConfig(model = PKModel.MODEL_LUCKYZONE)
public class LuckyModule extends PKModule {
}
