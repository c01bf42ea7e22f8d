/*
 * Holds app-wide settings and the cached logged-in user, and runs two user requests. Both send the
 * stored user id and package name through RequestNet and switch threads via RxHelper. Each is
 * handled by a MyObserver that shows no dialog but keeps its error toasts. A success stores the
 * returned user in userInfo and through CommonUtils.setBaseData. The profile request reports by
 * callback and EventBus, and WeChat login reports by LiveEventBus.
 */
package com.talvidex.user.data;

import android.text.TextUtils;

import com.talvidex.user.MyApplication;
import com.talvidex.user.common.Constants;
import com.talvidex.user.net.BaseResponse;
import com.talvidex.user.net.MyObserver;
import com.talvidex.user.net.RequestNet;
import com.talvidex.user.net.RxHelper;
import com.talvidex.user.net.model.ParamBaseModel;
import com.talvidex.user.net.model.ParamWechatModel;
import com.talvidex.user.net.model.UserModel;
import com.talvidex.user.utils.CommonUtils;
import com.talvidex.user.utils.SpUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;

import org.greenrobot.eventbus.EventBus;

public class AppInfo {
    /**
     * Read from the talvidex.baseUrl system property, falling back to the built-in address when
     * the property is not set.
     */
    public static final String BASE_URL = System.getProperty("talvidex.baseUrl", "https://api.example/api/");
    /**
     * Empty until MyApplication.onCreate stores the package name, so a request made before then
     * sends an empty app name.
     */
    public static String packageName = "";

    //是否是debug
    public static boolean isDebug;
    /**
     * User type values that isVip counts as VIP; any other type, or a null userInfo, is not VIP.
     */
    public static final int VIP_YEAR=1;
    public static final int VIP_FOREVER=3;

    public interface LoginCallback{
        void failed(String msg);

        void success(UserModel model);
    }

    public static UserModel userInfo;

    public static String APP_CHANNEL="";
    public static String UMENG_KEY="";
    public static String WECHAT_APP_ID="";

    /**
     * True as soon as a user id is stored, even before userInfo is loaded, while isVip returns
     * false until then.
     */
    public static boolean isLogin(){
        if(userInfo!=null){
            return true;
        }
        return !TextUtils.isEmpty(SpUtils.getInstance().getSP(Constants.SHARE_PREFERENCE_USER_ID));
    }

    public static boolean isVip(){
        if(userInfo==null){
            return false;
        }
        return (userInfo.getType()==VIP_FOREVER||userInfo.getType()==VIP_YEAR);
    }

    /**
     * On success the cache is updated before the userUpdate event and the callback, so listeners
     * see the new data. On any failure, whether a server code or a transport error, the callback
     * gets a null message. callback may be null.
     */
    public static void requestUserInfo(LoginCallback callback){
        ParamBaseModel model=new ParamBaseModel();
        model.setUuid(SpUtils.getInstance().getSP(Constants.SHARE_PREFERENCE_USER_ID));
        model.setAppName(AppInfo.packageName);

        MyApplication myApplication=MyApplication.getInstance();
        RequestNet.getApiUrl().requestUserInfo(model)
                .compose(RxHelper.observableIO2Main(myApplication))
                .subscribe(new MyObserver<UserModel>(myApplication,false){
                    @Override
                    public void onSuccess(UserModel userModel) {
                        userInfo= userModel;
                        CommonUtils.setBaseData(userModel);
                        //通知业务更新
                        EventBus.getDefault().post(new EventMessage("userUpdate"));

                        if(callback!=null){
                            callback.success(userModel);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<UserModel> response) {
                        if(callback!=null){
                            callback.failed(null);
                        }
                    }
                });
    }

    /**
     * Reports only by posting LOGIN_SUCCESS or LOGIN_FAILED on the WX_LOGIN_CODE channel, so
     * callers must observe that channel. The value stored under SHARE_PREFERENCE_JPUSH_ID is sent
     * as rid.
     */
    public static void requestLoginWX(String code){
        ParamWechatModel model=new ParamWechatModel();
        model.setUuid(SpUtils.getInstance().getSP(Constants.SHARE_PREFERENCE_USER_ID));
        model.setAppName(AppInfo.packageName);
        model.setDeviceType("PHONE");
        model.setDeviceModel("ANDROID");
        model.setCode(code);
        model.setRid(SpUtils.getInstance().getSP(Constants.SHARE_PREFERENCE_JPUSH_ID));

        MyApplication myApplication=MyApplication.getInstance();
        RequestNet.getApiUrl().requestWechatLogin(model)
                .compose(RxHelper.observableIO2Main(myApplication))
                .subscribe(new MyObserver<UserModel>(myApplication,false){
                    @Override
                    public void onSuccess(UserModel userModel) {
                        CommonUtils.setBaseData(userModel);
                        userInfo= userModel;
                        LiveEventBus.get(Constants.WX_LOGIN_CODE).post(Constants.LOGIN_SUCCESS);
                    }

                    @Override
                    public void onFailure(Throwable e, BaseResponse<UserModel> response) {
                        LiveEventBus.get(Constants.WX_LOGIN_CODE).post(Constants.LOGIN_FAILED);
                    }
                });
    }

}
