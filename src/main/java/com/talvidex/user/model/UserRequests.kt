/*
 * Request helpers for UserViewModel. The phone and password body builder is shared by login and
 * register, and order, pay and feedback bodies take the user id stored in SharedPreferences. Some
 * functions subscribe themselves; others return an observer for the caller to subscribe. Creating
 * an order chains into startPayBody with the same payType, so the pay parameters or null reach
 * payModelStatus.
 */
package com.talvidex.user.model

import com.talvidex.user.net.RequestNet
import com.talvidex.user.net.SimpleObserver
import com.talvidex.user.net.model.FeedbackModel
import com.talvidex.user.net.model.FeedbackTypeModel
import com.talvidex.user.net.model.ParamPhoneLoginModel
import com.talvidex.user.net.model.PayInfoModel
import com.talvidex.user.net.model.PayModel
import com.talvidex.user.net.model.ProductModel
import com.talvidex.user.net.model.UserModel
import com.talvidex.user.utils.SpUtils
import com.talvidex.user.common.Constants

/**
 * The UserViewModel requests: each runs its ApiService call on the caller's (background) thread and posts the
 * outcome to the view model's LiveData; a 301 answer sets noAuth.
 */
private abstract class VmObserver<T>(private val vm: UserViewModel) : SimpleObserver<T>() {
    /**
     * Every observer built on this class shares this handling, so none of them posts its own
     * LiveData for that answer.
     */
    override fun onLogin() {
        vm.noAuth.postValue(true)
    }
}

/**
 * Read on each call, so a change of stored user id takes effect on the next request.
 */
private fun userId() = SpUtils.getInstance().getSP(Constants.SHARE_PREFERENCE_USER_ID)

private fun phoneBody(phone: String, password: String) = ParamPhoneLoginModel().also {
    it.phone = phone
    it.password = password
}

fun loginPhoneBody(phone: String, password: String, vm: UserViewModel) {
    RequestNet.getApiUrl().requestLoginPhone(phoneBody(phone, password)).subscribe(object : VmObserver<UserModel>(vm) {
        // On failure the login result is null, the same value as a successful call that returned
        // no data.
        override fun onSuccess(data: UserModel?) = vm.userModel.postValue(data)
        override fun onFailure(error: String?) = vm.userModel.postValue(null)
    })
}

/** Posts the registered phone on success, null on failure (e.g. the phone is taken). */
fun registerPhoneBody(phone: String, password: String, vm: UserViewModel) {
    RequestNet.getApiUrl().requestRegisterPhone(phoneBody(phone, password)).subscribe(object : VmObserver<Any>(vm) {
        // The posted value is the phone that was passed in, not anything from the response.
        override fun onSuccess(data: Any?) = vm.registerSuccess.postValue(phone)
        override fun onFailure(error: String?) = vm.registerSuccess.postValue(null)
    })
}

/**
 * These factories return the observer unsubscribed; the caller chooses the request and subscribes
 * it.
 */
fun productObserver(vm: UserViewModel): SimpleObserver<List<ProductModel>> = object : VmObserver<List<ProductModel>>(vm) {
    override fun onSuccess(data: List<ProductModel>?) = vm.productInfo.postValue(data)
    override fun onFailure(error: String?) = vm.productInfo.postValue(null)
}

fun logoutObserver(vm: UserViewModel): SimpleObserver<Any> = object : VmObserver<Any>(vm) {
    // Logout and unregister post false on failure, which UserInfoActivity counts as failure along
    // with null.
    override fun onSuccess(data: Any?) = vm.logoutSuccess.postValue(true)
    override fun onFailure(error: String?) = vm.logoutSuccess.postValue(false)
}

fun unregisterObserver(vm: UserViewModel): SimpleObserver<Any> = object : VmObserver<Any>(vm) {
    override fun onSuccess(data: Any?) = vm.unregisterSuccess.postValue(true)
    override fun onFailure(error: String?) = vm.unregisterSuccess.postValue(false)
}

fun feedbackListObserver(vm: UserViewModel): SimpleObserver<List<FeedbackTypeModel>> =
    object : VmObserver<List<FeedbackTypeModel>>(vm) {
        override fun onSuccess(data: List<FeedbackTypeModel>?) = vm.feedbackInfo.postValue(data)
        override fun onFailure(error: String?) = vm.feedbackInfo.postValue(null)
    }

/** Only a saved feedback is posted: the screen closes on any value. */
fun submitFeedbackBody(content: String, phone: String, typeId: Int, vm: UserViewModel) {
    val body = FeedbackModel()
    body.uuid = userId()
    body.content = content
    body.phone = phone
    body.typeId = typeId
    RequestNet.getApiUrl().requestSaveFeedback(body).subscribe(object : VmObserver<Any>(vm) {
        override fun onSuccess(data: Any?) = vm.feedbackSuccess.postValue(true)
        // On failure nothing is posted, so the screen stays open.
        override fun onFailure(error: String?) {}
    })
}

/** Creates the order, then asks for its pay parameters; a failure posts null to payModelStatus. */
fun createOrderBody(pid: String, payType: Int, vm: UserViewModel) {
    val body = PayModel()
    body.uuid = userId()
    body.productId = pid
    body.payType = payType
    RequestNet.getApiUrl().requestCreateOrder(body).subscribe(object : VmObserver<String>(vm) {
        // A null or empty order id counts as a failure and posts null; otherwise the pay request
        // is started from inside this callback.
        override fun onSuccess(data: String?) = if (data.isNullOrEmpty()) onFailure(null) else startPayBody(data, payType, vm)
        override fun onFailure(error: String?) = vm.payModelStatus.postValue(null)
    })
}

fun startPayBody(orderId: String, payType: Int, vm: UserViewModel) {
    val body = PayModel()
    body.uuid = userId()
    body.orderId = orderId
    body.payType = payType
    RequestNet.getApiUrl().requestPayParamInfo(body).subscribe(object : VmObserver<PayInfoModel>(vm) {
        // Either the pay parameters or null end up in payModelStatus, whichever of the two
        // requests fails.
        override fun onSuccess(data: PayInfoModel?) = vm.payModelStatus.postValue(data)
        override fun onFailure(error: String?) = vm.payModelStatus.postValue(null)
    })
}
