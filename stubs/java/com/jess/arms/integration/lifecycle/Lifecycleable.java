// Stand-in for MVPArms (com.jess.arms): a component that exposes its lifecycle events for RxLifecycle.
package com.jess.arms.integration.lifecycle;

import io.reactivex.subjects.Subject;

public interface Lifecycleable<E> {
    Subject<E> provideLifecycleSubject();
}
