/*
 * Robolectric UI tests that drive the user module's activities, dialogs and view models against
 * the backend. They cover route targets, the user centre, login and registration checks,
 * redemption codes, VIP purchase, feedback, and the gift and address flow. Helpers register and
 * log in a user through UserViewModel and write the result into the static AppInfo.userInfo and
 * CommonUtils base data before the screens under test are opened. forgetUser clears
 * AppInfo.userInfo after every test. Since answers arrive asynchronously, tests poll the inherited
 * waitFor before asserting, and most validation results are read as toasts through the inherited
 * toast().
 */
package com.talvidex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.solrelor.cube.wxapi.WXEntryActivity;
import com.solrelor.cube.wxapi.WXPayEntryActivity;
import com.talvidex.AppTest;
import com.talvidex.lib_user.R;
import com.talvidex.lib_user.databinding.ActLoginPhoneBinding;
import com.talvidex.lib_user.databinding.ActivityVipBinding;
import com.talvidex.lib_user.databinding.ItemGiftBinding;
import com.talvidex.main.MainActivity;
import com.talvidex.router.RouterPath;
import com.talvidex.user.data.AppInfo;
import com.talvidex.user.dialog.CommonTipsDialog;
import com.talvidex.user.dialog.ExchangeInputDialog;
import com.talvidex.user.dialog.ExchangeResultDialog;
import com.talvidex.user.fgt.UserFragment;
import com.talvidex.user.model.UserViewModel;
import com.talvidex.user.net.model.AppConfigModel;
import com.talvidex.user.net.model.UserModel;
import com.talvidex.user.utils.AppConfigUtils;
import com.talvidex.user.utils.CommonUtils;
import com.talvidex.user.utils.SpUtils;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UserUiTest extends AppTest {

    @After
    public void forgetUser() {
        AppInfo.userInfo = null;
    }

    /**
     * Measures and lays out the list at a fixed 1080 by 1920 pixels so its rows exist as children
     * for getChildAt; tests call it again after a click so rows rebound for a new selection are
     * laid out anew.
     */
    private static void layout(RecyclerView rv) {
        rv.measure(1080, 1920);
        rv.layout(0, 0, 1080, 1920);
    }


    /**
     * Records every value the LiveData posts, nulls included, in order; the observer is never
     * removed, because observeForever has no lifecycle owner.
     */
    private static <T> List<T> watch(LiveData<T> data) {
        List<T> seen = new ArrayList<>();
        data.observeForever(seen::add);
        return seen;
    }

    /**
     * Each call takes one intent off the shadow application's queue of started activities, so
     * calls must follow the order in which screens start them; it gives null when the queue is
     * empty.
     */
    private static String nextStarted() {
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /**
     * Waits until registerSuccess holds any value and does not check which one.
     */
    private static void register(String phone) throws InterruptedException {
        UserViewModel vm = new UserViewModel();
        vm.registerPhone(phone, "abcd1234");
        waitFor(() -> vm.getRegisterSuccess().getValue() != null);
    }

    /**
     * Every helper login uses the password "abcd1234" that register set; the user goes into both
     * AppInfo.userInfo and CommonUtils base data, the two places the tests later clear.
     */
    private static UserModel logIn(String phone) throws InterruptedException {
        UserViewModel vm = new UserViewModel();
        vm.loginPhone(phone, "abcd1234");
        waitFor(() -> vm.getUserModel().getValue() != null);
        UserModel user = vm.getUserModel().getValue();
        assertNotNull(user);
        AppInfo.userInfo = user;
        CommonUtils.setBaseData(user);
        return user;
    }

    private static UserModel newUser(String phone) throws InterruptedException {
        register(phone);
        return logIn(phone);
    }

    /** The logged-in user redeems a code through the view model; the user is then fetched anew. */
    private static void redeem(String code) throws InterruptedException {
        UserViewModel vm = new UserViewModel();
        vm.requestExchangeCode(code);
        waitFor(() -> vm.getExchangeCodeResponse().getValue() != null);
        // The answer code is compared as the string "200", not as a number.
        assertEquals("200", vm.getExchangeCodeResponse().getValue().getErrorCode());
        // Needs a user already in AppInfo.userInfo; logging in again under its username replaces
        // it with the server's copy after redemption.
        logIn(AppInfo.userInfo.getUsername());
    }

    @Test
    public void everyRouteOpensItsDestination() throws Exception {
        // Each row pairs a route path with the activity it must start, and the path is used as the
        // assertion message so that a failure names the route.
        Object[][] routes = {{RouterPath.MAIN_ACTIVITY, MainActivity.class}, {RouterPath.LOGIN, LoginActivity.class},
                {RouterPath.LOGIN_PHONE, LoginPhoneActivity.class}, {RouterPath.REGISTER_PHONE, RegisterPhoneActivity.class},
                {RouterPath.VIP, VipActivity.class}, {RouterPath.GIFT, GiftActivity.class}, {RouterPath.WEB, WebActivity.class},
                {RouterPath.USER_INFO, UserInfoActivity.class}, {RouterPath.SERVICE, ServiceActivity.class},
                {RouterPath.USER, UserActivity.class}, {RouterPath.FEED_BACK, FeedbackActivity.class},
                {RouterPath.ABOUT, AboutActivity.class}, {RouterPath.ACTIVE, ActiveActivity.class}};
        for (Object[] r : routes) {
            // Navigating to an activity route starts that activity and returns null instead of an
            // object.
            assertNull(ARouter.getInstance().build((String) r[0]).navigation());
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals((String) r[0], ((Class<?>) r[1]).getName(), next.getComponent().getClassName());
            // Building the activity from the started intent and running setup checks that the
            // destination can be created and shown from that intent.
            Robolectric.buildActivity(((Class<?>) r[1]).asSubclass(Activity.class), next).setup();
        }
        // The fragment route starts nothing and instead returns a new UserFragment.
        assertTrue(ARouter.getInstance().build(RouterPath.MINE_FRAGMENT).navigation() instanceof UserFragment);
    }

    @Test
    public void userCentreLoggedOutSendsToLoginAndItsEntriesOpen() throws Exception {
        // No user is logged in here, so the centre shows its not-logged-in tip.
        Activity act = Robolectric.buildActivity(UserActivity.class).setup().get();
        assertEquals(View.VISIBLE, act.findViewById(R.id.tv_no_login_tips).getVisibility());
        // Without a user, each of these four clicks must start LoginActivity.
        for (int id : new int[]{R.id.tv_no_login_tips, R.id.llToVip, R.id.ll_exchange, R.id.ll_clear}) {
            act.findViewById(id).performClick();
            assertEquals(LoginActivity.class.getName(), nextStarted());
        }
        // Entries and the pages they open line up by index; protocol and privacy both open
        // WebActivity.
        int[] entries = {R.id.ll_service, R.id.ll_protocol, R.id.ll_privacy, R.id.ll_feedback, R.id.ll_about};
        Class<?>[] opened = {ServiceActivity.class, WebActivity.class, WebActivity.class, FeedbackActivity.class, AboutActivity.class};
        for (int i = 0; i < entries.length; i++) {
            act.findViewById(entries[i]).performClick();
            assertEquals(opened[i].getName(), nextStarted());
        }
        ServiceActivity service = Robolectric.buildActivity(ServiceActivity.class).setup().get();
        // Clicking the WeChat row copies the shown account text to the clipboard and reports it
        // with a toast.
        service.getBinding().rlWx.performClick();
        ClipboardManager clip = (ClipboardManager) service.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(service.getBinding().tvWxAccount.getText().toString(), clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("复制成功", toast());
    }

    @Test
    public void clearCacheAsksThenClears() throws Exception {
        newUser("13700001010");
        // A file placed in getFilesDir() stands for cached data; it must survive a cancel and be
        // gone after a confirm.
        File cached = new File(RuntimeEnvironment.getApplication().getFilesDir(), "cache.bin");
        assertTrue(cached.createNewFile());
        Activity act = Robolectric.buildActivity(UserActivity.class).setup().get();
        act.findViewById(R.id.ll_clear).performClick();
        // The confirmation dialog is the latest one shown, and cancelling it must leave the file
        // in place.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvCancel).performClick();
        waitFor(() -> false);
        assertTrue(cached.exists());
        act.findViewById(R.id.ll_clear).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
        waitFor(() -> !cached.exists());
        assertFalse(cached.exists());
        assertEquals("清除缓存成功", toast());
    }

    @Test
    public void exchangeCodeIsCheckedRedeemedOnceAndRefreshesTheVipRows() throws Exception {
        newUser("13700001111");
        ActivityController<UserActivity> centre = Robolectric.buildActivity(UserActivity.class).setup();
        Activity act = centre.get();
        TextView status = act.findViewById(R.id.tv_vip_status);
        View year = act.findViewById(R.id.ll_vip_year), toVip = act.findViewById(R.id.llToVip);
        // A fresh user starts as 普通用户, and the nickname is 用户 plus the last four digits of the
        // phone, so 13700001111 shows 用户1111.
        waitFor(() -> "普通用户".equals(status.getText().toString()));
        assertEquals("用户1111", ((TextView) act.findViewById(R.id.tv_nick_name)).getText().toString());
        assertEquals(View.VISIBLE, toVip.getVisibility());
        toVip.performClick();
        assertEquals(VipActivity.class.getName(), nextStarted());
        // codes and answers line up. An empty code and a 21-letter code are refused by toast. The
        // year code succeeds once and is reported as already used the second time, and then a
        // lifetime code succeeds.
        String[] codes = {"", "ABCDEFGHIJKLMNOPQRSTU", "UCYEAR01", "UCYEAR01", "UCLIFE01"};
        String[] answers = {"请输入兑换码", "请输入正确的兑换码", "兑换成功", "兑换码已被使用", "兑换成功"};
        for (int i = 0; i < codes.length; i++) {
            int shown = ShadowDialog.getShownDialogs().size();
            act.findViewById(R.id.ll_exchange).performClick();
            // Each click must open exactly one new input dialog.
            assertEquals(shown + 1, ShadowDialog.getShownDialogs().size());
            ExchangeInputDialog input = (ExchangeInputDialog) ShadowDialog.getLatestDialog();
            input.getBinding().etCode.setText(codes[i]);
            input.getBinding().tvConfirm.performClick();
            // Refusals show only a toast, while accepted and used codes show an
            // ExchangeResultDialog, so the wait takes whichever comes first.
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof ExchangeResultDialog || toast() != null);
            if (i < 2) {
                assertEquals(answers[i], toast());
                assertTrue(input.isShowing());
                // The input dialog that is still open is dismissed and toasts are reset, so the
                // next pass is not satisfied by this toast.
                input.dismiss();
                ShadowToast.reset();
                continue;
            }
            ExchangeResultDialog result = (ExchangeResultDialog) ShadowDialog.getLatestDialog();
            assertEquals(answers[i], result.getBinding().tvMsg.getText().toString());
            result.getBinding().ivClose.performClick();
            // After the year code, the year row appears, the upgrade entry hides and the status
            // reads 尊贵的会员.
            if (i == 2) {
                waitFor(() -> year.getVisibility() == View.VISIBLE);
                assertEquals(View.GONE, toVip.getVisibility());
                assertEquals("尊贵的会员", status.getText().toString());
            }
        }
        // After the lifetime code, the status becomes 终身会员 and the year row is hidden again.
        waitFor(() -> "终身会员".equals(status.getText().toString()));
        assertEquals(View.GONE, year.getVisibility());
        assertEquals(View.GONE, toVip.getVisibility());

        // Clearing the user and base data, then pausing and resuming, shows that the centre
        // re-reads login state on resume: the VIP cap icon hides and the upgrade entry returns.
        AppInfo.userInfo = null;
        CommonUtils.cleanBaseData();
        centre.pause().resume();
        assertEquals(View.GONE, act.findViewById(R.id.iv_vip_cap).getVisibility());
        assertEquals(View.VISIBLE, toVip.getVisibility());
    }

    @Test
    public void loginGoesToPhoneLoginWhichChecksInOrderRefusesAWrongPasswordThenOpensMain() throws Exception {
        register("13700002020");
        // LoginActivity is already finishing right after setup, and the screen it started is the
        // phone login one.
        assertTrue(Robolectric.buildActivity(LoginActivity.class).setup().get().isFinishing());
        LoginPhoneActivity act = (LoginPhoneActivity) openStarted();
        ActLoginPhoneBinding b = act.getBinding();
        b.commonTitle.tvRight.performClick();
        assertEquals(RegisterPhoneActivity.class.getName(), nextStarted());
        // Rows are phone, password and expected toast, in the order the checks run: missing phone,
        // a phone starting with 12, missing password, a 7-character password against the 8
        // minimum, and then the unticked agreement box.
        String[][] tries = {{"", "", "请输入手机号"}, {"12700002020", "", "请输入正确的手机号"}, {"13700002020", "", "请输入密码"},
                {"13700002020", "abcd123", "密码不能少于8位"}, {"13700002020", "abcd9999", "请勾选同意用户与隐私协议"}};
        for (String[] t : tries) {
            b.etPhone.setText(t[0]);
            b.etPassword.setText(t[1]);
            b.tvLoginPhone.performClick();
            assertEquals(t[2], toast());
        }
        // Ticking the agreement lets the wrong password abcd9999 reach the server, which refuses
        // it.
        b.llSelect.performClick();
        b.tvLoginPhone.performClick();
        waitFor(() -> "登录失败".equals(toast()));
        assertEquals("登录失败", toast());
        b.etPassword.setText("abcd1234");
        b.tvLoginPhone.performClick();
        waitFor(act::isFinishing);
        assertEquals(MainActivity.class.getName(), nextStarted());
        assertEquals("13700002020", AppInfo.userInfo.getUsername());
        // A successful login also stores the user's uuid in shared preferences under
        // SHARE_PREFERENCE_USER_ID.
        assertEquals(AppInfo.userInfo.getUuid(), SpUtils.getInstance().getSP("SHARE_PREFERENCE_USER_ID"));
    }

    @Test
    public void weChatAuthResultReachesTheLoginScreenOnTheBus() throws Exception {
        LoginPhoneActivity login = Robolectric.buildActivity(LoginPhoneActivity.class).setup().get();
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        // A cancelled auth response closes the WeChat entry screen without any toast.
        SendAuth.Resp cancel = new SendAuth.Resp();
        cancel.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(cancel);
        assertTrue(entry.isFinishing());
        waitFor(() -> false);
        assertNull(toast());
        SendAuth.Resp ok = new SendAuth.Resp();
        ok.errCode = BaseResp.ErrCode.ERR_OK;
        // An accepted response carrying a code the backend does not accept ends in the
        // login-failure toast, and the phone login screen stays open.
        ok.code = "auth-code";
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().onResp(ok);
        waitFor(() -> toast() != null);
        assertEquals("登录失败", toast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void documentPageShowsTheDocumentOfItsType() {
        // Type "2" gives the privacy policy page: its title reads 隐私政策 and it loads BASE_URL plus
        // doc/2.
        WebActivity.startWebPage(RuntimeEnvironment.getApplication(), "2");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        assertEquals("隐私政策", web.getBinding().commonTitle.tvCommonTitle.getText().toString());
        assertEquals(AppInfo.BASE_URL + "doc/2", shadowOf(web.getBinding().webview).getLastLoadedUrl());
    }

    @Test
    public void registerRefusesMismatchedPasswordsThenRegistersOnceAPhone() throws Exception {
        RegisterPhoneActivity act = Robolectric.buildActivity(RegisterPhoneActivity.class).setup().get();
        act.getBinding().etPhone.setText("13912345678");
        act.getBinding().etPassword.setText("abcd1234");
        // The second password has one extra character, so registration is refused with a mismatch
        // toast at once, with no wait.
        act.getBinding().etPasswordAgain.setText("abcd12345");
        act.getBinding().tvRegister.performClick();
        assertEquals("两次输入的密码不一致", toast());
        act.getBinding().etPasswordAgain.setText("abcd1234");
        act.getBinding().tvRegister.performClick();
        waitFor(act::isFinishing);
        assertTrue(act.isFinishing());
        assertEquals("注册成功", toast());
        // Registering the same phone a second time fails and leaves the screen open.
        RegisterPhoneActivity again = Robolectric.buildActivity(RegisterPhoneActivity.class).setup().get();
        again.getBinding().etPhone.setText("13912345678");
        again.getBinding().etPassword.setText("abcd1234");
        again.getBinding().etPasswordAgain.setText("abcd1234");
        again.getBinding().tvRegister.performClick();
        waitFor(() -> "注册失败".equals(toast()));
        assertEquals("注册失败", toast());
        assertFalse(again.isFinishing());
    }

    @Test
    public void userInfoShowsTheUserLogsOutAndWritesOff() throws Exception {
        UserModel user = newUser("13700003030");
        // Pass 0 logs out and pass 1 writes the account off, each confirmed in the dialog; between
        // the two passes the user logs in again.
        for (int off = 0; off < 2; off++) {
            UserInfoActivity act = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
            assertEquals(user.getUuid(), act.getBinding().tvId.getText().toString());
            (off == 0 ? act.getBinding().tvLogout : act.getBinding().tvWriteOff).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.tvConfirm).performClick();
            waitFor(act::isFinishing);
            assertTrue(act.isFinishing());
            assertFalse(AppInfo.isLogin());
            if (off == 0) user = logIn("13700003030");
        }
        // After the write-off, logging in with the same phone and password posts null first, and
        // watch catches that first value in order.
        UserViewModel vm = new UserViewModel();
        List<UserModel> answers = watch(vm.getUserModel());
        vm.loginPhone("13700003030", "abcd1234");
        waitFor(() -> !answers.isEmpty());
        assertNull(answers.get(0));
    }

    @Test
    public void aboutShowsAppNameAndVersion() {
        AboutActivity act = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals(act.getAppName(), act.getBinding().tvAppName.getText().toString());
        // The version label is the version name prefixed with V.
        assertEquals("V" + act.getVersionName(), act.getBinding().tvVersionName.getText().toString());
    }

    @Test
    public void feedbackSelectsOneTypeCapsTheTextAndSubmitCloses() throws Exception {
        newUser("13700002222");
        FeedbackActivity act = Robolectric.buildActivity(FeedbackActivity.class).setup().get();
        RecyclerView rv = act.getBinding().recyclerView;
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        layout(rv);
        // The first feedback type starts selected, and clicking another moves the selection, so
        // only one type is selected at a time.
        assertTrue(rv.getChildAt(0).isSelected());
        rv.getChildAt(1).performClick();
        layout(rv);
        assertFalse(rv.getChildAt(0).isSelected());
        assertTrue(rv.getChildAt(1).isSelected());
        act.getBinding().tvConfirm.performClick();
        assertEquals("请输入反馈内容", toast());
        // 230 characters are cut to 200, and the counter shows the length against the 200 cap;
        // clearing the text brings it back to 0/200.
        act.getBinding().etDesc.setText(new String(new char[230]).replace('\0', '好'));
        assertEquals(200, act.getBinding().etDesc.length());
        assertEquals("200/200", act.getBinding().tvCount.getText().toString());
        act.getBinding().etDesc.setText("");
        assertEquals("0/200", act.getBinding().tvCount.getText().toString());
        act.getBinding().etDesc.setText("希望增加更多课程");
        act.getBinding().tvConfirm.performClick();
        waitFor(act::isFinishing);
        assertTrue(act.isFinishing());
    }

    @Test
    public void vipListsRightsAndProductsWithTheFirstSelectedAndItsPrices() throws Exception {
        VipActivity act = Robolectric.buildActivity(VipActivity.class).setup().get();
        ActivityVipBinding b = act.getBinding();
        RecyclerView rv = b.rvProduct;
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        layout(rv);
        // Three products are listed; the first starts selected and its price, 128, is shown.
        assertEquals(3, rv.getAdapter().getItemCount());
        assertTrue(rv.getChildAt(0).isSelected());
        assertEquals("128", b.tvPrice.getText().toString());
        rv.getChildAt(1).performClick();
        layout(rv);
        assertFalse(rv.getChildAt(0).isSelected());
        assertEquals("68", b.tvPrice.getText().toString());
        // The origin price gets a ¥ sign and a strike-through, and the saving is the difference,
        // 98 - 68 = 30, shown as 立省30元.
        assertEquals("¥98", b.tvOriginPrice.getText().toString());
        assertTrue((b.tvOriginPrice.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG) != 0);
        assertEquals("立省30元", b.tvDiscountInfo.getText().toString());
        assertEquals(5, b.rvVipRight.getAdapter().getItemCount());
    }

    @Test
    public void vipOpenAsksForLoginThenAlipayAndWeChatAnswersUnpaidFail() throws Exception {
        VipActivity act = Robolectric.buildActivity(VipActivity.class).setup().get();
        ActivityVipBinding b = act.getBinding();
        waitFor(() -> b.rvProduct.getAdapter() != null);
        // Without a logged-in user, the open button starts the login screen instead.
        b.tvToBeVip.performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted());
        newUser("13700004040");
        // With Alipay chosen and the pay result status left as other tests set it, the screen
        // reports payment failure.
        b.tvAliPay.performClick();
        b.tvToBeVip.performClick();
        waitFor(() -> toast() != null);
        assertEquals("支付失败", toast());
        ShadowToast.reset();
        b.tvWxPay.performClick();
        b.tvToBeVip.performClick();
        // WeChat pay shows nothing by itself; the result toast only follows the response delivered
        // to WXPayEntryActivity.
        waitFor(() -> false);
        assertNull(toast());
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        // A cancelled pay response gives the failure toast, closes the entry screen and leaves the
        // VIP screen open.
        entry.onResp(resp);
        waitFor(() -> toast() != null);
        assertEquals("支付失败", toast());
        assertTrue(entry.isFinishing());
        assertFalse(act.isFinishing());
    }

    @Test
    public void vipPaidRefreshesTheUserAndOffersTheForeverGift() throws Exception {
        newUser("13700005050");
        // The lifetime code is redeemed first, and a fresh config with func01 set to 1 replaces
        // the current one.
        redeem("UCLIFE02");
        AppConfigModel before = AppConfigUtils.INSTANCE.getConfig(), config = new AppConfigModel();
        config.getFuncShow().setFunc01(1);
        AppConfigUtils.INSTANCE.initConfig(config);
        // The Alipay result status is set to "9000" for this test, and finally puts back "6001"
        // and the saved config so later tests do not see this test's values.
        PayTask.resultStatusForTests = "9000";
        try {
            VipActivity act = Robolectric.buildActivity(VipActivity.class).setup().get();
            waitFor(() -> act.getBinding().rvProduct.getAdapter() != null);
            act.getBinding().tvAliPay.performClick();
            act.getBinding().tvToBeVip.performClick();
            // A paid order shows a CommonTipsDialog offering the cube gift; confirming it opens
            // the gift list and finishes the VIP screen.
            waitFor(() -> ShadowDialog.getLatestDialog() instanceof CommonTipsDialog);
            Dialog gift = ShadowDialog.getLatestDialog();
            assertEquals("恭喜您成为终身VIP，获得实物魔方一个，请前往领取", ((TextView) gift.findViewById(R.id.tvContent)).getText().toString());
            gift.findViewById(R.id.tvConfirm).performClick();
            assertEquals(GiftActivity.class.getName(), nextStarted());
            assertTrue(act.isFinishing());
        } finally {
            PayTask.resultStatusForTests = "6001";
            AppConfigUtils.INSTANCE.initConfig(before);
        }
    }

    @Test
    public void foreverGiftTakesAnAddressCheckedInOrderOthersHaveNone() throws Exception {
        newUser("13700006060");
        // The lifetime code gives this user a gift row waiting to be claimed (待领取).
        redeem("UCLIFE03");
        GiftActivity gifts = Robolectric.buildActivity(GiftActivity.class).setup().get();
        RecyclerView rv = gifts.getBinding().rvGift;
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
        layout(rv);
        ItemGiftBinding item = ItemGiftBinding.bind(rv.getChildAt(0));
        assertEquals("待领取", item.tvStatus.getText().toString());
        item.tvOperate.performClick();
        AddressActivity address = (AddressActivity) openStarted();
        // Rows are address, name, phone and the expected toast; empty fields are reported in the
        // order address, name, phone.
        String[][] fields = {{"", "", "", "请输入收件人地址"}, {"北京市朝阳区1号", "", "", "请输入收件人姓名"},
                {"北京市朝阳区1号", "张三", "", "请输入收件人手机号"}};
        for (String[] f : fields) {
            address.getBinding().etAddress.setText(f[0]);
            address.getBinding().etUserName.setText(f[1]);
            address.getBinding().etPhone.setText(f[2]);
            address.getBinding().tvSubmit.performClick();
            waitFor(() -> toast() != null);
            assertEquals(f[3], toast());
            // Each validation toast is reset so that the next wait needs a new toast.
            ShadowToast.reset();
        }
        address.getBinding().etPhone.setText("13700006060");
        address.getBinding().tvSubmit.performClick();
        waitFor(address::isFinishing);
        assertTrue(address.isFinishing());
        // A new gift screen reloads the row, which is now awaiting shipment (待发货) with the saved
        // address and no operate button.
        RecyclerView again = Robolectric.buildActivity(GiftActivity.class).setup().get().getBinding().rvGift;
        waitFor(() -> again.getAdapter() != null);
        layout(again);
        item = ItemGiftBinding.bind(again.getChildAt(0));
        assertEquals("待发货", item.tvStatus.getText().toString());
        assertEquals("北京市朝阳区1号", item.tvAddress.getText().toString());
        assertEquals(View.GONE, item.tvOperate.getVisibility());

        // The activity screen shows the gift's name once it has loaded.
        ActiveActivity active = Robolectric.buildActivity(ActiveActivity.class).setup().get();
        waitFor(() -> active.getBinding().tvActiveName.length() > 0);
        assertEquals("三阶魔方", active.getBinding().tvActiveName.getText().toString());

        // A second fresh user without the lifetime code gets the empty view and a toast saying
        // only lifetime members get the cube.
        newUser("13700006161");
        ShadowToast.reset();
        GiftActivity none = Robolectric.buildActivity(GiftActivity.class).setup().get();
        waitFor(() -> none.getBinding().tvEmpty.getVisibility() == View.VISIBLE);
        waitFor(() -> toast() != null);
        assertEquals("终身会员才能享受送魔方活动哦~", toast());
    }
}
