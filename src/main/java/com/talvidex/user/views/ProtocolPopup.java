/*
 * A centered XPopup dialog that shows consent text with three tappable links, each opening
 * WebActivity with its own page id. Tapping confirm stores the consent key through SpUtils,
 * dismisses the popup and then runs the optional agree callback. Tapping cancel only dismisses and
 * runs the optional cancel callback. Callbacks should be set before the user can tap, since each
 * is read at click time and skipped when null.
 */
package com.talvidex.user.views;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talvidex.lib_user.R;
import com.talvidex.user.WebActivity;
import com.talvidex.user.utils.CommonUtils;
import com.talvidex.user.utils.SpUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.talvidex.user.common.Constants;

/**
 * Builds its views in initPopupContent, which the popup base class runs when the content is set
 * up.
 */
public class ProtocolPopup extends CenterPopupView {
    private Context mContext;
    /**
     * Set to true only by the confirm button handler.
     */
    private boolean isConfirm;

    private AgreeClick agreeClick;

    public void setAgreeClick(AgreeClick agreeClick) {
        this.agreeClick = agreeClick;
    }

    private CancelClick cancelClick;

    public void setCancelClick(CancelClick cancelClick) {
        this.cancelClick = cancelClick;
    }

    /**
     * Keeps the context to read the app name and colours and to start WebActivity from link taps.
     */
    public ProtocolPopup(@NonNull Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain tv_agreement, tv_confirm and tv_cancel, or the lookups below
        // return null and the listener calls fail.
        return R.layout.popup_center_agreement_tips;
    }

    @Override
    protected void initPopupContent() {
        // The base class must set up the popup first so that findViewById can see the inflated
        // layout.
        super.initPopupContent();
        tvAgreement = findViewById(R.id.tv_agreement);
        findViewById(R.id.tv_confirm).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                isConfirm = true;
                // The same constant serves as key and value, so the stored entry's presence
                // records that consent was given.
                SpUtils.getInstance().putSP(Constants.SHARE_AGREEMENT, Constants.SHARE_AGREEMENT);
                // Dismisses before notifying, so the callback runs once the popup is already
                // closing.
                dismiss();
                if (agreeClick != null) agreeClick.onClick();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                if (cancelClick != null) cancelClick.onClick();
            }
        });
        String appName = CommonUtils.getAppName(mContext);
        // The app name appears twice, so its length shifts every index computed below.
        String content = "感谢您使用" + appName + "APP" + "，在您使用本软件过程中，我们可能会对您的部分个人信息进行收集、使用和共享。"
                + "请您仔细阅读《用户协议》、《隐私政策》和《第三方SDK类服务商说明》，并确定完全了解我们对您个人信息的处理规则。如您同意上述协议，请点击 “同意” 开始使用" + appName + "，我们会尽全力保护您的个人信息安全。";
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(content);

        String agreement = "《用户协议》、《隐私政策》和《第三方SDK类";
        // The span runs from 《用户协议》 to the 、 after it, covering exactly those 6 characters. If the
        // text changes and either substring is missing, indexOf gives -1 and setSpan throws.
        int agreementStart = content.indexOf(agreement);
        int agreementEnd = content.indexOf("、《隐私政策》和《第三方SDK类服务商说明》，并确定完全");
        spanBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebActivity.startWebPage(mContext, "1");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // Colours the link and removes the default underline so it reads as plain coloured
                // text.
                ds.setColor(mContext.getColor(R.color.main_blue));
                ds.setUnderlineText(false);
            }
        }, agreementStart, agreementEnd, 0);
        String privacyPolicy = "《隐私政策》和《第三方SDK类服务商说明》，并确定完全了解我";
        // Ends at the 和 that follows, so only 《隐私政策》 is tappable, opening page "2".
        int privacyPolicyStart = content.indexOf(privacyPolicy);
        int privacyPolicyEnd = content.indexOf("和《第三方SDK类服务商说明》，并确定完全了解我们对您个人信息的处理规则。如");
        spanBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebActivity.startWebPage(mContext, "2");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getColor(R.color.main_blue));
                ds.setUnderlineText(false);
            }
        }, privacyPolicyStart, privacyPolicyEnd, 0);
        String sdkDesc = "《第三方SDK类服务商说明》，并确定完全了解我们对您个人信息";
        // Ends at the comma after 》, so the whole 《第三方SDK类服务商说明》 title is tappable and opens page
        // "5".
        int sdkDescStart = content.indexOf(sdkDesc);
        int sdkDescEnd = content.indexOf("，并确定完全了解我们对您个人信息");
        spanBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                WebActivity.startWebPage(mContext, "5");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(mContext.getColor(R.color.main_blue));
                ds.setUnderlineText(false);
            }
        }, sdkDescStart, sdkDescEnd, 0);
        // ClickableSpan receives taps only when the TextView uses LinkMovementMethod.
        tvAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        // The SPANNABLE buffer type keeps the spans attached to the displayed text.
        tvAgreement.setText(spanBuilder, TextView.BufferType.SPANNABLE);
    }

    /**
     * Assigned in initPopupContent; it is null until the popup content is built.
     */
    private TextView tvAgreement;

    /**
     * Runs after a confirm tap, once consent is stored and dismiss has been called.
     */
    public interface AgreeClick {
        void onClick();
    }

    /**
     * Runs after a cancel tap; no consent is stored on this path.
     */
    public interface CancelClick {
        void onClick();
    }
}
