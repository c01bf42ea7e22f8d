package com.talvidex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.talvidex.user.data.AppInfo;
import com.talvidex.user.model.UserViewModel;
import com.talvidex.user.net.model.UserModel;
import com.talvidex.user.utils.CommonUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import stubs.server.BackendServer;

@RunWith(RobolectricTestRunner.class)
public class UserUiTest {

    @BeforeClass
    public static void startServer() {
        try {
            BackendServer.start(Integer.getInteger("backend.port", 18089));
        } catch (Exception alreadyRunning) {
        }
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void layout(RecyclerView rv) {
        rv.measure(1080, 1920);
        rv.layout(0, 0, 1080, 1920);
    }

    @Test
    public void documentPageShowsTheDocumentOfItsType() {
        WebActivity.startWebPage(RuntimeEnvironment.getApplication(), "2");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("隐私政策", web.getBinding().commonTitle.tvCommonTitle.getText().toString());
        assertEquals(AppInfo.BASE_URL + "doc/2", shadowOf(web.getBinding().webview).getLastLoadedUrl());
    }

    @Test
    public void registerRefusesMismatchedPasswordsThenRegisters() throws Exception {
        RegisterPhoneActivity act = Robolectric.buildActivity(RegisterPhoneActivity.class).setup().get();
        act.getBinding().etPhone.setText("13912345678");
        act.getBinding().etPassword.setText("abcd1234");
        act.getBinding().etPasswordAgain.setText("abcd12345");
        act.getBinding().tvRegister.performClick();
        assertEquals("两次输入的密码不一致", ShadowToast.getTextOfLatestToast());
        act.getBinding().etPasswordAgain.setText("abcd1234");
        act.getBinding().tvRegister.performClick();
        waitFor(act::isFinishing);
        assertTrue(act.isFinishing());
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
    }

    private static UserModel logIn(String phone) throws InterruptedException {
        UserViewModel vm = new UserViewModel();
        vm.registerPhone(phone, "abcd1234");
        waitFor(() -> vm.getRegisterSuccess().getValue() != null);
        vm.loginPhone(phone, "abcd1234");
        waitFor(() -> vm.getUserModel().getValue() != null);
        UserModel user = vm.getUserModel().getValue();
        assertNotNull(user);
        AppInfo.userInfo = user;
        CommonUtils.setBaseData(user);
        return user;
    }

    @Test
    public void userInfoShowsTheUserAndLogsOut() throws Exception {
        UserModel user = logIn("13700001111");
        UserInfoActivity act = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
        assertEquals(user.getUuid(), act.getBinding().tvId.getText().toString());
        act.getBinding().tvLogout.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(com.talvidex.lib_user.R.id.tvConfirm).performClick();
        waitFor(act::isFinishing);
        assertTrue(act.isFinishing());
        assertFalse(AppInfo.isLogin());
    }

    @Test
    public void aboutShowsAppNameAndVersion() {
        AboutActivity act = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals(act.getAppName(), act.getBinding().tvAppName.getText().toString());
        assertEquals("V" + act.getVersionName(), act.getBinding().tvVersionName.getText().toString());
    }

    @Test
    public void feedbackSelectsOneTypeAndSubmitCloses() throws Exception {
        logIn("13700002222");
        FeedbackActivity act = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        RecyclerView rv = act.getBinding().recyclerView;
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        layout(rv);
        assertTrue(rv.getChildAt(0).isSelected());
        rv.getChildAt(1).performClick();
        layout(rv);
        assertFalse(rv.getChildAt(0).isSelected());
        assertTrue(rv.getChildAt(1).isSelected());
        act.getBinding().tvConfirm.performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        act.getBinding().etDesc.setText("希望增加更多课程");
        act.getBinding().tvConfirm.performClick();
        waitFor(act::isFinishing);
        assertTrue(act.isFinishing());
    }

    @Test
    public void vipListsProductsWithTheFirstSelected() throws Exception {
        VipActivity act = Robolectric.buildActivity(VipActivity.class).setup().get();
        RecyclerView rv = act.getBinding().rvProduct;
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        layout(rv);
        assertTrue(rv.getChildAt(0).isSelected());
        assertFalse(act.getBinding().tvPrice.getText().toString().isEmpty());
        assertTrue(act.getBinding().rvVipRight.getAdapter().getItemCount() > 0);
    }
}
