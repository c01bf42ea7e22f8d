/*
 * Tests that call the backend through SplashModel, UserViewModel and AppInfo and check the app
 * configuration, order creation with and without a logged-in user, and the failure callback when
 * offline. Answers come back asynchronously, so each test polls the inherited waitFor until a
 * LiveData value or callback flag is set, then asserts. tearDown clears the static
 * AppInfo.userInfo so one test's login cannot carry into the next.
 */
package com.talvidex.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;

import com.talvidex.AppTest;
import com.talvidex.user.data.AppInfo;
import com.talvidex.user.model.SplashModel;
import com.talvidex.user.model.UserViewModel;
import com.talvidex.user.net.model.AppConfigModel;
import com.talvidex.user.net.model.UserModel;
import com.talvidex.user.utils.CommonUtils;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class BackendTest extends AppTest {

    @After
    public void tearDown() {
        AppInfo.userInfo = null;
    }

    @Test
    public void configComesFromTheServerWithAdsOffAndTheUserModuleOn() throws Exception {
        SplashModel model = new SplashModel();
        model.getAppConfigInfo("1.0");
        waitFor(() -> model.getAppConfigInfo().getValue() != null);
        AppConfigModel config = model.getAppConfigInfo().getValue();
        assertFalse(config.getAdConfig().getAdEnabled());
        assertEquals(1, config.getUserConfig().getUserModule());
        assertEquals(1, config.getUserConfig().getPayEnabled());
        assertEquals(1, config.getFuncShow().getFunc01());
    }

    @Test
    public void orderNeedsAUserGetsPayParametersAndNeverRaisesTheVip() throws Exception {
        UserViewModel vm = new UserViewModel();
        // With nobody logged in, the order is refused by setting getNoAuth to true.
        vm.createOrder("year", 1);
        waitFor(() -> vm.getNoAuth().getValue() != null);
        assertTrue(vm.getNoAuth().getValue());

        vm.registerPhone("13600000002", "abcd1234");
        waitFor(() -> vm.getRegisterSuccess().getValue() != null);
        vm.loginPhone("13600000002", "abcd1234");
        waitFor(() -> vm.getUserModel().getValue() != null);
        CommonUtils.setBaseData(vm.getUserModel().getValue());
        vm.createOrder("year", 1);
        waitFor(() -> vm.getPayModelStatus().getValue() != null);
        assertTrue(vm.getPayModelStatus().getValue().getOrderInfo().contains("out_trade_no="));
        // The product name "none" makes the pay status go back to null, so the wait here is for
        // null, not for a value.
        vm.createOrder("none", 1);
        waitFor(() -> vm.getPayModelStatus().getValue() == null);
        assertNull(vm.getPayModelStatus().getValue());

        // A one-element array lets the anonymous callback hand back the user, since captured
        // locals must be effectively final.
        UserModel[] user = {null};
        AppInfo.requestUserInfo(new AppInfo.LoginCallback() {
            public void failed(String msg) { }
            public void success(UserModel model) { user[0] = model; }
        });
        waitFor(() -> user[0] != null);
        assertEquals(2, user[0].getType());
    }

    @Test
    public void offlineUserInfoRequestStillReportsItsFailure() throws Throwable {
        // Removing the shadow ConnectivityManager's active network makes the device look offline,
        // and the request must still end in failed.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        boolean[] failed = {false};
        whileBackendDown(() -> {
            AppInfo.requestUserInfo(new AppInfo.LoginCallback() {
                public void failed(String msg) { failed[0] = true; }
                public void success(UserModel model) { }
            });
            waitFor(() -> failed[0]);
        });
        assertTrue(failed[0]);
    }
}
