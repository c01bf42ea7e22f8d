// A small stand-in for Alipay's PayTask (billing, and the real one needs its own resources): answers unpaid unless a test sets resultStatusForTests.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public static volatile String resultStatusForTests = "6001";

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", resultStatusForTests);
        result.put("result", "");
        result.put("memo", "");
        return result;
    }
}
