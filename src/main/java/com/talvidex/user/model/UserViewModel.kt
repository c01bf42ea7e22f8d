/*
 * Exposes a user account screen's network actions as LiveData fields that the UI observes:
 * exchange codes, login and registration, products and gifts, orders and payment, address updates,
 * logout, unregistering, feedback and deleting files. Each public method starts a coroutine,
 * either through the base class's launch or through viewModelScope on Dispatchers.IO, and builds
 * its request from the user id stored in SpUtils. Results come back through SimpleObserver
 * callbacks that post to the matching field. Any callback reporting a login problem sets the
 * inherited noAuth field. Several methods hand this view model to helper functions that build the
 * request and choose the observer.
 */
package com.talvidex.user.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.talvidex.user.MyApplication
import com.talvidex.user.base.model.BaseViewModel
import com.talvidex.user.data.AppInfo
import com.talvidex.user.net.BaseResponse
import com.talvidex.user.net.RequestNet
import com.talvidex.user.net.SimpleObserver
import com.talvidex.user.net.model.AddressInfo
import com.talvidex.user.net.model.ExchangeCode
import com.talvidex.user.net.model.FeedbackTypeModel
import com.talvidex.user.net.model.GiftInfoModel
import com.talvidex.user.net.model.ParamBaseModel
import com.talvidex.user.net.model.PayInfoModel
import com.talvidex.user.net.model.ProductModel
import com.talvidex.user.net.model.UserModel
import com.talvidex.user.utils.SpUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import com.talvidex.user.common.Constants

class UserViewModel : BaseViewModel() {
    /**
     * Results are set with postValue because the observers run on background coroutines. postValue
     * is safe to call from any thread and delivers the value on the main thread.
     */
    val feedbackInfo = MutableLiveData<List<FeedbackTypeModel>>()
    val feedbackSuccess = MutableLiveData<Boolean>()
    val logoutSuccess = MutableLiveData<Boolean>()
    val unregisterSuccess = MutableLiveData<Boolean>()
    val updateAddressSuccess = MutableLiveData<Boolean>()
    val productInfo = MutableLiveData<List<ProductModel>>()
    val giftListInfo = MutableLiveData<List<GiftInfoModel>>()
    val giftProductList = MutableLiveData<List<GiftInfoModel>>()

    val payModelStatus = MutableLiveData<PayInfoModel>()
    @JvmName("feedbackInfoData") fun getFeedbackInfo() = feedbackInfo
    @JvmName("feedbackSuccessData") fun getFeedbackSuccess() = feedbackSuccess
    @JvmName("updateAddressSuccessData") fun getUpdateAddressSuccess() = updateAddressSuccess
    @JvmName("giftProductListData") fun getGiftProductList() = giftProductList

    /**
     * Declared as var, so assigning a new MutableLiveData here replaces the object that earlier
     * observers were attached to.
     */
    var userModel = MutableLiveData<UserModel>()

    var registerSuccess = MutableLiveData<String>()

    fun clearCache() {
        launch {
            // listFiles returns null when the directory can't be read, which the check below
            // covers. Only regular files directly inside filesDir are deleted, so subdirectories
            // and their contents stay. The result of each delete is not checked.
            val files = MyApplication.getInstance().filesDir.listFiles()
            if (files != null) {
                for (file in files) {
                    if (file.isFile) {
                        file.delete()
                    }
                }
            }
        }
    }

    /**
     * Holds the whole response wrapper rather than only its data, so the UI can read the server's
     * status along with the payload.
     */
    var exchangeCodeResponse = MutableLiveData<BaseResponse<String>>()
    fun requestExchangeCode(code: String) {
        launch {
            val body = ExchangeCode()
            body.exchangeCode = code
            body.uuid = SpUtils.getInstance().getSP(Constants.SHARE_PREFERENCE_USER_ID)
            RequestNet.getApiUrl().requestExchangeCode(body).subscribe(object : SimpleObserver<String>() {
                // This is the only callback that posts a result. A failure or a bare onSuccess
                // leaves exchangeCodeResponse unchanged, so the UI gets no signal in those cases.
                override fun onSuccessAll(data: BaseResponse<String>) {
                    exchangeCodeResponse.postValue(data)
                }

                override fun onFailure(message: String?) {

                }

                override fun onSuccess(data: String?) {
                }

                override fun onLogin() {
                    noAuth.postValue(true)
                }

            })
        }
    }

    fun loginPhone(phone: String, password: String) {
        launch {
            // The helper receives this view model so it can publish its result to the fields here.
            loginPhoneBody(phone, password, this@UserViewModel)
        }
    }

    fun registerPhone(phone: String, password: String) {
        launch {
            registerPhoneBody(phone, password, this@UserViewModel)
        }
    }

    fun requestProductInfo() {
        viewModelScope.launch(Dispatchers.IO) {
            val model = ParamBaseModel()
            model.uuid = SpUtils.getInstance().getSP(Constants.SHARE_PREFERENCE_USER_ID)
            // The request asks for page 0, with limit and size both set to 100.
            model.page = 0
            model.limit = 100
            model.size = 100
            RequestNet.getApiUrl().requestProducts(model).subscribe(productObserver(this@UserViewModel))
        }
    }

    fun updateAddress(addressInfo: AddressInfo) {
        viewModelScope.launch(Dispatchers.IO) {
            RequestNet.getApiUrl().updateAddress(addressInfo).subscribe(object : SimpleObserver<Any>() {
                // The address result is a plain flag: true on success, false on failure. A login
                // problem sets neither value and only raises noAuth.
                override fun onSuccess(data: Any) {
                    updateAddressSuccess.postValue(true)
                }

                override fun onFailure(message: String?) {
                    updateAddressSuccess.postValue(false)
                }

                override fun onLogin() {
                    noAuth.postValue(true)
                }
            })
        }
    }

    fun getGiftList() {
        viewModelScope.launch(Dispatchers.IO) {
            val model = ParamBaseModel()
            model.uuid = SpUtils.getInstance().getSP(Constants.SHARE_PREFERENCE_USER_ID)
            model.page = 0
            model.limit = 100
            model.size = 100
            RequestNet.getApiUrl().getGiftList(model).subscribe(object : SimpleObserver<List<GiftInfoModel>>() {
                override fun onSuccess(data: List<GiftInfoModel>?) {
                    // data may be null. On failure the field is explicitly set to null, so
                    // observers must handle a null list.
                    giftListInfo.postValue(data)
                }

                override fun onFailure(message: String?) {
                    giftListInfo.postValue(null)
                }

                override fun onLogin() {
                    noAuth.postValue(true)
                }
            })
        }
    }

    fun getActiveInfo(version: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val model = ParamBaseModel()
            model.uuid = SpUtils.getInstance().getSP(Constants.SHARE_PREFERENCE_USER_ID)
            model.page = 0
            model.limit = 100
            model.size = 100
            // This request sends the package name, the channel and the version string. The
            // ParamBaseModel built above is not included in the call.
            RequestNet.getApiUrl().getActive(AppInfo.packageName, AppInfo.APP_CHANNEL, version)
                .subscribe(object : SimpleObserver<List<GiftInfoModel>>() {
                    override fun onSuccess(data: List<GiftInfoModel>?) {
                        giftProductList.postValue(data)
                    }

                    override fun onFailure(message: String?) {
                        giftProductList.postValue(null)
                    }

                    override fun onLogin() {
                        noAuth.postValue(true)
                    }
                })
        }
    }

    fun createOrder(pid: String, payType: Int) {
        launch {
            // payType is passed through unchanged. Its allowed values are decided by the helper
            // and the server.
            createOrderBody(pid, payType, this@UserViewModel)
        }
    }

    fun startPay(orderId: String, payType: Int) {
        launch {
            startPayBody(orderId, payType, this@UserViewModel)
        }

    }

    fun logout() {
        launch {
            val model = UserModel()
            model.uuid = SpUtils.getInstance().getSP(Constants.SHARE_PREFERENCE_USER_ID)
            model.appName = AppInfo.packageName
            // rid is read from a second stored preference, separate from the user id.
            model.rid = SpUtils.getInstance().getSP(Constants.SHARE_PREFERENCE_JPUSH_ID)
            RequestNet.getApiUrl().requestLoginExit(model).subscribe(logoutObserver(this@UserViewModel))
        }
    }

    fun unregister() {
        launch {
            val model = ParamBaseModel()
            model.uuid = SpUtils.getInstance().getSP(Constants.SHARE_PREFERENCE_USER_ID)
            model.appName = AppInfo.packageName
            // unregisterSuccess and logoutSuccess are presumably set by the observers these
            // helpers return, since nothing in this class assigns them.
            RequestNet.getApiUrl().requestWriteOff(model).subscribe(unregisterObserver(this@UserViewModel))
        }
    }

    fun getFeedbackList() {
        launch {
            val model = ParamBaseModel()
            model.uuid = SpUtils.getInstance().getSP(Constants.SHARE_PREFERENCE_USER_ID)
            model.appName = AppInfo.packageName
            RequestNet.getApiUrl().requestFeedbackList(model).subscribe(feedbackListObserver(this@UserViewModel))
        }
    }

    /**
     * If phone is not given, it defaults to an empty string. The helper takes its arguments in the
     * order content, phone, typeId, which differs from this signature.
     */
    fun submitFeedback(content: String, typeId: Int, phone: String = "") {
        launch {
            submitFeedbackBody(content, phone, typeId, this@UserViewModel)
        }
    }
}
