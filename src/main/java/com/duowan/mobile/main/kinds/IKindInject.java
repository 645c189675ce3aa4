package com.duowan.mobile.main.kinds;

/**
 * Generated per class as {@code <class>KINDSInject}; fills the target's kind fields.
 */
public interface IKindInject {

    void inject(Object target);
}
