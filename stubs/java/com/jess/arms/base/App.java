// Stand-in for MVPArms (com.jess.arms): an Application (or delegate) that owns the AppComponent.
package com.jess.arms.base;

import com.jess.arms.di.component.AppComponent;

public interface App {
    AppComponent getAppComponent();
}
