/*
 * Builds a fragment-based container whose child components come from a config resolved through a
 * ComponentsMaker, and commits those children into the child FragmentManager one init level at a
 * time. setup() must run first: it stores the maker, resolves the config instances and picks the
 * presenter. onAttach(Context) then creates the children and groups them by level, and
 * onViewCreated commits the lowest level. Each onComponentLoad callback then retires a finished
 * child and moves to the next level, ending in onContainerInitDone. mChildren keeps every created
 * child by class for lookup, template propagation and detaching. Bus events matching this
 * activity's context remove, hide, add, show or change the visibility of children by name, and the
 * popup event hands a new popup to the root.
 */
package com.duowan.mobile.basemedia.watchlive.template;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.view.animation.Animation;

import com.duowan.mobile.basemedia.api.template.DLPresenterFactory;
import com.duowan.mobile.basemedia.watchlive.template.generate.ComponentWrapper;
import com.duowan.mobile.basemedia.watchlive.template.generate.ComponentsMaker;
import com.duowan.mobile.basemedia.watchlive.template.generate.TrunkContainerConfig;
import com.duowan.mobile.entlive.events.ILiveComponentClient_onAddComponent_EventArgs;
import com.duowan.mobile.entlive.events.ILiveComponentClient_onHideComponent_EventArgs;
import com.duowan.mobile.entlive.events.ILiveComponentClient_onRemoveComponent_EventArgs;
import com.duowan.mobile.entlive.events.ILiveComponentClient_onSetComponentVisibility_EventArgs;
import com.duowan.mobile.entlive.events.ILiveComponentClient_onShowComponent_EventArgs;
import com.duowan.mobile.entlive.events.ILiveComponentClient_onShowPopupComponent_EventArgs;
import com.yy.android.sniper.annotation.inject.BusEvent;
import com.yy.android.sniper.api.event.EventBinder;
import com.yy.mobile.mvp.MvpInnerDelegate;
import com.yy.mobile.ui.basicchanneltemplate.component.Component;
import com.yy.mobile.ui.basicchanneltemplate.component.IComponent;
import com.yy.mobile.ui.basicchanneltemplate.component.IComponentContainer;
import com.yy.mobile.ui.basicchanneltemplate.component.IComponentRoot;
import com.yy.mobile.ui.basicchanneltemplate.component.PopupComponent;
import com.yy.mobile.ui.basicfunction.ScreenRotationUtils;
import com.yy.mobile.util.exception.ExceptionUtil;
import com.yy.mobile.util.log.MLog;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

/**
 * Container Component: Auto Parse Components In TrunkContainerConfig.
 * <p>
 * 1.setup the ComponentsMaker to tell the Container its config class, and build the
 * component bundles. <br>
 * 2.bus events are only handled for the current activity's context.<br>
 * 3.attach component UI to this Container level by level.<br>
 * 4.remove component and hide component. <br>
 * 5.add component.
 */
public abstract class AbstractComponentContainer extends
        Component<ContainerMvpPresenter<AbstractComponentContainer>, AbstractComponentContainer>
        implements IComponentContainer {

    private static final String TAG = "AbstractComponentContainer";
    // Register the sparse array and level for init components.
    SparseArray<Set<IComponent>> mInitComponents = new SparseArray<>();
    /**
     * Distinct init levels still pending, sorted ascending after each prepare pass. Index 0 is the
     * level being committed, and it is removed together with its set in mInitComponents once that
     * set empties.
     */
    List<Integer> mLevelList = new ArrayList<>();
    // Current container own components.
    Class<? extends TrunkContainerConfig> mConfig;
    /**
     * Config resolved for this container's runtime class by setupInner. It may be null, so most
     * hooks check it before use.
     */
    TrunkContainerConfig mConfigInstance;
    /**
     * Base config whose bundle is copied over the container's own bundle in
     * prepareComponentsFromConfig, so on a duplicate key the base value wins.
     */
    TrunkContainerConfig mBaseConfigInstance;
    /**
     * Set only by setup(). Creating, committing, adding, removing, showing and obtaining children
     * all dereference it, so setup() must come first.
     */
    ComponentsMaker mComponentMaker;
    /**
     * One instance per runtime class. Entries survive reload(), which is how
     * prepareComponentsFromConfig knows which children already exist.
     */
    HashMap<Class<? extends IComponent>, IComponent> mChildren = new HashMap<>();
    /**
     * Set by onAttach(Context) and reload(), and cleared by onContainerInitDone or
     * onContainerDestroy, so the done callbacks run at most once per init round.
     */
    boolean isInitStart;

    // component box transition type: 0:enter, 1:exit.
    int[] transitionAnimation = new int[2];
    int transit;
    /**
     * Created lazily and bound in onViewCreated, then unbound in onDestroyView, so bus events
     * reach this container only while its view exists.
     */
    private EventBinder mAbstractComponentContainerSniperEventBinder;

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        Animation animation = null;
        // The config supplies the animation. When there is no config, or the config returns null,
        // this method returns null; the nextAnim argument is not consulted.
        if (null != mConfigInstance) {
            animation = mConfigInstance.onCreateAnimation(transit, enter);
        }
        if (null != animation && enter) {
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
        }
        return animation;
    }

    protected MvpInnerDelegate<ContainerMvpPresenter<AbstractComponentContainer>, AbstractComponentContainer> onCreateDelegate() {
        return new ContainerMvpInnerDelegate<>(this);
    }

    /**
     * Order matters: events are bound first, then the first level is committed once the view (and
     * so the slot ids the children go into) exists, then the presenter is told.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        if (mAbstractComponentContainerSniperEventBinder == null) {
            mAbstractComponentContainerSniperEventBinder = new AbstractComponentContainer$$EventBinder();
        }
        mAbstractComponentContainerSniperEventBinder.bindEvent(this);
        super.onViewCreated(view, savedInstanceState);
        peekAndAttachComponents();
        mPresenter.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Presenter is told after super; events are unbound last.
        super.onDestroyView();
        mPresenter.onDestroyView();
        if (mAbstractComponentContainerSniperEventBinder != null) {
            mAbstractComponentContainerSniperEventBinder.unBindEvent();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // The presenter exists only once setupInner has run, hence the null check.
        super.onAttach(activity);
        if (null != mPresenter)
            mPresenter.onAttach(activity);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Starts an init round. The config reads the arguments before the children are created,
        // and committing them waits for onViewCreated.
        isInitStart = true;
        onContainerInit();
        prepareComponentsFromConfig();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (null != mPresenter)
            mPresenter.onDetach();
    }

    public void onContainerInit() {
        // Hands this fragment's arguments to the config; does nothing without a config.
        if (null != mConfigInstance)
            mConfigInstance.onContainerInit(getArguments());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reapplied on every resume, so the config's orientation is restored after returning to
        // this screen.
        setupOrientation(getActivity());
    }

    /**
     * 加载时默认屏幕设置
     */
    public void setupOrientation(Activity activity) {
        // 1 forces portrait, 2 forces landscape, and any other value leaves the current
        // orientation alone.
        if (mConfigInstance != null) {
            if (mConfigInstance.getOrientationWhenAsRoot() == 1) {
                ScreenRotationUtils.setScreenPortrait(activity);
            } else if (mConfigInstance.getOrientationWhenAsRoot() == 2) {
                ScreenRotationUtils.setScreenLandscape(activity);
            }
        }
    }

    public void onContainerDestroy() {
        // Clearing the flag first means a child reporting load after this point cannot trigger the
        // done callbacks. Children are then detached before the config and presenter are torn
        // down.
        isInitStart = false;
        detachAllComponent();
        if (null != mConfigInstance) {
            mConfigInstance.onContainerUninit();
        }
        mPresenter.onContainerDestroy();
    }

    public void onContainerInitDone() {
        MLog.info(TAG, "All Done", new Object[0]);
        // Runs the config, root and presenter callbacks only when a config exists and a round is
        // active. Without a config the flag stays set and nothing is notified.
        if (null != mConfigInstance && isInitStart) {
            mConfigInstance.onInitDone();
            getRoot().onContainerApplyDone();
            mPresenter.onContainerInitDone();
            isInitStart = false;
        }
    }

    @Override
    public boolean onBackPressed() {
        // The presenter is asked only if the superclass did not consume the press.
        return super.onBackPressed() || mPresenter.onBackPressed();
    }

    @Override
    public void onOrientationChanged(boolean isLandscape) {
        super.onOrientationChanged(isLandscape);
        mPresenter.onOrientationChanged(isLandscape);
    }

    /**
     * For each class the config lists, creates the child unless one of that class already exists,
     * builds its bundle and files it under its init level. Example: A at level 2, B at level 1, C
     * at level 2 gives sets {1:{B}, 2:{A,C}} and a level list [2,1] that the final sort turns into
     * [1,2].
     */
    private void prepareComponentsFromConfig() {
        // 根据Config初始化组件，确定那些组件需要初始化
        if (mConfig == null)
            return;
        List<Class<? extends IComponent>> list = mComponentMaker.configOf(mConfig);
        MLog.info(TAG, "prepareComponentsFromConfig:" + mConfig.getSimpleName() + " mConfigInstance:" + mConfigInstance, new Object[0]);

        // Snapshot taken before the loop, so the skip check sees only children from earlier
        // passes, such as before a reload.
        HashMap<Class<? extends IComponent>, IComponent> lastExistChildren = new HashMap<>(mChildren);
        for (Class<? extends IComponent> clz : list) {
            if (!lastExistChildren.isEmpty() && lastExistChildren.containsKey(clz)) {
                continue;//子类之前已初始化过，则直接使用
            }
            ComponentWrapper wrapper = mComponentMaker.wrapper(clz);
            Bundle baseBundle = wrapper.initBundle(mBaseConfigInstance);
            Bundle bundle = wrapper.initBundle(mConfigInstance);
            // Base entries overwrite the container's own entries for the same key.
            bundle.putAll(baseBundle);

            IComponent component = mComponentMaker.of(clz, bundle);
            // A level is appended to mLevelList only when its set is first created, so each level
            // appears once.
            Set<IComponent> sameLevelList = mInitComponents.get(wrapper.initLevel(mConfig));
            if (sameLevelList == null) {
                // Linked set keeps config order within a level and ignores the same instance
                // twice.
                sameLevelList = new LinkedHashSet<>();
                mLevelList.add(wrapper.initLevel(mConfig));
            }
            sameLevelList.add(component);
            mInitComponents.put(wrapper.initLevel(mConfig), sameLevelList);

            // Root and parent are wired before any commit, so the child has both when its own
            // lifecycle starts.
            component.setTemplate(getRoot());
            component.setParent(this);

            if (component instanceof AbstractComponentContainer) {
                AbstractComponentContainer container = (AbstractComponentContainer) component;
                // Nested containers receive the same maker, so they resolve their own config and
                // presenter and build their own children recursively when attached.
                container.setup(mComponentMaker);
            }
            // Keyed by the instance's runtime class, which getComponent looks up.
            mChildren.put(component.getClass(), component);
        }
        // Ascending order makes the smallest level number commit first.
        Collections.sort(mLevelList, new Comparator<Integer>() {

            @Override
            public int compare(Integer integer, Integer other) {
                return integer.compareTo(other);
            }
        });
    }

    private void peekAndAttachComponents() {
        // Commits the lowest pending level. When no level is pending (an empty config or every
        // level finished), the round ends immediately.
        Set<IComponent> list = peekInitComponents();
        if (null != list) {
            initComponents(list);// 保证初始化顺序
        } else {
            onContainerInitDone();
        }
    }

    /**
     * Called as each child finishes loading, and directly for hidden children without a slot. It
     * removes the child from the level at index 0, and once that set is empty, drops the level and
     * commits the next one. Otherwise it also retires remaining children already in the child
     * manager. Example: level 1 holds {A,B}; A reports, B is found under tag "B" as the same
     * instance, so both go, and level 2 is committed.
     */
    public void onComponentLoad(IComponent component) {
        //2.当一个子类初始化完成，如果集合中其他大于0.其他为空，则通知Container加载完成。
        MLog.info(TAG, "Done:" + component.getClass().getSimpleName(), new Object[0]);
        // No pending level means every level is done, so the round is finished.
        if (mLevelList.isEmpty()) {
            onContainerInitDone();
        } else {
            int level = mLevelList.get(0);
            Set<IComponent> initingComponent = mInitComponents.get(level);
            initingComponent.remove(component);
            if (initingComponent.isEmpty()) {
                mLevelList.remove(0);
                mInitComponents.remove(level);
                peekAndAttachComponents();
            } else {
                Set<IComponent> set = new HashSet<>();
                for (IComponent co : initingComponent) {
                    // Simple class name matches the tag used by commitComponents and the add
                    // methods.
                    Fragment temp = findComponentByName(co.getClass().getSimpleName());
                    // A missing fragment, or a different instance under the same tag, means this
                    // child has not been attached yet, so it stays pending.
                    if (temp == null || temp != co) {
                        MLog.info(TAG, "still: " + co.getClass().getSimpleName(), new Object[0]);
                        continue;
                    } else {
                        set.add(co);
                    }
                }
                initingComponent.removeAll(set);
                if (initingComponent.isEmpty()) {
                    mLevelList.remove(0);
                    mInitComponents.remove(level);
                    peekAndAttachComponents();
                }
            }
        }
    }

    private Set<IComponent> peekInitComponents() {
        // Returns the lowest pending level's set without removing it, or null when no level is
        // pending.
        Set<IComponent> ret = null;
        //3.当所有子类集合都为空时，通知AllDone
        if (!mLevelList.isEmpty()) {
            int level = mLevelList.get(0);
            ret = mInitComponents.get(level);
        }
        return ret;
    }

    @Override
    public void setTemplate(IComponentRoot root) {
        // Children created earlier also receive the new root.
        super.setTemplate(root);
        setChildrenTemplate(root);
    }

    private void setChildrenTemplate(IComponentRoot template) {
        Collection<IComponent> list = mChildren.values();
        for (IComponent iComponent : list) {
            iComponent.setTemplate(template);
        }
    }

    public void setup(ComponentsMaker maker) {
        // Must run before attach; reload() relies on the stored maker.
        this.mComponentMaker = maker;
        setupInner(maker);
    }

    private void setupInner(@Nullable ComponentsMaker maker) {
        if (null != maker) {
            // Both configs are resolved by this container's runtime class, and mConfig comes from
            // the config's root class.
            mConfigInstance = maker.getConfig(getClass());
            mBaseConfigInstance = maker.getBaseConfig(getClass());
            if (null != mConfigInstance) {
                mConfig = mConfigInstance.getRootConfigClz();
                DLPresenterFactory presenterFactory = mConfigInstance.getDLContainerPresenter();
                DLContainerMvpPresenter<AbstractComponentContainer> presenter = null;
                if (null != presenterFactory) {
                    try {
                        // The factory receives the current presenter, which may still be null. A
                        // failure is passed to ExceptionUtil and leaves the current presenter in
                        // place.
                        presenter = (DLContainerMvpPresenter<AbstractComponentContainer>) presenterFactory.create(getPresenter());
                    } catch (Throwable e) {
                        ExceptionUtil.throwOrWriteLog(TAG, e);
                    }
                }
                // Config hold a presenter then replace and contain or equal current,
                // so use new,else use current.
                if (null != presenter && (null == mPresenter || !mPresenter.containOrEquals(presenter.getClass()))) {
                    setPresenter(presenter);
                }
            }
        }
        // Guarantees a presenter, which lifecycle hooks such as onViewCreated and
        // onContainerDestroy use without a null check.
        if (null == mPresenter) {
            setPresenter(new ContainerMvpPresenter<AbstractComponentContainer>());
        }
    }

    /**
     * Requires {@link #setup(ComponentsMaker)} to have been invoked first.
     */
    public void reload() {
        if (null == mComponentMaker) {
            throw new IllegalStateException("plz invoke setup(ComponentsMaker maker) method first.");
        }
        // Repeats the attach and view-created path in one call. Children already in mChildren are
        // skipped by prepareComponentsFromConfig, so only classes new to the config are created
        // and committed.
        isInitStart = true;
        setupInner(mComponentMaker);
        onContainerInit();
        prepareComponentsFromConfig();
        peekAndAttachComponents();
    }

    public List<IComponent> getIncludeComponents() {
        // This container first, then its direct children; grandchildren are not included.
        List<IComponent> list = new ArrayList<>();
        list.add(this);
        list.addAll(mChildren.values());
        return list;
    }

    public void initComponents(Set<IComponent> components) {
        //1.commit子组件
        if (components != null && components.size() > 0) {
            // Copied because a hidden child without a slot calls onComponentLoad during the commit
            // loop, and that removes it from this same set while the loop would still be iterating
            // it.
            ArrayList<IComponent> clone = new ArrayList<IComponent>(components);
            commitComponents(clone);
        }
    }

    private void commitComponents(ArrayList<IComponent> components) {
        FragmentManager fm = getChildFragmentManager();
        // One transaction for the whole level; each child's slot id comes from the maker for
        // mConfig.
        FragmentTransaction ft = fm.beginTransaction();
        for (IComponent component : components) {
            int resId = mComponentMaker.wrapper(component.getClass()).resourceId(mConfig);
            commitComponents(resId, component, ft);
        }
        // Commits even after state is saved instead of throwing.
        ft.commitAllowingStateLoss();
    }

    /**
     * Replaces the component into its container, or, when it is initially hidden,
     * adds it detached (only for resource ids) or reports it as loaded.
     */
    private void commitComponents(int componentId, IComponent component, FragmentTransaction ft) {
        // Used only in the log; the fragment's actual tag is the simple class name.
        String tag = component.getClass().getSimpleName() + "_" + componentId;
        Fragment fragment = component.getContent();
        MLog.info(TAG, "componentsCommits tag=" + tag + ", isAdded=" + fragment.isAdded()
                + ", isDetached=" + fragment.isDetached() + ", isHidden=" + fragment.isHidden() + ", isInLayout=" + fragment.isInLayout(), new Object[0]);
        if (component.isInitHidden()) {
            // Android resource ids keep a nonzero package byte in the top 8 bits, e.g. 0x7f0a0012
            // >>> 24 = 0x7f, while an id of 0 gives 0 and has no slot to add into.
            if (componentId >>> 24 != 0) {
                MLog.info(TAG, "commitComponents detach:" + component.getClass().getSimpleName(), new Object[0]);
                // Added in the detached state, so showComponent can later find it by id and attach
                // it.
                ft.detach(fragment).add(componentId, fragment, component.getClass().getSimpleName());
            } else {
                MLog.info(TAG, "commitComponents ignore:" + component.getClass().getSimpleName(), new Object[0]);
                onComponentLoad(component);
            }
        } else {
            MLog.info(TAG, "commitComponents replace:" + component.getClass().getSimpleName(), new Object[0]);
            // Replaces whatever fragment already sits in the slot.
            ft.replace(componentId, fragment, component.getClass().getSimpleName());
        }
    }

    /**
     * 根据名称移除已包含的子组件。
     *
     * @param componentName 组件名称，完整类名时取最后一段 <br>
     *                      {@link #commitComponents(int, IComponent, FragmentTransaction)}
     *                      replace tag: simple class name <br>
     * @see #addComponent(String)
     */
    @Deprecated
    protected void removeComponent(String componentName) {
        // Tag lookup goes through findComponentByName, so either a full or a simple name works.
        Fragment fragment = findComponentByName(componentName);
        if (null != fragment) {
            getChildFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
    }

    private Fragment findComponentByName(@NotNull String componentName) {
        Fragment fragment = null;
        // Null or empty names return null without a lookup.
        if (!TextUtils.isEmpty(componentName)) {
            fragment = getChildFragmentManager().findFragmentByTag(componentName);
            if (null == fragment) {
                // Falls back to the part after the last dot, e.g. "a.b.Foo" is retried as "Foo",
                // the tag used on commit.
                int index = componentName.lastIndexOf('.');
                if (index != -1) {
                    componentName = componentName.substring(index + 1);
                    fragment = getChildFragmentManager().findFragmentByTag(componentName);
                }
            }
        }
        return fragment;
    }

    /**
     * see {@link #onComponentLoad(IComponent)}
     * {@link #commitComponents(int, IComponent, FragmentTransaction)}
     */
    public void detachAllComponent() {
        // Does nothing when the activity check fails.
        if (!checkActivityValid()) {
            return;
        }
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        Collection<IComponent> values = mChildren.values();
        for (IComponent component : values) {
            Fragment f = component.getContent();
            // Only children that have content, are not already detached and report being created
            // are detached, all in one transaction.
            if (null != f && !f.isDetached() && component.isComponentCreated()) {
                MLog.debug(TAG, "detach component %s", f);
                ft.detach(f);
            }
        }
        ft.commitAllowingStateLoss();
    }

    /**
     * 按id移除子组件
     */
    @SuppressWarnings("unchecked")
    protected <R extends IComponent> R removeComponent(int compId) {
        // Whatever fragment occupies the slot is removed and returned with an unchecked cast; an
        // empty slot returns null.
        Fragment fragment = getChildFragmentManager().findFragmentById(compId);
        if (null != fragment) {
            getChildFragmentManager().beginTransaction().remove(fragment).commitAllowingStateLoss();
        }
        return (R) fragment;
    }

    /**
     * 按名称隐藏子组件
     */
    @Deprecated
    protected void hideComponent(String componentName) {
        Fragment fragment = findComponentByName(componentName);
        // Hides the fragment while leaving it added; does nothing when no fragment matches.
        if (fragment != null)
            getChildFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    /**
     * 按完整类名添加组件
     */
    @Deprecated
    protected boolean addComponent(String componentName) {
        boolean ret = true;
        try {
            // Needs the full class name; a class that cannot be loaded is logged and returns
            // false.
            @SuppressWarnings("unchecked") Class<? extends IComponent> cls = (Class<? extends IComponent>) Class.forName(componentName);
            ret = addComponent(cls);
        } catch (ClassNotFoundException e) {
            MLog.error(TAG, "addComponent", e, new Object[0]);
            ret = false;
        }
        return ret;
    }

    public <R extends IComponent> boolean addComponent(Class<R> cls) {
        // Slot id comes from the maker for this container's config.
        int compId = mComponentMaker.wrapper(cls).resourceId(mConfig);
        return addComponent(compId, cls);
    }

    public <R extends IComponent> R removeComponent(Class<R> cls) {
        int compId = mComponentMaker.wrapper(cls).resourceId(mConfig);
        return removeComponent(compId);
    }

    public boolean addComponent(int compId, Class<? extends IComponent> cls) {
        // Bundle uses only this container's config, without the base config merge done during
        // init.
        Bundle bundle = mComponentMaker.wrapper(cls).initBundle(mConfigInstance);
        IComponent comp = mComponentMaker.of(cls, bundle);
        comp.setTemplate(getRoot());
        Fragment fragment = getChildFragmentManager().findFragmentById(compId);
        // An occupied slot returns false and commits nothing; an empty one gets the new instance
        // under its simple class name.
        if (fragment == null) {
            getChildFragmentManager().beginTransaction()
                    .replace(compId, (Fragment) comp, comp.getClass().getSimpleName()).commitAllowingStateLoss();
            return true;
        }
        return false;
    }

    /**
     * 显示指定组件
     *
     * @param componentName 传入的是完整类名。
     */
    @Deprecated
    protected boolean showComponent(String componentName) {
        boolean ret = true;
        try {
            @SuppressWarnings("unchecked") Class<? extends IComponent> cls = (Class<? extends IComponent>) Class.forName(componentName);
            ret = showComponent(cls);
        } catch (ClassNotFoundException e) {
            MLog.error(TAG, "showComponent", e, new Object[0]);
            ret = false;
        }
        return ret;
    }

    public boolean showComponent(Class<? extends IComponent> cls) {
        int compId = mComponentMaker.wrapper(cls).resourceId(mConfig);
        // Looks up by slot id, not by tag, so it finds whatever occupies the slot.
        Fragment fragment = getChildFragmentManager().findFragmentById(compId);
        // A detached fragment, as a hidden component with a slot is added, is attached and shown.
        if (fragment != null) {
            FragmentTransaction ft = getChildFragmentManager().beginTransaction();
            // Hidden children with a slot were added detached at init, so they must be attached
            // before they can show.
            if (fragment.isDetached()) {
                ft.attach(fragment);
            }
            ft.show(fragment).commitAllowingStateLoss();
            return true;
        }
        // False means nothing occupies the slot.
        return false;
    }

    /**
     * 在指定位置添加组件，该位置已有组件时不做处理。
     *
     * @param resId     容器id
     * @param component 要添加的组件
     * @see #addComponent(String)
     */
    public void addComponent(int resId, IComponent component) {
        // A null component is ignored.
        if (null != component) {
            Fragment fragment = getChildFragmentManager().findFragmentById(resId);
            if (null == fragment) {
                getChildFragmentManager().beginTransaction().replace(resId, (Fragment) component, component.getClass().getSimpleName()).commitAllowingStateLoss();
            }
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @SuppressWarnings("unchecked")
    @Nullable
    public <R extends IComponent> R getComponent(Class<R> cls) {
        // Exact key lookup first, then a depth-first search through child containers that returns
        // the first match. A query for a supertype matches only through the nested search.
        IComponent component = mChildren.get(cls);
        if (null == component) {
            Collection<IComponent> list = mChildren.values();
            for (IComponent iComponent : list) {
                if (iComponent instanceof IComponentContainer) {
                    IComponentContainer container = (IComponentContainer) iComponent;
                    IComponent ret = container.getComponent(cls);
                    if (null != ret)
                        return (R) ret;
                }
            }
            return null;
        }
        return (R) component;
    }

    /**
     * 通过ComponentsMaker创建指定的IComponent。
     */
    public <R extends IComponent> R obtainComponent(Class<R> cls) {
        // The component is created only; it is not attached or recorded in mChildren.
        return mComponentMaker.of(cls);
    }

    /**
     * 创建指定的IComponent，并使用对应的Bundle <br>
     *
     * @see #obtainComponent(Class)
     */
    public <R extends IComponent> R obtainComponent(Class<R> cls, Bundle bundle) {
        return mComponentMaker.of(cls, bundle);
    }

    public int customEnterAnimation() {
        // Index 0 holds the enter animation and index 1 the exit animation, both stored by
        // overridePendingTransition.
        return transitionAnimation[0];
    }

    public int customExitAnimation() {
        return transitionAnimation[1];
    }

    public int getTransition() {
        return transit;
    }

    public void setTransition(int transit) {
        this.transit = transit;
    }

    public void overridePendingTransition(int enterAnim, int exitAnim) {
        transitionAnimation[0] = enterAnim;
        transitionAnimation[1] = exitAnim;
    }

    /**
     * 根据事件设置指定component的visibility
     *
     * @param componentName       组件名称
     * @param componentVisibility visibility:<br>
     *                            1:hide<br>
     *                            2:gone<br>
     *                            其他:visible<br>
     */
    @Deprecated
    protected void setComponentVisibility(String componentName, int componentVisibility) {
        MLog.info(TAG, "[setComponentVisibility] componentName=" + componentName
                + ", componentVisibility=" + componentVisibility, new Object[0]);
        // A missing fragment or a fragment without a view yet is logged and ignored.
        Fragment fragment = findComponentByName(componentName);
        if (null == fragment) {
            MLog.info(TAG, "[setComponentVisibility] fragment is null", new Object[0]);
            return;
        }
        View v = fragment.getView();
        if (null == v) {
            MLog.info(TAG, "[setComponentVisibility] v is null", new Object[0]);
            return;
        }
        // 1 maps to INVISIBLE, 2 to GONE, and any other value to VISIBLE.
        if (1 == componentVisibility) {
            //1:hide<br>
            v.setVisibility(View.INVISIBLE);
        } else if (2 == componentVisibility) {
            //2:gone<br>
            v.setVisibility(View.GONE);
        } else {
            //其他: 默认显示
            v.setVisibility(View.VISIBLE);
        }
    }

    ///////////////////////////////////////////////////////////////////////
    /////////////////////////BusEvent begin////////////////////////////////
    ///////////////////////////////////////////////////////////////////////

    @BusEvent(sync = true)
    public void onRemoveComponent(ILiveComponentClient_onRemoveComponent_EventArgs busEventArgs) {
        int context = busEventArgs.getContext();
        String componentName = busEventArgs.getComponentName();
        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug(TAG, "[onRemoveComponent] context=" + context
                    + ", componentName=" + componentName, new Object[0]);
        }
        // Containers of other activities receive the same event and ignore it because the context
        // differs.
        if (context == getActivityContext()) {
            removeComponent(componentName);
        }
    }

    @BusEvent(sync = true)
    public void onHideComponent(ILiveComponentClient_onHideComponent_EventArgs busEventArgs) {
        int context = busEventArgs.getContext();
        String componentName = busEventArgs.getComponentName();
        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug(TAG, "[onHideComponent] context=" + context
                    + ", componentName=" + componentName, new Object[0]);
        }
        // Same context filter as the other component events.
        if (context == getActivityContext()) {
            hideComponent(componentName);
        }
    }

    @BusEvent(sync = true)
    public void onAddComponent(ILiveComponentClient_onAddComponent_EventArgs busEventArgs) {
        int context = busEventArgs.getContext();
        String componentName = busEventArgs.getComponentName();
        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug(TAG, "[onAddComponent] context=" + context
                    + ", componentName=" + componentName, new Object[0]);
        }
        // The event carries a full class name, which addComponent(String) loads by reflection.
        if (context == getActivityContext()) {
            addComponent(componentName);
        }
    }

    @BusEvent(sync = true)
    public void onShowComponent(ILiveComponentClient_onShowComponent_EventArgs busEventArgs) {
        int context = busEventArgs.getContext();
        String componentName = busEventArgs.getComponentName();
        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug(TAG, "[onShowComponent] context=" + context
                    + ", componentName=" + componentName, new Object[0]);
        }
        // Shows by slot id, attaching the component first if it was added detached.
        if (context == getActivityContext()) {
            showComponent(componentName);
        }
    }

    @BusEvent(sync = true)
    public void onSetComponentVisibility(ILiveComponentClient_onSetComponentVisibility_EventArgs busEventArgs) {
        int context = busEventArgs.getContext();
        String componentName = busEventArgs.getComponentName();
        int componentVisibility = busEventArgs.getComponentVisibility();
        if (MLog.isLogLevelAboveDebug()) {
            MLog.debug(TAG, "[onSetComponentVisibility] context=" + context
                    + ", componentName=" + componentName + ", componentVisibility="
                    + componentVisibility, new Object[0]);
        }
        // Visibility value is passed on unchanged and mapped in setComponentVisibility.
        if (context == getActivityContext()) {
            setComponentVisibility(componentName, componentVisibility);
        }
    }

    @BusEvent(sync = true)
    public void onShowPopupComponent(ILiveComponentClient_onShowPopupComponent_EventArgs busEventArgs) {
        // No context filter here, unlike the other handlers. Any class the event names is
        // instantiated by name and cast to PopupComponent.
        Class clz = busEventArgs.getClz();
        Bundle bundle = busEventArgs.getBundle();
        MLog.info(TAG, "[onShowPopupComponent] clz " + clz.getName(), new Object[0]);
        PopupComponent popupComponent = (PopupComponent) Fragment.instantiate(getContext(), clz.getName());
        // Arguments are set before the popup reaches the root.
        popupComponent.setArguments(bundle);
        getRoot().showPopupComponent(popupComponent);
    }
    ///////////////////////////////////////////////////////////////////////
    /////////////////////////BusEvent end//////////////////////////////////
    ///////////////////////////////////////////////////////////////////////

}
