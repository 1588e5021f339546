/*
 * Base class that TonApp extends so Hilt can inject it. It owns a component manager whose supplier
 * builds the app-wide singleton component around this application's context, and
 * generatedComponent hands that component out. onCreate injects TonApp's members through the
 * component before the framework's own onCreate runs. Inject runs at most once, so later calls
 * leave the members alone.
 */
package com.dalteza.vpn;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_TonApp extends Application implements GeneratedComponentManagerHolder {
  public boolean injected = false;

  public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
    @Override
    public Object get() {
      // The singleton component is the root of the tree; Dagger generates its class at build time.
      return DaggerTonApp_HiltComponents_SingletonC.builder()
          .applicationContextModule(new ApplicationContextModule(Hilt_TonApp.this))
          .build();
    }
  });

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @CallSuper
  @Override
  public void onCreate() {
    // Injected before super.onCreate, so TonApp's onCreate finds its members set.
    inject();
    super.onCreate();
  }

  public void inject() {
    if (!injected) {
      // Set before the cast and the call, so an inject call made while injecting returns at once.
      injected = true;
      ((TonApp_GeneratedInjector) generatedComponent()).injectTonApp(UnsafeCasts.<TonApp>unsafeCast(this));
    }
  }
}
