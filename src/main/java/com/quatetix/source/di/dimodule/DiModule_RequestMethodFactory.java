/*
 * Adapts DiModule.requestMethod() to Dagger's Factory. create wraps a module, get goes through
 * provideInstance to proxyRequestMethod, and that calls the module method anew on each get.
 * Caching of one instance can only come from a provider that wraps this factory.
 */
package com.quatetix.source.di.dimodule;

import com.quatetix.source.util.netutil.RequestMethod;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiModule_RequestMethodFactory implements Factory<RequestMethod> {
  private final DiModule module;

  public DiModule_RequestMethodFactory(DiModule module) {
    this.module = module;
  }

  @Override
  public RequestMethod get() {
    return provideInstance(module);
  }

  public static RequestMethod provideInstance(DiModule module) {
    return proxyRequestMethod(module);
  }

  public static DiModule_RequestMethodFactory create(DiModule module) {
    return new DiModule_RequestMethodFactory(module);
  }

  /** Proxies {@link DiModule#requestMethod()}. */
  public static RequestMethod proxyRequestMethod(DiModule instance) {
    // A null from the module method fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.requestMethod(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
