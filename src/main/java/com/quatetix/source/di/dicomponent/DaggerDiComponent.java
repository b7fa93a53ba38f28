/*
 * Builds the object graph that gives RequestMethod its RequestEngine. The Builder supplies a
 * DiModule, or a default one if none was set. initialize wraps the module's engine factory in
 * DoubleCheck, so every RequestMethod injected by one component gets the same RequestEngine,
 * created on the first request. inject(SplashActivity) sets nothing.
 */
package com.quatetix.source.di.dicomponent;

import com.quatetix.source.di.dimodule.DiModule;
import com.quatetix.source.di.dimodule.DiModule_RequestEngineFactory;
import com.quatetix.source.source.activity.SplashActivity;
import com.quatetix.source.util.netutil.RequestEngine;
import com.quatetix.source.util.netutil.RequestMethod;
import com.quatetix.source.util.netutil.RequestMethod_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerDiComponent implements DiComponent {
  private Provider<RequestEngine> requestEngineProvider;

  private DaggerDiComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  public static DiComponent create() {
    return new Builder().build();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck caches the first engine the factory returns and hands that same instance out on
    // every later get.
    this.requestEngineProvider =
        DoubleCheck.provider(DiModule_RequestEngineFactory.create(builder.diModule));
  }

  @Override
  public void inject(SplashActivity splashActivity) {}

  @Override
  public void inject(RequestMethod requestMethod) {
    injectRequestMethod(requestMethod);
  }

  private RequestMethod injectRequestMethod(RequestMethod instance) {
    // The engine is created here on the first injection, not when the component is built.
    RequestMethod_MembersInjector.injectRequestEngine(instance, requestEngineProvider.get());
    return instance;
  }

  public static final class Builder {
    private DiModule diModule;

    private Builder() {}

    public DiComponent build() {
      // If diModule(...) was never called, a fresh DiModule is used, so create() and
      // builder().build() behave alike.
      if (diModule == null) {
        this.diModule = new DiModule();
      }
      return new DaggerDiComponent(this);
    }

    public Builder diModule(DiModule diModule) {
      // A null module is rejected at once with a NullPointerException.
      this.diModule = Preconditions.checkNotNull(diModule);
      return this;
    }
  }
}
