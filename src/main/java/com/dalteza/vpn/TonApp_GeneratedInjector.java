/*
 * Declares a Hilt entry point in the singleton component through which the application object gets
 * its dependencies.
 */
package com.dalteza.vpn;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Injector for TonApp.
 */
@OriginatingElement(
    topLevelClass = TonApp.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface TonApp_GeneratedInjector {
  /**
   * Takes the app instance and fills its injected members.
   */
  void injectTonApp(TonApp tonApp);
}
