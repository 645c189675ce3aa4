/*
 * Hosts a tree of UI components as child fragments and loads them level by level, in ascending
 * level order. setup() takes the shared ComponentsMaker, reads the config for this runtime class
 * and builds the presenter. onAttach(Context) then creates every configured component and groups
 * it by level, and onViewCreated commits the lowest level in one fragment transaction. Each
 * finished child is reported through onComponentLoad, which drops it from the pending level and
 * commits the next level once the current one is empty, until onContainerInitDone runs. mChildren,
 * mInitComponents and mLevelList hold the state behind this walk, reload() repeats it on demand,
 * and components can later be added, shown, hidden, removed or re-styled directly or through bus
 * events scoped to the hosting activity.
 */
package com.duowan.mobile.basemedia.watchlive.template;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.duowan.mobile.basemedia.api.statistic.audiencevideo.IThunderReportCore;
import com.duowan.mobile.basemedia.api.statistic.audiencevideo.IUnionReportCore;
import com.duowan.mobile.basemedia.utils.ScreenRotationUtils;
import com.duowan.mobile.basemedia.watchlive.event.ILiveComponentClient_onAddComponent_EventArgs;
import com.duowan.mobile.basemedia.watchlive.event.ILiveComponentClient_onHideComponent_EventArgs;
import com.duowan.mobile.basemedia.watchlive.event.ILiveComponentClient_onRemoveComponent_EventArgs;
import com.duowan.mobile.basemedia.watchlive.event.ILiveComponentClient_onSetComponentVisibility_EventArgs;
import com.duowan.mobile.basemedia.watchlive.event.ILiveComponentClient_onShowComponent_EventArgs;
import com.duowan.mobile.basemedia.watchlive.event.ILiveComponentClient_onShowPopupComponent_EventArgs;
import com.duowan.mobile.basemedia.watchlive.template.generate.ComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.ComponentsMaker;
import com.duowan.mobile.basemedia.watchlive.template.generate.TrunkContainerConfig;
import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.mobile.mvp.MvpInnerDelegate;
import com.yy.mobile.mvp.MvpView;
import com.yy.mobile.ui.basicchanneltemplate.component.Component;
import com.yy.mobile.ui.basicchanneltemplate.component.IComponent;
import com.yy.mobile.ui.basicchanneltemplate.component.IComponentContainer;
import com.yy.mobile.ui.basicchanneltemplate.component.IComponentRoot;
import com.yy.mobile.ui.basicchanneltemplate.component.PopupComponent;
import com.yy.mobile.util.log.MLog;
import com.garvato.core.ICoreManagerBase;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * 组件容器，按配置管理子组件的创建、分层加载与移除。
 */
public abstract class AbstractComponentContainer<P extends ContainerMvpPresenter<V>, V extends MvpView>
        extends Component<P, V> implements IComponentContainer {
    private static final String TAG = "AbstractComponentContainer";
    /**
     * 主模块的configClz
     */
    Class<? extends TrunkContainerConfig> mConfig;
    /**
     * 记录所有组件的level， 每个level记录本层级的所有IComponent
     */
    SparseArray<Set<IComponent>> mInitComponents = new SparseArray<>();
    /**
     * 初始化时按此顺序逐个level加载
     */
    List<Integer> mLevelList = new ArrayList<>();
    /**
     * 顶层store,全组件共享的
     */
    ComponentsMaker mComponentMaker;
    /**
     * 缓存configClz对应的TrunkContainerConfig
     */
    TrunkContainerConfig mConfigInstance;
    /**
     * 缓存子组件，按组件类型索引
     */
    HashMap<Class<? extends IComponent>, IComponent> mChildren = new HashMap<>();
    /**
     * 业务状态的维护
     */
    boolean isInitStart;
    /**
     * 默认动画
     */
    int[] transitionAnimation = new int[2];
    /**
     * The transition animator type
     */
    int transit;
    /**
     * Generated binder, created lazily in onEventBind and reused on later binds; it stays null
     * until the first bind, which is why onEventUnBind checks it.
     */
    private EventBinder mEventBinder;

    /**
     * 加载动画设置，由配置提供动画
     */
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        // Stays null when no config is set; only transit and enter are passed to the config, and
        // nextAnim is not forwarded.
        Animation animation = null;
        if (mConfigInstance != null) {
            animation = mConfigInstance.onCreateAnimation(transit, enter);
        }
        if (animation != null && enter)
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {

                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
        return animation;
    }

    /**
     * 容器使用{@link ContainerMvpInnerDelegate}作为代理
     */
    protected MvpInnerDelegate<P, V> onCreateDelegate() {
        return new ContainerMvpInnerDelegate<>(this);
    }

    /*生命周期*/

    @Override
    public void onViewCreated(View view, Bundle saveInstanceState) {
        super.onViewCreated(view, saveInstanceState);
        MLog.info(TAG, "onViewCreated %s", this);
        // Each report core is skipped when it is not registered; these begin calls are matched by
        // the end calls in onDestroyView.
        if (ICoreManagerBase.getCore(IUnionReportCore.class) != null)
            ICoreManagerBase.getCore(IUnionReportCore.class).beginStayFlow();
        if (ICoreManagerBase.getCore(IThunderReportCore.class) != null)
            ICoreManagerBase.getCore(IThunderReportCore.class).beginStaytime();
        // Commits the lowest pending level built during onAttach, and the rest follow through
        // onComponentLoad; if no level is pending, init completes at once. Loading starts before
        // the presenter sees the view.
        peekAndAttachComponents();
        mPresenter.onViewCreated(view, saveInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (ICoreManagerBase.getCore(IUnionReportCore.class) != null)
            ICoreManagerBase.getCore(IUnionReportCore.class).endStayFlow();
        if (ICoreManagerBase.getCore(IThunderReportCore.class) != null)
            ICoreManagerBase.getCore(IThunderReportCore.class).endStaytime();
        MLog.info(TAG, "onDestroyView %s", this);
        mPresenter.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MLog.info(TAG, "onDestroy %s", this);
    }

    /**
     * 附加到Activity时通知presenter
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (mPresenter != null) {
            mPresenter.onAttach(activity);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Marks an init cycle as running so onContainerInitDone acts once. Components are created
        // here, before the view exists, and committed only later in onViewCreated.
        isInitStart = true;
        onContainerInit();
        prepareComponentsFromConfig();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
    }

    /**
     * 在onAttach和reload时调用，把参数交给配置初始化
     */
    public void onContainerInit() {
        if (mConfigInstance != null) {
            mConfigInstance.onContainerInit(getArguments());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the configured orientation is set again each time the container
        // comes back to the foreground.
        setUpOrientation(getActivity());
    }

    /**
     * 根据配置设置屏幕方向：1为竖屏，2为横屏
     */
    public void setUpOrientation(Activity activity) {
        if (mConfigInstance != null) {
            // Any value other than 1 or 2 leaves the activity's orientation as it is.
            if (mConfigInstance.getOrientationWhenAsRoot() == 1) {
                ScreenRotationUtils.setScreenPortrait(activity);
            } else if (mConfigInstance.getOrientationWhenAsRoot() == 2) {
                ScreenRotationUtils.setScreenLandscape(activity);
            }
        }
    }

    public void onContainerDestroy() {
        // Clearing the flag first means a child finishing later cannot run onContainerInitDone for
        // the torn-down cycle. Components are detached rather than removed, so their fragments
        // stay in the child fragment manager.
        isInitStart = false;
        detachAllComponent();
        if (mConfigInstance != null)
            mConfigInstance.onContainerUninit();
        mPresenter.onContainerDestroy();
    }

    /**
     * 初始化加载完成
     */
    public void onContainerInitDone() {
        MLog.info(TAG, "All Done");
        // The body runs once per init cycle: isInitStart is set by onAttach(Context) and reload
        // and cleared at the end, so repeated calls, or a call without a config, only log. The
        // order is config, then root template, then presenter.
        if (mConfigInstance != null && isInitStart) {
            mConfigInstance.onInitDone();
            getRoot().onContainerApplyDone();
            mPresenter.onContainerInitDone();
            isInitStart = false;
        }
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    /**
     * 通知presenter
     */
    @Override
    public void onOrientationChanged(boolean isLandscape) {
        super.onOrientationChanged(isLandscape);
        mPresenter.onOrientationChanged(isLandscape);
    }

    /**
     * 看{@link #initComponents(Collection)}
     */
    private void prepareComponentsFromConfig() {
        // Without a root config, as when setup found no config, no components are created and
        // onViewCreated goes straight to onContainerInitDone.
        if (mConfig == null)
            return;
        List<Class<? extends IComponent>> list = mComponentMaker.configOf(mConfig);
        MLog.info(TAG, "prepareComponentsFromConfig:" + mConfig.getSimpleName() + " mConfigInstance:" + mConfigInstance);
        // Snapshot of the children that existed before this pass, so a reload builds only
        // components that are new to the config; existing ones keep their instance and are not
        // queued again.
        HashMap<Class<? extends IComponent>, IComponent> lastExistChildren = new HashMap<>(mChildren);
        for (Class<? extends IComponent> clz : list) {
            // 已存在的组件不再重复创建
            if (lastExistChildren.isEmpty() || !lastExistChildren.containsKey(clz)) {
                ComponentWrapper wrapper = mComponentMaker.wrapper(clz);
                Bundle bundle = wrapper.initBundle(mConfig);
                IComponent component = mComponentMaker.of(clz, bundle);
                // Components are grouped by init level. A level is appended to mLevelList only
                // when it gets its first set, so each pending level appears there once.
                Set<IComponent> sameLevelList = mInitComponents.get(wrapper.initLevel(mConfig));
                if (sameLevelList == null) {
                    sameLevelList = new HashSet<>();
                    mLevelList.add(wrapper.initLevel(mConfig));
                }
                sameLevelList.add(component);
                mInitComponents.put(wrapper.initLevel(mConfig), sameLevelList);
                // Each child gets the root template and this container as its parent. A nested
                // container is handed the same ComponentsMaker, so it resolves its own config and
                // presenter before it is attached.
                component.setTemplate(getRoot());
                component.setParent(this);
                if (component instanceof AbstractComponentContainer) {
                    MLog.info(TAG, "Nested componentContainer %s", component.getClass());
                    AbstractComponentContainer tmp = (AbstractComponentContainer) component;
                    tmp.setup(mComponentMaker);
                }
                // Indexed by the concrete class of the created instance, which is the key
                // getComponent and the reload snapshot look up.
                mChildren.put(component.getClass(), component);
                MLog.debug(TAG, "mChildren put component class name = %s", component.getClass().getSimpleName());
            }
        }
        // The ascending sort makes the head of mLevelList the lowest level: levels found in the
        // order 2, 0, 1 become [0, 1, 2], and level 0 is committed first.
        Collections.sort(mLevelList, new Comparator<Integer>() {
            @Override
            public int compare(Integer integer, Integer t1) {
                return integer.compareTo(t1);
            }
        });
    }

    private void peekAndAttachComponents() {
        MLog.debug(TAG, "peekAndAttachComponents ");
        Set<IComponent> set = peekInitComponents();
        // A null set means no level is pending, which is also how the walk ends after the last
        // level empties.
        if (set != null) {
            initComponents(set);
        } else {
            onContainerInitDone();
        }
    }

    public void onComponentLoad(IComponent child) {
        MLog.info(TAG, "Done:" + child.getClass().getSimpleName());
        // With no levels left, a late call only retries completion, which does nothing once
        // isInitStart is cleared.
        if (mLevelList.isEmpty()) {
            onContainerInitDone();
        } else {
            // Only the head level is in flight, so the child is taken from it. Example with {0:
            // [A, B], 1: [C]}: A leaves [B]; B empties level 0, which is dropped, and C is
            // committed; C empties level 1, peek then finds nothing and onContainerInitDone runs.
            int level = mLevelList.get(0);
            Set<IComponent> initComponent = mInitComponents.get(level);
            boolean success = initComponent.remove(child);
            // A child not found in the head level only logs; the level keeps waiting for its own
            // members to report.
            if (!success) {
                MLog.warn(TAG, "remove component from config error %s", child.getClass().getSimpleName());
            }
            if (initComponent.isEmpty()) {
                mLevelList.remove(0);
                mInitComponents.remove(level);
                // This can recurse: if every component of the next level is skipped in
                // commitComponents, each skip reports back here and the walk moves on within the
                // same call stack.
                peekAndAttachComponents();
            }
        }
    }

    private Set<IComponent> peekInitComponents() {
        Set<IComponent> ret = null;
        if (!mLevelList.isEmpty()) {
            int level = mLevelList.get(0);
            ret = mInitComponents.get(level);
        }
        return ret;
    }

    @Override
    public void setTemplate(IComponentRoot root) {
        super.setTemplate(root);
        // Keeps the whole subtree on one root. Changing this container's template is pushed to
        // every direct child, and nested containers pass it further down through this same
        // override.
        setChildrenTemplate(root);
    }

    private void setChildrenTemplate(IComponentRoot template) {
        Collection<IComponent> list = mChildren.values();
        for (IComponent iComponent : list) {
            iComponent.setTemplate(template);
        }
    }

    /**
     * 保存ComponentsMaker，并按配置创建presenter
     */
    public void setup(ComponentsMaker maker) {
        // The stored maker is what reload, add, show and remove rely on; nested containers are
        // given this same instance.
        mComponentMaker = maker;
        setupInner(maker);
    }


    /**
     * 根据配置读取config与presenter；没有presenter时使用默认的{@link ContainerMvpPresenter}
     */
    private void setupInner(ComponentsMaker maker) {

        if (maker != null) {
            // The config is looked up by the runtime subclass, so each container type gets its own
            // config and root config class.
            mConfigInstance = maker.getConfig(getClass());
            if (mConfigInstance != null) {
                mConfig = mConfigInstance.getRootConfigClz();
                Class<? extends DLContainerMvpPresenter> presenterClz = mConfigInstance.getDLContainerPresenter();
                MLog.debug(TAG, "setUpInner this = %s, mConfig = %s, presenter = %s， mConfigInstance = %s", this, mConfig, presenterClz, mConfigInstance.getClass());
                // 已有相同类型的presenter时直接返回，避免重复创建
                if (mPresenter != null && mPresenter.containOrEquals(presenterClz)) {
                    return;
                }
                // The presenter class must declare a constructor that takes a
                // ContainerMvpPresenter. It receives the current presenter, which may still be
                // null on the first setup. Any failure is logged and the current presenter is
                // kept.
                if (presenterClz != null) {
                    try {
                        Constructor<? extends DLContainerMvpPresenter> constructor = presenterClz.getDeclaredConstructor(ContainerMvpPresenter.class);
                        DLContainerMvpPresenter presenter = constructor.newInstance(getPresenter());
                        if (presenter != null)
                            setPresenter(presenter);
                    } catch (NoSuchMethodException e) {
                        MLog.error(TAG, e);
                    } catch (IllegalAccessException e) {
                        MLog.error(TAG, e);
                    } catch (InstantiationException e) {
                        MLog.error(TAG, e);
                    } catch (InvocationTargetException e) {
                        MLog.error(TAG, e);
                    } catch (Throwable throwable) {
                        MLog.error(TAG, throwable);
                    }
                }
            }
        }
        // Fallback for when no config, no presenter class or a failed construction left no
        // presenter; the lifecycle methods here call mPresenter without a null check.
        if (mPresenter == null) {
            setPresenter(new ContainerMvpPresenter<>());
        }
    }

    /**
     * 重新按配置加载组件，需先调用{@link #setup(ComponentsMaker)}
     */
    public void reload() {
        MLog.info(TAG, "reload ");
        // Every step below needs the maker, so reload cannot run before setup.
        if (mComponentMaker == null) {
            throw new IllegalStateException("plz invoke setup(ComponentsMaker maker) method first.");
        }
        // Performs the same sequence as onAttach(Context) followed by onViewCreated, in one call;
        // components already in mChildren are not created again.
        isInitStart = true;
        setupInner(mComponentMaker);
        onContainerInit();
        prepareComponentsFromConfig();
        peekAndAttachComponents();
    }

    /**
     * 不递归，只返回自身和直接子组件。
     */
    @Override
    public List<IComponent> getIncludeComponents() {
        List<IComponent> list = new ArrayList<>();
        list.add(this);
        list.addAll(mChildren.values());
        return list;
    }

    /**
     * 同一level的组件一起提交，通过{@link #onComponentLoad(IComponent)} 逐级加载下一层
     */
    public void initComponents(Collection<IComponent> components) {
        if (components != null && components.size() > 0) {
            // Copies the level set because onComponentLoad removes members from that same set
            // while the loop in commitComponents is still running, for components that are already
            // added or skipped. Iterating the original would then fail with a
            // ConcurrentModificationException.
            ArrayList<IComponent> clone = new ArrayList<>();
            clone.addAll(components);
            commitComponents(clone);
        }
    }

    private void commitComponents(ArrayList<IComponent> components) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (IComponent component : components) {
            // Each component goes into the view id its wrapper gives for the root config. All
            // members of one level share a single transaction that is committed afterwards, and
            // commitAllowingStateLoss lets it go through even after state was saved.
            int resId = mComponentMaker.wrapper(component.getClass()).resourceId(mConfig);
            commitComponents(resId, component, ft);
        }
        ft.commitAllowingStateLoss();
    }

    private void commitComponents(int componentId, IComponent component, FragmentTransaction ft) {
        Fragment fragment = component.getContent();
        // A fragment that is already added counts as loaded at once, so the level can still
        // complete.
        if (fragment.isAdded()) {
            MLog.error(TAG, "commit same component: %s", component.getClass().getSimpleName());
            onComponentLoad(component);
        } else if (component.isInitHidden()) {
            // Android resource ids carry the package in their top 8 bits, so an id like 0x7f0a0012
            // gives 0x7f while 0 gives 0; a zero result means no placeholder view was configured.
            if (componentId >>> 24 == 0) {
                // 如果是隐藏的组件，又没有设置占位view,就忽略它
                MLog.info(TAG, "commitComponents ignore:" + component.getClass().getSimpleName());
                onComponentLoad(component);
            } else {
                // 如果有占位view,就以detach状态添加它
                MLog.info(TAG, "commitComponents detach:" + component.getClass().getSimpleName());
                // The fragment is registered under the placeholder id but left detached, so
                // showComponent attaches it when it is shown.
                ft.detach(fragment).add(componentId, fragment, component.getClass().getSimpleName());
            }
        } else {
            MLog.info(TAG, "commitComponents replace: " + component.getClass().getSimpleName() + " id = " + componentId);
            // Visible components replace whatever fragment holds the slot. They are tagged with
            // the simple class name that findComponentByName looks for.
            ft.replace(componentId, fragment, component.getClass().getSimpleName());
        }
    }

    private Fragment findComponentByName(@NotNull String componentName) {
        Fragment fragment = null;
        // Tags are simple class names, so a fully qualified name misses first and is retried with
        // the part after the last dot: com.x.GiftComponent becomes GiftComponent. Empty or null
        // names return null.
        if (!TextUtils.isEmpty(componentName)) {
            fragment = getChildFragmentManager().findFragmentByTag(componentName);
            if (fragment == null) {
                int index = componentName.lastIndexOf('.');
                if (index != -1) {
                    componentName = componentName.substring(index + 1);
                    fragment = getChildFragmentManager().findFragmentByTag(componentName);
                }
            }
        }
        return fragment;
    }

    public void detachAllComponent() {
        // Does nothing unless the activity check passes. Only fragments that are still attached
        // and already created are detached.
        if (!checkActivityValid()) return;
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Collection<IComponent> values = mChildren.values();
        for (IComponent component : values) {
            Fragment f = component.getContent();
            if (f != null && !f.isDetached() && component.isComponentCreated()) {
                MLog.info(TAG, "detach component %s", f);
                ft.detach(f);
            }
        }
        ft.commitAllowingStateLoss();
    }

    @Deprecated
    protected void removeComponent(String componentName) {
        // Looks up the fragment by tag name, and a name with no match does nothing. The instance
        // stays in mChildren.
        Fragment fragment = findComponentByName(componentName);
        if (fragment != null) {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.remove(fragment);
            ft.commitAllowingStateLoss();
        }
    }


    protected <R extends IComponent> R removeComponent(int compId) {
        // Finds whatever fragment occupies the view id, which need not be a component. The
        // unchecked cast returns it as R, or null when the slot is empty.
        Fragment fragment = getChildFragmentManager().findFragmentById(compId);
        if (fragment != null) {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.remove(fragment);
            ft.commitAllowingStateLoss();
        }
        return (R) fragment;
    }

    @Deprecated
    protected void hideComponent(String componentName) {
        // Hides without detaching, so the fragment stays attached; showComponent(Class) reverses
        // this.
        Fragment fragment = findComponentByName(componentName);
        if (fragment != null) {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.hide(fragment);
            ft.commitAllowingStateLoss();
        }
    }

    @Deprecated
    protected boolean addComponent(String componentName) {
        try {
            // Class.forName needs a fully qualified name; an unknown class logs and returns false.
            Class<? extends IComponent> cls = (Class<? extends IComponent>) Class.forName(componentName);
            return addComponent(cls);
        } catch (ClassNotFoundException e) {
            MLog.error(TAG, "addComponent", e);
            return false;
        }
    }

    public <R extends IComponent> boolean addComponent(Class<R> cls) {
        // The slot is the resource id the wrapper gives for the root config.
        int compId = mComponentMaker.wrapper(cls).resourceId(mConfig);
        return addComponent(compId, cls);
    }

    public <R extends IComponent> R removeComponent(Class<R> cls) {
        // Removes whatever fragment sits in this class's configured slot and returns it, or null
        // if the slot was empty.
        int compId = mComponentMaker.wrapper(cls).resourceId(mConfig);
        return removeComponent(compId);
    }

    public boolean addComponent(int compId, Class<? extends IComponent> cls) {
        // Builds a fresh instance with its configured bundle and the root template. It is
        // committed only when the slot is empty, and unlike configured children it is not put into
        // mChildren.
        Bundle bundle = mComponentMaker.wrapper(cls).initBundle(mConfig);
        IComponent comp = mComponentMaker.of(cls, bundle);
        comp.setTemplate(getRoot());
        Fragment fragment = getChildFragmentManager().findFragmentById(compId);
        if (fragment == null) {
            getChildFragmentManager().beginTransaction().replace(compId,
                    (Fragment) comp, comp.getClass().getSimpleName()).commitAllowingStateLoss();
            return true;
        }
        return false;
    }

    @Deprecated
    protected boolean showComponent(String componentName) {
        try {
            // Uses the same name rules as addComponent(String): a fully qualified name is needed,
            // and an unknown class logs and returns false.
            Class<? extends IComponent> cls = (Class<? extends IComponent>) Class.forName(componentName);
            return showComponent(cls);
        } catch (ClassNotFoundException e) {
            MLog.error(TAG, "showComponent", e);
            return false;
        }
    }

    public boolean showComponent(Class<? extends IComponent> cls) {
        int compId = mComponentMaker.wrapper(cls).resourceId(mConfig);
        Fragment fragment = getChildFragmentManager().findFragmentById(compId);
        // Returns false when the slot is empty. A detached fragment, which is the case for
        // hidden components added with a placeholder, is attached before it is shown.
        if (fragment != null) {
            FragmentManager fm = getChildFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            if (fragment.isDetached()) {
                ft.attach(fragment);
            }
            ft.show(fragment);
            ft.commitAllowingStateLoss();
            return true;
        }
        return false;
    }

    public void addComponent(int resId, IComponent component) {
        // A null component or an occupied slot makes this a no-op, with no return value to tell
        // which case happened.
        if (component != null) {
            Fragment fragment = getChildFragmentManager().findFragmentById(resId);
            // 该位置没有组件时才添加
            if (fragment == null) {
                getChildFragmentManager().beginTransaction().replace(resId,
                        (Fragment) component, component.getClass().getSimpleName()).commitAllowingStateLoss();
            }
        }
    }

    /**
     * 先查直接子组件，找不到时递归查找子容器
     */
    @Override
    @Nullable
    public <R extends IComponent> R getComponent(Class<R> cls) {
        // Exact-class lookup comes first, so subclasses and interfaces do not match. Otherwise
        // each child container is searched depth-first in HashMap order and the first hit wins, so
        // when two nested containers hold the same class, either one may be returned.
        IComponent component = mChildren.get(cls);
        if (component == null) {
            Collection<IComponent> list = mChildren.values();
            for (IComponent iComponent : list) {
                if (iComponent instanceof IComponentContainer) {
                    IComponentContainer container = (IComponentContainer) iComponent;
                    IComponent ret = container.getComponent(cls);
                    if (ret != null) {
                        return (R) ret;
                    }
                }
            }
        } else {
            return (R) component;
        }
        return null;
    }

    public <R extends IComponent> R obtainComponent(Class<R> cls) {
        // Creates a component through the shared maker without attaching it or registering it as a
        // child.
        return mComponentMaker.of(cls);
    }

    public <R extends IComponent> R obtainComponent(Class<R> cls, Bundle bundle) {
        return mComponentMaker.of(cls, bundle);
    }

    /**
     * 返回通过{@link #overridePendingTransition(int, int)} 设进来的【enter】动画, 默认0
     */
    public int customEnterAnimation() {
        return transitionAnimation[0];
    }

    /**
     * 返回通过{@link #overridePendingTransition(int, int)} 设进来的【exit】动画, 默认0
     */
    public int customExitAnimation() {
        return transitionAnimation[1];
    }

    public int getTransition() {
        return this.transit;
    }

    public void setTransition(int transit) {
        this.transit = transit;
    }

    /**
     * 记录进入与退出动画
     */
    public void overridePendingTransition(int enter, int exit) {
        // Index 0 holds enter and index 1 holds exit, which customEnterAnimation and
        // customExitAnimation read back; both start at 0.
        transitionAnimation[0] = enter;
        transitionAnimation[1] = exit;
    }

    @Deprecated
    protected void setComponentVisibility(String componentName, int componentVisibility) {
        MLog.info(TAG, "[setComponentVisibility] componentName=" + componentName + ", componentVisibility=" + componentVisibility);
        Fragment fragment = findComponentByName(componentName);
        if (fragment == null) {
            MLog.info(TAG, "[setComponentVisibility] fragment is null");
            return;
        }
        View v = fragment.getView();
        if (v == null) {
            MLog.info(TAG, "[setComponentVisibility] v is null");
            return;
        }
        // Visibility codes: 1 is INVISIBLE, 2 is GONE, and 0 or any other value is VISIBLE. A
        // fragment whose view has not been created yet is skipped.
        if (1 == componentVisibility) {
            v.setVisibility(View.INVISIBLE);
        } else if (2 == componentVisibility) {
            v.setVisibility(View.GONE);
        } else {
            v.setVisibility(View.VISIBLE);
        }
    }

    @BusEvent
    public void onRemoveComponent(ILiveComponentClient_onRemoveComponent_EventArgs busEventArgs) {
        int context = busEventArgs.getContext();
        String componentName = busEventArgs.getComponentName();
        // The debug string is built only when that log level is enabled.
        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug(TAG, "[onRemoveComponent] context=" + context + ", componentName=" + componentName);
        }
        // Events carry an activity context id, and only the container whose activity matches acts
        // on one, so containers in other activities ignore the same broadcast.
        if (context == getActivityContext()) {
            removeComponent(componentName);
        }
    }

    @BusEvent
    public void onHideComponent(ILiveComponentClient_onHideComponent_EventArgs busEventArgs) {
        int context = busEventArgs.getContext();
        String componentName = busEventArgs.getComponentName();
        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug(TAG, "[onHideComponent] context=" + context + ", componentName=" + componentName);
        }
        if (context == getActivityContext()) {
            hideComponent(componentName);
        }
    }

    @BusEvent
    public void onAddComponent(ILiveComponentClient_onAddComponent_EventArgs busEventArgs) {
        int context = busEventArgs.getContext();
        String componentName = busEventArgs.getComponentName();
        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug(TAG, "[onAddComponent] context=" + context + ", componentName=" + componentName);
        }
        if (context == getActivityContext()) {
            addComponent(componentName);
        }
    }

    @BusEvent
    public void onShowComponent(ILiveComponentClient_onShowComponent_EventArgs busEventArgs) {
        int context = busEventArgs.getContext();
        String componentName = busEventArgs.getComponentName();
        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug(TAG, "[onShowComponent] context=" + context + ", componentName=" + componentName);
        }
        if (context == getActivityContext()) {
            showComponent(componentName);
        }
    }

    @BusEvent
    public void onSetComponentVisibility(ILiveComponentClient_onSetComponentVisibility_EventArgs busEventArgs) {
        int context = busEventArgs.getContext();
        String componentName = busEventArgs.getComponentName();
        int componentVisibility = busEventArgs.getComponentVisibility();
        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug(TAG, "[onSetComponentVisibility] context=" + context + ", componentName=" + componentName + ", componentVisibility=" + componentVisibility);
        }
        if (context == getActivityContext()) {
            setComponentVisibility(componentName, componentVisibility);
        }
    }

    @BusEvent
    public void onShowPopupComponent(ILiveComponentClient_onShowPopupComponent_EventArgs busEventArgs) {
        Class clz = busEventArgs.getClz();
        Bundle bundle = busEventArgs.getBundle();
        MLog.info(TAG, "[onShowPopupComponent] clz " + clz.getName());
        // Fragment.instantiate creates the fragment by class name through its public no-argument
        // constructor, and the cast throws if the class is not a PopupComponent. The event's
        // bundle becomes its arguments before the root shows it.
        PopupComponent popupComponent = ((PopupComponent) Fragment.instantiate(getContext(), clz.getName()));
        popupComponent.setArguments(bundle);
        getRoot().showPopupComponent(popupComponent);
    }

    @Override
    public void onEventBind() {
        super.onEventBind();
        if (mEventBinder == null) {
            // Generated binder for the @BusEvent methods above, created once and reused; super
            // binds first, so the base class's events are bound before these.
            mEventBinder = new AbstractComponentContainer$$EventBinder();
        }
        mEventBinder.bindEvent(this);
    }

    @Override
    public void onEventUnBind() {
        super.onEventUnBind();
        if (mEventBinder != null) {
            // Unbinding is skipped when bind never ran.
            mEventBinder.unBindEvent();
        }
    }
}
