/*
 * Fetches survey questions and submits answers through RequestNet, turning each SimpleObserver
 * callback into a LiveData post. Both requests send the user id read from SpUtils under
 * Constants.SHARE_PREFERENCE_USER_ID. An onLogin callback from either request sets the inherited
 * noAuth flag instead of touching the result fields.
 */
package com.talvidex.main.model

import androidx.lifecycle.MutableLiveData
import com.talvidex.user.base.model.BaseViewModel
import com.talvidex.user.net.RequestNet
import com.talvidex.user.net.SimpleObserver
import com.talvidex.user.net.model.AnswerInfo
import com.talvidex.user.net.model.ParamBaseModel
import com.talvidex.user.net.model.QuestionInfo
import com.talvidex.user.utils.SpUtils
import kotlinx.coroutines.launch
import com.talvidex.user.common.Constants

/**
 * 问卷数据处理类
 */
class QuestionModel : BaseViewModel() {

    /**
     * Null after a failed load, so observers must handle null as well as a list.
     */
    val questionInfo = MutableLiveData<List<QuestionInfo>>()
    /**
     * True when submitAnswer succeeds and false on failure; nothing is posted here on onLogin.
     */
    val answerSuccess = MutableLiveData<Boolean>()

    /**
     * 加载问卷题目
     */
    fun loadQuestionInfo() {
        launch {
            val model = ParamBaseModel()
            model.uuid = SpUtils.getInstance().getSP(Constants.SHARE_PREFERENCE_USER_ID)
            RequestNet.getApiUrl().requestQuestionsList(model).subscribe(object : SimpleObserver<List<QuestionInfo>>() {
                override fun onSuccess(data: List<QuestionInfo>) {
                    questionInfo.postValue(data)
                }

                override fun onFailure(message: String) {
                    questionInfo.postValue(null)
                }

                override fun onLogin() {
                    noAuth.postValue(true)
                }
            })
        }
    }

    /**
     * 提交答案
     */
    fun submitSurvey(answerList: ArrayList<AnswerInfo>) {
        launch {
            val model = ParamBaseModel()
            model.uuid = SpUtils.getInstance().getSP(Constants.SHARE_PREFERENCE_USER_ID)
            // The id is copied onto every answer because the answer list itself is the request
            // body, and the ParamBaseModel is never sent.
            answerList.forEach {
                it.uuid = model.uuid
            }
            RequestNet.getApiUrl().submitAnswer(answerList).subscribe(object : SimpleObserver<String>() {
                override fun onSuccess(data: String) {
                    answerSuccess.postValue(true)
                }

                override fun onFailure(message: String) {
                    answerSuccess.postValue(false)
                }

                override fun onLogin() {
                    noAuth.postValue(true)
                }
            })
        }
    }

}
