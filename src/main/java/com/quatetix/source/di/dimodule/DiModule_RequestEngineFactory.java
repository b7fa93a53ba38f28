/*
 * Adapts DiModule.requestEngine() to Dagger's Factory. create wraps a module, get goes through
 * provideInstance to proxyRequestEngine, and that calls the module method anew each time. Any
 * sharing of one instance comes from a wrapping provider, such as DaggerDiComponent's DoubleCheck.
 */
package com.quatetix.source.di.dimodule;

import com.quatetix.source.util.netutil.RequestEngine;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiModule_RequestEngineFactory implements Factory<RequestEngine> {
  private final DiModule module;

  public DiModule_RequestEngineFactory(DiModule module) {
    this.module = module;
  }

  @Override
  public RequestEngine get() {
    return provideInstance(module);
  }

  public static RequestEngine provideInstance(DiModule module) {
    return proxyRequestEngine(module);
  }

  public static DiModule_RequestEngineFactory create(DiModule module) {
    return new DiModule_RequestEngineFactory(module);
  }

  /** Proxies {@link DiModule#requestEngine()}. */
  public static RequestEngine proxyRequestEngine(DiModule instance) {
    // A null from the module method fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.requestEngine(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
