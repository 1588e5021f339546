/*
 * Forwards lifecycle events from an owner to TonApp, calling onMoveToForeground for ON_START only.
 */
package com.dalteza.vpn;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class TonApp_LifecycleAdapter implements GeneratedAdapter {
  public final TonApp mReceiver;

  public TonApp_LifecycleAdapter(TonApp receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    // The ON_ANY pass is ignored because this adapter has no handler for it.
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      // When a logger is present it must approve the call, which keeps the method from running
      // twice for one event.
      if (!hasLogger || logger.approveCall("onMoveToForeground", 1)) {
        mReceiver.onMoveToForeground();
      }
    }
  }
}
