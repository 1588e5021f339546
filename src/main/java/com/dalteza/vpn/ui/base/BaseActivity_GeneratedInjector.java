/*
 * Hilt entry point installed in the activity component. Hilt_BaseActivity.inject casts its
 * generated component to this interface and calls the method to fill in the members of
 * BaseActivity.
 */
package com.dalteza.vpn.ui.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface BaseActivity_GeneratedInjector {
  void injectBaseActivity(BaseActivity baseActivity);
}
