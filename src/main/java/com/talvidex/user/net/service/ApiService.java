/*
 * Declares the app's HTTP endpoints for Retrofit to turn into calls. Most methods POST a model as
 * the body, which the configured converter serializes. The two GET methods send package, channel
 * and version as query parameters. Every call returns an RxJava Observable of BaseResponse
 * wrapping the typed payload, and with Retrofit's RxJava adapter the request is made when the
 * Observable is subscribed.
 */
package com.talvidex.user.net.service;

import com.talvidex.user.net.BaseResponse;
import com.talvidex.user.net.model.AddressInfo;
import com.talvidex.user.net.model.AnswerInfo;
import com.talvidex.user.net.model.AppConfigModel;
import com.talvidex.user.net.model.ExchangeCode;
import com.talvidex.user.net.model.FeedbackModel;
import com.talvidex.user.net.model.FeedbackTypeModel;
import com.talvidex.user.net.model.GiftInfoModel;
import com.talvidex.user.net.model.ParamBaseModel;
import com.talvidex.user.net.model.ParamPhoneLoginModel;
import com.talvidex.user.net.model.ParamWechatModel;
import com.talvidex.user.net.model.PayInfoModel;
import com.talvidex.user.net.model.PayModel;
import com.talvidex.user.net.model.ProductModel;
import com.talvidex.user.net.model.QuestionInfo;
import com.talvidex.user.net.model.UserModel;

import io.reactivex.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Paths have no leading slash, so Retrofit resolves them relative to the base URL given when the
 * Retrofit instance is built.
 */
public interface ApiService {

    /**
     * Returns the logged-in UserModel inside BaseResponse; registration below posts the same
     * parameter type but expects no typed payload.
     */
    @POST("phoneLogin")
    Observable<BaseResponse<UserModel>> requestLoginPhone(@Body ParamPhoneLoginModel model);
    @POST("loginExit")
    Observable<BaseResponse<Object>> requestLoginExit(@Body UserModel model);
    @POST("phoneRegister")
    Observable<BaseResponse<Object>> requestRegisterPhone(@Body ParamPhoneLoginModel model);
    @POST("wechat/auth")
    Observable<BaseResponse<UserModel>> requestWechatLogin(@Body ParamWechatModel model);
    @POST("getUserInfoOne")
    Observable<BaseResponse<UserModel>> requestUserInfo(@Body ParamBaseModel paramBaseModel);
    @POST("getProducts")
    Observable<BaseResponse<List<ProductModel>>> requestProducts(@Body ParamBaseModel paramBaseModel);
    /**
     * Retrofit drops a query parameter whose value is null, so a null channelName sends only pkg
     * and versionName.
     */
    @GET("config")
    Observable<BaseResponse<AppConfigModel>> requestAppConfig(@Query("pkg") String pkg
            , @Query("channelName") String channelName
            , @Query("versionName") String versionName);
    /**
     * Takes the same three query parameters as the config request but yields a list of gift
     * entries.
     */
    @GET("getGifts")
    Observable<BaseResponse<List<GiftInfoModel>>> getActive(@Query("pkg") String pkg
            , @Query("channelName") String channelName
            , @Query("versionName") String versionName);
    /**
     * The created order comes back as a plain String payload, while the next call returns
     * structured PayInfoModel pay parameters for the same PayModel body.
     */
    @POST("order/createOrder")
    Observable<BaseResponse<String>> requestCreateOrder(@Body PayModel paramBaseModel);
    /**
     * The path string must match the server route character for character, since Retrofit sends it
     * as written.
     */
    @POST("order/placeOder")
    Observable<BaseResponse<PayInfoModel>> requestPayParamInfo(@Body PayModel paramBaseModel);
    @POST("dctFeedback/saveFeedback")
    Observable<BaseResponse<Object>> requestSaveFeedback(@Body FeedbackModel feedbackModel);
    @POST("querySurveyInfo")
    Observable<BaseResponse<List<QuestionInfo>>> requestQuestionsList(@Body ParamBaseModel paramBaseModel);
    /**
     * The body is serialized as a JSON array of answers, not wrapped in a parameter model.
     */
    @POST("submitSurvey")
    Observable<BaseResponse<String>> submitAnswer(@Body List<AnswerInfo> requestList);
    @POST("order/getOrderGiftList")
    Observable<BaseResponse<List<GiftInfoModel>>> getGiftList(@Body ParamBaseModel paramBaseModel);
    /**
     * Posts the base parameters to the logout route; the separate loginExit call posts a UserModel
     * instead.
     */
    @POST("logout")
    Observable<BaseResponse<Object>> requestWriteOff(@Body ParamBaseModel paramBaseModel);
    @POST("exchVipDays")
    Observable<BaseResponse<String>> requestExchangeCode(@Body ExchangeCode model);
    @POST("dctFeedback/getFeedbackTypeList")
    Observable<BaseResponse<List<FeedbackTypeModel>>> requestFeedbackList(@Body ParamBaseModel paramBaseModel);
    /**
     * Sends the address model and expects no typed payload back.
     */
    @POST("order/updateReciInfo")
    Observable<BaseResponse<Object>> updateAddress(@Body AddressInfo addressInfo);
}
