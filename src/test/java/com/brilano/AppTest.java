package com.brilano;

import com.brilano.utils.Constants;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;

/** A screen test: a fresh stand-in server and the English texts, as after the splash; global state reset after. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Before
    public void startApp() throws Exception {
        Host.startServer();
        Host.loadTexts("en");
    }

    @After
    public void stopApp() {
        Host.stopServer();
        Constants.INSTANCE.setTEXTS(new HashMap<>());
        Constants.INSTANCE.clearFilter();
    }
}
