package demo.pk;

import com.duowan.mobile.channelpk.PKModel;
import com.duowan.mobile.channelpk.PKModuleConfig;
import com.yy.mobile.channelpk.ui.manager.module.PKModule;

// Added in the normal and MVP modes, removed in the lucky-zone mode.
@PKModuleConfig(model = {PKModel.MODEL_NOR, PKModel.MODEL_MVP}, unmodel = PKModel.MODEL_LUCKYZONE)
public class ScoreModule extends PKModule {
}
