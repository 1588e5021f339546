/*
 * Hilt entry point installed in the fragment component. Hilt_BaseFragment.inject casts its
 * generated component to this interface and calls the method to fill in BaseFragment's members.
 */
package com.dalteza.vpn.ui.base;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseFragment_GeneratedInjector {
  void injectBaseFragment(BaseFragment baseFragment);
}
