// The start launcher: runs the app under Robolectric as the device would (SourceApplication, then the launcher
// activity from the manifest) against the backend replacement, prints each screen it shows and saves a PNG of it.
// Run with: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
package com.quatetix.source.stubs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() {
        AppHost host = AppHost.launch();
        host.run(1000);
        host.snapshot("1-" + host.current().getClass().getSimpleName());
        host.run(6000);
        System.out.println("[host] screen: " + host.current().getClass().getSimpleName()
                + ", saved " + host.snapshot("2-" + host.current().getClass().getSimpleName()));
    }
}
