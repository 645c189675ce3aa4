/*
 * Wires LoginFragment's Dagger graph in fragment scope. The fragment itself serves as LoginUi, and
 * its activity, which may be null, decides whether a verify handler exists. Four presenters are
 * each added to a qualified set, and the unqualified LoginPresenter binding passes that whole set
 * to AnchorLoginPresenter as its delegates. ToMainActivityCore is fetched from the core manager
 * rather than constructed here.
 */
package com.teldafen.mobile.yyanchor.login.di

import android.support.v4.app.FragmentActivity
import com.teldafen.mobile.magnet.core.verify.VerifyHandler
import com.teldafen.mobile.yyanchor.core.activity.ToMainActivityCore
import com.teldafen.mobile.yyanchor.login.presenter.AccountListPresenter
import com.teldafen.mobile.yyanchor.login.presenter.AccountSettingPresenter
import com.teldafen.mobile.yyanchor.login.presenter.AnchorLoginPresenter
import com.teldafen.mobile.yyanchor.login.presenter.LoginPresenter
import com.teldafen.mobile.yyanchor.login.presenter.PasswordLoginPresenter
import com.teldafen.mobile.yyanchor.login.presenter.PrivacyCheckPresenter
import com.teldafen.mobile.yyanchor.login.ui.LoginFragment
import com.teldafen.mobile.yyanchor.login.ui.LoginUi
import com.yy.mobile.di.mark.FragmentScope
import com.yy.mobile.plugin.pluginauthverify.verify.NextVerifyHandler
import com.garvato.core.ICoreManagerBase
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoSet
import java.lang.annotation.Documented
import javax.inject.Qualifier
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

/**
 * LoginFragment的注入模块
 */
@Module
class LoginModule {

    /**
     * The fragment is returned as its own LoginUi, so no separate view object is created.
     */
    @FragmentScope
    @Provides
    fun ui(fragment: LoginFragment): LoginUi = fragment

    /**
     * Null when the fragment is not attached to an activity.
     */
    @FragmentScope
    @Provides
    fun context(fragment: LoginFragment): FragmentActivity? = fragment.activity

    /**
     * The qualifier keeps the delegate set apart from this unqualified binding; without it,
     * AnchorLoginPresenter would depend on its own LoginPresenter binding.
     */
    @FragmentScope
    @Provides
    fun presenter(@PresenterDelegate delegate: Set<@JvmSuppressWildcards LoginPresenter>): LoginPresenter = AnchorLoginPresenter(delegate)

    @FragmentScope
    @Provides
    @PresenterDelegate
    @IntoSet
    fun magnetPresenter(delegate: PasswordLoginPresenter): LoginPresenter = delegate

    /**
     * AccountListPresenter joins the same delegate set as the password presenter.
     */
    @FragmentScope
    @Provides
    @PresenterDelegate
    @IntoSet
    fun accountListPresenter(delegate: AccountListPresenter): LoginPresenter = delegate

    /**
     * AccountSettingPresenter is also added to the delegate set.
     */
    @FragmentScope
    @Provides
    @PresenterDelegate
    @IntoSet
    fun accountSettingPresenter(delegate: AccountSettingPresenter): LoginPresenter = delegate

    /**
     * With PrivacyCheckPresenter, the set passed to AnchorLoginPresenter holds these four
     * presenters.
     */
    @FragmentScope
    @Provides
    @PresenterDelegate
    @IntoSet
    fun privacyPresenter(delegate: PrivacyCheckPresenter): LoginPresenter = delegate

    /**
     * Taken from the core manager rather than built by Dagger.
     */
    @FragmentScope
    @Provides
    fun toMainActivity(): ToMainActivityCore = ICoreManagerBase.getCore(ToMainActivityCore::class.java)

    /**
     * No verify handler without an activity, so consumers must accept null.
     */
    @FragmentScope
    @Provides
    fun verifyHandler(context: FragmentActivity?): VerifyHandler? =
            if (context != null) NextVerifyHandler(context) else null

    /**
     * Because the class is private, only bindings in this module can name the qualifier. Retention
     * without an argument defaults to runtime.
     */
    @Qualifier
    @Retention
    @MustBeDocumented
    @Documented
    private annotation class PresenterDelegate
}
